/*
 * Applies the two bindable variables of InspectionDataFormApproveBinding to the views: the
 * fragment handler becomes the save button's click listener, and the multisite flag decides which
 * description views are visible. Each setter stores its value, sets a bit in mDirtyFlags under the
 * object's lock and requests a rebind. executeBindings later takes and clears those bits in one
 * locked step and updates only the views whose inputs changed. The constructor finds the views,
 * clears their binding tags and calls invalidateAll, so the first pass sets every view even if no
 * variable was ever assigned. No observable fields are tracked, so onFieldChange never schedules
 * any work.
 */
package br.com.quameza.quameza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.quameza.R;

public class InspectionDataFormApproveBindingImpl extends InspectionDataFormApproveBinding  {

    /**
     * No included layouts, and three views are found by resource id instead of by tag and placed
     * at indices 5 to 7 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inspection_data_form_approve_multisite_required_description_edit_text, 5);
        sViewsWithIds.put(R.id.inspection_data_form_approve_description_required_field_text_view, 6);
        sViewsWithIds.put(R.id.inspection_data_form_approve_pictures_card_show_taken_picture_view, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mInspectionDataApproveFragmentHandlerOnPressSaveInspectionAndroidViewViewOnClickListener;

    public InspectionDataFormApproveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree into an 8-slot array: slots 0 to 4 come from the
        // views' binding tags and slots 5 to 7 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private InspectionDataFormApproveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is watched, and each array index
        // is fixed by the layout, so changing an index would cast or assign the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (br.com.quameza.libraries.cardshowviewtakenpicturesview.CardShowTakenPictureView) bindings[7]
            );
        // Clears the tags that mapBindings used to find these views; the views found by id at
        // indices 5 to 7 are left as they are.
        this.inspectionDataFormApproveBtnSaveApprovedInspectionForm.setTag(null);
        this.inspectionDataFormApproveDescriptionContainerLinearLayout.setTag(null);
        this.inspectionDataFormApproveDescriptionEditText.setTag(null);
        this.inspectionDataFormApproveNoHasRequiredFieldTextView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind or DataBindingUtil.getBinding on
        // that view can find it.
        setRootTag(root);
        // Sets the invalidate-all bit, so the first executeBindings writes the listener and the
        // visibilities even while both variables are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both masks used in executeBindings (0x5 and 0x6), so every view
                // update runs, and plain assignment drops pending bits because this one covers
                // them all.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a setter or invalidateAll ran since executeBindings last
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 66 and 34 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false so the caller knows this layout has no such variable, and a value of the
        // wrong type throws ClassCastException at the cast.
        if (66 == variableId) {
            setInspectionDataApproveFragmentHandler((br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard.inspectiondataapproveform.InspectionDataApproveFragment) variable);
        }
        else if (34 == variableId) {
            setCurrentConstructionSiteIsMultisite((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInspectionDataApproveFragmentHandler(@Nullable br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard.inspectiondataapproveform.InspectionDataApproveFragment InspectionDataApproveFragmentHandler) {
        this.mInspectionDataApproveFragmentHandler = InspectionDataApproveFragmentHandler;
        synchronized(this) {
            // Bit 0x1 marks the handler dirty, and OR keeps bits that other setters set but that
            // are not bound yet.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property-change callbacks about the change, using the id that
        // setVariable maps to this setter.
        notifyPropertyChanged(66);
        // Schedules executeBindings instead of updating the button immediately.
        super.requestRebind();
    }
    public void setCurrentConstructionSiteIsMultisite(@Nullable java.lang.Boolean CurrentConstructionSiteIsMultisite) {
        this.mCurrentConstructionSiteIsMultisite = CurrentConstructionSiteIsMultisite;
        synchronized(this) {
            // Bit 0x2 marks the multisite flag dirty.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding registers no observable fields, so no change can reach
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setter running at the same time sets fresh
        // bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying each field to a local once means every view in this pass sees the same value,
        // even if a setter runs in between.
        br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard.inspectiondataapproveform.InspectionDataApproveFragment InspectionDataApproveFragmentHandler = mInspectionDataApproveFragmentHandler;
        java.lang.Boolean currentConstructionSiteIsMultisite = mCurrentConstructionSiteIsMultisite;
        boolean androidxDatabindingViewDataBindingSafeUnboxCurrentConstructionSiteIsMultisite = false;
        android.view.View.OnClickListener inspectionDataApproveFragmentHandlerOnPressSaveInspectionAndroidViewViewOnClickListener = null;
        int currentConstructionSiteIsMultisiteViewVISIBLEViewGONE = 0;
        int currentConstructionSiteIsMultisiteViewGONEViewVISIBLE1 = 0;

        // 0x5 covers the handler bit 0x1 and the invalidate-all bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null handler the listener local stays null, so the button's click
                // listener is removed below. Otherwise one OnClickListenerImpl is created on first
                // use and reused afterwards, with only its target fragment swapped.
                if (InspectionDataApproveFragmentHandler != null) {
                    // read InspectionDataApproveFragmentHandler::onPressSaveInspection
                    inspectionDataApproveFragmentHandlerOnPressSaveInspectionAndroidViewViewOnClickListener = (((mInspectionDataApproveFragmentHandlerOnPressSaveInspectionAndroidViewViewOnClickListener == null) ? (mInspectionDataApproveFragmentHandlerOnPressSaveInspectionAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mInspectionDataApproveFragmentHandlerOnPressSaveInspectionAndroidViewViewOnClickListener).setValue(InspectionDataApproveFragmentHandler));
                }
        }
        // 0x6 covers the multisite bit 0x2 and the invalidate-all bit 0x4, and safeUnbox turns a
        // null flag into false.
        if ((dirtyFlags & 0x6L) != 0) {



                // read safeUnbox(currentConstructionSiteIsMultisite)
                androidxDatabindingViewDataBindingSafeUnboxCurrentConstructionSiteIsMultisite = androidx.databinding.ViewDataBinding.safeUnbox(currentConstructionSiteIsMultisite);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxCurrentConstructionSiteIsMultisite) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            // read currentConstructionSiteIsMultisite ? View.VISIBLE : View.GONE
            currentConstructionSiteIsMultisiteViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxCurrentConstructionSiteIsMultisite) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read currentConstructionSiteIsMultisite ? View.GONE : View.VISIBLE
            currentConstructionSiteIsMultisiteViewGONEViewVISIBLE1 = ((androidxDatabindingViewDataBindingSafeUnboxCurrentConstructionSiteIsMultisite) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Passing null clears any earlier listener, so clicks stop reaching the old fragment once
        // the handler is set to null.
        if ((dirtyFlags & 0x5L) != 0) {

            this.inspectionDataFormApproveBtnSaveApprovedInspectionForm.setOnClickListener(inspectionDataApproveFragmentHandlerOnPressSaveInspectionAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: flag true shows the description container and hides the description field
            // and the no-required-field text; false or null hides the container and shows the
            // other two.
            this.inspectionDataFormApproveDescriptionContainerLinearLayout.setVisibility(currentConstructionSiteIsMultisiteViewVISIBLEViewGONE);
            this.inspectionDataFormApproveDescriptionEditText.setVisibility(currentConstructionSiteIsMultisiteViewGONEViewVISIBLE1);
            this.inspectionDataFormApproveNoHasRequiredFieldTextView.setVisibility(currentConstructionSiteIsMultisiteViewGONEViewVISIBLE1);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * Target fragment that is replaced on each rebind, so no new listener has to be allocated.
         */
        private br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard.inspectiondataapproveform.InspectionDataApproveFragment value;
        public OnClickListenerImpl setValue(br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard.inspectiondataapproveform.InspectionDataApproveFragment value) {
            this.value = value;
            // Returning null for a null fragment lets a caller install no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the fragment's onPressSaveInspection.
            this.value.onPressSaveInspection(arg0);
        }
    }
    // dirty flags: 0x1L handler, 0x2L currentConstructionSiteIsMultisite, 0x4L invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
