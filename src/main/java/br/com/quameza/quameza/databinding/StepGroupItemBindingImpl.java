/*
 * Fills one text view with either the step group's parent name or a fixed "no group" string
 * resource, depending on whether the group has a group. setStepGroup sets bit 0x1 and
 * invalidateAll sets bit 0x2; either makes executeBindings evaluate hasGroup, choose a branch
 * through the local bits 0x4 and 0x8, and read parentName only on the branch that shows it. Flags
 * are copied and cleared under the object lock, so a change during a pass schedules another.
 */
package br.com.quameza.quameza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.domain.entity.planning.StepGroup;
import br.com.quameza.quameza.R;

public class StepGroupItemBindingImpl extends StepGroupItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is found by id; mapBindings fills slot 0 with the root linear layout and slot 1
        // with the name text view.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public StepGroupItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private StepGroupItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stepGroupNameTextView.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the "no group" text shows even before a step group is set.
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
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStepGroup(@Nullable StepGroup StepGroup) {
        this.mStepGroup = StepGroup;
        synchronized(this) {
            // ORed in so a pending full-refresh bit survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then clearing under the lock keeps a change made during the pass as a fresh
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean stepGroupHasGroup = null;
        java.lang.String groupName = null;
        br.com.quameza.domain.entity.planning.StepGroup stepGroup = mStepGroup;
        java.lang.String groupParentName = null;
        // Defaults to false, so when neither 0x1 nor 0x2 is set the branch below is never taken.
        boolean androidxDatabindingViewDataBindingSafeUnboxStepGroupHasGroup = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null step group leaves hasGroup null, and safeUnbox turns null into false, so
                // the "no group" text is shown.
                if (stepGroup != null) {
                    // read stepGroup.hasGroup
                    stepGroupHasGroup = stepGroup.hasGroup();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(stepGroup.hasGroup)
                androidxDatabindingViewDataBindingSafeUnboxStepGroupHasGroup = androidx.databinding.ViewDataBinding.safeUnbox(stepGroupHasGroup);
            // Bits 0x4 and 0x8 live only in the local copy: 0x8 marks the has-group branch and 0x4
            // the other one.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxStepGroupHasGroup) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // For example hasGroup true with flags 0x1 gives 0x9, whose 0x8 bit triggers reading
        // parentName; false gives 0x5 and parentName stays null.
        if ((dirtyFlags & 0x8L) != 0) {

                if (stepGroup != null) {
                    // read stepGroup.parentName
                    groupParentName = stepGroup.getParentName();
                }
        }
        // Runs for either incoming bit; the string resource is looked up on each pass through the
        // text view's resources.
        if ((dirtyFlags & 0x3L) != 0) {

                // the parent name when the step group has a group, otherwise the "no group" text
                groupName = ((androidxDatabindingViewDataBindingSafeUnboxStepGroupHasGroup) ? groupParentName : stepGroupNameTextView.getResources().getString(R.string.step_group_no_group));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A group that has a group but a null parentName sets null text.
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
