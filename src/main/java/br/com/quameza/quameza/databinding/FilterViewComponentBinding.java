/*
 * Gives typed access to the filter_view_component layout's container card, icon and name text; the
 * layout has no bindable variables. Instances come from an inflate overload, which inflates that
 * layout, or from bind, which wraps a view already inflated from it. The constructor stores the
 * three views that a subclass has located.
 */
package br.com.quameza.quameza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.quameza.quameza.R;

/**
 * The filter chip: a card with an icon and the chosen filter name.
 */
public abstract class FilterViewComponentBinding extends ViewDataBinding {
  @NonNull
  public final CardView filterViewContainerCardView;

  @NonNull
  public final ImageView filterViewIconImageView;

  @NonNull
  public final TextView filterViewNameTextView;

  /**
   * All three fields are final and set once. _localFieldCount tells ViewDataBinding how many
   * observable fields to track.
   */
  protected FilterViewComponentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView filterViewContainerCardView,
      ImageView filterViewIconImageView,
      TextView filterViewNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterViewContainerCardView = filterViewContainerCardView;
    this.filterViewIconImageView = filterViewIconImageView;
    this.filterViewNameTextView = filterViewNameTextView;
  }

  /**
   * With attachToRoot false, the caller attaches the root, and the parent still supplies layout
   * params.
   */
  @NonNull
  public static FilterViewComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes a binding component chosen by the caller; the overloads without one pass
   * DataBindingUtil's default instead.
   */
  @NonNull
  @Deprecated
  public static FilterViewComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterViewComponentBinding>inflateInternal(inflater, R.layout.filter_view_component, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root gets no container layout params.
   */
  @NonNull
  public static FilterViewComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterViewComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FilterViewComponentBinding>inflateInternal(inflater, R.layout.filter_view_component, null, false, component);
  }

  public static FilterViewComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast narrows the base-typed result of the inherited bind. The view must come from
   * filter_view_component.
   */
  @Deprecated
  public static FilterViewComponentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FilterViewComponentBinding)bind(component, view, R.layout.filter_view_component);
  }
}
