/*
 * Binds a Filter and a selected flag to one filter option row. setFilter and setIsSelected, called
 * directly or through setVariable, store their value, set bit 0x1 or 0x2 and request a rebind;
 * invalidateAll sets bit 0x4. executeBindings then copies and clears the flags under the lock and
 * updates only the views whose bits are set. The name comes from Filter.getValueAsString, and the
 * image's visibility from the flag.
 */
package br.com.quameza.quameza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.quameza.R;

/**
 * One option of the filter bottom sheet: its name, and a check shown when selected.
 */
public class FilterItemViewHolderBindingImpl extends FilterItemViewHolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are found by id; both child views are located through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FilterItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the name text view and the selection image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FilterItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find these three views.
        this.mboundView0.setTag(null);
        this.filterItemNameTextView.setTag(null);
        this.filterItemSelectedImageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 49 and 78 are the ids that setFilter and setIsSelected pass to notifyPropertyChanged.
        // For 78 the cast unboxes the value, so null throws NullPointerException. Any other id
        // returns false.
        if (49 == variableId) {
            setFilter((br.com.quameza.quameza.components.filters.Filter) variable);
        }
        else if (78 == variableId) {
            setIsSelected((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFilter(@Nullable br.com.quameza.quameza.components.filters.Filter Filter) {
        this.mFilter = Filter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    public void setIsSelected(@Nullable boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        br.com.quameza.quameza.components.filters.Filter filter = mFilter;
        boolean isSelected = mIsSelected;
        // Mask 0x5 is the filter bit or the invalidate-all bit. A null filter sets null text.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterItemNameTextView, filter != null ? filter.getValueAsString() : null);
        }
        // Mask 0x6 is the selection bit or the invalidate-all bit. Example: setIsSelected(true)
        // leaves the flags at 0x2. 0x2 & 0x5 is zero, so the name is left alone, and 0x2 & 0x6 is
        // non-zero, so the image turns VISIBLE. INVISIBLE rather than GONE keeps the image's space
        // in the row.
        if ((dirtyFlags & 0x6L) != 0) {
            this.filterItemSelectedImageView.setVisibility(isSelected ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
        }
    }
}
