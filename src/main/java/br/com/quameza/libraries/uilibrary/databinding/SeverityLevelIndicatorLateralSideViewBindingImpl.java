/*
 * Fulfils the base class with a two-slot view array and a dirty flag that only ever holds the
 * initial refresh bit. setVariable and onFieldChange always return false. executeBindings applies
 * nothing and only clears the flag, so the pending state ends after the first pass.
 */
package br.com.quameza.libraries.uilibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.libraries.uilibrary.R;

/**
 * The layout has no binding expressions: the root is found by its tag and the bar by its id.
 */
public class SeverityLevelIndicatorLateralSideViewBindingImpl extends SeverityLevelIndicatorLateralSideViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the bar needs an id entry; the root container in slot 0 is found by its tag.
        sViewsWithIds.put(R.id.severity_level_indicator_lateral_side_view_bar_view, 1);
    }

    public SeverityLevelIndicatorLateralSideViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the container and slot 1 the bar. They are passed below in the base
        // constructor's order, bar first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SeverityLevelIndicatorLateralSideViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the root's lookup tag now that mapping is done.
        this.severityLevelIndicatorLateralSideViewContainerLinearLayout.setTag(null);
        setRootTag(root);
        // Sets the only bit this binding uses, 0x1, and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only from construction or invalidateAll until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables in this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so the pass only clears the flag;
            // hasPendingBindings reports false afterwards.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
