/*
 * Concrete binding for the select-responsible dialog: it finds its views once and, having no
 * layout variables, never writes into them. The public constructor walks the view tree with
 * mapBindings, the private one casts each array slot into the base class fields, and invalidateAll
 * then marks the binding dirty and schedules a rebind. executeBindings only clears the dirty flag,
 * so a pending rebind finishes without touching any view.
 */
package br.com.quameza.quameza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.quameza.R;

public class ServiceInspectionFormFilledAddSelectResponsibleDialogBindingImpl extends ServiceInspectionFormFilledAddSelectResponsibleDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so
        // the ids take 1 through 8, which matches the size 9 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.select_responsible_close_icon_container, 1);
        sViewsWithIds.put(R.id.select_responsible_close_icon_image_view, 2);
        sViewsWithIds.put(R.id.select_responsible_search_container_linear_layout, 3);
        sViewsWithIds.put(R.id.select_responsible_search_edit_text, 4);
        sViewsWithIds.put(R.id.select_responsible_search_horizontal_bottom_line, 5);
        sViewsWithIds.put(R.id.empty_select_responsible_text_view, 6);
        sViewsWithIds.put(R.id.select_responsible_recycler_view, 7);
        sViewsWithIds.put(R.id.select_responsible_save_button, 8);
    }
    @NonNull
    private final android.widget.LinearLayout rootLinearLayout;
    /**
     * Starts with all bits set, so the binding counts as dirty from the start; the constructor's
     * invalidateAll then narrows it to 0x1, the only flag this layout uses.
     */
    private long mDirtyFlags = -1L;

    public ServiceInspectionFormFilledAddSelectResponsibleDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ServiceInspectionFormFilledAddSelectResponsibleDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match sViewsWithIds. For example, the TextView registered at 6 is
        // bindings[6], which becomes emptySelectResponsibleTextView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.rootLinearLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag, then setRootTag stores this binding on the root view so
        // it can be found from that view later.
        this.rootLinearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The instance lock guards every access to mDirtyFlags here, in hasPendingBindings and in
        // executeBindings.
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

    /**
     * This layout declares no variables, so nothing is stored and the method returns true for
     * every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With zero local fields passed to the base constructor, there is no observable whose change
     * could need a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no variables there is nothing to write into views, so the pass only resets the
        // dirty flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
