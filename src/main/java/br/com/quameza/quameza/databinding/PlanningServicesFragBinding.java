/*
 * Declares typed handles for the planning services screen, together with static helpers that
 * inflate planning_services_frag or attach to a view already inflated from it. The handles cover a
 * toolbar, a breadcrumb list, a search field, a services list and a text view. The layout has no
 * variables, so a binding is only a holder of found views. The subclass locates the views and
 * passes them to the constructor. Overloads without a component hand DataBindingUtil's default
 * component to the deprecated overloads that do the work.
 */
package br.com.quameza.quameza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quameza.quameza.R;

public abstract class PlanningServicesFragBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout planningServiceFragBreadcrumbServicesBottomLineLinearLayout;

  @NonNull
  public final RecyclerView planningServiceFragPlaceBreadcrumbRecyclerView;

  /**
   * This field is also the layout's root; the subclass fills it from slot 0.
   */
  @NonNull
  public final LinearLayout planningServicesFragContentLinearLayout;

  @NonNull
  public final TextView planningServicesFragEmptyServiceTextView;

  @NonNull
  public final RecyclerView planningServicesFragServicesRecyclerView;

  @NonNull
  public final Toolbar planningServicesFragToolbar;

  @NonNull
  public final EditText planningServicesFragmentSearchEditText;

  /**
   * The arguments arrive already cast, and their order must match the indexes the subclass casts
   * from.
   */
  protected PlanningServicesFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout planningServiceFragBreadcrumbServicesBottomLineLinearLayout,
      RecyclerView planningServiceFragPlaceBreadcrumbRecyclerView,
      LinearLayout planningServicesFragContentLinearLayout,
      TextView planningServicesFragEmptyServiceTextView,
      RecyclerView planningServicesFragServicesRecyclerView, Toolbar planningServicesFragToolbar,
      EditText planningServicesFragmentSearchEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.planningServiceFragBreadcrumbServicesBottomLineLinearLayout = planningServiceFragBreadcrumbServicesBottomLineLinearLayout;
    this.planningServiceFragPlaceBreadcrumbRecyclerView = planningServiceFragPlaceBreadcrumbRecyclerView;
    this.planningServicesFragContentLinearLayout = planningServicesFragContentLinearLayout;
    this.planningServicesFragEmptyServiceTextView = planningServicesFragEmptyServiceTextView;
    this.planningServicesFragServicesRecyclerView = planningServicesFragServicesRecyclerView;
    this.planningServicesFragToolbar = planningServicesFragToolbar;
    this.planningServicesFragmentSearchEditText = planningServicesFragmentSearchEditText;
  }

  @NonNull
  public static PlanningServicesFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the screen is not added to root, which then only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlanningServicesFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every parent-aware inflate path for this class ends here with the same layout resource.
    return ViewDataBinding.<PlanningServicesFragBinding>inflateInternal(inflater, R.layout.planning_services_frag, root, attachToRoot, component);
  }

  @NonNull
  public static PlanningServicesFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the no-parent form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlanningServicesFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, for a caller that adds the view itself later.
    return ViewDataBinding.<PlanningServicesFragBinding>inflateInternal(inflater, R.layout.planning_services_frag, null, false, component);
  }

  public static PlanningServicesFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlanningServicesFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that view was inflated from planning_services_frag.
    return (PlanningServicesFragBinding)bind(component, view, R.layout.planning_services_frag);
  }
}
