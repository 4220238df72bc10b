/*
 * Declares the resume dialog layout's success message text, container, scroll view and OK button,
 * plus a bindable handler and sync resume. The synchronization dialog includes this layout and
 * holds its binding as a nested one. Implementations supply both setters; the getters return
 * whatever was stored. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.synchronization_resume_dialog, and the
 * overloads that take no component pass DataBindingUtil.getDefaultComponent().
 */
package br.com.quameza.quameza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.quameza.R;
import br.com.quameza.quameza.synchronization.domain.dto.SyncResumeDto;
import br.com.quameza.quameza.synchronization.synchronizationdialog.SynchronizationDialog;

public abstract class SynchronizationResumeDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView successMessageText;

  @NonNull
  public final LinearLayout synchronizationResumeDialogContainerLinearLayout;

  @NonNull
  public final NestedScrollView synchronizationResumeDialogNestedScrollView;

  @NonNull
  public final Button synchronizationResumeDialogOkButton;

  /**
   * Returned unchanged by getHandler; null until a handler is set.
   */
  @Bindable
  protected SynchronizationDialog mHandler;

  /**
   * Returned unchanged by getSyncResume; null until a resume is set.
   */
  @Bindable
  protected SyncResumeDto mSyncResume;

  protected SynchronizationResumeDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView successMessageText,
      LinearLayout synchronizationResumeDialogContainerLinearLayout,
      NestedScrollView synchronizationResumeDialogNestedScrollView,
      Button synchronizationResumeDialogOkButton) {
    // The local field count passed up tells the base how many observed fields an implementation
    // may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.successMessageText = successMessageText;
    this.synchronizationResumeDialogContainerLinearLayout = synchronizationResumeDialogContainerLinearLayout;
    this.synchronizationResumeDialogNestedScrollView = synchronizationResumeDialogNestedScrollView;
    this.synchronizationResumeDialogOkButton = synchronizationResumeDialogOkButton;
  }

  /**
   * Implemented elsewhere; the including dialog's binding may set it from its own handler.
   */
  public abstract void setHandler(@Nullable SynchronizationDialog Handler);

  @Nullable
  public SynchronizationDialog getHandler() {
    return mHandler;
  }

  /**
   * Implemented elsewhere; each implementation decides whether storing the resume schedules a
   * rebind.
   */
  public abstract void setSyncResume(@Nullable SyncResumeDto SyncResume);

  @Nullable
  public SyncResumeDto getSyncResume() {
    return mSyncResume;
  }

  @NonNull
  public static SynchronizationResumeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SynchronizationResumeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null only when attachToRoot is false; otherwise the inflated view is added to
    // root.
    return ViewDataBinding.<SynchronizationResumeDialogBinding>inflateInternal(inflater, R.layout.synchronization_resume_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SynchronizationResumeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SynchronizationResumeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false, so the view gets no parent layout
    // params.
    return ViewDataBinding.<SynchronizationResumeDialogBinding>inflateInternal(inflater, R.layout.synchronization_resume_dialog, null, false, component);
  }

  public static SynchronizationResumeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SynchronizationResumeDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the lookup which layout the view must come from; the result is then cast
    // to this type.
    return (SynchronizationResumeDialogBinding)bind(component, view, R.layout.synchronization_resume_dialog);
  }
}
