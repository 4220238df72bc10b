/*
 * Declares the typed views of the planning_steps_item layout, two bindable variables (a StepDto
 * and a StepsAdapter handler) and static factories that inflate or wrap that layout. The variables
 * live in protected fields that the concrete subclass writes through the abstract setters, and the
 * getters read them back. A caller creates the binding, assigns the step through setStep, and the
 * subclass pushes the step's values into the title, start and end text views.
 */
package br.com.quameza.quameza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.quameza.R;
import br.com.quameza.quameza.accompaniment.plannings.steps.StepsAdapter;
import br.com.quameza.quameza.accompaniment.plannings.steps.domain.dto.StepDto;

public abstract class PlanningStepsItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout stepsFragHorizontalBottomLineLinearLayout;

  @NonNull
  public final LinearLayout stepsItemContainerLinearLayout;

  @NonNull
  public final TextView stepsItemEndAtTextView;

  @NonNull
  public final TextView stepsItemStartAtTextView;

  @NonNull
  public final TextView stepsItemTitleTextView;

  /**
   * Last value passed to setHandler, or null before the first call.
   */
  @Bindable
  protected StepsAdapter mHandler;

  /**
   * Last step passed to setStep, or null until setStep is called.
   */
  @Bindable
  protected StepDto mStep;

  protected PlanningStepsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout stepsFragHorizontalBottomLineLinearLayout,
      LinearLayout stepsItemContainerLinearLayout, TextView stepsItemEndAtTextView,
      TextView stepsItemStartAtTextView, TextView stepsItemTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stepsFragHorizontalBottomLineLinearLayout = stepsFragHorizontalBottomLineLinearLayout;
    this.stepsItemContainerLinearLayout = stepsItemContainerLinearLayout;
    this.stepsItemEndAtTextView = stepsItemEndAtTextView;
    this.stepsItemStartAtTextView = stepsItemStartAtTextView;
    this.stepsItemTitleTextView = stepsItemTitleTextView;
  }

  /**
   * Implemented by the subclass, which decides whether a new handler causes a rebind.
   */
  public abstract void setHandler(@Nullable StepsAdapter handler);

  @Nullable
  public StepsAdapter getHandler() {
    return mHandler;
  }

  /**
   * Callers should use this rather than writing mStep, because the subclass's setter is what marks
   * the step dirty and schedules the views to refresh.
   */
  public abstract void setStep(@Nullable StepDto step);

  @Nullable
  public StepDto getStep() {
    return mStep;
  }

  @NonNull
  public static PlanningStepsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlanningStepsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlanningStepsItemBinding>inflateInternal(inflater, R.layout.planning_steps_item, root, attachToRoot, component);
  }

  @NonNull
  public static PlanningStepsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlanningStepsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is not attached and takes no layout parameters from a
    // container.
    return ViewDataBinding.<PlanningStepsItemBinding>inflateInternal(inflater, R.layout.planning_steps_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from planning_steps_item instead of inflating a new one.
   */
  public static PlanningStepsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlanningStepsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by the planning_steps_item layout id.
    return (PlanningStepsItemBinding)bind(component, view, R.layout.planning_steps_item);
  }
}
