/*
 * Connects an InfoActionCardView handler and two strings to the info card layout. infoText goes to
 * the title TextView, actionText goes to the action TextView, and a click on the action container
 * calls the handler's onClickActionCard. Each setter stores its value, sets its own dirty bit (0x1
 * handler, 0x2 infoText, 0x4 actionText) and requests a rebind. executeBindings reads and clears
 * the bits under the lock, then updates only the views whose bits, or the 0x8 bit from
 * invalidateAll, are present. The click listener is created once, cached, and pointed at the
 * current handler.
 */
package br.com.quameza.libraries.uilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.quameza.libraries.uilibrary.BR;
import br.com.quameza.libraries.uilibrary.components.infoactioncardview.InfoActionCardView;

public class InfoActionCardViewBindingImpl extends InfoActionCardViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mHandlerOnClickActionCardAndroidViewViewOnClickListener;

    public InfoActionCardViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings collects 4 views across all roots, and the first root becomes the binding's
        // root in the base class.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private InfoActionCardViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Index order differs from parameter order: index 2 is the action container, 3 the action
        // text and 1 the title text.
        super(bindingComponent, roots[0], 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.infoActionCardActionContainerLinearLayout.setTag(null);
        this.infoActionCardViewActionText.setTag(null);
        this.infoActionCardViewTitleText.setTag(null);
        mboundView0 = (android.widget.RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 falls inside every mask used by executeBindings (0x9, 0xa, 0xc), so a
                // full invalidation refreshes the listener and both texts.
                mDirtyFlags = 0x8L;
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
        // An unknown id returns false and changes nothing; a value of the wrong type throws on the
        // cast.
        if (BR.handler == variableId) {
            setHandler((InfoActionCardView) variable);
        }
        else if (BR.infoText == variableId) {
            setInfoText((String) variable);
        }
        else if (BR.actionText == variableId) {
            setActionText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable InfoActionCardView Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setInfoText(@Nullable String InfoText) {
        this.mInfoText = InfoText;
        synchronized(this) {
            // Only bit 0x2 is added, so the next pass rewrites the title text and leaves the
            // action text and listener unless their own bits are set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.infoText);
        super.requestRebind();
    }

    @Override
    public void setActionText(@Nullable String ActionText) {
        this.mActionText = ActionText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.actionText);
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
            // Copy and reset happen under the lock, so setters racing with this pass set bits for
            // the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        InfoActionCardView handler = mHandler;
        java.lang.String infoText = mInfoText;
        java.lang.String actionText = mActionText;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // infoText
        java.lang.String infoTextInfoActionCardViewTitleTextAndroidStringInfoActionCardTitle = null;
        // handler
        OnClickListenerImpl handlerOnClickActionCardAndroidViewViewOnClickListener = null;
        // actionText
        java.lang.String actionTextInfoActionCardViewActionTextAndroidStringInfoActionCardPrimaryLabel = null;



        handlerJavaLangObjectNull = (handler) != (null);
        // Mask 0x9 combines the handler bit with the invalidation bit; the listener is prepared
        // only if a handler exists, otherwise the local stays null.
        if (((dirtyFlags & 0x9L) != 0) && handlerJavaLangObjectNull) {

            // reuse the cached listener when present
            handlerOnClickActionCardAndroidViewViewOnClickListener = mHandlerOnClickActionCardAndroidViewViewOnClickListener;
            if (handlerOnClickActionCardAndroidViewViewOnClickListener == null) {
                handlerOnClickActionCardAndroidViewViewOnClickListener = new OnClickListenerImpl();
                mHandlerOnClickActionCardAndroidViewViewOnClickListener = handlerOnClickActionCardAndroidViewViewOnClickListener;
            }
            handlerOnClickActionCardAndroidViewViewOnClickListener = handlerOnClickActionCardAndroidViewViewOnClickListener.setValue(handler);
        }
        // Example: after setInfoText("A") alone, dirtyFlags is 0x2. 0x2 & 0xa is nonzero, so the
        // title gets "A"; 0x2 & 0xc and 0x2 & 0x9 are zero, so the action text and listener stay
        // as they were.
        if ((dirtyFlags & 0xaL) != 0) {

            infoTextInfoActionCardViewTitleTextAndroidStringInfoActionCardTitle = infoText;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            actionTextInfoActionCardViewActionTextAndroidStringInfoActionCardPrimaryLabel = actionText;
        }
        // This also runs with a null handler, passing null to remove a listener set by an earlier
        // pass.
        if ((dirtyFlags & 0x9L) != 0) {

            this.infoActionCardActionContainerLinearLayout.setOnClickListener(handlerOnClickActionCardAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs on bit 0x4 or 0x8; a null actionText is handed to the adapter unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoActionCardViewActionText, actionTextInfoActionCardViewActionTextAndroidStringInfoActionCardPrimaryLabel);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoActionCardViewTitleText, infoTextInfoActionCardViewTitleTextAndroidStringInfoActionCardTitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * onClick dereferences this value. executeBindings attaches the listener only when
         * setValue returned it, which requires a non-null handler.
         */
        private InfoActionCardView value;
        public OnClickListenerImpl setValue(InfoActionCardView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickActionCard(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): infoText
        flag 2 (0x4L): actionText
        flag 3 (0x8L): null
    flag mapping end*/
}
