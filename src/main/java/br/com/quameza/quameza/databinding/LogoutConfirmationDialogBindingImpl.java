/*
 * Binds the logout confirmation layout to a MainMenu handler, turning its cancelLogoutListener and
 * confirmLogoutListener methods into click listeners on the cancel and confirm text views.
 * Construction maps 5 views into an array, passes them to the parent, clears the mapping tags and
 * calls invalidateAll for a first bind. setHandler (or setVariable with id 54) sets dirty bit 0x1
 * and requests a rebind. executeBindings then takes the bits under the lock and refreshes both
 * listeners together. Two reusable listener classes, one for each method, forward clicks to the
 * latest handler.
 */
package br.com.quameza.quameza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.quameza.R;

public class LogoutConfirmationDialogBindingImpl extends LogoutConfirmationDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the layout and the message view are looked up by id, at slots 3 and 4; slots 0 to 2
        // hold the root and the two clickable views, reached through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logout_confirmation_dialog_relative_layout, 3);
        sViewsWithIds.put(R.id.logout_confirmation_dialog_msg_value_text_view, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Keeps one cached listener per button, created on the first non-null bind and retargeted
     * afterwards.
     */
    private OnClickListenerImpl mHandlerCancelLogoutListenerAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mHandlerConfirmLogoutListenerAndroidViewViewOnClickListener;

    public LogoutConfirmationDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 slots are the root, cancel, confirm, layout and message views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LogoutConfirmationDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (br.com.quameza.quameza.views.QuamezaTextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            );
        // Clears the tags used to find the two buttons once mapping is done.
        this.logoutConfirmationDialogCancelButtonLogoutTextView.setTag(null);
        this.logoutConfirmationDialogConfirmButtonLogoutTextView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces an initial bind with bit 0x2, so both buttons get a null listener until a handler
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits; 0x2 alone satisfies the 0x3 test in executeBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 54 is accepted and routed to setHandler; the cast throws ClassCastException for
        // a non-null value that is not a MainMenu.
        if (54 == variableId) {
            setHandler((br.com.quameza.quameza.mainmenu.MainMenu) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable br.com.quameza.quameza.mainmenu.MainMenu Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // ORing preserves a pending full invalidation.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets together under the lock, so setHandler calls made after this point
            // are picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        br.com.quameza.quameza.mainmenu.MainMenu handler = mHandler;
        android.view.View.OnClickListener handlerCancelLogoutListenerAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerConfirmLogoutListenerAndroidViewViewOnClickListener = null;

        // Either bit (0x1 for the handler, 0x2 for invalidate) refreshes both listeners; for
        // example, a setHandler call alone since the last bind gives 0x1, and 0x1 & 0x3 = 0x1.
        if ((dirtyFlags & 0x3L) != 0) {
                // read handler::cancelLogoutListener
                if (handler != null) {
                    // Both branches test the same handler, so the two listeners are either both
                    // set or both null.
                    handlerCancelLogoutListenerAndroidViewViewOnClickListener = (((mHandlerCancelLogoutListenerAndroidViewViewOnClickListener == null) ? (mHandlerCancelLogoutListenerAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerCancelLogoutListenerAndroidViewViewOnClickListener).setValue(handler));
                }
                // read handler::confirmLogoutListener
                if (handler != null) {
                    handlerConfirmLogoutListenerAndroidViewViewOnClickListener = (((mHandlerConfirmLogoutListenerAndroidViewViewOnClickListener == null) ? (mHandlerConfirmLogoutListenerAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerConfirmLogoutListenerAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.logoutConfirmationDialogCancelButtonLogoutTextView.setOnClickListener(handlerCancelLogoutListenerAndroidViewViewOnClickListener);
            // Both setters run even with null listeners, which clears the buttons' click handling
            // when the handler is null.
            this.logoutConfirmationDialogConfirmButtonLogoutTextView.setOnClickListener(handlerConfirmLogoutListenerAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private br.com.quameza.quameza.mainmenu.MainMenu value;
        public OnClickListenerImpl setValue(br.com.quameza.quameza.mainmenu.MainMenu value) {
            this.value = value;
            // A null target yields a null listener rather than one that would call through null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler's cancel method.
            this.value.cancelLogoutListener(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private br.com.quameza.quameza.mainmenu.MainMenu value;
        public OnClickListenerImpl1 setValue(br.com.quameza.quameza.mainmenu.MainMenu value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler's confirm method.
            this.value.confirmLogoutListener(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
