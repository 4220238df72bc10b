/*
 * Wires the dialog's close image view to the handler's closeDialog method through one reusable
 * click listener. setHandler stores the handler, sets dirty bit 0x1 and schedules a rebind.
 * executeBindings then installs a listener aimed at that handler, or sets the listener to null
 * when the handler is null. The constructor's invalidateAll sets bit 0x2, so the first pass runs
 * the same update with whatever handler is present.
 */
package br.com.quameza.libraries.uilibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.libraries.uilibrary.BR;
import br.com.quameza.libraries.uilibrary.R;

public class ViewingUsersDialogBindingImpl extends ViewingUsersDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 4 are filled by id. The constructor reads slot 0 as the root layout and slot
        // 1 as the close image view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewing_users_dialog_search_horizontal_bottom_line_linear_layout, 2);
        sViewsWithIds.put(R.id.viewing_users_dialog_recycler, 3);
        sViewsWithIds.put(R.id.viewing_users_dialog_btn_members_close_dialog, 4);
    }
    @NonNull
    private final android.widget.LinearLayout rootLinearLayout;
    /**
     * Created on the first pass that has a non-null handler and reused on later passes, where only
     * its target is replaced.
     */
    private OnClickListenerImpl mHandlerCloseDialogAndroidViewViewOnClickListener;

    public ViewingUsersDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 5 covers indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewingUsersDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.rootLinearLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLinearLayout.setTag(null);
        this.viewingUsersDialogCloseMembersDialogImageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask, so this bit alone makes the next pass set the
                // listener.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id it does not handle. A non-null variable of another type throws
        // ClassCastException at the cast.
        if (BR.handler == variableId) {
            setHandler((br.com.quameza.libraries.uilibrary.components.viewinguserdialog.ViewingUsersDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable br.com.quameza.libraries.uilibrary.components.viewinguserdialog.ViewingUsersDialog Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        br.com.quameza.libraries.uilibrary.components.viewinguserdialog.ViewingUsersDialog handler = mHandler;
        // Stays null when the handler is null. The image view then gets a null listener, which
        // removes any earlier one.
        android.view.View.OnClickListener handlerCloseDialogAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Example: with a handler set, the first pass creates an OnClickListenerImpl.
                // Later passes reuse it, and setValue only replaces its target.
                if (handler != null) {
                    // read handler::closeDialog
                    handlerCloseDialogAndroidViewViewOnClickListener = (((mHandlerCloseDialogAndroidViewViewOnClickListener == null) ? (mHandlerCloseDialogAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerCloseDialogAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // This is the same mask as above, so the listener is assigned again on every pass where
        // the handler bit or the full-refresh bit is set.
        if ((dirtyFlags & 0x3L) != 0) {

            this.viewingUsersDialogCloseMembersDialogImageView.setOnClickListener(handlerCloseDialogAndroidViewViewOnClickListener);
        }
    }
    /**
     * Static nested listener that keeps its target in a field rather than holding a reference to
     * the binding.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private br.com.quameza.libraries.uilibrary.components.viewinguserdialog.ViewingUsersDialog value;
        public OnClickListenerImpl setValue(br.com.quameza.libraries.uilibrary.components.viewinguserdialog.ViewingUsersDialog value) {
            this.value = value;
            // Returns null for a null value so that the caller installs no listener. Otherwise it
            // returns itself so the result can go straight to setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Depends on setValue having received a non-null handler. Because setValue returns
            // null for a null handler, any listener that gets installed has a non-null target.
            this.value.closeDialog(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
