/*
 * Exposes the views and two bindable variables of the contact card layout as one typed object, and
 * provides static entry points that either inflate that layout or attach to a view already
 * inflated from it. The five view references are handed in once through the constructor and never
 * change afterwards. The handler and the contact record live in protected fields, and their
 * setters are abstract so a subclass can supply the rebinding logic. Every inflate and bind path
 * ends in a ViewDataBinding helper keyed by this layout's resource id, with the default binding
 * component used when none is passed.
 */
package br.com.quameza.quameza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.quameza.R;
import br.com.quameza.quameza.contactsinformation.dto.ContactPersonDto;
import br.com.quameza.quameza.contactsinformation.views.ContactsInformationItemCard;

public abstract class ContactsInformationItemCardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contactInformationClickHandlerFrameLayout;

  @NonNull
  public final AppCompatImageView contactInformationEmailIconImageView;

  @NonNull
  public final AppCompatTextView contactInformationFullNameTextView;

  @NonNull
  public final AppCompatImageView contactInformationPhoneIconImageView;

  @NonNull
  public final AppCompatTextView contactInformationRoleTextView;

  /**
   * Receives the card's click callbacks; getHandler reads it and only the subclass setter writes
   * it.
   */
  @Bindable
  protected ContactsInformationItemCard mHandler;

  /**
   * Contact record whose name and role are shown; it may be null, and the getter returns it
   * unchanged.
   */
  @Bindable
  protected ContactPersonDto mContactInformation;

  /**
   * A subclass calls this once the view tree is mapped; _localFieldCount goes straight to
   * ViewDataBinding and sizes its tracking of observable fields.
   */
  protected ContactsInformationItemCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout contactInformationClickHandlerFrameLayout,
      AppCompatImageView contactInformationEmailIconImageView,
      AppCompatTextView contactInformationFullNameTextView,
      AppCompatImageView contactInformationPhoneIconImageView,
      AppCompatTextView contactInformationRoleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactInformationClickHandlerFrameLayout = contactInformationClickHandlerFrameLayout;
    this.contactInformationEmailIconImageView = contactInformationEmailIconImageView;
    this.contactInformationFullNameTextView = contactInformationFullNameTextView;
    this.contactInformationPhoneIconImageView = contactInformationPhoneIconImageView;
    this.contactInformationRoleTextView = contactInformationRoleTextView;
  }

  /**
   * Implementations must store the value in mHandler and schedule a rebind, so the click listeners
   * follow the new handler.
   */
  public abstract void setHandler(@Nullable ContactsInformationItemCard handler);

  @Nullable
  public ContactsInformationItemCard getHandler() {
    return mHandler;
  }

  /**
   * Implementations must store the record in mContactInformation and schedule a rebind; null is
   * accepted.
   */
  public abstract void setContactInformation(@Nullable ContactPersonDto contactInformation);

  @Nullable
  public ContactPersonDto getContactInformation() {
    return mContactInformation;
  }

  /**
   * With attachToRoot false, root only lends layout parameters, and the caller adds the returned
   * root view itself.
   */
  @NonNull
  public static ContactsInformationItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactsInformationItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContactsInformationItemCardBinding>inflateInternal(inflater, R.layout.contacts_information_item_card, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters derived from a parent.
   */
  @NonNull
  public static ContactsInformationItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactsInformationItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContactsInformationItemCardBinding>inflateInternal(inflater, R.layout.contacts_information_item_card, null, false, component);
  }

  /**
   * The view must come from contacts_information_item_card, because the binding is looked up by
   * that layout's resource id.
   */
  public static ContactsInformationItemCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactsInformationItemCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ContactsInformationItemCardBinding)bind(component, view, R.layout.contacts_information_item_card);
  }
}
