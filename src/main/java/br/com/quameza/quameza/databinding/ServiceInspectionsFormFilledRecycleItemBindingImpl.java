/*
 * Concrete binding for the same list item, whose root view is itself the card. The layout has no
 * variables and no observed fields, so the dirty flags only record whether a rebind is pending.
 * The constructor marks the binding dirty, requestRebind schedules executeBindings, and
 * executeBindings clears the flags without writing to any view.
 */
package br.com.quameza.quameza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionsformfilled.views.serviceinspectionformfilleditemcard.ServiceInspectionFormFilledItemCard;

public class ServiceInspectionsFormFilledRecycleItemBindingImpl extends ServiceInspectionsFormFilledRecycleItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts at -1, with all bits set, so the binding counts as pending even before the
     * constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ServiceInspectionsFormFilledRecycleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings builds an array of size 1. Slot 0 is the root, which here is the card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ServiceInspectionsFormFilledRecycleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ServiceInspectionFormFilledItemCard) bindings[0]
            );
        // Resets the card's tag before setRootTag links this binding to the root view.
        this.serviceInspectionFormFilledRecyclerItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single dirty bit and schedules a pass. Calling it several times before the pass
     * still leads to one executeBindings run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the writers use, so a concurrent invalidateAll or a
     * finished executeBindings is seen.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
                return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags. No expression in the layout writes to a view.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
