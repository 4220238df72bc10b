/*
 * Holds typed references to the five views of the place_frag layout: a toolbar, a search field, a
 * RecyclerView for the places and a second one with a line beneath it for the breadcrumb. It
 * offers static factories that inflate that layout or wrap an existing view of it. The layout has
 * no bindable variables, so the class exposes only view fields. The convenience overloads supply
 * DataBindingUtil's default component and forward to deprecated overloads, which call
 * ViewDataBinding with R.layout.place_frag.
 */
package br.com.quameza.quameza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quameza.quameza.R;

public abstract class PlaceFragBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout placeBreadcrumbBottomLineLinearLayout;

  /**
   * Separate from placeFragPlacesRecyclerView; the two lists need their own adapters and layout
   * managers.
   */
  @NonNull
  public final RecyclerView placeFragPlacesBreadcrumbRecyclerView;

  @NonNull
  public final RecyclerView placeFragPlacesRecyclerView;

  @NonNull
  public final Toolbar placeMainToolbar;

  @NonNull
  public final EditText placesFragmentSearchEditText;

  /**
   * Receives the views the subclass has already found and stores them in the final fields. The
   * first three arguments go unchanged to ViewDataBinding.
   */
  protected PlaceFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout placeBreadcrumbBottomLineLinearLayout,
      RecyclerView placeFragPlacesBreadcrumbRecyclerView,
      RecyclerView placeFragPlacesRecyclerView, Toolbar placeMainToolbar,
      EditText placesFragmentSearchEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeBreadcrumbBottomLineLinearLayout = placeBreadcrumbBottomLineLinearLayout;
    this.placeFragPlacesBreadcrumbRecyclerView = placeFragPlacesBreadcrumbRecyclerView;
    this.placeFragPlacesRecyclerView = placeFragPlacesRecyclerView;
    this.placeMainToolbar = placeMainToolbar;
    this.placesFragmentSearchEditText = placesFragmentSearchEditText;
  }

  @NonNull
  public static PlaceFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, root only supplies layout parameters and
    // the view is not added to it.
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
  public static PlaceFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource lets ViewDataBinding choose this layout's binding. The explicit type
    // argument types the result as this abstract class.
    return ViewDataBinding.<PlaceFragBinding>inflateInternal(inflater, R.layout.place_frag, root, attachToRoot, component);
  }

  @NonNull
  public static PlaceFragBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller must add the returned root view itself.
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
  public static PlaceFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PlaceFragBinding>inflateInternal(inflater, R.layout.place_frag, null, false, component);
  }

  @NonNull
  public static PlaceFragBinding bind(@NonNull View view) {
    // Wraps a view already inflated from place_frag instead of creating new views.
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
  public static PlaceFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects this layout's binding, and the cast relies on that binding extending
    // this class.
    return (PlaceFragBinding)bind(component, view, R.layout.place_frag);
  }
}
