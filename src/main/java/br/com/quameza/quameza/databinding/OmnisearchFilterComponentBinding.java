/*
 * Declares the three views of the omnisearch filter layout (a down icon, a name text and a card
 * container), along with static factories that inflate or bind that layout. Every inflate overload
 * ends in inflateInternal with R.layout.omnisearch_filter_component, and both bind overloads end
 * in the superclass bind with the same resource. Overloads without a component argument pass
 * DataBindingUtil's default component. Subclasses provide the binding behavior and hand the mapped
 * views to the protected constructor.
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
 * Filter chip of the omnisearch: name and a down arrow.
 */
public abstract class OmnisearchFilterComponentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView filterViewDownIcon;

  @NonNull
  public final TextView filterViewNameTextView;

  @NonNull
  public final CardView omnisearchFilterViewContainerCardView;

  /**
   * _localFieldCount is the number of observable fields the subclass watches.
   * OmnisearchFilterComponentBindingImpl passes 0, so no observable changes are tracked.
   */
  protected OmnisearchFilterComponentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView filterViewDownIcon,
      TextView filterViewNameTextView,
      CardView omnisearchFilterViewContainerCardView) {
    // The superclass is set up first so the root and the binding component are recorded before the
    // view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.filterViewDownIcon = filterViewDownIcon;
    this.filterViewNameTextView = filterViewNameTextView;
    this.omnisearchFilterViewContainerCardView = omnisearchFilterViewContainerCardView;
  }

  @NonNull
  public static OmnisearchFilterComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it. With attachToRoot true, the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OmnisearchFilterComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed through as given. A null here leaves the binding with no
    // component, unlike the overloads that fall back to the default.
    return ViewDataBinding.<OmnisearchFilterComponentBinding>inflateInternal(inflater, R.layout.omnisearch_filter_component, root, attachToRoot, component);
  }

  @NonNull
  public static OmnisearchFilterComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OmnisearchFilterComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<OmnisearchFilterComponentBinding>inflateInternal(inflater, R.layout.omnisearch_filter_component, null, false, component);
  }

  public static OmnisearchFilterComponentBinding bind(@NonNull View view) {
    // The view is expected to be the root of omnisearch_filter_component; the result is cast to
    // this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OmnisearchFilterComponentBinding bind(@NonNull View view, @Nullable Object component) {
    return (OmnisearchFilterComponentBinding)bind(component, view, R.layout.omnisearch_filter_component);
  }
}
