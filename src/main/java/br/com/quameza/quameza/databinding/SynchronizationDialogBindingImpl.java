/*
 * Backs the synchronization dialog layout with six view slots. Slot 0 is the root container, slot
 * 1 the included resume layout, and slots 2 to 5 are found by resource id. The included binding is
 * the single observed local field, so its changes set bit 0x1 here. The handler and resume setters
 * only store their values. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings all pass through to the include, and the include's views are the ones that get
 * bound.
 */
package br.com.quameza.quameza.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import br.com.quameza.quameza.R;
import br.com.quameza.quameza.synchronization.domain.dto.SyncResumeDto;
import br.com.quameza.quameza.synchronization.synchronizationdialog.SynchronizationDialog;

import pl.droidsonroids.gif.GifImageView;

public class SynchronizationDialogBindingImpl extends SynchronizationDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Six slots in all. setIncludes(0, ...) says the view in slot 0 holds one include, placed in
    // slot 1 and inflated from synchronization_resume_dialog.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"synchronization_resume_dialog"},
        new int[] {1},
        new int[] {R.layout.synchronization_resume_dialog});
    // These views are located by resource id and mapped to slots 2 to 5, matching the casts in the
    // private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sync_dialog_synchronizing_container_linear_layout, 2);
    sViewsWithIds.put(R.id.sync_dialog_synchronizing_text_view, 3);
    sViewsWithIds.put(R.id.sync_dialog_loading_gif_image_view, 4);
    sViewsWithIds.put(R.id.sync_dialog_sync_texts_text_view, 5);
  }

  private long mDirtyFlags = -1L;

  public SynchronizationDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private SynchronizationDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1: observed field 0 is the included resume binding, which onFieldChange
    // handles.
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[0]
        , (GifImageView) bindings[4]
        , (SynchronizationResumeDialogBinding) bindings[1]
        , (TextView) bindings[5]
        , (LinearLayout) bindings[2]
        , (TextView) bindings[3]
        );
    this.syncDialogGeneralContainerLinearLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Marks everything stale; executeBindings only clears the bits and forwards to the include,
      // without testing them.
      mDirtyFlags = 0x8L;
    }
    // The include keeps its own dirty flags, so it has to be invalidated separately.
    syncDialogResumeInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work still pending in the include counts as pending for the whole dialog.
    if (syncDialogResumeInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 143 goes to setSyncResume and id 54 to setHandler; either cast throws ClassCastException
    // if a value of another type comes in under that id.
    if (143 == variableId) {
      setSyncResume((SyncResumeDto) variable);
    }
    else if (54 == variableId) {
      setHandler((SynchronizationDialog) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSyncResume(@Nullable SyncResumeDto SyncResume) {
    // Only stores the value for getSyncResume; no dirty bit is set and no rebind is requested.
    this.mSyncResume = SyncResume;
  }

  @Override
  public void setHandler(@Nullable SynchronizationDialog Handler) {
    // Only stores the value for getHandler; no dirty bit is set and no rebind is requested.
    this.mHandler = Handler;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on so the include observes lifecycle-aware data with the same owner as the
    // parent.
    this.syncDialogResumeInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Observed field 0 is the included resume binding; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeSyncDialogResumeInclude((SynchronizationResumeDialogBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSyncDialogResumeInclude(
      SynchronizationResumeDialogBinding SyncDialogResumeInclude,
      int fieldId) {
    // field id 0 means every property of the included binding changed
    if (fieldId == 0) {
      synchronized(this) {
          // Sets bit 0x1; returning true reports that a rebind is needed.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The bits are cleared without being read, since this layout binds no variable to its own
      // views.
      mDirtyFlags = 0;
    }
    // Runs the include's pending bindings in the same pass as the parent's.
    executeBindingsOn(syncDialogResumeInclude);
  }
}
