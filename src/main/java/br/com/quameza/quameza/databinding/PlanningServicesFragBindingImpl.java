/*
 * Connects the planning services screen's views to PlanningServicesFragBinding. The layout has no
 * variables, so binding passes change nothing on screen. The constructor gathers the hierarchy
 * into a seven-slot array by id, casts each slot into the parent's fields, tags the root and
 * invalidates once. executeBindings only clears the dirty flag that hasPendingBindings reads.
 */
package br.com.quameza.quameza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.quameza.quameza.R;

public class PlanningServicesFragBindingImpl extends PlanningServicesFragBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 6 follow these ids; slot 0 is the root, so it needs no id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.planning_services_frag_toolbar, 1);
        sViewsWithIds.put(R.id.planning_service_frag_place_breadcrumb_recycler_view, 2);
        sViewsWithIds.put(R.id.planning_service_frag_breadcrumb_services_bottom_line_linear_layout, 3);
        sViewsWithIds.put(R.id.planning_services_fragment_search_edit_text, 4);
        sViewsWithIds.put(R.id.planning_services_frag_services_recycler_view, 5);
        sViewsWithIds.put(R.id.planning_services_frag_empty_service_text_view, 6);
    }

    public PlanningServicesFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PlanningServicesFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes the content layout field, so there is no separate root field
        // here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.EditText) bindings[4]
            );
        this.planningServicesFragContentLinearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is used, since there are no variables whose changes need separate
                // bits.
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
        // Returns true for any id without storing anything; the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
