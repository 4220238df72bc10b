/*
 * Drives the not-synchronized dialog from its handler. The status text shows
 * main_menu_connection_online in green_online when handler.isOnline() is true, and
 * main_menu_connection_offline in gray_medium otherwise. Clicking the sync container calls
 * showSynchronizationDialog, and clicking the back container calls goToSelectConstructionSites.
 * setHandler stores the handler, sets dirty bit 0x1 and requests a rebind, while invalidateAll
 * sets 0x2. executeBindings snapshots and clears the flags under the lock, then rewrites both
 * listeners, the text and the color when either bit is set.
 */
package br.com.quameza.quameza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.quameza.R;

public class NotSynchronizedByConstructionSiteDialogBindingImpl extends NotSynchronizedByConstructionSiteDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the divider is looked up by id, landing in bindings[4]; the other four views fill
        // slots 0 to 3 by their binding tags.
        sViewsWithIds.put(R.id.main_menu_horizontal_line, 4);
    }
    // listeners
    @Nullable
    private OnClickListenerImpl1 mHandlerGoToSelectConstructionSitesAndroidViewViewOnClickListener;
    /**
     * Same reuse scheme as the other listener, for the sync container.
     */
    @Nullable
    private OnClickListenerImpl mHandlerShowSynchronizationDialogAndroidViewViewOnClickListener;

    public NotSynchronizedByConstructionSiteDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 status text, 2 sync container, 3 back container, 4 divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NotSynchronizedByConstructionSiteDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mainMenuDialogBackToSelectConstructionSiteLinearLayout.setTag(null);
        this.mainMenuDialogSyncDataContainerLinearLayout.setTag(null);
        this.mainMenuDialogUserConnectionStatusTextView.setTag(null);
        this.syncDialogSynchronizingContainerLinearLayout.setTag(null);
        setRootTag(root);
        // Forces the first pass, so with no handler yet the dialog shows the offline text and
        // color and has no click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh, distinct from bit 0x1, which setHandler sets;
                // either one triggers the view updates.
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
        // Any id other than this one returns false, telling the caller the variable was not taken
        // by this layout.
        if (54 == variableId) {
            setHandler((br.com.quameza.quameza.synchronization.nosyncbyconstructionsitedialog.NotSynchronizedByConstructionSiteDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable br.com.quameza.quameza.synchronization.nosyncbyconstructionsitedialog.NotSynchronizedByConstructionSiteDialog Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the handler property, then schedules executeBindings instead of
        // updating views here.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setHandler call during this pass sets a new bit and
            // causes another pass rather than being dropped.
            mDirtyFlags = 0;
        }
        boolean handlerIsOnline = false;
        java.lang.String mainMenuDialogUserConnectionStatusTextViewAndroidStringMainMenuConnectionOfflineMainMenuDialogUserConnectionStatusTextViewAndroidStringMainMenuConnectionOnline = null;
        android.view.View.OnClickListener handlerShowSynchronizationDialogAndroidViewViewOnClickListenerAtMainMenuDialogSyncDataContainerLinearLayoutAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerGoToSelectConstructionSitesAndroidViewViewOnClickListenerAtMainMenuDialogBackToSelectConstructionSiteLinearLayoutAndroidViewViewOnClickListener = null;
        int mainMenuDialogUserConnectionStatusTextViewAndroidColorGrayMediumMainMenuDialogUserConnectionStatusTextViewAndroidColorGreenOnline = 0;
        br.com.quameza.quameza.synchronization.nosyncbyconstructionsitedialog.NotSynchronizedByConstructionSiteDialog handler = mHandler;

        if ((dirtyFlags & 0x3L) != 0) {



                // Example: with a null handler, handlerIsOnline stays false, the text becomes
                // main_menu_connection_offline in gray_medium, and both listener locals stay null,
                // so setOnClickListener(null) leaves the containers without click handling.
                if (handler != null) {
                    // read handler.isOnline()
                    handlerIsOnline = handler.isOnline();
                    if (mHandlerShowSynchronizationDialogAndroidViewViewOnClickListener == null) {
                        mHandlerShowSynchronizationDialogAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // The handler is non-null on this branch, so setValue returns the listener
                    // itself rather than null.
                    handlerShowSynchronizationDialogAndroidViewViewOnClickListenerAtMainMenuDialogSyncDataContainerLinearLayoutAndroidViewViewOnClickListener = mHandlerShowSynchronizationDialogAndroidViewViewOnClickListener.setValue(handler);
                    if (mHandlerGoToSelectConstructionSitesAndroidViewViewOnClickListener == null) {
                        mHandlerGoToSelectConstructionSitesAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    handlerGoToSelectConstructionSitesAndroidViewViewOnClickListenerAtMainMenuDialogBackToSelectConstructionSiteLinearLayoutAndroidViewViewOnClickListener = mHandlerGoToSelectConstructionSitesAndroidViewViewOnClickListener.setValue(handler);
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(handlerIsOnline) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // Both strings come from the status TextView's resources; online picks
                // main_menu_connection_online, offline picks main_menu_connection_offline.
                mainMenuDialogUserConnectionStatusTextViewAndroidStringMainMenuConnectionOfflineMainMenuDialogUserConnectionStatusTextViewAndroidStringMainMenuConnectionOnline = handlerIsOnline ? mainMenuDialogUserConnectionStatusTextView.getResources().getString(R.string.main_menu_connection_online) : mainMenuDialogUserConnectionStatusTextView.getResources().getString(R.string.main_menu_connection_offline);
                // Example: isOnline() true gives green_online, while false or a null handler gives
                // gray_medium.
                mainMenuDialogUserConnectionStatusTextViewAndroidColorGrayMediumMainMenuDialogUserConnectionStatusTextViewAndroidColorGreenOnline = handlerIsOnline ? getColorFromResource(mainMenuDialogUserConnectionStatusTextView, R.color.green_online) : getColorFromResource(mainMenuDialogUserConnectionStatusTextView, R.color.gray_medium);
        }
        // All four view writes happen together whenever bit 0x1 or 0x2 was set, e.g. flags 0x2
        // after invalidateAll give 0x2 & 0x3 nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mainMenuDialogBackToSelectConstructionSiteLinearLayout.setOnClickListener(handlerGoToSelectConstructionSitesAndroidViewViewOnClickListenerAtMainMenuDialogBackToSelectConstructionSiteLinearLayoutAndroidViewViewOnClickListener);
            this.mainMenuDialogSyncDataContainerLinearLayout.setOnClickListener(handlerShowSynchronizationDialogAndroidViewViewOnClickListenerAtMainMenuDialogSyncDataContainerLinearLayoutAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainMenuDialogUserConnectionStatusTextView, mainMenuDialogUserConnectionStatusTextViewAndroidStringMainMenuConnectionOfflineMainMenuDialogUserConnectionStatusTextViewAndroidStringMainMenuConnectionOnline);
            this.mainMenuDialogUserConnectionStatusTextView.setTextColor(mainMenuDialogUserConnectionStatusTextViewAndroidColorGrayMediumMainMenuDialogUserConnectionStatusTextViewAndroidColorGreenOnline);
        }
    }
    // Listeners
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * The handler that receives back-container clicks; it is replaced on every pass that has a
         * non-null handler.
         */
        private br.com.quameza.quameza.synchronization.nosyncbyconstructionsitedialog.NotSynchronizedByConstructionSiteDialog value;
        public OnClickListenerImpl1 setValue(br.com.quameza.quameza.synchronization.nosyncbyconstructionsitedialog.NotSynchronizedByConstructionSiteDialog value) {
            this.value = value;
            // Returning null for a null handler means the view gets no listener, rather than one
            // whose onClick has no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler unchanged.
            this.value.goToSelectConstructionSites(arg0); 
        }
    }
    /**
     * Forwards sync-container clicks to the handler's showSynchronizationDialog, using the same
     * setValue scheme as OnClickListenerImpl1.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private br.com.quameza.quameza.synchronization.nosyncbyconstructionsitedialog.NotSynchronizedByConstructionSiteDialog value;
        public OnClickListenerImpl setValue(br.com.quameza.quameza.synchronization.nosyncbyconstructionsitedialog.NotSynchronizedByConstructionSiteDialog value) {
            this.value = value;
            // A null handler yields null, so the sync container is left without a listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler unchanged.
            this.value.showSynchronizationDialog(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
