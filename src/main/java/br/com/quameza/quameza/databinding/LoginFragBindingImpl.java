/*
 * Binds the login_frag layout to a LoginFragment handler by making the handler's login method the
 * submit button's click listener. Construction maps the 16 views of the tree into an array, hands
 * them to the abstract parent, clears the tags used for mapping and forces a first bind with
 * invalidateAll. After that, setHandler (or setVariable with id 54) sets a dirty bit and requests
 * a rebind. executeBindings then consumes the bits under the object's lock and reinstalls the
 * listener. A single reusable OnClickListenerImpl forwards clicks to whichever handler was bound
 * last.
 */
package br.com.quameza.quameza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.quameza.R;

public class LoginFragBindingImpl extends LoginFragBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 and 1 are absent because
        // the root and the submit button are reached through their binding tags, not ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_frag_general_container_relativelayout, 2);
        sViewsWithIds.put(R.id.login_frag_top_header_relative_layout, 3);
        sViewsWithIds.put(R.id.login_frag_logo_image_view, 4);
        sViewsWithIds.put(R.id.login_frag_subtitle_text_view, 5);
        sViewsWithIds.put(R.id.login_frag_loading_gif_image_view, 6);
        sViewsWithIds.put(R.id.login_frag_form_container_linear_layout, 7);
        sViewsWithIds.put(R.id.login_frag_email_text_input_layout, 8);
        sViewsWithIds.put(R.id.login_frag_email, 9);
        sViewsWithIds.put(R.id.login_frag_password_text_input_layout, 10);
        sViewsWithIds.put(R.id.login_frag_password, 11);
        sViewsWithIds.put(R.id.login_frag_bottom_container_relative_layout, 12);
        sViewsWithIds.put(R.id.login_frag_password_lost_textview, 13);
        sViewsWithIds.put(R.id.login_frag_forgot_password_text_view, 14);
        sViewsWithIds.put(R.id.login_frag_sync_info_text_view, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Created lazily on the first bind with a non-null handler, then reused with only its target
     * replaced.
     */
    private OnClickListenerImpl mHandlerLoginAndroidViewViewOnClickListener;

    public LoginFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: slots 0 to 15 cover the root, the tagged submit button and the 14
        // id entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LoginFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (pl.droidsonroids.gif.GifImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[3]
            );
        // Clears the tag used to locate the button during mapping.
        this.loginFragSubmitButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit so the first bind runs even before any handler is set,
        // which installs a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x2 alone is enough, because executeBindings only
                // tests 0x3, that is, either bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending; the initial all-ones value also counts until the
            // first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 54 is the only variable id this binding accepts; any other id returns false and leaves
        // the handler unchanged.
        if (54 == variableId) {
            setHandler((br.com.quameza.quameza.login.LoginFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable br.com.quameza.quameza.login.LoginFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // ORing keeps a pending 0x2 from invalidateAll; either bit later triggers the same
            // listener update.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers that the handler changed; the view update itself waits for the
        // requested rebind.
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so no field change ever
        // dirties this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears under the lock, so a setHandler call that arrives during the bind
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        br.com.quameza.quameza.login.LoginFragment handler = mHandler;
        android.view.View.OnClickListener handlerLoginAndroidViewViewOnClickListener = null;

        // Example: a setHandler call while invalidateAll is still pending gives dirtyFlags 0x3,
        // and 0x3 & 0x3 is nonzero; a null handler skips the inner block and leaves the listener
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
                // read handler::login
                if (handler != null) {
                    // setValue returns the same instance for a non-null handler, so the cached
                    // field object is reused across handlers.
                    handlerLoginAndroidViewViewOnClickListener = (((mHandlerLoginAndroidViewViewOnClickListener == null) ? (mHandlerLoginAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerLoginAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Also runs with a null listener, which removes any click listener from the button.
            this.loginFragSubmitButton.setOnClickListener(handlerLoginAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private br.com.quameza.quameza.login.LoginFragment value;
        public OnClickListenerImpl setValue(br.com.quameza.quameza.login.LoginFragment value) {
            this.value = value;
            // Returning null for a null target lets the caller install no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls login on the stored handler with the clicked view.
            this.value.login(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
