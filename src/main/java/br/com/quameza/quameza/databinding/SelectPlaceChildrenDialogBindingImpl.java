/*
 * Binds the place-children dialog layout, in which all eleven named views are located by id and
 * none carries a binding expression. The constructor builds a twelve-slot array, with slot 0 for
 * the root and slots 1 to 11 from the id table, passes the views to the parent and marks the
 * binding dirty. With no variables or observed fields, a binding pass only clears the dirty flag.
 */
package br.com.quameza.quameza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.quameza.quameza.R;

public class SelectPlaceChildrenDialogBindingImpl extends SelectPlaceChildrenDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id is paired with the array slot the constructor reads when it builds that view's
        // field, so the indices here and in the constructor must stay in step.
        sViewsWithIds.put(R.id.select_place_children_dialog_header_card_view, 1);
        sViewsWithIds.put(R.id.select_place_children_dialog_header_relative_layout, 2);
        sViewsWithIds.put(R.id.select_place_children_dialog_ic_left_image_view, 3);
        sViewsWithIds.put(R.id.select_place_children_dialog_secondary_header_relative_layout, 4);
        sViewsWithIds.put(R.id.select_place_children_dialog_title_label_text_view, 5);
        sViewsWithIds.put(R.id.select_place_children_dialog_filter_edit_text, 6);
        sViewsWithIds.put(R.id.select_place_children_dialog_linear_layout_checked_all_items, 7);
        sViewsWithIds.put(R.id.select_place_children_dialog_select_all_checkbox, 8);
        sViewsWithIds.put(R.id.select_place_children_dialog_select_all_text_view, 9);
        sViewsWithIds.put(R.id.select_place_children_dialog_recycler_view, 10);
        sViewsWithIds.put(R.id.select_place_children_dialog_button_save, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts with every bit set, so the binding reports pending work until the first pass clears
     * it.
     */
    private long mDirtyFlags = -1L;

    public SelectPlaceChildrenDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: the root in slot 0 plus eleven views in slots 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SelectPlaceChildrenDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (android.widget.EditText) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.CheckBox) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only the root has its tag cleared, because it is the only view taken as a bound view
        // rather than by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag bit is enough, since no variables need their own bits.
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
            // No variables exist, so the value is ignored and any id yields true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on any variable, so the pass only resets the flag, which makes
            // hasPendingBindings report false afterwards.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
