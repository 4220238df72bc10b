/*
 * Declares the views of the synchronization dialog layout, the nested binding for its included
 * resume layout and two bindable variables: the dialog handler and the sync resume.
 * Implementations supply the two setters; the getters return whatever the setters stored. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.synchronization_dialog. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package br.com.quameza.quameza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.quameza.R;
import br.com.quameza.quameza.synchronization.domain.dto.SyncResumeDto;
import br.com.quameza.quameza.synchronization.synchronizationdialog.SynchronizationDialog;

import pl.droidsonroids.gif.GifImageView;

public abstract class SynchronizationDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout syncDialogGeneralContainerLinearLayout;

  @NonNull
  public final GifImageView syncDialogLoadingGifImageView;

  /**
   * A binding, not a plain view: it stands for the included resume layout and has views and
   * variables of its own.
   */
  @NonNull
  public final SynchronizationResumeDialogBinding syncDialogResumeInclude;

  @NonNull
  public final TextView syncDialogSyncTextsTextView;

  @NonNull
  public final LinearLayout syncDialogSynchronizingContainerLinearLayout;

  @NonNull
  public final TextView syncDialogSynchronizingTextView;

  /**
   * Holds whatever setHandler stored; getHandler returns it unchanged, null included.
   */
  @Bindable
  protected SynchronizationDialog mHandler;

  @Bindable
  protected SyncResumeDto mSyncResume;

  protected SynchronizationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout syncDialogGeneralContainerLinearLayout, GifImageView syncDialogLoadingGifImageView,
      SynchronizationResumeDialogBinding syncDialogResumeInclude,
      TextView syncDialogSyncTextsTextView, LinearLayout syncDialogSynchronizingContainerLinearLayout,
      TextView syncDialogSynchronizingTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.syncDialogGeneralContainerLinearLayout = syncDialogGeneralContainerLinearLayout;
    this.syncDialogLoadingGifImageView = syncDialogLoadingGifImageView;
    this.syncDialogResumeInclude = syncDialogResumeInclude;
    // Registers the include as part of this binding so that rebinds reach it. It takes the field
    // that was just assigned, so it must come after that assignment.
    setContainedBinding(this.syncDialogResumeInclude);
    this.syncDialogSyncTextsTextView = syncDialogSyncTextsTextView;
    this.syncDialogSynchronizingContainerLinearLayout = syncDialogSynchronizingContainerLinearLayout;
    this.syncDialogSynchronizingTextView = syncDialogSynchronizingTextView;
  }

  /**
   * Implemented elsewhere; each implementation decides whether storing the handler also schedules
   * a rebind.
   */
  public abstract void setHandler(@Nullable SynchronizationDialog Handler);

  @Nullable
  public SynchronizationDialog getHandler() {
    return mHandler;
  }

  public abstract void setSyncResume(@Nullable SyncResumeDto SyncResume);

  @Nullable
  public SyncResumeDto getSyncResume() {
    return mSyncResume;
  }

  @NonNull
  public static SynchronizationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SynchronizationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; root may be null only when
    // attachToRoot is false.
    return ViewDataBinding.<SynchronizationDialogBinding>inflateInternal(inflater, R.layout.synchronization_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SynchronizationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SynchronizationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the view comes back detached and gets
    // no parent layout params.
    return ViewDataBinding.<SynchronizationDialogBinding>inflateInternal(inflater, R.layout.synchronization_dialog, null, false, component);
  }

  public static SynchronizationDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SynchronizationDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which layout the view must come from; the result is then cast
    // to this type.
    return (SynchronizationDialogBinding)bind(component, view, R.layout.synchronization_dialog);
  }
}
