/*
 * Holds the two views of a planning services list row, its container and its text view. It also
 * offers static helpers to inflate planning_services_recycle_item or bind to a row already
 * inflated from it. Overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads, which call inflateInternal or the base bind with this layout.
 */
package br.com.quameza.quameza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.quameza.R;

public abstract class PlanningServicesRecycleItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout planningServicesRecycleItemContainerLinearLayout;

  @NonNull
  public final TextView planningServicesRecycleItemServiceTextView;

  /**
   * Both views arrive already cast, and the subclass passes the root as the container.
   */
  protected PlanningServicesRecycleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      LinearLayout planningServicesRecycleItemContainerLinearLayout,
      TextView planningServicesRecycleItemServiceTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.planningServicesRecycleItemContainerLinearLayout = planningServicesRecycleItemContainerLinearLayout;
    this.planningServicesRecycleItemServiceTextView = planningServicesRecycleItemServiceTextView;
  }

  @NonNull
  public static PlanningServicesRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the row is not added to root, which only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlanningServicesRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every parent-aware inflate path for this class ends here.
    return ViewDataBinding.<PlanningServicesRecycleItemBinding>inflateInternal(inflater, R.layout.planning_services_recycle_item, root, attachToRoot, component);
  }

  @NonNull
  public static PlanningServicesRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlanningServicesRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PlanningServicesRecycleItemBinding>inflateInternal(inflater, R.layout.planning_services_recycle_item, null, false, component);
  }

  public static PlanningServicesRecycleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlanningServicesRecycleItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires that view came from planning_services_recycle_item.
    return (PlanningServicesRecycleItemBinding)bind(component, view, R.layout.planning_services_recycle_item);
  }
}
