/*
 * Wraps the service_inspections_form_filled_with_problems_recycler_item layout, exposing its
 * ServiceInspectionFormFilledItemCard through a single final field. Static factories either
 * inflate the layout by resource id or bind an existing view. Each no-component overload forwards
 * to its component-taking twin with DataBindingUtil.getDefaultComponent(), and the twin calls into
 * ViewDataBinding. A concrete subclass supplies the card through the protected constructor.
 */
package br.com.quameza.quameza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.quameza.R;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionsformfilled.views.serviceinspectionformfilleditemcard.ServiceInspectionFormFilledItemCard;

public abstract class ServiceInspectionsFormFilledWithProblemsRecyclerItemBinding extends ViewDataBinding {
  /**
   * Card view of this item, assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final ServiceInspectionFormFilledItemCard serviceInspectionFormFilledRecyclerItem;

  protected ServiceInspectionsFormFilledWithProblemsRecyclerItemBinding(Object _bindingComponent,
      View _root, int _localFieldCount,
      ServiceInspectionFormFilledItemCard serviceInspectionFormFilledRecyclerItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serviceInspectionFormFilledRecyclerItem = serviceInspectionFormFilledRecyclerItem;
  }

  @NonNull
  public static ServiceInspectionsFormFilledWithProblemsRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceInspectionsFormFilledWithProblemsRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // If attachToRoot is false, root is used only to derive layout parameters and the view is
    // returned unattached. A RecyclerView adapter creating holders needs exactly that.
    return ViewDataBinding.inflateInternal(inflater, R.layout.service_inspections_form_filled_with_problems_recycler_item, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceInspectionsFormFilledWithProblemsRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceInspectionsFormFilledWithProblemsRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the view itself.
    return ViewDataBinding.<ServiceInspectionsFormFilledWithProblemsRecyclerItemBinding>inflateInternal(inflater, R.layout.service_inspections_form_filled_with_problems_recycler_item, null, false, component);
  }

  public static ServiceInspectionsFormFilledWithProblemsRecyclerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceInspectionsFormFilledWithProblemsRecyclerItemBinding bind(
      @NonNull View view, @Nullable Object component) {
    // The view must come from this layout for the cast to the with-problems binding type to hold.
    return (ServiceInspectionsFormFilledWithProblemsRecyclerItemBinding)bind(component, view, R.layout.service_inspections_form_filled_with_problems_recycler_item);
  }
}
