/*
 * Binds the approve-reinspection form layout to two variables: a fragment that handles the save
 * button, and a multisite flag that decides which description view is shown. Setters record a
 * dirty bit under a lock and ask for a rebind. executeBindings later takes and clears those bits
 * and applies only the parts that changed. The bits are 0x1 for the handler, 0x2 for the flag and
 * 0x4 for a full refresh. The constructor maps the views and then calls invalidateAll, so the
 * first pass always applies both variables.
 */
package br.com.quameza.quameza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.quameza.quameza.R;

/**
 * Holds no view logic of its own beyond visibility and click wiring; every view reference lives in
 * the superclass fields filled by the constructor below.
 */
public class InspectionDataFormApproveReinspectionBindingImpl extends InspectionDataFormApproveReinspectionBinding  {

    /**
     * Null because no included layouts are mapped, so mapBindings receives nothing to resolve for
     * them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array; slots 4 to 13 are found by id, while
        // slots 0 to 3 are the tagged views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.inspection_data_card_approved_re_inspection_general_card_content_linear_layout, 4);
        sViewsWithIds.put(R.id.inspection_data_card_approved_re_inspection_general_card_approve_re_inspection_date_content_linear_layout, 5);
        sViewsWithIds.put(R.id.inspection_data_form_disapprove_inspection_at_select_date_picker_view, 6);
        sViewsWithIds.put(R.id.inspection_data_card_approved_re_inspection_general_add_item_method_re_inspection_date_approved_error_message_text_view, 7);
        sViewsWithIds.put(R.id.inspection_data_card_approved_re_inspection_general_re_work_time_content_linear_layout, 8);
        sViewsWithIds.put(R.id.inspection_data_form_disapproved_reinspection_rework_time_select_time_picker_view, 9);
        sViewsWithIds.put(R.id.inspection_data_form_disapproved_reinspection_effectiveness_spinner, 10);
        sViewsWithIds.put(R.id.inspection_data_form_approve_reinspection_multisite_required_description_edit_text, 11);
        sViewsWithIds.put(R.id.inspection_data_form_approve_reinspection_description_required_field_text_view, 12);
        sViewsWithIds.put(R.id.inspection_data_form_reinspection_pictures_card_show_taken_picture_view, 13);
    }
    /**
     * Created lazily on the first bind with a non-null handler and reused afterwards, so rebinding
     * does not allocate a new listener each time.
     */
    private OnClickListenerImpl mHandlerOnPressSaveInspectionAndroidViewViewOnClickListener;

    public InspectionDataFormApproveReinspectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen is the array size, one slot for each index 0 to 13 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private InspectionDataFormApproveReinspectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.EditText) bindings[11]
            , (br.com.quameza.libraries.uilibrary.components.selectdatepickerview.SelectDatePickerView) bindings[6]
            , (android.widget.Spinner) bindings[10]
            , (br.com.quameza.libraries.uilibrary.components.selecttimepickerview.SelectTimePickerView) bindings[9]
            , (br.com.quameza.libraries.cardshowviewtakenpicturesview.CardShowTakenPictureView) bindings[13]
            , (android.widget.Button) bindings[3]
            );
        this.inspectionDataFormApproveReinspectionDataDescriptionContainerLinearLayout.setTag(null);
        this.inspectionDataFormApproveReinspectionDescriptionEditText.setTag(null);
        this.inspectionDataFormApproveReinspectionGeneralContainerLinearLayout.setTag(null);
        this.inspectionDataFormReinspectionSaveButton.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings applies both the click listener
        // and the visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because 0x4 covers both masks tested in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any setter or invalidateAll has recorded a change that executeBindings
            // has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // 54 is the id of the "handler" variable, 34 the id of "currentConstructionSiteIsMultisite"
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id so the caller knows the variable is not part of this
        // layout; a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (54 == variableId) {
            setHandler((br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard.inspectionreinspectionapproveform.InspectionDataReInspectionApproveFragment) variable);
        }
        else if (34 == variableId) {
            setCurrentConstructionSiteIsMultisite((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The rebind is only scheduled, not run, so several setter calls in a row collapse into one
     * binding pass.
     */
    public void setHandler(@Nullable br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard.inspectionreinspectionapproveform.InspectionDataReInspectionApproveFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    /**
     * Null is accepted and later unboxes to false, which selects the non-multisite visibilities.
     */
    public void setCurrentConstructionSiteIsMultisite(@Nullable java.lang.Boolean CurrentConstructionSiteIsMultisite) {
        this.mCurrentConstructionSiteIsMultisite = CurrentConstructionSiteIsMultisite;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running during binding sets a fresh bit
        // and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard.inspectionreinspectionapproveform.InspectionDataReInspectionApproveFragment handler = mHandler;
        java.lang.Boolean currentConstructionSiteIsMultisite = mCurrentConstructionSiteIsMultisite;
        int currentConstructionSiteIsMultisiteViewGONEViewVISIBLE = 0;
        int currentConstructionSiteIsMultisiteViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener handlerOnPressSaveInspectionAndroidViewViewOnClickListener = null;
        boolean currentConstructionSiteIsMultisite1 = false;

        // Mask 0x5 matches a handler change (0x1) or a full refresh (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null handler the listener stays null, so the save button's click listener
                // is removed.
                if (handler != null) {
                    // read handler::onPressSaveInspection
                    handlerOnPressSaveInspectionAndroidViewViewOnClickListener = (((mHandlerOnPressSaveInspectionAndroidViewViewOnClickListener == null) ? (mHandlerOnPressSaveInspectionAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnPressSaveInspectionAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // Mask 0x6 matches a flag change (0x2) or a full refresh (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                // read safeUnbox(currentConstructionSiteIsMultisite)
                currentConstructionSiteIsMultisite1 = androidx.databinding.ViewDataBinding.safeUnbox(currentConstructionSiteIsMultisite);
            if((dirtyFlags & 0x6L) != 0) {
                if(currentConstructionSiteIsMultisite1) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read safeUnbox(currentConstructionSiteIsMultisite) ? View.GONE : View.VISIBLE
                currentConstructionSiteIsMultisiteViewGONEViewVISIBLE = ((currentConstructionSiteIsMultisite1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read safeUnbox(currentConstructionSiteIsMultisite) ? View.VISIBLE : View.GONE
            currentConstructionSiteIsMultisiteViewVISIBLEViewGONE = ((currentConstructionSiteIsMultisite1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.inspectionDataFormReinspectionSaveButton.setOnClickListener(handlerOnPressSaveInspectionAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Exactly one of the two description views is visible for any flag value: the
            // container when multisite, the edit text otherwise.
            this.inspectionDataFormApproveReinspectionDataDescriptionContainerLinearLayout.setVisibility(currentConstructionSiteIsMultisiteViewVISIBLEViewGONE);
            this.inspectionDataFormApproveReinspectionDescriptionEditText.setVisibility(currentConstructionSiteIsMultisiteViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment that receives clicks; it is replaced on every bind instead of creating a
         * new listener.
         */
        private br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard.inspectionreinspectionapproveform.InspectionDataReInspectionApproveFragment value;
        /**
         * Returns null for a null fragment, so the caller passes null to setOnClickListener rather
         * than a listener with no target.
         */
        public OnClickListenerImpl setValue(br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard.inspectionreinspectionapproveform.InspectionDataReInspectionApproveFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the fragment's save handler.
            this.value.onPressSaveInspection(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
