/*
 * Concrete binding for an approved inspection-item row. It finds the row's eight child views by
 * id, casts each to its widget type and passes them to the parent constructor, keeping only the
 * root LinearLayout here. There is no variable or observable field, so the binding never writes to
 * these views. invalidateAll and executeBindings only set and clear dirty bit 0x1.
 */
package br.com.quameza.quameza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.quameza.quameza.R;

public class ItemMethodInspectionItemApprovedBindingImpl extends ItemMethodInspectionItemApprovedBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Every child is located by id. Each value is the array slot that mapBindings fills, so
        // slots 1 through 8 must match the indices the private constructor reads.
        sViewsWithIds.put(R.id.item_method_inspection_approved_item_linear_layout, 1);
        sViewsWithIds.put(R.id.item_method_inspection_item_approved_default_image_relative_layout, 2);
        sViewsWithIds.put(R.id.item_method_inspection_item_approved_circular_image_view, 3);
        sViewsWithIds.put(R.id.item_method_inspection_item_approved_green_ball_relative_layout, 4);
        sViewsWithIds.put(R.id.item_method_inspection_item_approved_green_ball_view, 5);
        sViewsWithIds.put(R.id.item_method_inspection_item_approved_date_text_view, 6);
        sViewsWithIds.put(R.id.item_method_inspection_item_approved_efficiency_text_view, 7);
        sViewsWithIds.put(R.id.item_method_inspection_item_approved_re_work_time_text_view, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemMethodInspectionItemApprovedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: slot 0 for the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMethodInspectionItemApprovedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor's parameters, not the slot numbers.
        // Slot 3 (the circular image) comes second and slot 6 (the date text) comes third, so
        // changing the id map means changing both places.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.github.siyamed.shapeimageview.CircularImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tag on the root once it has been captured.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x1 is the only flag. It also replaces the
                // all-ones value set by the field initializer, which runs before this
                // constructor's body.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The row has no bindable variables, so every id is reported as not set.
        variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no cases because no observable field is registered.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and reset under the lock; nothing is written afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
