/*
 * Binds a five-view dialog layout to two variables, a sync summary and a dialog handler. Its one
 * live binding wires a click on the image view in slot 1 to the handler's close method. Setters
 * record changes as bits in mDirtyFlags and request a rebind, and executeBindings later takes and
 * clears those bits under the object's lock before applying the listener. Construction maps the
 * views, clears their tags and calls invalidateAll, so the first pass always runs.
 */
package br.com.quameza.quameza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.quameza.R;

public class SynchronizationResumeDialogBindingImpl extends SynchronizationResumeDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no expressions get fixed slots 2 to 4 in the bindings array;
        // slots 0 and 1 (scroll-view root and image view) are the ones whose tags the constructor
        // clears.
        sViewsWithIds.put(R.id.synchronization_resume_dialog_container_linear_layout, 2);
        sViewsWithIds.put(R.id.success_message_text, 3);
        sViewsWithIds.put(R.id.synchronization_resume_dialog_ok_button, 4);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    // variables
    private OnClickListenerImpl mHandlerCloseAndroidViewViewOnClickListener;

    public SynchronizationResumeDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, one slot per mapped view, indices 0 to 4 as cast
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SynchronizationResumeDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked, which is why onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.Button) bindings[4]
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.synchronizationResumeDialogNestedScrollView.setTag(null);
        setRootTag(root);
        // Marks the whole layout dirty and schedules a first pass, so the listener is set even
        // before any variable arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit from the flag mapping; executeBindings tests the
                // mask 0x6, which includes it.
                mDirtyFlags = 0x4L;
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
        // 143 and 54 are the two variable ids this layout accepts; any other id returns false.
        if (143 == variableId) {
            setSyncResume((br.com.quameza.quameza.synchronization.domain.dto.SyncResumeDto) variable);
        }
        else if (54 == variableId) {
            setHandler((br.com.quameza.quameza.synchronization.synchronizationdialog.SynchronizationDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSyncResume(@Nullable br.com.quameza.quameza.synchronization.domain.dto.SyncResumeDto SyncResume) {
        // No dirty bit or rebind here, because executeBindings never reads mSyncResume; the value
        // is only held.
        this.mSyncResume = SyncResume;
    }
    @Override
    public void setHandler(@Nullable br.com.quameza.quameza.synchronization.synchronizationdialog.SynchronizationDialog Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // The handler bit must be set before the rebind request so the next pass sees 0x2 and
            // rewires the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter running during this pass sets
            // fresh bits for another pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        br.com.quameza.quameza.synchronization.synchronizationdialog.SynchronizationDialog handler = mHandler;
        OnClickListenerImpl handlerCloseAndroidViewViewOnClickListener = null;

        // 0x6 covers the handler bit and the invalidate-all bit; after invalidateAll the flags are
        // 0x4, and 0x4 & 0x6 = 0x4, so the listener is re-evaluated.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null handler the listener stays null; otherwise the one cached listener
                // object is reused and only its target changes.
                if (handler != null) {
                    // read handler::close
                    handlerCloseAndroidViewViewOnClickListener = (((mHandlerCloseAndroidViewViewOnClickListener == null) ? (mHandlerCloseAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerCloseAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Applied outside the null check, so a null handler removes the click listener.
            this.mboundView1.setOnClickListener(handlerCloseAndroidViewViewOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): syncResume
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private br.com.quameza.quameza.synchronization.synchronizationdialog.SynchronizationDialog value;
        /**
         * Returning null for a null value lets executeBindings retarget the cached listener and
         * get null for no handler in one expression.
         */
        public OnClickListenerImpl setValue(br.com.quameza.quameza.synchronization.synchronizationdialog.SynchronizationDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click, with the clicked view, to the handler's close method.
            this.value.close(view); 
        }
    }
}
