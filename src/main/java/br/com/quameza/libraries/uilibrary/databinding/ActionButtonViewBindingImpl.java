/*
 * Binds the action-button layout. The constructor resolves the inflated hierarchy into an indexed
 * array, and each setter stores its value, raises a dirty bit and asks for a rebind.
 * executeBindings later takes and clears those bits under the object lock. It then pushes the icon
 * into both icon views, the name into both title views, and a click listener that forwards to the
 * handler onto the root layout. One listener object is kept and pointed at each new handler. Bits
 * 0x1, 0x2 and 0x4 track handler, icon and name; 0x8 forces everything.
 */
package br.com.quameza.libraries.uilibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.libraries.uilibrary.BR;
import br.com.quameza.libraries.uilibrary.R;
import br.com.quameza.libraries.uilibrary.components.actionbuttonview.ActionButtonView;

public class ActionButtonViewBindingImpl extends ActionButtonViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the two container ids to slots 5 and 6 of the bindings array; mapBindings fills slots 0
     * to 4 from the layout itself.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_button_view_horizontal_container_linear_layout, 5);
        sViewsWithIds.put(R.id.action_button_view_vertical_container_linear_layout, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mHandlerOnClickActionButtonAndroidViewViewOnClickListener;

    public ActionButtonViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 7 is the size of the bindings array, covering slots 0 to 6.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }
    private ActionButtonViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot order: 0 is the root LinearLayout, 1 and 2 the horizontal title and icon, 3 and 4
        // the vertical icon and title, 5 and 6 the containers. No observable fields are tracked,
        // hence the 0.
        super(bindingComponent, roots[0]
            , 0
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Tags on the mapped views are cleared, while the two containers, found by id, are left as
        // they are.
        this.actionButtonViewHorizontalIconImageView.setTag(null);
        this.actionButtonViewHorizontalMainTitleTextView.setTag(null);
        this.actionButtonViewVerticalIconImageView.setTag(null);
        this.actionButtonViewVerticalMainTitleTextView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(roots);
        // Guarantees that the first executeBindings writes every value, nulls included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x8 alone matches every mask tested in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a setter or invalidateAll has run since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout doesn't declare, so callers can tell the
        // variable was not applied.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            // A value of the wrong type throws ClassCastException here.
            setHandler((br.com.quameza.libraries.uilibrary.components.actionbuttonview.ActionButtonView) variable);
        }
        else if (BR.actionIcon == variableId) {
            setActionIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.actionName == variableId) {
            setActionName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Field, then dirty bit, then notification and rebind, so the scheduled pass sees the new
     * value and its bit.
     */
    public void setHandler(@Nullable br.com.quameza.libraries.uilibrary.components.actionbuttonview.ActionButtonView Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setActionIcon(@Nullable android.graphics.drawable.Drawable ActionIcon) {
        this.mActionIcon = ActionIcon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.actionIcon);
        super.requestRebind();
    }
    public void setActionName(@Nullable java.lang.String ActionName) {
        this.mActionName = ActionName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.actionName);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock, so a setter running meanwhile leaves
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        br.com.quameza.libraries.uilibrary.components.actionbuttonview.ActionButtonView handler = mHandler;
        android.graphics.drawable.Drawable actionIcon = mActionIcon;
        android.view.View.OnClickListener handlerOnClickActionButton = null;
        java.lang.String actionName = mActionName;

        // 0x9 is the handler bit plus the full-rebind bit. Example: after only setActionIcon,
        // flags are 0x2, so only the 0xa block runs and the listener is not touched.
        if ((dirtyFlags & 0x9L) != 0) {
                // A null handler leaves the listener null, so the root ends up with a null
                // listener.
                if (handler != null) {
                    // read handler::onClickActionButton(android.view.View)
                    handlerOnClickActionButton = (((mHandlerOnClickActionButtonAndroidViewViewOnClickListener == null) ? (mHandlerOnClickActionButtonAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickActionButtonAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // Both orientations show the same icon, whichever container is visible.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.actionButtonViewHorizontalIconImageView, actionIcon);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.actionButtonViewVerticalIconImageView, actionIcon);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButtonViewHorizontalMainTitleTextView, actionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButtonViewVerticalMainTitleTextView, actionName);
        }
        // Uses the same 0x9 test as the listener preparation above, so it runs only when that
        // listener was just recomputed.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView0.setOnClickListener(handlerOnClickActionButton);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ActionButtonView value;
        /**
         * Returns null when given null, so a cleared handler yields no listener instead of one
         * that would call a null target.
         */
        public OnClickListenerImpl setValue(ActionButtonView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view, which is the root layout, to the handler.
            this.value.onClickActionButton(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): actionIcon
        flag 2 (0x4L): actionName
        flag 3 (0x8L): null
    flag mapping end*/
}
