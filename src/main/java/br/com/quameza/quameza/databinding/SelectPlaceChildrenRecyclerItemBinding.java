/*
 * Holds typed references to one row of the place-children list: a linear layout, a checkbox and a
 * text view. Static factories inflate the row layout or bind to a row view already inflated from
 * it. The class has no bindable variables, so list code must set the checkbox state and label text
 * through these fields itself.
 */
package br.com.quameza.quameza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.quameza.R;

public abstract class SelectPlaceChildrenRecyclerItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final AppCompatCheckBox selectPlaceChildrenCheckbox;

  @NonNull
  public final AppCompatTextView selectPlaceChildrenTextView;

  /**
   * Stores the three row views; the subclass passes them in this order, and the two widget types
   * differ, so a swap would fail to compile.
   */
  protected SelectPlaceChildrenRecyclerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayout, AppCompatCheckBox selectPlaceChildrenCheckbox,
      AppCompatTextView selectPlaceChildrenTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.selectPlaceChildrenCheckbox = selectPlaceChildrenCheckbox;
    this.selectPlaceChildrenTextView = selectPlaceChildrenTextView;
  }

  @NonNull
  public static SelectPlaceChildrenRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component; row inflation usually passes the list as root with
    // attachToRoot false, so the row gets the list's layout parameters without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectPlaceChildrenRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The row layout's resource id selects which layout is inflated and which binding type is
    // created.
    return ViewDataBinding.<SelectPlaceChildrenRecyclerItemBinding>inflateInternal(inflater, R.layout.select_place_children_recycler_item, root, attachToRoot, component);
  }

  @NonNull
  public static SelectPlaceChildrenRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row view has no parent layout parameters until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectPlaceChildrenRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectPlaceChildrenRecyclerItemBinding>inflateInternal(inflater, R.layout.select_place_children_recycler_item, null, false, component);
  }

  public static SelectPlaceChildrenRecyclerItemBinding bind(@NonNull View view) {
    // The view must be the root of a row inflated from this layout, because the lookup is keyed by
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectPlaceChildrenRecyclerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views from this row layout, which the lookup id guarantees.
    return (SelectPlaceChildrenRecyclerItemBinding)bind(component, view, R.layout.select_place_children_recycler_item);
  }
}
