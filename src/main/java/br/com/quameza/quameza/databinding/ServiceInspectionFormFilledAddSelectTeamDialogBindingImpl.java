/*
 * Concrete binding for the select-team dialog. It finds its nine views once and, having no layout
 * variables, never writes into them. The public constructor maps the view tree into an array, the
 * private one casts the slots into the base class fields, and invalidateAll schedules a rebind
 * whose pass only clears the dirty flag.
 */
package br.com.quameza.quameza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.quameza.R;

public class ServiceInspectionFormFilledAddSelectTeamDialogBindingImpl extends ServiceInspectionFormFilledAddSelectTeamDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 8 and slot 0 is the root, which gives the array size of 9 passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.select_team_close_icon_container, 1);
        sViewsWithIds.put(R.id.select_team_close_icon_image_view, 2);
        sViewsWithIds.put(R.id.select_team_search_container_linear_layout, 3);
        sViewsWithIds.put(R.id.select_team_search_edit_text, 4);
        sViewsWithIds.put(R.id.select_team_search_horizontal_bottom_line, 5);
        sViewsWithIds.put(R.id.empty_select_responsible_text_view, 6);
        sViewsWithIds.put(R.id.select_team_recycler_view, 7);
        sViewsWithIds.put(R.id.select_team_save_button, 8);
    }
    @NonNull
    private final android.widget.LinearLayout rootLinearLayout;
    /**
     * All bits set at first; the constructor's invalidateAll narrows it to 0x1, the only flag used
     * here.
     */
    private long mDirtyFlags = -1L;

    public ServiceInspectionFormFilledAddSelectTeamDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ServiceInspectionFormFilledAddSelectTeamDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must agree with the slot registered above; for example, slot 4 is the search
        // field, cast to EditText.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.rootLinearLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag before setRootTag records this binding on the root view.
        this.rootLinearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, and hasPendingBindings and executeBindings take the same
        // lock.
        synchronized(this) {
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
        // No variables exist in this layout, so nothing is stored and every id returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag; there is no bound data to write into the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
