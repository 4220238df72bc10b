/*
 * Concrete binding for the date picker layout. setDate stores the text, marks bit 0x1 and requests
 * a rebind, and executeBindings copies the stored date into the date TextView. The constructor
 * finds three views with mapBindings, keeps the root LinearLayout privately and passes the icon
 * and text view to SelectDatePickerViewBinding. It then calls invalidateAll so the first pass
 * writes the date even when it is null. The handler is stored but never shown by any view.
 */
package br.com.quameza.libraries.uilibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.libraries.uilibrary.BR;
import br.com.quameza.libraries.uilibrary.R;
import br.com.quameza.libraries.uilibrary.components.selectdatepickerview.SelectDatePickerView;

public class SelectDatePickerViewBindingImpl extends SelectDatePickerViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The calendar icon has no bound value and is found by id in slot 2; slots 0 and 1 hold
        // the root layout and the date TextView.
        sViewsWithIds.put(R.id.inspection_data_card_reprove_general_add_item_inspection_reproved_deadline_calendar_image_view, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SelectDatePickerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots, indexes 0 to 2, cover the highest index the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SelectDatePickerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectDatePickerViewDateTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is not in the flag mapping below and serves as the full-rebind bit; the
                // 0x5 mask in executeBindings includes it.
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
        // Accepts only the date and handler ids and returns false otherwise. A value of the wrong
        // type throws ClassCastException.
        boolean variableSet = true;
        if (BR.date == variableId) {
            setDate((String) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((SelectDatePickerView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDate(@Nullable String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.date);
        super.requestRebind();
    }
    /**
     * Stores the handler without marking bit 0x2 or requesting a rebind, so no view changes from
     * this call.
     */
    @Override
    public void setHandler(@Nullable SelectDatePickerView Handler) {
        this.mHandler = Handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared together under the lock, so a setDate arriving mid-pass
        // leaves its bit set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String date = mDate;

        // 0x5 is the date bit 0x1 plus the full-rebind bit 0x4. Example: after only setDate the
        // flags are 0x1 and 0x1 & 0x5 is 1, so the text is set. After only setHandler the flags
        // stay 0 and nothing runs.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectDatePickerViewDateTextView, date);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): date
        flag 1 (0x2L): handler
    flag mapping end*/
}
