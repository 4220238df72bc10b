/*
 * Backs the error dialog layout. Four slots are mapped: the root scroll view, a close image, the
 * OK button and the remote error text, which is the only one found by resource id. setHandler sets
 * bit 0x1 and requests a rebind. executeBindings then gives both the image and the OK button one
 * shared click listener, which calls the handler's close with the clicked view. A null handler
 * gives both views a null listener instead.
 */
package br.com.quameza.quameza.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.quameza.R;
import br.com.quameza.quameza.synchronization.synchronizationerrordialog.SynchronizationErrorDialog;

public class SynchronizationErrorDialogBindingImpl extends SynchronizationErrorDialogBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 3, the remote error text, comes from this id map; slots 0 to 2 come from the layout's
    // binding tags.
    sViewsWithIds.put(R.id.remote_error_text_view, 3);
  }

  @NonNull
  private final NestedScrollView mboundView0;

  @NonNull
  private final ImageView mboundView1;

  /**
   * Created the first time a non-null handler is bound, then kept for every later rebind.
   */
  private OnClickListenerImpl mHandlerCloseAndroidViewViewOnClickListener;

  private long mDirtyFlags = -1L;

  public SynchronizationErrorDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private SynchronizationErrorDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 3 is the error text and slot 2 the OK button; local field count 0 means no observed
    // fields.
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (Button) bindings[2]
        );
    this.mboundView0 = (NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.synchronizationResumeDialogOkButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Full invalidation bit; it joins the handler bit 0x1 in the 0x3 mask that executeBindings
      // tests.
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
    // Only id 54 is routed; the value is cast to SynchronizationErrorDialog.
    if (54 == variableId) {
      setHandler((SynchronizationErrorDialog) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable SynchronizationErrorDialog Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      // ORed so that a pending full invalidation survives.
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
    synchronized(this) {
      // Read and cleared together under the lock, so a setter that runs during the rebind sets
      // bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SynchronizationErrorDialog handler = mHandler;
    OnClickListenerImpl handlerCloseListener = null;

    // Example: after setHandler(h) on a fresh binding dirtyFlags is 0x3, the mask matches, and
    // with h non-null a listener pointing at h is built.
    if ((dirtyFlags & 0x3L) != 0) {
      if (handler != null) {
        // one listener instance is reused across rebinds
        if (mHandlerCloseAndroidViewViewOnClickListener == null) {
          mHandlerCloseAndroidViewViewOnClickListener = new OnClickListenerImpl();
        }
        // Since both views share this instance, pointing it at a new handler redirects both views'
        // clicks.
        handlerCloseListener = mHandlerCloseAndroidViewViewOnClickListener.setValue(handler);
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // With a null handler both views get a null listener, which removes any close action set
      // before.
      this.mboundView1.setOnClickListener(handlerCloseListener);
      this.synchronizationResumeDialogOkButton.setOnClickListener(handlerCloseListener);
    }
  }

  /**
   * Keeps the current handler and hands each click to its close method together with the clicked
   * view.
   */
  public static class OnClickListenerImpl implements View.OnClickListener{
    private SynchronizationErrorDialog value;
    public OnClickListenerImpl setValue(SynchronizationErrorDialog value) {
      this.value = value;
      // Returning null for a null handler lets executeBindings clear the listener instead of
      // attaching one whose value is null.
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      // executeBindings attaches this listener only after setValue received a non-null handler.
      value.close(arg0);
    }
  }
}
