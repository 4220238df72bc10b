/*
 * Holds the views of the planning_steps_frag layout as typed final fields and provides static
 * factories that either inflate that layout or wrap an already inflated view. Every factory goes
 * through the ViewDataBinding base, which builds the concrete binding for the layout id. Callers
 * then reach the toolbar, scroll container, linear layout, list and text views through these
 * fields instead of looking them up by id.
 */
package br.com.quameza.quameza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quameza.quameza.R;

public abstract class PlanningStepsFragBinding extends ViewDataBinding {
  @NonNull
  public final TextView accompanimentPlanningFragStepsTextView;

  @NonNull
  public final NestedScrollView stepsFragContainerScrollView;

  @NonNull
  public final LinearLayout stepsFragLinearLayout;

  @NonNull
  public final RecyclerView stepsFragListRecyclerView;

  @NonNull
  public final TextView stepsFragNoStepsTextView;

  @NonNull
  public final Toolbar stpsFragToolbar;

  /**
   * Receives each view already resolved by the subclass and stores it once. The fields are final,
   * so a binding stays tied to the views it was built with. _localFieldCount tells the base class
   * how many observable fields it has to track.
   */
  protected PlanningStepsFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accompanimentPlanningFragStepsTextView, NestedScrollView stepsFragContainerScrollView,
      LinearLayout stepsFragLinearLayout, RecyclerView stepsFragListRecyclerView,
      TextView stepsFragNoStepsTextView, Toolbar stpsFragToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accompanimentPlanningFragStepsTextView = accompanimentPlanningFragStepsTextView;
    this.stepsFragContainerScrollView = stepsFragContainerScrollView;
    this.stepsFragLinearLayout = stepsFragLinearLayout;
    this.stepsFragListRecyclerView = stepsFragListRecyclerView;
    this.stepsFragNoStepsTextView = stepsFragNoStepsTextView;
    this.stpsFragToolbar = stpsFragToolbar;
  }

  /**
   * Uses the component registered with DataBindingUtil.setDefaultComponent, or null if none was,
   * so most callers need no component argument. With attachToRoot true the inflated root is added
   * to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static PlanningStepsFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlanningStepsFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id so the base class can inflate it and create the matching concrete
    // binding.
    return ViewDataBinding.<PlanningStepsFragBinding>inflateInternal(inflater, R.layout.planning_steps_frag, root, attachToRoot, component);
  }

  @NonNull
  public static PlanningStepsFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlanningStepsFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout parameters from a container until it
    // is added to one.
    return ViewDataBinding.<PlanningStepsFragBinding>inflateInternal(inflater, R.layout.planning_steps_frag, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from planning_steps_frag instead of inflating a new
   * tree.
   */
  public static PlanningStepsFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlanningStepsFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by the planning_steps_frag layout id.
    return (PlanningStepsFragBinding)bind(component, view, R.layout.planning_steps_frag);
  }
}
