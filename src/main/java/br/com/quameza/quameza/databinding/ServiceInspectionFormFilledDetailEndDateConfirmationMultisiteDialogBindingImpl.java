/*
 * Concrete binding for the multisite end-date confirmation dialog. It resolves the 13 views of the
 * layout, passes eleven of them to the base class and keeps the root layout and the cancel text
 * view privately. Assigning a handler sets a dirty bit and requests a rebind. executeBindings then
 * takes and clears the bits under the instance lock and points the cancel view's click listener at
 * the handler's clickToCancel. The cancel click is the only binding this class applies.
 */
package br.com.quameza.quameza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.quameza.quameza.R;

public class ServiceInspectionFormFilledDetailEndDateConfirmationMultisiteDialogBindingImpl extends ServiceInspectionFormFilledDetailEndDateConfirmationMultisiteDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views located by id take slots 2 to 12. Slots 0 and 1, the root and the cancel text
        // view, are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.finish_multisite_service_inspection_form_filled_dialog_end_date_label_text_view, 2);
        sViewsWithIds.put(R.id.finish_multisite_service_inspection_form_filled_dialog_end_date_text_view, 3);
        sViewsWithIds.put(R.id.finish_multisite_service_inspection_form_filled_dialog_end_date_error_text_view, 4);
        sViewsWithIds.put(R.id.finish_multisite_service_inspection_form_filled_dialog_total_executed_percent_text_view, 5);
        sViewsWithIds.put(R.id.finish_multisite_service_inspection_form_filled_dialog_running_percent_text_view, 6);
        sViewsWithIds.put(R.id.finish_multisite_service_inspection_form_filled_recommended_partial_advance_text_view, 7);
        sViewsWithIds.put(R.id.finish_multisite_service_inspection_form_filled_dialog_advance_percent_edit_text, 8);
        sViewsWithIds.put(R.id.finish_multisite_service_inspection_form_filled_dialog_confirmation_partial_text_view, 9);
        sViewsWithIds.put(R.id.finish_multisite_service_inspection_form_filled_dialog_converted_quantity_linear_layout, 10);
        sViewsWithIds.put(R.id.finish_multisite_service_inspection_form_filled_dialog_converted_performed_quantity_edit_text, 11);
        sViewsWithIds.put(R.id.finish_multisite_service_inspection_form_filled_dialog_confirm_text_view, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The cancel text view is held here rather than in a public field, so only this class wires
     * its listener.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ServiceInspectionFormFilledDetailEndDateConfirmationMultisiteDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots, with indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ServiceInspectionFormFilledDetailEndDateConfirmationMultisiteDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's order, not slot order. For example, slot 8 (the
        // advance percent edit text) goes first and slot 12 (the confirm text view) goes second.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag used to locate this view is reset to null once it has been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Same tag reset for the cancel text view, which was also located by tag.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. Assigning it also clears the all-ones initial value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while either bit is set, that is, until executeBindings has consumed
            // them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the handler id is accepted and anything else returns false. A value of another type
        // throws on the cast.
        if (br.com.quameza.quameza.BR.handler == variableId) {
            setHandler((br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.dialog.multisite.DialogFinishMultisiteServiceInspectionFormFilled) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.dialog.multisite.DialogFinishMultisiteServiceInspectionFormFilled Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 records the handler change. notifyPropertyChanged then informs listeners of
            // this bindable property before the rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(br.com.quameza.quameza.BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so changes made during this pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This runs when the handler bit, the full-rebind bit or both are set. For example, the
        // constructor's invalidateAll leaves 0x2, and 0x2 & 0x3 = 0x2.
        if ((dirtyFlags & 0x3L) != 0) {
            final br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.dialog.multisite.DialogFinishMultisiteServiceInspectionFormFilled handler = mHandler;
            // With no handler the listener is removed. Otherwise the method reference is bound to
            // the handler instance read on the line above.
            this.mboundView1.setOnClickListener(handler == null ? null : handler::clickToCancel);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
