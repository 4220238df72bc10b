/*
 * Holds typed references to the four views of the permission_information_dialog layout and offers
 * static factories that either inflate that layout or bind an existing view of it. The layout has
 * no bindable variables, so the class exposes only view fields. Each convenience overload supplies
 * DataBindingUtil's default component and forwards to a deprecated overload. That overload calls
 * ViewDataBinding with R.layout.permission_information_dialog and returns the binding registered
 * for that layout.
 */
package br.com.quameza.quameza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.quameza.R;
import br.com.quameza.quameza.views.QuamezaTextView;

public abstract class PermissionInformationDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView permissionInformationDialogConfirmationTextView;

  @NonNull
  public final RelativeLayout permissionInformationDialogContentRelativeLayout;

  @NonNull
  public final TextView permissionInformationDialogGoToSettingsTextView;

  /**
   * Typed as the app's QuamezaTextView, so callers can use its methods without a cast.
   */
  @NonNull
  public final QuamezaTextView permissionInformationDialogTextView;

  /**
   * Receives the views the subclass has already found and stores them in the final fields. The
   * first three arguments go unchanged to ViewDataBinding.
   */
  protected PermissionInformationDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView permissionInformationDialogConfirmationTextView,
      RelativeLayout permissionInformationDialogContentRelativeLayout,
      TextView permissionInformationDialogGoToSettingsTextView,
      QuamezaTextView permissionInformationDialogTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.permissionInformationDialogConfirmationTextView = permissionInformationDialogConfirmationTextView;
    this.permissionInformationDialogContentRelativeLayout = permissionInformationDialogContentRelativeLayout;
    this.permissionInformationDialogGoToSettingsTextView = permissionInformationDialogGoToSettingsTextView;
    this.permissionInformationDialogTextView = permissionInformationDialogTextView;
  }

  @NonNull
  public static PermissionInformationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, root only supplies layout parameters and
    // the dialog view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static PermissionInformationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the parentless overload below, so both calls name the
    // same layout resource.
    return ViewDataBinding.<PermissionInformationDialogBinding>inflateInternal(inflater, R.layout.permission_information_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PermissionInformationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller must place the returned root view itself, for example
    // as a dialog's content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static PermissionInformationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PermissionInformationDialogBinding>inflateInternal(inflater, R.layout.permission_information_dialog, null, false, component);
  }

  @NonNull
  public static PermissionInformationDialogBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static PermissionInformationDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects this layout's binding, and the cast relies on that binding extending
    // this class.
    return (PermissionInformationDialogBinding)bind(component, view, R.layout.permission_information_dialog);
  }
}
