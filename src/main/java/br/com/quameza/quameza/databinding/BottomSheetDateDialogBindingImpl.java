/*
 * Connects the date bottom sheet layout to a binding object. mapBindings fills an array of 15
 * views, with the root at slot 0 and the 14 views with ids at slots 1 to 14, and the constructor
 * hands them to the base class in slot order. The one variable, handler, is stored by setHandler
 * or setVariable, which set a dirty bit and ask for a rebind. executeBindings then takes and
 * clears the dirty bits; no view property is written from the handler during that pass.
 */
package br.com.quameza.quameza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.quameza.R;

/**
 * Bottom sheet for picking the omnisearch start and end dates; the dialog wires its own clicks.
 */
public class BottomSheetDateDialogBindingImpl extends BottomSheetDateDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts.
        sIncludes = null;
        // Keys are view ids and values are the array slots mapBindings puts each view in; slot 0
        // is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_sheet_dates, 1);
        sViewsWithIds.put(R.id.bottom_sheet_dates_constraint_layout, 2);
        sViewsWithIds.put(R.id.bottom_sheet_dates_end, 3);
        sViewsWithIds.put(R.id.bottom_sheet_dates_end_text_view, 4);
        sViewsWithIds.put(R.id.bottom_sheet_dates_start, 5);
        sViewsWithIds.put(R.id.bottom_sheet_dates_start_text_view, 6);
        sViewsWithIds.put(R.id.bottom_sheet_dates_text_view_begin_at, 7);
        sViewsWithIds.put(R.id.bottom_sheet_dates_text_view_begin_at_calendar_icon, 8);
        sViewsWithIds.put(R.id.bottom_sheet_dates_text_view_end_at, 9);
        sViewsWithIds.put(R.id.bottom_sheet_dates_text_view_end_at_calendar_icon, 10);
        sViewsWithIds.put(R.id.bottom_sheet_decorator, 11);
        sViewsWithIds.put(R.id.bottom_sheet_filter_error_view, 12);
        sViewsWithIds.put(R.id.bottom_sheet_filter_horizontal_line, 13);
        sViewsWithIds.put(R.id.button, 14);
    }
    // views
    private long mDirtyFlags = -1L;

    public BottomSheetDateDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: the root plus the 14 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private BottomSheetDateDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.Button) bindings[14]
            );
        // Clears the tag on the root layout; setRootTag then tags the root with this binding.
        this.bottomSheet.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; 0x1 is the handler bit set in setHandler.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 54 is the variable id this class pairs with handler, and the same id goes to
        // notifyPropertyChanged. A value of another type under this id fails the cast.
        if (54 == variableId) {
            setHandler((br.com.quameza.quameza.omnisearch.bottomsheetdate.BottomSheetDateDialog) variable);
        }
        else {
            // Any other id is reported as not used by this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable br.com.quameza.quameza.omnisearch.bottomsheetdate.BottomSheetDateDialog Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // The OR keeps any bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        // Schedules executeBindings rather than running it now.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is tracked and this never triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears it under the lock, so a change that arrives during the pass
        // sets new bits and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        br.com.quameza.quameza.omnisearch.bottomsheetdate.BottomSheetDateDialog handler = mHandler;
    }
}
