/*
 * Data-binding base type for the add-dynamic-form layout. It holds direct references to the
 * picture card, recycler view, save button and toolbar, plus a bindable loading flag. Every static
 * inflate and bind factory resolves to the add_dynamic_form_fragment layout, and the variants
 * without a component argument fill in the default binding component. The concrete subclass
 * supplies setLoading and the logic that turns the flag into view state.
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

import br.com.quameza.libraries.cardshowviewtakenpicturesview.CardShowTakenPictureView;
import br.com.quameza.quameza.R;

public abstract class AddDynamicFormFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CardShowTakenPictureView addDynamicFormCardShowTakenPictureView;

  @NonNull
  public final RecyclerView addDynamicFormRecyclerView;

  @NonNull
  public final TextView addDynamicFormSaveButton;

  @NonNull
  public final Toolbar addDynamicFormToolbar;

  /**
   * Backing value for the loading variable; it stays null until setLoading runs, and getLoading
   * returns it as is.
   */
  @Bindable
  protected Boolean mLoading;

  protected AddDynamicFormFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardShowTakenPictureView addDynamicFormCardShowTakenPictureView,
      RecyclerView addDynamicFormRecyclerView, TextView addDynamicFormSaveButton,
      Toolbar addDynamicFormToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addDynamicFormCardShowTakenPictureView = addDynamicFormCardShowTakenPictureView;
    this.addDynamicFormRecyclerView = addDynamicFormRecyclerView;
    this.addDynamicFormSaveButton = addDynamicFormSaveButton;
    this.addDynamicFormToolbar = addDynamicFormToolbar;
  }

  /**
   * Abstract so that the implementation can mark the binding dirty and schedule a rebind as well
   * as store the value.
   */
  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  @NonNull
  public static AddDynamicFormFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent from DataBindingUtil and delegates to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddDynamicFormFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddDynamicFormFragmentBinding>inflateInternal(inflater, R.layout.add_dynamic_form_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AddDynamicFormFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddDynamicFormFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<AddDynamicFormFragmentBinding>inflateInternal(inflater, R.layout.add_dynamic_form_fragment, null, false, component);
  }

  public static AddDynamicFormFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddDynamicFormFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from add_dynamic_form_fragment, since bind
    // builds the binding that matches that layout id.
    return (AddDynamicFormFragmentBinding)bind(component, view, R.layout.add_dynamic_form_fragment);
  }
}
