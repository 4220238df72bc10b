/*
 * Declares the row binding for one problem on the dashboard list. It exposes two id-mapped views,
 * the balls container and the related occurrence status text, plus a bindable problem record. The
 * static inflate and bind methods create or wrap a view of
 * dashboard_problems_identified_recycle_item and return the concrete binding. Through that binding
 * a caller sets the record with setProblemidentified and reads it back with getProblemidentified.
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
import br.com.quameza.domain.entity.constructionsite.problemsidentified.ProblemsIdentified;
import br.com.quameza.quameza.R;

/**
 * One problem row of the dashboard: service, item, place, deadline and severity balls.
 */
public abstract class DashboardProblemsIdentifiedRecycleItemBinding extends ViewDataBinding {
  /**
   * Filled from the view mapped under the balls container id; the record is never bound to it
   * here.
   */
  @NonNull
  public final LinearLayout dashboardProblemsIdentifiedItemBallsContainerInclude;

  @NonNull
  public final TextView dashboardProblemsIdentifiedItemRelatedOccurrenceStatusTextView;

  /**
   * Null until setProblemidentified runs; the subclass writes it and getProblemidentified returns
   * it unchanged.
   */
  @Bindable
  protected ProblemsIdentified mProblemidentified;

  protected DashboardProblemsIdentifiedRecycleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dashboardProblemsIdentifiedItemBallsContainerInclude,
      TextView dashboardProblemsIdentifiedItemRelatedOccurrenceStatusTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashboardProblemsIdentifiedItemBallsContainerInclude = dashboardProblemsIdentifiedItemBallsContainerInclude;
    this.dashboardProblemsIdentifiedItemRelatedOccurrenceStatusTextView = dashboardProblemsIdentifiedItemRelatedOccurrenceStatusTextView;
  }

  /**
   * The subclass stores the record, marks it dirty and schedules the rebind that updates the row's
   * texts.
   */
  public abstract void setProblemidentified(@Nullable ProblemsIdentified problemidentified);

  @Nullable
  public ProblemsIdentified getProblemidentified() {
    return mProblemidentified;
  }

  @NonNull
  public static DashboardProblemsIdentifiedRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the list as root with attachToRoot false gives the row its parent's layout params
    // without attaching it; true would add it at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets the caller choose the binding component; the three-argument
   * inflate ends here.
   */
  @NonNull
  @Deprecated
  public static DashboardProblemsIdentifiedRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DashboardProblemsIdentifiedRecycleItemBinding>inflateInternal(inflater, R.layout.dashboard_problems_identified_recycle_item, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardProblemsIdentifiedRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardProblemsIdentifiedRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the row unattached and without parent layout params.
    return ViewDataBinding.<DashboardProblemsIdentifiedRecycleItemBinding>inflateInternal(inflater, R.layout.dashboard_problems_identified_recycle_item, null, false, component);
  }

  /**
   * Wraps a row view that already exists instead of inflating a new one.
   */
  public static DashboardProblemsIdentifiedRecycleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardProblemsIdentifiedRecycleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the matching binding; the cast holds only for views of this layout.
    return (DashboardProblemsIdentifiedRecycleItemBinding)bind(component, view, R.layout.dashboard_problems_identified_recycle_item);
  }
}
