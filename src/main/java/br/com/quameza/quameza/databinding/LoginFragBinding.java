/*
 * Declares the typed view holder for the login_frag layout: fifteen final view references that the
 * constructor fills once, a bindable LoginFragment handler, and static factories that either
 * inflate R.layout.login_frag or attach to a view that is already inflated. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with that fixed layout id. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones. Callers
 * work with this abstract type, while LoginFragBindingImpl supplies setHandler and the binding
 * logic.
 */
package br.com.quameza.quameza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.quameza.R;
import br.com.quameza.quameza.login.LoginFragment;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pl.droidsonroids.gif.GifImageView;

public abstract class LoginFragBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout loginFragBottomContainerRelativeLayout;

  @NonNull
  public final TextInputEditText loginFragEmail;

  @NonNull
  public final TextInputLayout loginFragEmailTextInputLayout;

  @NonNull
  public final TextView loginFragForgotPasswordTextView;

  @NonNull
  public final LinearLayout loginFragFormContainerLinearLayout;

  @NonNull
  public final RelativeLayout loginFragGeneralContainerRelativelayout;

  @NonNull
  public final GifImageView loginFragLoadingGifImageView;

  @NonNull
  public final ImageView loginFragLogoImageView;

  @NonNull
  public final TextInputEditText loginFragPassword;

  @NonNull
  public final TextView loginFragPasswordLostTextview;

  @NonNull
  public final TextInputLayout loginFragPasswordTextInputLayout;

  @NonNull
  public final FloatingActionButton loginFragSubmitButton;

  @NonNull
  public final TextView loginFragSubtitleTextView;

  @NonNull
  public final TextView loginFragSyncInfoTextView;

  @NonNull
  public final RelativeLayout loginFragTopHeaderRelativeLayout;

  @Bindable
  protected LoginFragment mHandler;

  /**
   * Receives views the subclass has already found and cast, in exactly this parameter order;
   * _localFieldCount tells the base class how many observable fields the binding tracks.
   */
  protected LoginFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout loginFragBottomContainerRelativeLayout, TextInputEditText loginFragEmail,
      TextInputLayout loginFragEmailTextInputLayout, TextView loginFragForgotPasswordTextView,
      LinearLayout loginFragFormContainerLinearLayout,
      RelativeLayout loginFragGeneralContainerRelativelayout,
      GifImageView loginFragLoadingGifImageView, ImageView loginFragLogoImageView,
      TextInputEditText loginFragPassword, TextView loginFragPasswordLostTextview,
      TextInputLayout loginFragPasswordTextInputLayout,
      FloatingActionButton loginFragSubmitButton, TextView loginFragSubtitleTextView,
      TextView loginFragSyncInfoTextView, RelativeLayout loginFragTopHeaderRelativeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginFragBottomContainerRelativeLayout = loginFragBottomContainerRelativeLayout;
    this.loginFragEmail = loginFragEmail;
    this.loginFragEmailTextInputLayout = loginFragEmailTextInputLayout;
    this.loginFragForgotPasswordTextView = loginFragForgotPasswordTextView;
    this.loginFragFormContainerLinearLayout = loginFragFormContainerLinearLayout;
    this.loginFragGeneralContainerRelativelayout = loginFragGeneralContainerRelativelayout;
    this.loginFragLoadingGifImageView = loginFragLoadingGifImageView;
    this.loginFragLogoImageView = loginFragLogoImageView;
    this.loginFragPassword = loginFragPassword;
    this.loginFragPasswordLostTextview = loginFragPasswordLostTextview;
    this.loginFragPasswordTextInputLayout = loginFragPasswordTextInputLayout;
    this.loginFragSubmitButton = loginFragSubmitButton;
    this.loginFragSubtitleTextView = loginFragSubtitleTextView;
    this.loginFragSyncInfoTextView = loginFragSyncInfoTextView;
    this.loginFragTopHeaderRelativeLayout = loginFragTopHeaderRelativeLayout;
  }

  /**
   * The subclass stores the handler, marks it dirty and requests a rebind; passing null removes
   * the submit button's click listener on the next bind.
   */
  public abstract void setHandler(@Nullable LoginFragment handler);

  @Nullable
  public LoginFragment getHandler() {
    // Returns the last handler set, or null if setHandler was never called.
    return mHandler;
  }

  @NonNull
  public static LoginFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is false, root only supplies layout
    // params and the view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is needed because inflateInternal returns a generic binding; the layout id is fixed
    // to login_frag.
    return (LoginFragBinding)ViewDataBinding.<LoginFragBinding>inflateInternal(inflater, R.layout.login_frag, root, attachToRoot, component);
  }

  @NonNull
  public static LoginFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the caller must add the returned root view to a hierarchy.
    return (LoginFragBinding)ViewDataBinding.<LoginFragBinding>inflateInternal(inflater, R.layout.login_frag, null, false, component);
  }

  public static LoginFragBinding bind(@NonNull View view) {
    // Wraps a view already inflated from login_frag instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginFragBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the fixed layout id so the base class can build the binding for this layout's view
    // tree.
    return (LoginFragBinding)bind(component, view, R.layout.login_frag);
  }
}
