/*
 * Binds the disapprove-form layout to its data. The constructor resolves 21 views into an array,
 * passes them to the superclass fields and marks everything for rebinding. The flagging setters
 * store a variable, set its dirty bit under the object lock and request a rebind. executeBindings
 * later takes and clears the bits in one locked step, then applies only the changed values to the
 * errors-count text, the severity indicator and the save button's click listener. Bit 0x10 means a
 * full refresh and is part of every mask, so the first pass after construction or invalidateAll
 * updates all three views.
 */
package br.com.quameza.quameza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.quameza.R;
import br.com.quameza.quameza.util.bindingadapters.TextBinding;

/**
 * Extends the superclass with dirty-bit bookkeeping, the variable setters and a click listener
 * that forwards save-button presses to the handler fragment.
 */
public class InspectionDataFormDisapproveBindingImpl extends InspectionDataFormDisapproveBinding  {

    /**
     * Null, so mapBindings is given no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 4 to 20 of the bindings array; slots 0 to 3 are not listed here, so
     * mapBindings locates those views without an id entry.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inspection_data_form_disapprove_content_scroll_view, 4);
        sViewsWithIds.put(R.id.inspection_data_form_disapprove_inner_scroll_content_container_linear_layout, 5);
        sViewsWithIds.put(R.id.inspection_data_form_disapprove_description_container_linear_layout, 6);
        sViewsWithIds.put(R.id.inspection_data_form_disapprove_description_edit_text, 7);
        sViewsWithIds.put(R.id.inspection_data_form_disapprove_description_required_field_text_view, 8);
        sViewsWithIds.put(R.id.inspection_data_form_disapprove_attitude_container_linear_layout, 9);
        sViewsWithIds.put(R.id.inspection_data_form_disapprove_attitude_edit_text, 10);
        sViewsWithIds.put(R.id.inspection_data_form_disapprove_attitude_required_field_text_view, 11);
        sViewsWithIds.put(R.id.inspection_data_form_disapprove_inspection_at_select_date_picker_view, 12);
        sViewsWithIds.put(R.id.textView, 13);
        sViewsWithIds.put(R.id.inspection_data_form_disapprove_deadline_at_date_linear_layout, 14);
        sViewsWithIds.put(R.id.inspection_data_form_disapprove_deadline_at_select_date_picker_view, 15);
        sViewsWithIds.put(R.id.inspection_data_form_disapprove_severity_level_increase_decrease_buttons_view, 16);
        sViewsWithIds.put(R.id.inspection_data_form_disapprove_error_count_container_linear_layout, 17);
        sViewsWithIds.put(R.id.inspection_data_form_disapprove_errors_quantity_increase_decrease_buttons_view, 18);
        sViewsWithIds.put(R.id.inspection_data_form_disapprove_create_occurrence_state_switch, 19);
        sViewsWithIds.put(R.id.inspection_data_form_disapprove_pictures_card_show_taken_picture_view, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private InspectionDataFormDisapproveBindingImpl.OnClickListenerImpl mHandlerOnPressSaveButtonAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root's view tree and fills a 21-slot array (indexes 0 to 20), which
     * the private constructor then hands out.
     */
    public InspectionDataFormDisapproveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * The order of steps matters: super receives the cast views first, then the bound views' tags
     * are cleared, the root tag is set and invalidateAll queues the first full pass. A slot that
     * holds a view of a different type throws ClassCastException at its cast.
     */
    private InspectionDataFormDisapproveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.Switch) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (br.com.quameza.libraries.uilibrary.components.selectdatepickerview.SelectDatePickerView) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (br.com.quameza.libraries.uilibrary.components.increasedecreasebuttonsview.IncreaseDecreaseButtonsView) bindings[18]
            , (android.widget.LinearLayout) bindings[5]
            , (br.com.quameza.libraries.uilibrary.components.selectdatepickerview.SelectDatePickerView) bindings[12]
            , (br.com.quameza.libraries.cardshowviewtakenpicturesview.CardShowTakenPictureView) bindings[20]
            , (android.widget.Button) bindings[3]
            , (br.com.quameza.libraries.uilibrary.components.increasedecreasebuttonsview.IncreaseDecreaseButtonsView) bindings[16]
            , (br.com.quameza.libraries.uilibrary.components.severitylevelindicatorview.SeverityLevelIndicatorView) bindings[1]
            , (android.widget.TextView) bindings[13]
            );
        // Slots 2, 3 and 1 hold the three views that executeBindings writes to; their tags are
        // reset to null once the lookup is done.
        this.inspectionDataFormDisapproveErrorsCountTextView.setTag(null);
        this.inspectionDataFormDisapproveSaveButton.setTag(null);
        this.inspectionDataFormDisapproveSeverityLevelSeverityLevelIndicatorView.setTag(null);
        // Slot 0 is the root LinearLayout; it is kept in a field and its tag is cleared like the
        // others.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the dirty bits rather than ORing into them, setting 0x10, the full-refresh bit that
     * every mask in executeBindings contains, and then asks for a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, that is, from construction or any flagging setter until
     * executeBindings clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value by its numeric variable id to the matching setter after casting the Object.
     * An id other than 73, 42, 129 or 54 returns false and changes nothing, and a value of the
     * wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (73 == variableId) {
            setIsConstructionSiteMultisite((java.lang.Boolean) variable);
        }
        else if (42 == variableId) {
            setErrorsCount((java.lang.Integer) variable);
        }
        else if (129 == variableId) {
            setSeverityLevel((br.com.quameza.libraries.uilibrary.components.severitylevelindicatorview.SeverityLevelEnum) variable);
        }
        else if (54 == variableId) {
            setHandler((br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard.inspectiondatadisapproveform.InspectionDataDisapproveFormFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsConstructionSiteMultisite(@Nullable java.lang.Boolean IsConstructionSiteMultisite) {
        this.mIsConstructionSiteMultisite = IsConstructionSiteMultisite;
    }
    /**
     * Every flagging setter follows the same pattern: store the value, OR in its own bit under the
     * lock, announce the change by id (42 here, matching setVariable) and request a rebind. A null
     * count is stored and passed on unchanged.
     */
    public void setErrorsCount(@Nullable java.lang.Integer ErrorsCount) {
        this.mErrorsCount = ErrorsCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    public void setSeverityLevel(@Nullable br.com.quameza.libraries.uilibrary.components.severitylevelindicatorview.SeverityLevelEnum SeverityLevel) {
        this.mSeverityLevel = SeverityLevel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    public void setHandler(@Nullable br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard.inspectiondatadisapproveform.InspectionDataDisapproveFormFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    /**
     * The bits are copied and zeroed inside one synchronized block, so a setter that runs during
     * this pass sets fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works from one snapshot.
        java.lang.Integer errorsCount = mErrorsCount;
        br.com.quameza.libraries.uilibrary.components.severitylevelindicatorview.SeverityLevelEnum severityLevel = mSeverityLevel;
        br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard.inspectiondatadisapproveform.InspectionDataDisapproveFormFragment handler = mHandler;
        InspectionDataFormDisapproveBindingImpl.OnClickListenerImpl handlerOnPressSaveButtonAndroidViewViewOnClickListener = null;

        // 0x18 is the handler bit 0x8 plus the full-refresh bit 0x10. With a non-null handler, the
        // one cached listener is reused and pointed at it. With a null handler the local stays
        // null, so the button ends up with no listener.
        if ((dirtyFlags & 0x18L) != 0) {

                if (handler != null) {
                    // read handler::onPressSaveButton
                        if (mHandlerOnPressSaveButtonAndroidViewViewOnClickListener == null) {
                            mHandlerOnPressSaveButtonAndroidViewViewOnClickListener = new InspectionDataFormDisapproveBindingImpl.OnClickListenerImpl();
                        }
                        handlerOnPressSaveButtonAndroidViewViewOnClickListener = mHandlerOnPressSaveButtonAndroidViewViewOnClickListener.setValue(handler);
                }
        }
        // 0x12 is the errorsCount bit 0x2 plus 0x10. For example, after setErrorsCount(3) alone
        // the bits are 0x2, so only this block runs, because 0x2 & 0x18 and 0x2 & 0x14 are both 0.
        if ((dirtyFlags & 0x12L) != 0) {

            TextBinding.setText(this.inspectionDataFormDisapproveErrorsCountTextView, errorsCount);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Uses the same 0x18 mask as the listener block above, so the listener is always
            // prepared in the same pass in which it is attached.
            this.inspectionDataFormDisapproveSaveButton.setOnClickListener(handlerOnPressSaveButtonAndroidViewViewOnClickListener);
        }
        // 0x14 is the severityLevel bit 0x4 plus 0x10; a null severity is passed straight to the
        // indicator view.
        if ((dirtyFlags & 0x14L) != 0) {

            this.inspectionDataFormDisapproveSeverityLevelSeverityLevelIndicatorView.setSeverityLevel(severityLevel);
        }
    }

    /**
     * The constructor registers no observable fields (local field count 0), so no field change
     * ever triggers a rebind from here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment that receives clicks; it is replaced on every pass that rebinds a non-null
         * handler.
         */
        private br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard.inspectiondatadisapproveform.InspectionDataDisapproveFormFragment value;
        /**
         * Returns this for a non-null fragment and null otherwise, so the caller can hand the
         * result straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard.inspectiondatadisapproveform.InspectionDataDisapproveFormFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Runs only once the listener is attached, which happens only after setValue received
            // a non-null fragment.
            this.value.onPressSaveButton(view); 
        }
    }
    // dirtyFlag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isConstructionSiteMultisite
        flag 1 (0x2L): errorsCount
        flag 2 (0x4L): severityLevel
        flag 3 (0x8L): handler
        flag 4 (0x10L): null
    flag mapping end*/
}
