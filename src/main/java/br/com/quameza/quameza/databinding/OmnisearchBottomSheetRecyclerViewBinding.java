/*
 * Typed access to the omnisearch_bottom_sheet_recycler_view layout, exposing its decorator
 * LinearLayout and its RecyclerView with no bindable variables. The static inflate overloads end
 * in inflateInternal with this layout id. The bind overloads resolve an already inflated view
 * through the inherited bind. The variants without a component pass the default binding component.
 */
package br.com.quameza.quameza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quameza.quameza.R;

public abstract class OmnisearchBottomSheetRecyclerViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomSheetDecorator;

  /**
   * Callers reach the list through this field to attach an adapter or layout manager; the binding
   * itself sets neither.
   */
  @NonNull
  public final RecyclerView bottomSheetOmnisearchRecylerView;

  /**
   * Only stores the views passed in; finding them in the inflated layout is left to the subclass.
   */
  protected OmnisearchBottomSheetRecyclerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomSheetDecorator,
      RecyclerView bottomSheetOmnisearchRecylerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetDecorator = bottomSheetDecorator;
    this.bottomSheetOmnisearchRecylerView = bottomSheetOmnisearchRecylerView;
  }

  @NonNull
  public static OmnisearchBottomSheetRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OmnisearchBottomSheetRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OmnisearchBottomSheetRecyclerViewBinding>inflateInternal(inflater, R.layout.omnisearch_bottom_sheet_recycler_view, root, attachToRoot, component);
  }

  @NonNull
  public static OmnisearchBottomSheetRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OmnisearchBottomSheetRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the root view to a
    // container itself.
    return ViewDataBinding.<OmnisearchBottomSheetRecyclerViewBinding>inflateInternal(inflater, R.layout.omnisearch_bottom_sheet_recycler_view, null, false, component);
  }

  public static OmnisearchBottomSheetRecyclerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OmnisearchBottomSheetRecyclerViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (OmnisearchBottomSheetRecyclerViewBinding)bind(component, view, R.layout.omnisearch_bottom_sheet_recycler_view);
  }
}
