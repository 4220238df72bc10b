/*
 * Declares the error dialog layout's remote error text view, its OK button and a bindable
 * SynchronizationErrorDialog handler. Implementations supply setHandler, and getHandler returns
 * what was stored. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.synchronization_error_dialog, and the overloads that take no component
 * pass the default one.
 */
package br.com.quameza.quameza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.quameza.R;
import br.com.quameza.quameza.synchronization.synchronizationerrordialog.SynchronizationErrorDialog;

public abstract class SynchronizationErrorDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView remoteErrorTextView;

  @NonNull
  public final Button synchronizationResumeDialogOkButton;

  /**
   * Stored by the implementation's setHandler; getHandler returns it as is, possibly null.
   */
  @Bindable
  protected SynchronizationErrorDialog mHandler;

  protected SynchronizationErrorDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView remoteErrorTextView, Button synchronizationResumeDialogOkButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.remoteErrorTextView = remoteErrorTextView;
    this.synchronizationResumeDialogOkButton = synchronizationResumeDialogOkButton;
  }

  /**
   * Implemented elsewhere; each implementation decides what storing the handler triggers.
   */
  public abstract void setHandler(@Nullable SynchronizationErrorDialog Handler);

  @Nullable
  public SynchronizationErrorDialog getHandler() {
    return mHandler;
  }

  @NonNull
  public static SynchronizationErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SynchronizationErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null only when attachToRoot is false; otherwise the inflated view is added to
    // root.
    return ViewDataBinding.<SynchronizationErrorDialogBinding>inflateInternal(inflater, R.layout.synchronization_error_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SynchronizationErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SynchronizationErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.<SynchronizationErrorDialogBinding>inflateInternal(inflater, R.layout.synchronization_error_dialog, null, false, component);
  }

  public static SynchronizationErrorDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SynchronizationErrorDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the lookup which layout the view must come from; the result is then cast
    // to this type.
    return (SynchronizationErrorDialogBinding)bind(component, view, R.layout.synchronization_error_dialog);
  }
}
