/*
 * Wires the support dialog's two action texts to a MainMenu handler: the cancel text calls
 * clickToCancelCall and the go-to-phone text calls clickToMakeAPhoneCall. setHandler stores the
 * handler, sets bit 0x1 and requests a rebind; executeBindings takes and clears the bits under
 * lock and, when 0x1 or the invalidate-all bit 0x2 is set, reassigns both listeners. Each listener
 * is a cached object retargeted on every pass, and a null handler clears both.
 */
package br.com.quameza.quameza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.quameza.R;

public class UserSupportCallSupportDialogBindingImpl extends UserSupportCallSupportDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The five views without expressions get fixed slots 3 to 7; slot 0 is the root, 1 the
        // go-to-phone text and 2 the cancel text.
        sViewsWithIds.put(R.id.call_user_support_dialog_relative_layout, 3);
        sViewsWithIds.put(R.id.call_user_support_dialog_msg_value_text_view, 4);
        sViewsWithIds.put(R.id.call_user_support_dialog_ddd_information, 5);
        sViewsWithIds.put(R.id.call_user_support_ddd_text_view, 6);
        sViewsWithIds.put(R.id.call_user_support_ddd_edit_text, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private OnClickListenerImpl mHandlerClickToCancelCallAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mHandlerClickToMakeAPhoneCallAndroidViewViewOnClickListener;

    public UserSupportCallSupportDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count, indices 0 to 7 as cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UserSupportCallSupportDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order must match the base constructor's parameters: slot 2 is the cancel text and slot 1
        // the go-to-phone text, not ascending order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (br.com.quameza.quameza.views.QuamezaTextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Only the two clickable texts and the root had their tags cleared, as they are the ones
        // bound here.
        this.callUserSupportCancelTextView.setTag(null);
        this.callUserSupportGoToPhoneTextView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first pass, so both listeners are set, to null if no handler has arrived yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit and lies inside the 0x3 mask used by
                // executeBindings.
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
        // 54 is the only variable id accepted; any other id returns false.
        if (54 == variableId) {
            setHandler((br.com.quameza.quameza.mainmenu.MainMenu) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable br.com.quameza.quameza.mainmenu.MainMenu Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // The handler bit must be set before the rebind request so the next pass reassigns
            // both listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock lets a setter racing this pass set bits for a
            // later pass instead of losing them.
            mDirtyFlags = 0;
        }
        br.com.quameza.quameza.mainmenu.MainMenu handler = mHandler;
        OnClickListenerImpl handlerClickToCancelCallAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 handlerClickToMakeAPhoneCallAndroidViewViewOnClickListener = null;

        // 0x3 covers the handler bit and the invalidate-all bit; after setHandler the flags are
        // 0x1, and 0x1 & 0x3 = 0x1, so the listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null handler leaves both listeners null, so the assignments below remove the
                // click listeners.
                if (handler != null) {
                    // read handler::clickToCancelCall
                    handlerClickToCancelCallAndroidViewViewOnClickListener = (((mHandlerClickToCancelCallAndroidViewViewOnClickListener == null) ? (mHandlerClickToCancelCallAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerClickToCancelCallAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::clickToMakeAPhoneCall
                    handlerClickToMakeAPhoneCallAndroidViewViewOnClickListener = (((mHandlerClickToMakeAPhoneCallAndroidViewViewOnClickListener == null) ? (mHandlerClickToMakeAPhoneCallAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerClickToMakeAPhoneCallAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Applied outside the null check, so both views always get the current, possibly null,
            // listener.
            this.callUserSupportCancelTextView.setOnClickListener(handlerClickToCancelCallAndroidViewViewOnClickListener);
            this.callUserSupportGoToPhoneTextView.setOnClickListener(handlerClickToMakeAPhoneCallAndroidViewViewOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private br.com.quameza.quameza.mainmenu.MainMenu value;
        /**
         * Returning null for a null value lets executeBindings retarget the cached listener and
         * get null for no handler in one expression.
         */
        public OnClickListenerImpl setValue(br.com.quameza.quameza.mainmenu.MainMenu value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click, with the clicked view, to the handler's cancel method.
            this.value.clickToCancelCall(view); 
        }
    }
    /**
     * Same shape as OnClickListenerImpl, but a separate class, because its onClick calls a
     * different handler method.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private br.com.quameza.quameza.mainmenu.MainMenu value;
        public OnClickListenerImpl1 setValue(br.com.quameza.quameza.mainmenu.MainMenu value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click, with the clicked view, to the handler's phone-call method.
            this.value.clickToMakeAPhoneCall(view); 
        }
    }
}
