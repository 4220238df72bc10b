/*
 * Concrete binding for the with-problems list item, where the root view is the card. No variables
 * or observed fields exist, so the only state is a dirty marker. The constructor invalidates,
 * requestRebind later calls executeBindings, and that call just resets the marker.
 * hasPendingBindings reports whether that reset has happened yet.
 */
package br.com.quameza.quameza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionsformfilled.views.serviceinspectionformfilleditemcard.ServiceInspectionFormFilledItemCard;

public class ServiceInspectionsFormFilledWithProblemsRecyclerItemBindingImpl extends ServiceInspectionsFormFilledWithProblemsRecyclerItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The initial -1 keeps hasPendingBindings true from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ServiceInspectionsFormFilledWithProblemsRecyclerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings builds a one-slot array. Slot 0 is the root card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ServiceInspectionsFormFilledWithProblemsRecyclerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ServiceInspectionFormFilledItemCard) bindings[0]
            );
        // Clears the card's tag, then setRootTag ties this binding to the root view.
        this.serviceInspectionFormFilledRecyclerItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses, and it means a full refresh.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with the writers in invalidateAll and executeBindings.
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

    @Override
    protected void executeBindings() {
        // Zeroing the flags ends the pending state. The layout has no views to update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
