/*
 * Declares the typed view holder for the logout_confirmation_dialog layout: four final view
 * references, a bindable MainMenu handler, and static factories that inflate
 * R.layout.logout_confirmation_dialog or bind an existing view. The factories without a component
 * argument pass DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads.
 * Those overloads call ViewDataBinding.inflateInternal or bind with the fixed layout id.
 */
package br.com.quameza.quameza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.quameza.R;
import br.com.quameza.quameza.mainmenu.MainMenu;
import br.com.quameza.quameza.views.QuamezaTextView;

public abstract class LogoutConfirmationDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView logoutConfirmationDialogCancelButtonLogoutTextView;

  @NonNull
  public final TextView logoutConfirmationDialogConfirmButtonLogoutTextView;

  @NonNull
  public final QuamezaTextView logoutConfirmationDialogMsgValueTextView;

  @NonNull
  public final RelativeLayout logoutConfirmationDialogRelativeLayout;

  /**
   * The MainMenu whose cancel and confirm methods the subclass attaches to the two text views.
   */
  @Bindable
  protected MainMenu mHandler;

  /**
   * Views arrive already cast and in parameter order; the subclass passes 0 for _localFieldCount.
   */
  protected LogoutConfirmationDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView logoutConfirmationDialogCancelButtonLogoutTextView,
      TextView logoutConfirmationDialogConfirmButtonLogoutTextView,
      QuamezaTextView logoutConfirmationDialogMsgValueTextView,
      RelativeLayout logoutConfirmationDialogRelativeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoutConfirmationDialogCancelButtonLogoutTextView = logoutConfirmationDialogCancelButtonLogoutTextView;
    this.logoutConfirmationDialogConfirmButtonLogoutTextView = logoutConfirmationDialogConfirmButtonLogoutTextView;
    this.logoutConfirmationDialogMsgValueTextView = logoutConfirmationDialogMsgValueTextView;
    this.logoutConfirmationDialogRelativeLayout = logoutConfirmationDialogRelativeLayout;
  }

  /**
   * Setting null clears both button listeners on the next bind.
   */
  public abstract void setHandler(@Nullable MainMenu handler);

  @Nullable
  public MainMenu getHandler() {
    return mHandler;
  }

  @NonNull
  public static LogoutConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LogoutConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LogoutConfirmationDialogBinding)ViewDataBinding.<LogoutConfirmationDialogBinding>inflateInternal(inflater, R.layout.logout_confirmation_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LogoutConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LogoutConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must host the returned root view.
    return (LogoutConfirmationDialogBinding)ViewDataBinding.<LogoutConfirmationDialogBinding>inflateInternal(inflater, R.layout.logout_confirmation_dialog, null, false, component);
  }

  public static LogoutConfirmationDialogBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LogoutConfirmationDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LogoutConfirmationDialogBinding)bind(component, view, R.layout.logout_confirmation_dialog);
  }
}
