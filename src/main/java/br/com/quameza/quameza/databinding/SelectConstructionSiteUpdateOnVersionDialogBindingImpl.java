/*
 * Wires the update-on-version dialog's views to its three variables through a bitmask of dirty
 * flags. The constructor collects the views into an indexed array, hands them to the parent,
 * clears their tags and marks everything dirty. Each setter stores its value, sets one bit,
 * notifies property observers and requests a rebind. executeBindings later takes and clears the
 * bits under a lock and touches only the views whose inputs changed. The handler bit drives both
 * click listeners, and each version string drives one text view. The listeners are reused objects
 * that forward clicks to the current handler.
 */
package br.com.quameza.quameza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.quameza.quameza.R;
import br.com.quameza.quameza.checkplaystoreversiondialog.CheckPlayStoreVersionDialog;

public class SelectConstructionSiteUpdateOnVersionDialogBindingImpl extends SelectConstructionSiteUpdateOnVersionDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of four views that carry no binding expression to slots 5 to 8 of the
        // bindings array; slot 0 is the root and slots 1 to 4 are the views the constructor takes
        // as bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.update_on_version_dialog_relative_layout, 5);
        sViewsWithIds.put(R.id.update_on_version_dialog_question_msg_value_text_view, 6);
        sViewsWithIds.put(R.id.update_on_version_dialog_separation_line, 7);
        sViewsWithIds.put(R.id.end_date_confirmation_dialog_second_separation_line_linear_layout, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl1 mHandlerClickToCancelAndroidViewViewOnClickListener;
    private OnClickListenerImpl mHandlerClickToGoToPlayStoreAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public SelectConstructionSiteUpdateOnVersionDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, covering slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SelectConstructionSiteUpdateOnVersionDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable objects are watched, which is why onFieldChange never
        // has work to do.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (br.com.quameza.quameza.views.QuamezaTextView) bindings[1]
            , (br.com.quameza.quameza.views.QuamezaTextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (br.com.quameza.quameza.views.QuamezaTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags on the root and on the four views that carry binding expressions; these
        // are the views cast from slots 0 to 4.
        this.mboundView0.setTag(null);
        this.updateOnVersionCancelTextView.setTag(null);
        this.updateOnVersionDialogMsgValueTextView.setTag(null);
        this.updateOnVersionDialogUpdateTextView.setTag(null);
        this.updateOnVersionDialogUserVersionTextView.setTag(null);
        setRootTag(root);
        // Forces the first pass to write every bound view, even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask tested in executeBindings (0x9, 0xc, 0xa), so a full
                // invalidation runs all three update blocks; with no variables set, both listeners
                // become null and both texts are set to null.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count; the layout includes no child bindings that
            // would need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id is routed to its typed setter, and a value of the wrong type fails at the
        // cast; any other id returns false so callers know the variable is not part of this
        // layout.
        if (54 == variableId) {
            setHandler((CheckPlayStoreVersionDialog) variable);
        }
        else if (177 == variableId) {
            setUserVersionText((String) variable);
        }
        else if (8 == variableId) {
            setAppVersionText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable CheckPlayStoreVersionDialog Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Setting the handler marks bit 0x1, so the next pass refreshes only the click
            // listeners and leaves the texts alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        // Several setter calls before the pass accumulate their bits and are applied together in
        // one executeBindings run.
        super.requestRebind();
    }
    @Override
    public void setUserVersionText(@Nullable String UserVersionText) {
        this.mUserVersionText = UserVersionText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }
    @Override
    public void setAppVersionText(@Nullable String AppVersionText) {
        this.mAppVersionText = AppVersionText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change report never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a copy of the flags and clears them inside the lock, so a setter called during
            // this pass sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CheckPlayStoreVersionDialog handler = mHandler;
        java.lang.String userVersionText = mUserVersionText;
        java.lang.String appVersionText = mAppVersionText;
        android.view.View.OnClickListener handlerClickToGoToPlayStoreAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerClickToCancelAndroidViewViewOnClickListener = null;

        // Example: after only setUserVersionText, the flags are 0x2; 0x2&0x9 and 0x2&0xc are 0,
        // while 0x2&0xa is 2, so only the user version view is rewritten.
        if ((dirtyFlags & 0x9L) != 0) {
                // A null handler leaves both listeners null, which removes click handling from
                // both buttons. Otherwise each listener object is created once and then reused,
                // with setValue pointing it at the current handler.
                if (handler != null) {
                    // read handler::clickToGoToPlayStore
                    handlerClickToGoToPlayStoreAndroidViewViewOnClickListener = (((mHandlerClickToGoToPlayStoreAndroidViewViewOnClickListener == null) ? (mHandlerClickToGoToPlayStoreAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerClickToGoToPlayStoreAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::clickToCancel
                    handlerClickToCancelAndroidViewViewOnClickListener = (((mHandlerClickToCancelAndroidViewViewOnClickListener == null) ? (mHandlerClickToCancelAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerClickToCancelAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The cancel view forwards to clickToCancel, and the update view forwards to
            // clickToGoToPlayStore.
            this.updateOnVersionCancelTextView.setOnClickListener(handlerClickToCancelAndroidViewViewOnClickListener);
            this.updateOnVersionDialogUpdateTextView.setOnClickListener(handlerClickToGoToPlayStoreAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // appVersionText goes to the message value view; the user version view is fed
            // separately below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateOnVersionDialogMsgValueTextView, appVersionText);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateOnVersionDialogUserVersionTextView, userVersionText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Handler captured by the last setValue call; onClick dereferences it without a null
         * check.
         */
        private CheckPlayStoreVersionDialog value;
        public OnClickListenerImpl1 setValue(CheckPlayStoreVersionDialog value) {
            this.value = value;
            // Returning null for a null handler lets the caller install no listener at all, rather
            // than one that would fail on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through to the handler's cancel method.
            this.value.clickToCancel(arg0); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private CheckPlayStoreVersionDialog value;
        /**
         * Same contract as the cancel listener: the object returns itself only when it holds a
         * non-null handler.
         */
        public OnClickListenerImpl setValue(CheckPlayStoreVersionDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through to the handler's Play Store method.
            this.value.clickToGoToPlayStore(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): userVersionText
        flag 2 (0x4L): appVersionText
        flag 3 (0x8L): null
    flag mapping end*/
}
