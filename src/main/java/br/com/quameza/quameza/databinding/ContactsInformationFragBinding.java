/*
 * Holds typed references to the contacts screen's toolbar, list and empty-list text, plus a
 * handler variable. It also offers static factories that inflate the contacts_information_frag
 * layout or wrap a view already inflated from it. The concrete subclass fills the three view
 * fields from its constructor and implements setHandler. Callers get an instance through inflate
 * or bind, and getHandler returns whatever handler was last set.
 */
package br.com.quameza.quameza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.contactsinformation.ContactsInformationFragment;

/**
 * Contacts screen: toolbar, contact list and the empty-list text.
 */
public abstract class ContactsInformationFragBinding extends ViewDataBinding {
  /**
   * Never null: the subclass passes in the view that mapBindings found under the toolbar's id.
   */
  @NonNull
  public final Toolbar contactsInformationBackSearchToolbar;

  @NonNull
  public final RecyclerView contactsInformationListRecyclerView;

  @NonNull
  public final TextView contactsInformationNoContactsTextView;

  /**
   * Stays null until setHandler runs; the subclass writes it there and getHandler hands it back
   * unchanged.
   */
  @Bindable
  protected ContactsInformationFragment mHandler;

  protected ContactsInformationFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar contactsInformationBackSearchToolbar,
      RecyclerView contactsInformationListRecyclerView,
      TextView contactsInformationNoContactsTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactsInformationBackSearchToolbar = contactsInformationBackSearchToolbar;
    this.contactsInformationListRecyclerView = contactsInformationListRecyclerView;
    this.contactsInformationNoContactsTextView = contactsInformationNoContactsTextView;
  }

  /**
   * The subclass stores the handler, sets its dirty bit under a lock and schedules a rebind
   * instead of binding at once.
   */
  public abstract void setHandler(@Nullable ContactsInformationFragment handler);

  @Nullable
  public ContactsInformationFragment getHandler() {
    return mHandler;
  }

  @NonNull
  public static ContactsInformationFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; with attachToRoot true the new view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets the caller choose the binding component; the three-argument
   * inflate ends here.
   */
  @NonNull
  @Deprecated
  public static ContactsInformationFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContactsInformationFragBinding>inflateInternal(inflater, R.layout.contacts_information_frag, root, attachToRoot, component);
  }

  @NonNull
  public static ContactsInformationFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactsInformationFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view gets no layout params from a parent and is returned
    // unattached.
    return ViewDataBinding.<ContactsInformationFragBinding>inflateInternal(inflater, R.layout.contacts_information_frag, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from contacts_information_frag instead of inflating a
   * new one.
   */
  public static ContactsInformationFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactsInformationFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class build the matching binding; the cast holds only if the
    // view came from this layout.
    return (ContactsInformationFragBinding)bind(component, view, R.layout.contacts_information_frag);
  }
}
