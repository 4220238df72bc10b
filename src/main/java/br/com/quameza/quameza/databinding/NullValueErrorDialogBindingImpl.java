/*
 * Wires the dialog's inner LinearLayout to the handler's onPressGoToLogin. Construction maps the
 * three bound views, clears their tags and marks everything dirty. setHandler, or setVariable with
 * id 54, records the change in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those flags under the lock and installs or removes the click listener. A single
 * OnClickListenerImpl is kept and pointed at each new handler instead of being created on every
 * rebind.
 */
package br.com.quameza.quameza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.quameza.R;
import br.com.quameza.quameza.nullvalueerrordialog.NullValueErrorDialog;

public class NullValueErrorDialogBindingImpl extends NullValueErrorDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 2 of the bindings array holds this view; slots 0 and 1 are the two LinearLayouts,
        // which the private constructor casts.
        sViewsWithIds.put(R.id.login_frag_join_text_view, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    private OnClickListenerImpl mHandlerOnPressGoToLoginAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 means the handler changed and 0x2 means a full rebind; the constructor's call to
     * invalidateAll replaces the initial value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public NullValueErrorDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NullValueErrorDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 54 is accepted; any other id leaves the binding untouched and returns false.
        if (54 == variableId) {
            setHandler((NullValueErrorDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable NullValueErrorDialog Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset inside the lock, so a setHandler that runs during this
        // call sets bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NullValueErrorDialog Handler = mHandler;
        OnClickListenerImpl HandlerOnPressGoToLoginAndroidViewViewOnClickListener = null;

        // Either bit triggers the rebind: after construction 0x2 & 0x3 = 2, and after setHandler
        // 0x1 & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Handler != null) {
                    // read Handler::onPressGoToLogin
                    HandlerOnPressGoToLoginAndroidViewViewOnClickListener = mHandlerOnPressGoToLoginAndroidViewViewOnClickListener;
                    if (mHandlerOnPressGoToLoginAndroidViewViewOnClickListener == null) {
                        HandlerOnPressGoToLoginAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        mHandlerOnPressGoToLoginAndroidViewViewOnClickListener = HandlerOnPressGoToLoginAndroidViewViewOnClickListener;
                    }
                    HandlerOnPressGoToLoginAndroidViewViewOnClickListener = HandlerOnPressGoToLoginAndroidViewViewOnClickListener.setValue(Handler);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // When the handler is null the listener stays null, so this call removes any earlier
            // click listener from mboundView1.
            this.mboundView1.setOnClickListener(HandlerOnPressGoToLoginAndroidViewViewOnClickListener);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private NullValueErrorDialog value;
        public OnClickListenerImpl setValue(NullValueErrorDialog value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener and clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPressGoToLogin(arg0); 
        }
    }
}
