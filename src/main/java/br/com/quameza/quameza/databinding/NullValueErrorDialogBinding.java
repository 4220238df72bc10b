/*
 * Typed access to the null_value_error_dialog layout: it holds the layout's one exposed TextView
 * and a bindable NullValueErrorDialog handler, and offers static factories that either inflate the
 * layout or bind a view that is already inflated. The inflate overloads without a component pass
 * the default binding component to the overloads that take one, and those hand the layout id to
 * inflateInternal. The bind pair works the same way through the inherited bind. Subclasses supply
 * setHandler, which stores into mHandler so that getHandler can read it back.
 */
package br.com.quameza.quameza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.quameza.R;
import br.com.quameza.quameza.nullvalueerrordialog.NullValueErrorDialog;

public abstract class NullValueErrorDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView loginFragJoinTextView;

  /**
   * Read by getHandler and by the subclass's rebind; it stays null until setHandler is called.
   */
  @Bindable
  protected NullValueErrorDialog mHandler;

  protected NullValueErrorDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView loginFragJoinTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginFragJoinTextView = loginFragJoinTextView;
  }

  public abstract void setHandler(@Nullable NullValueErrorDialog handler);

  @Nullable
  public NullValueErrorDialog getHandler() {
    return mHandler;
  }

  @NonNull
  public static NullValueErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NullValueErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NullValueErrorDialogBinding>inflateInternal(inflater, R.layout.null_value_error_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static NullValueErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NullValueErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates the view without attaching it to any parent, so
    // the caller must add the returned root view to a container itself.
    return ViewDataBinding.<NullValueErrorDialogBinding>inflateInternal(inflater, R.layout.null_value_error_dialog, null, false, component);
  }

  public static NullValueErrorDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NullValueErrorDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (NullValueErrorDialogBinding)bind(component, view, R.layout.null_value_error_dialog);
  }
}
