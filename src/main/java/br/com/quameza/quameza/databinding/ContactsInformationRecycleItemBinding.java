/*
 * Typed handle on the recycler item layout, whose one exposed view is a
 * ContactsInformationItemCard, plus static helpers that inflate that layout or attach to a view
 * already inflated from it. The layout declares no bindable variables, so the card reference is
 * the only member beyond the factories.
 */
package br.com.quameza.quameza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.quameza.R;
import br.com.quameza.quameza.contactsinformation.views.ContactsInformationItemCard;

/**
 * Instances come only from inflate or bind, because the class is abstract and its constructor is
 * protected.
 */
public abstract class ContactsInformationRecycleItemBinding extends ViewDataBinding {
  @NonNull
  public final ContactsInformationItemCard contactsInformationRecyclerItem;

  /**
   * The card is passed in once by a subclass and kept in a final field for the binding's whole
   * life.
   */
  protected ContactsInformationRecycleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContactsInformationItemCard contactsInformationRecyclerItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactsInformationRecyclerItem = contactsInformationRecyclerItem;
  }

  /**
   * Passing root with attachToRoot false gives the card its parent's layout parameters without
   * adding it to the parent.
   */
  @NonNull
  public static ContactsInformationRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactsInformationRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContactsInformationRecycleItemBinding>inflateInternal(inflater, R.layout.contacts_information_recycle_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the card gets no layout parameters derived from a parent.
   */
  @NonNull
  public static ContactsInformationRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactsInformationRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContactsInformationRecycleItemBinding>inflateInternal(inflater, R.layout.contacts_information_recycle_item, null, false, component);
  }

  /**
   * The view must come from contacts_information_recycle_item, whose resource id selects the
   * binding.
   */
  public static ContactsInformationRecycleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactsInformationRecycleItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ContactsInformationRecycleItemBinding)bind(component, view, R.layout.contacts_information_recycle_item);
  }
}
