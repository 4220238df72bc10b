/*
 * Declares the bottom sheet binding's public view field and the static entry points that create
 * one. Every inflate overload ends, through the default component when none is given, in
 * inflateInternal with the filter_view_select_bottom_sheet layout, and bind wraps a view already
 * inflated from that layout. The concrete subclass supplies the view instance through the
 * protected constructor.
 */
package br.com.quameza.quameza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import br.com.quameza.quameza.R;

/**
 * Bottom sheet listing the filter options.
 */
public abstract class FilterViewSelectBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView filterViewSelectBottomSheetRecyclerView;

  protected FilterViewSelectBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView filterViewSelectBottomSheetRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterViewSelectBottomSheetRecyclerView = filterViewSelectBottomSheetRecyclerView;
  }

  @NonNull
  public static FilterViewSelectBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and hands off to the four-argument overload, so both
    // paths share one inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterViewSelectBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterViewSelectBottomSheetBinding>inflateInternal(inflater, R.layout.filter_view_select_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FilterViewSelectBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterViewSelectBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back detached and the
    // caller must add it to a view hierarchy itself.
    return ViewDataBinding.<FilterViewSelectBottomSheetBinding>inflateInternal(inflater, R.layout.filter_view_select_bottom_sheet, null, false, component);
  }

  public static FilterViewSelectBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterViewSelectBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the lookup builds the binding for that layout, then casts the
    // result to this type.
    return (FilterViewSelectBottomSheetBinding)bind(component, view, R.layout.filter_view_select_bottom_sheet);
  }
}
