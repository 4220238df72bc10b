/*
 * Declares the binding for the user_support_dialog layout: its three text views as public final
 * fields, plus static inflate and bind entry points. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() on to the component-taking ones.
 * UserSupportDialogBindingImpl finds the views and passes them into the protected constructor.
 */
package br.com.quameza.quameza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.quameza.quameza.R;

/**
 * Support dialog: title and the call / cancel choices.
 */
public abstract class UserSupportDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView userSupportDialogCallTextView;

  @NonNull
  public final TextView userSupportDialogCancelTextView;

  @NonNull
  public final TextView userSupportDialogTitleTextView;

  /**
   * The views arrive already found by the subclass; _localFieldCount is the number of observable
   * fields the binding watches.
   */
  protected UserSupportDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView userSupportDialogCallTextView,
      TextView userSupportDialogCancelTextView,
      TextView userSupportDialogTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once and final, so each field points at the same view for the binding's whole life.
    this.userSupportDialogCallTextView = userSupportDialogCallTextView;
    this.userSupportDialogCancelTextView = userSupportDialogCancelTextView;
    this.userSupportDialogTitleTextView = userSupportDialogTitleTextView;
  }

  @NonNull
  public static UserSupportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout parameters, and attachToRoot decides whether the inflated view is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserSupportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.user_support_dialog and returns the binding the library creates for it,
    // typed by the explicit type argument.
    return ViewDataBinding.<UserSupportDialogBinding>inflateInternal(inflater, R.layout.user_support_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static UserSupportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument overload with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserSupportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view gets no parent layout parameters until
    // someone adds it to a container.
    return ViewDataBinding.<UserSupportDialogBinding>inflateInternal(inflater, R.layout.user_support_dialog, null, false, component);
  }

  public static UserSupportDialogBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserSupportDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library for the binding of this layout id on an existing view and casts it; the
    // view should be the root of a user_support_dialog layout.
    return (UserSupportDialogBinding)bind(component, view, R.layout.user_support_dialog);
  }
}
