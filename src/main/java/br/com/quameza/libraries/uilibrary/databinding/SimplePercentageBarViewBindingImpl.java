/*
 * Binds two float percentages to the layout weights of two LinearLayouts inside a bar whose root
 * layout is teste. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings later copies and clears those flags under the object's lock. It then
 * calls WeightBinding.setWeight only for a layout whose own bit, or the full-refresh bit 0x4, is
 * set. The constructor ends with invalidateAll, so the first pass pushes both values even if no
 * setter was called.
 */
package br.com.quameza.libraries.uilibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.libraries.uilibrary.BR;
import br.com.quameza.libraries.uilibrary.utils.bindings.WeightBinding;

public class SimplePercentageBarViewBindingImpl extends SimplePercentageBarViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public SimplePercentageBarViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 3 views from root. The private constructor casts index 0
        // as teste, index 1 as the executed layout and index 2 as the selected layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SimplePercentageBarViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // The views' tags are cleared once the views are fetched. setRootTag then ties this
        // binding to root, and invalidateAll comes last so that every field is assigned before any
        // binding pass.
        this.simplePercentageBarViewExecutedLinearLayout.setTag(null);
        this.simplePercentageBarViewSelectedLinearLayout.setTag(null);
        this.teste.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any bits already set rather than adding to them. Bit
                // 0x4 is part of both masks in executeBindings, 0x5 and 0x6, so this one bit makes
                // the next pass update both weights.
                mDirtyFlags = 0x4L;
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

    /**
     * Returns false for an id it does not handle, so a caller can tell the variable does not
     * belong to this layout. The (float) cast unboxes the object, so a null variable or one that
     * is not a Float throws.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.executedPercentValue == variableId) {
            setExecutedPercentValue((float) variable);
        }
        else if (BR.selectedPercentValue == variableId) {
            setSelectedPercentValue((float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, notifies observers of executedPercentValue and schedules a rebind. Several
     * calls before the rebind set the same bit again, so only the last value stored is applied.
     */
    public void setExecutedPercentValue(float ExecutedPercentValue) {
        this.mExecutedPercentValue = ExecutedPercentValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.executedPercentValue);
        super.requestRebind();
    }
    public void setSelectedPercentValue(float SelectedPercentValue) {
        this.mSelectedPercentValue = SelectedPercentValue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selectedPercentValue);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A setter that runs during this
            // pass therefore sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float executedPercentValue = mExecutedPercentValue;
        float selectedPercentValue = mSelectedPercentValue;
        float currentDynamic = 0;
        long currentXPercent = 0;

        // Example: after only setSelectedPercentValue, dirtyFlags is 0x2. 0x2 & 0x5 is 0, so only
        // the selected layout is updated. After invalidateAll, 0x4 matches both masks.
        currentXPercent = dirtyFlags & 0x6L;
        if ((dirtyFlags & 0x5L) != 0) {
            currentDynamic = executedPercentValue;

            WeightBinding.setWeight(this.simplePercentageBarViewExecutedLinearLayout, currentDynamic);
        }

        if (currentXPercent != 0) {
            currentDynamic = selectedPercentValue;

            WeightBinding.setWeight(this.simplePercentageBarViewSelectedLinearLayout, currentDynamic);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): executedPercentValue
        flag 1 (0x2L): selectedPercentValue
        flag 2 (0x4L): null
    flag mapping end*/
}
