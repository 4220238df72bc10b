/*
 * Concrete binding for the viewing_users_dialog_item row: a static id table tells mapBindings
 * which child views to collect, and the private constructor hands them to the parent's final
 * fields by array index. The layout declares no variables or observed fields. The dirty-flag cycle
 * of invalidateAll, hasPendingBindings and executeBindings therefore only sets and clears one bit
 * and writes to no view.
 */
package br.com.quameza.libraries.uilibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.libraries.uilibrary.R;

public class ViewingUsersDialogItemBindingImpl extends ViewingUsersDialogItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These values are slots in the array built by mapBindings: slot 0 is the root, and 1, 2
        // and 3 must match the casts in the private constructor (photo, name, function).
        sViewsWithIds.put(R.id.viewing_users_dialog_item_user_photo_circular_image_view, 1);
        sViewsWithIds.put(R.id.viewing_users_dialog_item_user_name_text_view, 2);
        sViewsWithIds.put(R.id.viewing_users_dialog_item_user_function_text_view, 3);
    }

    public ViewingUsersDialogItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, which are the root plus the three ids registered in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewingUsersDialogItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing in this layout is observed, which is also why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.github.siyamed.shapeimageview.CircularImageView) bindings[1]
            );
        this.serviceInspectionTeamRecycleItem.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every dirty bit, replaces that with 0x1 and
        // schedules a rebind, so hasPendingBindings reports true until executeBindings clears the
        // flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
