/*
 * Drives the inspection dialog's views from four of its five bindable values. Each setter stores
 * its value, ORs a dirty bit under the object lock, notifies listeners of the property and
 * requests a rebind. executeBindings later takes and clears the bits under the same lock and
 * updates only the views whose inputs changed. The situation enum picks which of the action
 * buttons, pending block and result texts are visible. The multisite flag picks the text of the
 * approval label, the color int paints the pending block and tints its image, and the handler
 * fragment receives clicks on the close icon through a reused listener object.
 */
package br.com.quameza.quameza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.domain.enums.serviceinspectionformfilled.InspectionDataSituationEnum;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard.views.standardbutton.StandardButton;

public class InspectionDataDialogFragBindingImpl extends InspectionDataDialogFragBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 8 to 10 belong to the views looked up by id; the constructor reads slots 0 to 7
        // for the other views, so mapBindings must fill 11 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inspection_data_dialog_frag_inspection_approved_button, 8);
        sViewsWithIds.put(R.id.inspection_data_dialog_frag_inspection_disapproved_button, 9);
        sViewsWithIds.put(R.id.inspection_data_dialog_frag_form_content_frame, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView6;
    // listeners
    private InspectionDataDialogFragBindingImpl.OnClickListenerImpl mHandlerOnPressCloseIconAndroidViewViewOnClickListener;

    public InspectionDataDialogFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private InspectionDataDialogFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the action buttons container, 10 the form frame, 7 the inspection type layout,
        // and 8 and 9 the approve and disapprove buttons.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (StandardButton) bindings[8]
            , (StandardButton) bindings[9]
            );
        this.inspectionDataDialogFragActionsStatusButtonsContainerLinearLayout.setTag(null);
        this.inspectionDataDialogFragInfoSelectInspectionTypeLinearLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Sets the all-inputs bit, so the first pass fills every view before any setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies outside the per-variable bits 0x1, 0x2, 0x4 and 0x10, and every mask
                // in executeBindings (0x21, 0x22, 0x24, 0x30) contains it, so this one bit forces
                // all updates.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit, including the 0x20 from invalidateAll, waits for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged; an unknown id
        // returns false, so a caller can tell the value was not taken.
        if (76 == variableId) {
            setIsMultisite((Boolean) variable);
        }
        else if (70 == variableId) {
            setInspectionSituation((br.com.quameza.domain.enums.serviceinspectionformfilled.InspectionDataSituationEnum) variable);
        }
        else if (54 == variableId) {
            setHandler((br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard.AddInspectionDataDialogFragment) variable);
        }
        else if (170 == variableId) {
            setType((br.com.quameza.domain.enums.serviceinspectionformfilled.InspectionTypeEnum) variable);
        }
        else if (121 == variableId) {
            // The cast unboxes through Integer: a null variable throws NullPointerException and a
            // non-Integer throws ClassCastException.
            setSelectedInspectionBackground((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 drives only the text of mboundView4.
     */
    public void setIsMultisite(@Nullable Boolean IsMultisite) {
        this.mIsMultisite = IsMultisite;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    /**
     * Bit 0x2 drives the visibility of six views.
     */
    public void setInspectionSituation(@Nullable InspectionDataSituationEnum InspectionSituation) {
        this.mInspectionSituation = InspectionSituation;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    /**
     * Bit 0x4 rebuilds the close icon's click listener.
     */
    public void setHandler(@Nullable br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard.AddInspectionDataDialogFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    /**
     * Only stores the value: executeBindings never reads mType, so no bit is set and no rebind is
     * requested.
     */
    public void setType(@Nullable br.com.quameza.domain.enums.serviceinspectionformfilled.InspectionTypeEnum Type) {
        this.mType = Type;
    }
    /**
     * Bit 0x10 recolors mboundView3's background and mboundView6's tint.
     */
    public void setSelectedInspectionBackground(int SelectedInspectionBackground) {
        this.mSelectedInspectionBackground = SelectedInspectionBackground;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the lock is released, so a value changed after the snapshot
        // may already be used here, and its new bit triggers one more pass.
        java.lang.Boolean isMultisite = mIsMultisite;
        br.com.quameza.domain.enums.serviceinspectionformfilled.InspectionDataSituationEnum inspectionSituation = mInspectionSituation;
        br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard.AddInspectionDataDialogFragment handler = mHandler;
        int selectedInspectionBackground = mSelectedInspectionBackground;
        InspectionDataDialogFragBindingImpl.OnClickListenerImpl handlerOnPressCloseIconAndroidViewViewOnClickListener = null;
        java.lang.String inspectionActionTextInspectionActionTextMboundView4AndroidStringAddItemMethodInspectionApproveInspectionActionTextMboundView4AndroidStringAddItemMethodInspectionSubmit = null;
        int inspectionActionButtonVisibilityInspectionActionButtonVisibilityVISIBLEInspectionActionButtonVisibilityGONE = 0;
        int inspectionActionTextVisibilityInspectionActionTextVisibilityVISIBLEInspectionActionTextVisibilityGONE = 0;
        int inspectionDisapprovedTextVisibility = 0;
        int inspectionPendingImageVisibilityInspectionPendingImageVisibilityVISIBLEInspectionPendingImageVisibilityGONE = 0;
        boolean inspectionSituationEnumNULLInspectionSituationEnumInspectionSituationEnumInspectionDataSituationEnumAPPROVED = false;
        boolean inspectionSituationEnumNULL = false;
        boolean inspectionSituationEnumInspectionDataSituationEnumDISAPPROVED = false;

        // Example: a null isMultisite unboxes to false and gives the approve string; true gives
        // the submit string.
        if ((dirtyFlags & 0x21L) != 0) {
            inspectionActionTextInspectionActionTextMboundView4AndroidStringAddItemMethodInspectionApproveInspectionActionTextMboundView4AndroidStringAddItemMethodInspectionSubmit = androidx.databinding.ViewDataBinding.safeUnbox(isMultisite) ? mboundView4.getResources().getString(R.string.add_item_method_inspection_submit) : mboundView4.getResources().getString(R.string.add_item_method_inspection_approve);
        }
        // Example: null shows the action buttons container and the type selector and hides
        // mboundView3, 4, 5 and 6. APPROVED hides both containers and shows mboundView3, 6 and the
        // text 4. DISAPPROVED shows 5 instead of 4, and any other non-null value shows 3 and 6
        // with both texts hidden.
        if ((dirtyFlags & 0x22L) != 0) {



                // read inspectionSituation == InspectionDataSituationEnum.DISAPPROVED
                inspectionSituationEnumInspectionDataSituationEnumDISAPPROVED = (inspectionSituation) == (br.com.quameza.domain.enums.serviceinspectionformfilled.InspectionDataSituationEnum.DISAPPROVED);
                // read inspectionSituation == InspectionDataSituationEnum.APPROVED
                inspectionSituationEnumNULLInspectionSituationEnumInspectionSituationEnumInspectionDataSituationEnumAPPROVED = (inspectionSituation) == (br.com.quameza.domain.enums.serviceinspectionformfilled.InspectionDataSituationEnum.APPROVED);
                // read inspectionSituation == null
                inspectionSituationEnumNULL = (inspectionSituation) == (null);
        if((dirtyFlags & 0x22L) != 0) {
            if(inspectionSituationEnumInspectionDataSituationEnumDISAPPROVED) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }
        if((dirtyFlags & 0x22L) != 0) {
            if(inspectionSituationEnumNULLInspectionSituationEnumInspectionSituationEnumInspectionDataSituationEnumAPPROVED) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        if((dirtyFlags & 0x22L) != 0) {
            if(inspectionSituationEnumNULL) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if((dirtyFlags & 0x22L) != 0) {
            if(!inspectionSituationEnumNULL) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
                // The pending block uses the negation of this test, so it is never visible at the
                // same time as the action buttons.
                inspectionActionButtonVisibilityInspectionActionButtonVisibilityVISIBLEInspectionActionButtonVisibilityGONE = ((inspectionSituationEnumNULL) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                inspectionActionTextVisibilityInspectionActionTextVisibilityVISIBLEInspectionActionTextVisibilityGONE = ((inspectionSituationEnumNULLInspectionSituationEnumInspectionSituationEnumInspectionDataSituationEnumAPPROVED) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                inspectionDisapprovedTextVisibility = ((inspectionSituationEnumInspectionDataSituationEnumDISAPPROVED) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                inspectionPendingImageVisibilityInspectionPendingImageVisibilityVISIBLEInspectionPendingImageVisibilityGONE = ((!inspectionSituationEnumNULL) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x24L) != 0) {
                // With a null handler the local listener stays null, so the update below removes
                // any earlier click listener from the close icon.
                if (handler != null) {
                    // One listener object is kept and re-pointed at each new handler instead of
                    // allocating a new one on every pass.
                    if (mHandlerOnPressCloseIconAndroidViewViewOnClickListener == null) {
                        mHandlerOnPressCloseIconAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    handlerOnPressCloseIconAndroidViewViewOnClickListener = mHandlerOnPressCloseIconAndroidViewViewOnClickListener.setValue(handler);
                }
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.mboundView1.setOnClickListener(handlerOnPressCloseIconAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.inspectionDataDialogFragActionsStatusButtonsContainerLinearLayout.setVisibility(inspectionActionButtonVisibilityInspectionActionButtonVisibilityVISIBLEInspectionActionButtonVisibilityGONE);
            this.inspectionDataDialogFragInfoSelectInspectionTypeLinearLayout.setVisibility(inspectionActionButtonVisibilityInspectionActionButtonVisibilityVISIBLEInspectionActionButtonVisibilityGONE);
            this.mboundView3.setVisibility(inspectionPendingImageVisibilityInspectionPendingImageVisibilityVISIBLEInspectionPendingImageVisibilityGONE);
            this.mboundView4.setVisibility(inspectionActionTextVisibilityInspectionActionTextVisibilityVISIBLEInspectionActionTextVisibilityGONE);
            this.mboundView5.setVisibility(inspectionDisapprovedTextVisibility);
            this.mboundView6.setVisibility(inspectionPendingImageVisibilityInspectionPendingImageVisibilityVISIBLEInspectionPendingImageVisibilityGONE);
        }
        // Fires on a new color (0x10) or a full invalidation (0x20).
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, androidx.databinding.adapters.Converters.convertColorToDrawable(selectedInspectionBackground));
            // setImageTintList exists only from API 21, so older devices keep the image's own
            // colors while the background still changes.
            if(getBuildSdkInt() >= 21) {
                this.mboundView6.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(selectedInspectionBackground));
            }
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // The text is set even while mboundView4 is hidden, so it is already correct when the
            // situation turns APPROVED.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, inspectionActionTextInspectionActionTextMboundView4AndroidStringAddItemMethodInspectionApproveInspectionActionTextMboundView4AndroidStringAddItemMethodInspectionSubmit);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered (the local field count passed up is 0), so no field
        // change ever needs a rebind.
        return false;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment that receives clicks; setValue replaces it in place.
         */
        private br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard.AddInspectionDataDialogFragment value;
        public OnClickListenerImpl setValue(br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard.AddInspectionDataDialogFragment value) {
            this.value = value;
            // Returning null for a null value lets a caller assign the result straight to a view
            // and so clear its listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because executeBindings
            // attaches it only after setValue with a non-null handler.
            value.onPressCloseIcon(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
