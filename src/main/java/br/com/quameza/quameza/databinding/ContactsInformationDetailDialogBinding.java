/*
 * Holds the nine views of the contacts_information_detail_dialog layout as final fields, together
 * with one bindable ContactInformationDetailDialog handler. The handler's setter is abstract, so
 * the subclass controls how the handler reaches the views. The static inflate overloads create the
 * layout from a LayoutInflater, optionally under a parent, and the bind overloads wrap a view
 * already inflated from it. The variants without a component fetch DataBindingUtil's default
 * component and forward to the deprecated ones.
 */
package br.com.quameza.quameza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.contactsinformation.contactsinformationdetaildialog.ContactInformationDetailDialog;

/**
 * Contact detail dialog: name, role, phones and e-mail, with call and e-mail actions bound to the handler.
 */
public abstract class ContactsInformationDetailDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView contactInformationDetailEmailIconImageView;

  @NonNull
  public final TextView contactInformationDetailEmailInformationTextView;

  @NonNull
  public final TextView contactInformationDetailFullNameTextView;

  @NonNull
  public final TextView contactInformationDetailLandlineInformationTextView;

  @NonNull
  public final TextView contactInformationDetailMobileNumberInformationTextView;

  @NonNull
  public final ImageView contactInformationDetailPhoneIconImageView;

  @NonNull
  public final TextView contactInformationDetailRoleTextView;

  /**
   * Receives the makeAPhoneCall click listener installed by the concrete binding when a handler is
   * set.
   */
  @NonNull
  public final LinearLayout contactInformationDetailSendCellphoneLinearLayout;

  /**
   * Receives the sendAnEmail click listener installed by the concrete binding when a handler is
   * set.
   */
  @NonNull
  public final LinearLayout contactInformationDetailSendEmailLinearLayout;

  /**
   * Target of every click listener the concrete binding installs; getHandler returns it directly,
   * and a null value leaves those views without listeners.
   */
  @Bindable
  protected ContactInformationDetailDialog mHandler;

  /**
   * The nine views are stored in parameter order; the concrete subclass matches it by passing
   * slots 5 to 11, then slots 3 and 4.
   */
  protected ContactsInformationDetailDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView contactInformationDetailEmailIconImageView,
      TextView contactInformationDetailEmailInformationTextView,
      TextView contactInformationDetailFullNameTextView,
      TextView contactInformationDetailLandlineInformationTextView,
      TextView contactInformationDetailMobileNumberInformationTextView,
      ImageView contactInformationDetailPhoneIconImageView,
      TextView contactInformationDetailRoleTextView,
      LinearLayout contactInformationDetailSendCellphoneLinearLayout,
      LinearLayout contactInformationDetailSendEmailLinearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactInformationDetailEmailIconImageView = contactInformationDetailEmailIconImageView;
    this.contactInformationDetailEmailInformationTextView = contactInformationDetailEmailInformationTextView;
    this.contactInformationDetailFullNameTextView = contactInformationDetailFullNameTextView;
    this.contactInformationDetailLandlineInformationTextView = contactInformationDetailLandlineInformationTextView;
    this.contactInformationDetailMobileNumberInformationTextView = contactInformationDetailMobileNumberInformationTextView;
    this.contactInformationDetailPhoneIconImageView = contactInformationDetailPhoneIconImageView;
    this.contactInformationDetailRoleTextView = contactInformationDetailRoleTextView;
    this.contactInformationDetailSendCellphoneLinearLayout = contactInformationDetailSendCellphoneLinearLayout;
    this.contactInformationDetailSendEmailLinearLayout = contactInformationDetailSendEmailLinearLayout;
  }

  /**
   * Abstract: the concrete subclass stores the handler, marks its dirty bit and requests a rebind.
   */
  public abstract void setHandler(@Nullable ContactInformationDetailDialog handler);

  @Nullable
  public ContactInformationDetailDialog getHandler() {
    return mHandler;
  }

  @NonNull
  public static ContactsInformationDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactsInformationDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ContactsInformationDetailDialogBinding>inflateInternal(inflater, R.layout.contacts_information_detail_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ContactsInformationDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactsInformationDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the returned root is detached until the caller adds
    // it somewhere.
    return ViewDataBinding.<ContactsInformationDetailDialogBinding>inflateInternal(inflater, R.layout.contacts_information_detail_dialog, null, false, component);
  }

  public static ContactsInformationDetailDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactsInformationDetailDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for contacts_information_detail_dialog is of this
    // type.
    return (ContactsInformationDetailDialogBinding)bind(component, view, R.layout.contacts_information_detail_dialog);
  }
}
