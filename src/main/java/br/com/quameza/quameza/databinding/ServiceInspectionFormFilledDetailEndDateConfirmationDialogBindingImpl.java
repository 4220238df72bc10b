/*
 * Binds the end-date confirmation dialog layout to a standard-form dialog handler. The constructor
 * maps the inflated views into a 12-slot array, hands them to the base class and schedules a first
 * bind. Setting the handler marks a dirty bit and requests a rebind. executeBindings then reads
 * the bits under the instance lock and wires the cancel view's click listener to the handler. The
 * lock-guarded mDirtyFlags field is the only state shared between setters on any thread and the
 * binding pass.
 */
package br.com.quameza.quameza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.quameza.quameza.R;

public class ServiceInspectionFormFilledDetailEndDateConfirmationDialogBindingImpl extends ServiceInspectionFormFilledDetailEndDateConfirmationDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array, using slots 2 to 11. Slots 0 and 1,
        // the root layout and the cancel text view, are absent because they are located by tag
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.end_date_confirmation_dialog_relative_layout, 2);
        sViewsWithIds.put(R.id.end_date_confirmation_dialog_text_view, 3);
        sViewsWithIds.put(R.id.end_date_confirmation_dialog_first_separation_line_linear_layout, 4);
        sViewsWithIds.put(R.id.end_date_confirmation_dialog_msg_value_text_view, 5);
        sViewsWithIds.put(R.id.end_date_confirmation_dialog_current_end_date_linear_layout, 6);
        sViewsWithIds.put(R.id.end_date_confirmation_dialog_calendar_image_view, 7);
        sViewsWithIds.put(R.id.end_date_confirmation_dialog_field_name_text_view, 8);
        sViewsWithIds.put(R.id.end_date_confirmation_dialog_date_error_text_view, 9);
        sViewsWithIds.put(R.id.end_date_confirmation_dialog_second_separation_line_linear_layout, 10);
        sViewsWithIds.put(R.id.end_date_confirmation_dialog_confirm_text_view, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ServiceInspectionFormFilledDetailEndDateConfirmationDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size, one slot per mapped view, so the indices run from 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ServiceInspectionFormFilledDetailEndDateConfirmationDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order, not slot order. The 0
        // means no observable fields are tracked, which is why onFieldChange has no case.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (br.com.quameza.quameza.views.QuamezaTextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Views located by tag get their tag reset to null once they are mapped, which leaves the
        // tag free.
        this.mboundView0.setTag(null);
        this.endDateConfirmationCancelTextView.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing into them, so 0x2 alone means bind
                // everything. It also discards the all-ones start value set on the field.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether the handler bit (0x1) or the full-rebind bit (0x2), counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the handler id is accepted. Any other id returns false and leaves state untouched,
        // and a value of the wrong type throws ClassCastException on the cast.
        if (br.com.quameza.quameza.BR.handler == variableId) {
            setHandler((br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.dialog.standard.DialogFinishStandardServiceInspectionFormFilled) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.dialog.standard.DialogFinishStandardServiceInspectionFormFilled Handler) {
        this.mHandler = Handler;
        synchronized(this) {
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
            // Flags are copied and cleared under the lock. A setter running during this pass then
            // raises fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The mask 0x3 covers both the handler bit and the full-rebind bit. After setHandler
        // alone, 0x1 & 0x3 = 0x1, so the listener is refreshed.
        if ((dirtyFlags & 0x3L) != 0) {
            final br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.dialog.standard.DialogFinishStandardServiceInspectionFormFilled handler = mHandler;
            // A null handler clears the click listener. Otherwise the method reference captures
            // this handler instance, so replacing the handler only takes effect after the next
            // pass.
            this.endDateConfirmationCancelTextView.setOnClickListener(handler == null ? null : handler::clickToCancel);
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
