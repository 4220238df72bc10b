/*
 * Binds a root LinearLayout and five ball views to one SeverityLevelIndicatorView handler, so that
 * a click on each ball calls one of the handler's five severity methods. Setting the handler
 * through setHandler or setVariable sets dirty bit 0x1 and requests a rebind. invalidateAll sets
 * bit 0x2 instead. executeBindings later takes and clears those bits under the object lock and,
 * when either bit is set, attaches all five click listeners in one pass. Each ball has its own
 * cached listener object, which is reused across rebinds with only its handler reference replaced,
 * and a null handler leaves every ball with no click listener.
 */
package br.com.quameza.libraries.uilibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.libraries.uilibrary.BR;

/**
 * The only variable is the handler, and nothing observable is tracked: onFieldChange always
 * returns false and the base constructor gets a local field count of 0.
 */
public class SeverityLevelIndicatorViewBindingImpl extends SeverityLevelIndicatorViewBinding {

    /**
     * No included layouts are merged into this one, so the mapping step gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view in this layout is located by id alone; all six come from binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // OnClickListener
    private OnClickListenerImpl mHandlerSetGraveSeverityLevelConfigurationAndroidViewViewOnClickListener;
    /**
     * Like the grave-level field just above, each of these holds one ball's reusable listener. It
     * is created lazily in executeBindings the first time a non-null handler is bound, then kept
     * for every later rebind.
     */
    private OnClickListenerImpl1 mHandlerSetVeryLightSeverityLevelConfigurationAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHandlerSetLightSeverityLevelConfigurationAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mHandlerSetSeriousSeverityLevelConfigurationAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mHandlerSetNormalSeverityLevelConfigurationAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the inflated tree from root and fills a six-slot array: slot 0 is the root
     * LinearLayout and slots 1 to 5 are the ball views.
     */
    public SeverityLevelIndicatorViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SeverityLevelIndicatorViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go to the base constructor in the order 5, 1, 4, 2, 3, not in index order.
        // Reordering these arguments would put a view in a different base-class field, and so give
        // it a different severity action.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Mapping has already read these views' binding tags, so clearing them here leaves the
        // tags free once the views are stored in fields.
        this.mboundView0.setTag(null);
        this.severityLevelIndicatorViewFifthBallView.setTag(null);
        this.severityLevelIndicatorViewFirstBallView.setTag(null);
        this.severityLevelIndicatorViewFourthBallView.setTag(null);
        this.severityLevelIndicatorViewSecondBallView.setTag(null);
        this.severityLevelIndicatorViewThirdBallView.setTag(null);
        // Stores this binding on the root view, so a later DataBindingUtil lookup on that view
        // returns this object.
        setRootTag(root);
        // mDirtyFlags starts as all ones and is replaced here by 0x2. The first executeBindings
        // pass therefore runs the listener step even if no handler was ever set, and with no
        // handler that pass sets all five listeners to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment instead of OR is enough: 0x2 alone passes the 0x3 test in
                // executeBindings, so dropping a pending 0x1 loses no work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from setHandler or invalidateAll, counts as pending until the next
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the handler id belongs to this layout; any other id returns false and changes nothing.
     * A value of the wrong type under the handler id fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((br.com.quameza.libraries.uilibrary.components.severitylevelindicatorview.SeverityLevelIndicatorView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable br.com.quameza.libraries.uilibrary.components.severitylevelindicatorview.SeverityLevelIndicatorView Handler) {
        // The field is written before the bit is set, so the pass that sees 0x1 reads the new
        // handler. Null is accepted and, after the rebind, removes every ball's listener.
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
        // Copying and clearing the bits in one locked step means a setHandler that runs during
        // this pass sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all five listeners built in this pass point at the same handler.
        br.com.quameza.libraries.uilibrary.components.severitylevelindicatorview.SeverityLevelIndicatorView handler = mHandler;
        OnClickListenerImpl handlerSetGraveSeverityLevelConfigurationAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 handlerSetVeryLightSeverityLevelConfigurationAndroidViewViewOnClickListener1 = null;
        OnClickListenerImpl4 handlerSetNormalSeverityLevelConfigurationAndroidViewViewOnClickListener4 = null;
        OnClickListenerImpl3 handlerSetSeriousSeverityLevelConfigurationAndroidViewViewOnClickListener3 = null;
        OnClickListenerImpl2 handlerSetLightSeverityLevelConfigurationAndroidViewViewOnClickListener2 = null;

        // 0x3 covers the handler bit and the invalidate bit. For example, after setHandler(h)
        // dirtyFlags is 0x1, and 0x1 & 0x3 is 1, so all five listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null handler this block is skipped and the five locals stay null.
                if (handler != null) {
                    // read handler::setGraveSeverityLevelConfiguration(android.view.View)
                    handlerSetGraveSeverityLevelConfigurationAndroidViewViewOnClickListener = ((mHandlerSetGraveSeverityLevelConfigurationAndroidViewViewOnClickListener == null) ? (mHandlerSetGraveSeverityLevelConfigurationAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerSetGraveSeverityLevelConfigurationAndroidViewViewOnClickListener).setValue(handler);
                    // read handler::setVeryLightSeverityLevelConfiguration(android.view.View)
                    handlerSetVeryLightSeverityLevelConfigurationAndroidViewViewOnClickListener1 = ((mHandlerSetVeryLightSeverityLevelConfigurationAndroidViewViewOnClickListener == null) ? (mHandlerSetVeryLightSeverityLevelConfigurationAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerSetVeryLightSeverityLevelConfigurationAndroidViewViewOnClickListener).setValue(handler);
                    // read handler::setLightSeverityLevelConfiguration(android.view.View)
                    handlerSetLightSeverityLevelConfigurationAndroidViewViewOnClickListener2 = ((mHandlerSetLightSeverityLevelConfigurationAndroidViewViewOnClickListener == null) ? (mHandlerSetLightSeverityLevelConfigurationAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHandlerSetLightSeverityLevelConfigurationAndroidViewViewOnClickListener).setValue(handler);
                    // read handler::setSeriousSeverityLevelConfiguration(android.view.View)
                    handlerSetSeriousSeverityLevelConfigurationAndroidViewViewOnClickListener3 = ((mHandlerSetSeriousSeverityLevelConfigurationAndroidViewViewOnClickListener == null) ? (mHandlerSetSeriousSeverityLevelConfigurationAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mHandlerSetSeriousSeverityLevelConfigurationAndroidViewViewOnClickListener).setValue(handler);
                    // read handler::setNormalSeverityLevelConfiguration(android.view.View)
                    handlerSetNormalSeverityLevelConfigurationAndroidViewViewOnClickListener4 = ((mHandlerSetNormalSeverityLevelConfigurationAndroidViewViewOnClickListener == null) ? (mHandlerSetNormalSeverityLevelConfigurationAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mHandlerSetNormalSeverityLevelConfigurationAndroidViewViewOnClickListener).setValue(handler);
                }
        }
        // batch bindings
        if ((dirtyFlags & 0x3L) != 0) {

            // The pairing of balls to actions is fixed here: first very light, second light, third
            // normal, fourth serious, fifth grave. A null local removes that ball's listener.
            this.severityLevelIndicatorViewFifthBallView.setOnClickListener(handlerSetGraveSeverityLevelConfigurationAndroidViewViewOnClickListener);
            this.severityLevelIndicatorViewFirstBallView.setOnClickListener(handlerSetVeryLightSeverityLevelConfigurationAndroidViewViewOnClickListener1);
            this.severityLevelIndicatorViewFourthBallView.setOnClickListener(handlerSetSeriousSeverityLevelConfigurationAndroidViewViewOnClickListener3);
            this.severityLevelIndicatorViewSecondBallView.setOnClickListener(handlerSetLightSeverityLevelConfigurationAndroidViewViewOnClickListener2);
            this.severityLevelIndicatorViewThirdBallView.setOnClickListener(handlerSetNormalSeverityLevelConfigurationAndroidViewViewOnClickListener4);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler that clicks are forwarded to. It is replaced on each rebind, and no new
         * listener object is created.
         */
        private br.com.quameza.libraries.uilibrary.components.severitylevelindicatorview.SeverityLevelIndicatorView value;
        public OnClickListenerImpl setValue(br.com.quameza.libraries.uilibrary.components.severitylevelindicatorview.SeverityLevelIndicatorView value) {
            this.value = value;
            // Returning null for a null handler makes the caller pass null to setOnClickListener
            // instead of a listener with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked ball view is passed through to the handler unchanged.
            value.setGraveSeverityLevelConfiguration(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to the very light action; executeBindings
     * puts it on the first ball.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private br.com.quameza.libraries.uilibrary.components.severitylevelindicatorview.SeverityLevelIndicatorView value;
        public OnClickListenerImpl1 setValue(br.com.quameza.libraries.uilibrary.components.severitylevelindicatorview.SeverityLevelIndicatorView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.setVeryLightSeverityLevelConfiguration(arg0); 
        }
    }
    /**
     * Forwards to the light action; executeBindings puts it on the second ball.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private br.com.quameza.libraries.uilibrary.components.severitylevelindicatorview.SeverityLevelIndicatorView value;
        public OnClickListenerImpl2 setValue(br.com.quameza.libraries.uilibrary.components.severitylevelindicatorview.SeverityLevelIndicatorView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.setLightSeverityLevelConfiguration(arg0); 
        }
    }
    /**
     * Forwards to the serious action; executeBindings puts it on the fourth ball.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private br.com.quameza.libraries.uilibrary.components.severitylevelindicatorview.SeverityLevelIndicatorView value;
        public OnClickListenerImpl3 setValue(br.com.quameza.libraries.uilibrary.components.severitylevelindicatorview.SeverityLevelIndicatorView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.setSeriousSeverityLevelConfiguration(arg0); 
        }
    }
    /**
     * Forwards to the normal action; executeBindings puts it on the third ball.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private br.com.quameza.libraries.uilibrary.components.severitylevelindicatorview.SeverityLevelIndicatorView value;
        public OnClickListenerImpl4 setValue(br.com.quameza.libraries.uilibrary.components.severitylevelindicatorview.SeverityLevelIndicatorView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.setNormalSeverityLevelConfiguration(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
