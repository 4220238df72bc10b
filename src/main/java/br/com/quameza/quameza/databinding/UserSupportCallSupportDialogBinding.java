/*
 * Typed binding for the user-support call dialog: it exposes the dialog's text views, area-code
 * input and containers, and holds a MainMenu handler whose methods the implementation attaches as
 * click listeners. Every static inflate and bind helper ends in ViewDataBinding's inflateInternal
 * or bind with this layout's id, substituting the default component when none is given. Subclasses
 * implement setHandler.
 */
package br.com.quameza.quameza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.quameza.mainmenu.MainMenu;
import br.com.quameza.quameza.views.QuamezaTextView;

public abstract class UserSupportCallSupportDialogBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor; the concrete class decides which
   * bindings slot each one comes from.
   */
  @NonNull
  public final TextView callUserSupportCancelTextView;

  @NonNull
  public final EditText callUserSupportDddEditText;

  @NonNull
  public final TextView callUserSupportDddTextView;

  @NonNull
  public final LinearLayout callUserSupportDialogDddInformation;

  @NonNull
  public final QuamezaTextView callUserSupportDialogMsgValueTextView;

  @NonNull
  public final RelativeLayout callUserSupportDialogRelativeLayout;

  @NonNull
  public final TextView callUserSupportGoToPhoneTextView;

  /**
   * Handler stored by setHandler; protected so the implementation reads it while binding.
   */
  @Bindable
  protected MainMenu mHandler;

  protected UserSupportCallSupportDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView callUserSupportCancelTextView, EditText callUserSupportDddEditText,
      TextView callUserSupportDddTextView, LinearLayout callUserSupportDialogDddInformation,
      QuamezaTextView callUserSupportDialogMsgValueTextView,
      RelativeLayout callUserSupportDialogRelativeLayout,
      TextView callUserSupportGoToPhoneTextView) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.callUserSupportCancelTextView = callUserSupportCancelTextView;
    this.callUserSupportDddEditText = callUserSupportDddEditText;
    this.callUserSupportDddTextView = callUserSupportDddTextView;
    this.callUserSupportDialogDddInformation = callUserSupportDialogDddInformation;
    this.callUserSupportDialogMsgValueTextView = callUserSupportDialogMsgValueTextView;
    this.callUserSupportDialogRelativeLayout = callUserSupportDialogRelativeLayout;
    this.callUserSupportGoToPhoneTextView = callUserSupportGoToPhoneTextView;
  }

  public abstract void setHandler(@Nullable MainMenu handler);

  @Nullable
  public MainMenu getHandler() {
    // Null until setHandler is called.
    return mHandler;
  }

  @NonNull
  public static UserSupportCallSupportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; the four-argument form does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserSupportCallSupportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated dialog view is added to root.
    return ViewDataBinding.<UserSupportCallSupportDialogBinding>inflateInternal(inflater, br.com.quameza.quameza.R.layout.user_support_call_support_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static UserSupportCallSupportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserSupportCallSupportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned view is detached.
    return ViewDataBinding.<UserSupportCallSupportDialogBinding>inflateInternal(inflater, br.com.quameza.quameza.R.layout.user_support_call_support_dialog, null, false, component);
  }

  public static UserSupportCallSupportDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserSupportCallSupportDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this dialog layout.
    return (UserSupportCallSupportDialogBinding)bind(component, view, br.com.quameza.quameza.R.layout.user_support_call_support_dialog);
  }
}
