/*
 * Shows a step group's name in a single text view. setStepGroup stores the group and sets bit 0x1,
 * invalidateAll sets bit 0x2, and either one makes executeBindings read the name and push it into
 * the text view. Flags are read and cleared under the object lock, so a change arriving during a
 * pass schedules a further pass.
 */
package br.com.quameza.quameza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.domain.entity.planning.StepGroup;

public class StepGroupInnerItemBindingImpl extends StepGroupInnerItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; mapBindings still fills two slots, 0 for the root linear
        // layout and 1 for the name text view.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public StepGroupInnerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private StepGroupInnerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stepGroupNameTextView.setTag(null);
        setRootTag(root);
        // Forces a first binding pass, so the text is set even before any step group is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; setStepGroup uses 0x1, and executeBindings tests
                // both with the 0x3 mask.
                mDirtyFlags = 0x2L;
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
        // 141 is the id of the stepGroup variable
        if (141 == variableId) {
            // A value that is not a StepGroup makes this cast throw ClassCastException.
            setStepGroup((StepGroup) variable);
        }
        else {
            // Any other id is rejected, so the caller sees false and nothing changes.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStepGroup(@Nullable StepGroup StepGroup) {
        this.mStepGroup = StepGroup;
        synchronized(this) {
            // ORed in so a pending full-refresh bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(141);
        // The rebind runs after listeners are notified; the text view updates on the next pass,
        // not right away.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setStepGroup during the pass sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String groupName = null;
        br.com.quameza.domain.entity.planning.StepGroup stepGroup = mStepGroup;

        // Either bit recomputes the name; for example flags 0x2 give 0x2 & 0x3 = 0x2, nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null step group leaves groupName null, so the text view is given null text.
                if (stepGroup != null) {
                    // read stepGroup.name
                    groupName = stepGroup.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stepGroupNameTextView, groupName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
