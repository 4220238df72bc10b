/*
 * Binds an IncreaseDecreaseButtonsView handler to a three-view layout (a LinearLayout container
 * and two TextViews), so that clicks on the two text views call the handler's decrease and
 * increase methods. setHandler stores the handler, sets dirty bit 0x1 and requests a rebind.
 * executeBindings later reads and clears the dirty bits under the object lock. If bit 0x1 or 0x2
 * was set, it attaches or clears both click listeners. The two listener objects are created once,
 * cached in fields, and pointed at the current handler on each rebind.
 */
package br.com.quameza.libraries.uilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.quameza.libraries.uilibrary.BR;
import br.com.quameza.libraries.uilibrary.components.increasedecreasebuttonsview.IncreaseDecreaseButtonsView;

public class IncreaseDecreaseButtonsViewBindingImpl extends IncreaseDecreaseButtonsViewBinding {

    /**
     * Both values are null, so mapBindings gets no included layouts and no extra id lookups for
     * this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    private OnClickListenerImpl mHandlerOnPressDecreaseButtonAndroidViewViewOnClickListener;
    /**
     * The cached listeners live as long as the binding; a rebind only changes the handler they
     * forward to.
     */
    private OnClickListenerImpl1 mHandlerOnPressIncreaseButtonAndroidViewViewOnClickListener;

    public IncreaseDecreaseButtonsViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views from the root; the private constructor casts index 0 to the
        // container LinearLayout and indexes 1 and 2 to the less and more TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncreaseDecreaseButtonsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags are cleared once the views are captured; setRootTag then links the root view
        // back to this binding.
        this.increaseDecreaseButtonsViewContainerLinearLayout.setTag(null);
        this.increaseDecreaseButtonsViewLessButtonTextView.setTag(null);
        this.increaseDecreaseButtonsViewMoreButtonTextView.setTag(null);
        setRootTag(root);
        // Schedules a first executeBindings pass; with no handler set yet, that pass sets both
        // click listeners to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x2 (mapped to "null" below) lies inside the
                // 0x3 mask in executeBindings, so a full invalidation always reaches the listener
                // step.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the handler id is accepted; any other id returns false, and a value that is not an
        // IncreaseDecreaseButtonsView throws ClassCastException on the cast.
        if (BR.handler == variableId) {
            setHandler((IncreaseDecreaseButtonsView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable IncreaseDecreaseButtonsView Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // OR keeps bits already set by other pending changes until executeBindings consumes
            // them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observable fields exist and this
        // never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset happen together under the lock. A setter running concurrently then
            // sets a fresh bit for the next pass instead of having it wiped unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        IncreaseDecreaseButtonsView handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        OnClickListenerImpl handlerOnPressDecreaseButtonAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 handlerOnPressIncreaseButtonAndroidViewViewOnClickListener = null;



        handlerJavaLangObjectNull = (handler) != (null);
        // Listeners are prepared only when a bit in 0x3 is set and a handler exists; with a null
        // handler both locals stay null.
        if (((dirtyFlags & 0x3L) != 0) && handlerJavaLangObjectNull) {

            // reuse the cached listeners when present
            handlerOnPressDecreaseButtonAndroidViewViewOnClickListener = mHandlerOnPressDecreaseButtonAndroidViewViewOnClickListener;
            if (handlerOnPressDecreaseButtonAndroidViewViewOnClickListener == null) {
                handlerOnPressDecreaseButtonAndroidViewViewOnClickListener = new OnClickListenerImpl();
                mHandlerOnPressDecreaseButtonAndroidViewViewOnClickListener = handlerOnPressDecreaseButtonAndroidViewViewOnClickListener;
            }
            // setValue returns null for a null handler and the listener itself otherwise.
            handlerOnPressDecreaseButtonAndroidViewViewOnClickListener = handlerOnPressDecreaseButtonAndroidViewViewOnClickListener.setValue(handler);

            handlerOnPressIncreaseButtonAndroidViewViewOnClickListener = mHandlerOnPressIncreaseButtonAndroidViewViewOnClickListener;
            if (handlerOnPressIncreaseButtonAndroidViewViewOnClickListener == null) {
                handlerOnPressIncreaseButtonAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                mHandlerOnPressIncreaseButtonAndroidViewViewOnClickListener = handlerOnPressIncreaseButtonAndroidViewViewOnClickListener;
            }
            handlerOnPressIncreaseButtonAndroidViewViewOnClickListener = handlerOnPressIncreaseButtonAndroidViewViewOnClickListener.setValue(handler);
        }
        // This block also runs with a null handler. Example: after setHandler(null), dirtyFlags is
        // 0x1, the block above is skipped, both locals are null, and both earlier listeners are
        // removed.
        if ((dirtyFlags & 0x3L) != 0) {

            this.increaseDecreaseButtonsViewLessButtonTextView.setOnClickListener(handlerOnPressDecreaseButtonAndroidViewViewOnClickListener);
            this.increaseDecreaseButtonsViewMoreButtonTextView.setOnClickListener(handlerOnPressIncreaseButtonAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * onClick dereferences this value. executeBindings attaches the listener only when
         * setValue returned it, which requires a non-null handler.
         */
        private IncreaseDecreaseButtonsView value;
        public OnClickListenerImpl setValue(IncreaseDecreaseButtonsView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPressDecreaseButton(arg0); 
        }
    }
    /**
     * Follows the same pattern as OnClickListenerImpl, but forwards clicks on the more button to
     * onPressIncreaseButton.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private IncreaseDecreaseButtonsView value;
        public OnClickListenerImpl1 setValue(IncreaseDecreaseButtonsView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPressIncreaseButton(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
flag mapping end*/
}
