/*
 * Wraps the service_inspections_form_filled_recycle_item list-item layout in a typed object whose
 * one public field is the ServiceInspectionFormFilledItemCard view. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's
 * resource id. The shorter overloads fill in DataBindingUtil.getDefaultComponent() as the
 * component. A concrete subclass hands the card to the protected constructor.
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

public abstract class ServiceInspectionsFormFilledRecycleItemBinding extends ViewDataBinding {
  /**
   * The card found in the inflated layout. It is final and set once in the constructor, so a
   * holder can keep this reference for as long as it keeps the binding.
   */
  @NonNull
  public final ServiceInspectionFormFilledItemCard serviceInspectionFormFilledRecyclerItem;

  /**
   * The local field count is passed straight to ViewDataBinding, which sizes its observable-field
   * tracking from it.
   */
  protected ServiceInspectionsFormFilledRecycleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ServiceInspectionFormFilledItemCard serviceInspectionFormFilledRecyclerItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serviceInspectionFormFilledRecyclerItem = serviceInspectionFormFilledRecyclerItem;
  }

  @NonNull
  public static ServiceInspectionsFormFilledRecycleItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so the result is the same as calling the four-argument
    // overload with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceInspectionsFormFilledRecycleItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. When it is false, root only
    // supplies layout parameters, which suits a RecyclerView holder that the list attaches later.
    return ViewDataBinding.inflateInternal(inflater, R.layout.service_inspections_form_filled_recycle_item, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceInspectionsFormFilledRecycleItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceInspectionsFormFilledRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the view comes back detached and without
    // parent-derived layout parameters.
    return ViewDataBinding.<ServiceInspectionsFormFilledRecycleItemBinding>inflateInternal(inflater, R.layout.service_inspections_form_filled_recycle_item, null, false, component);
  }

  public static ServiceInspectionsFormFilledRecycleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceInspectionsFormFilledRecycleItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view that was inflated from this same layout. The cast assumes the binding found
    // for it is of this type.
    return (ServiceInspectionsFormFilledRecycleItemBinding)bind(component, view, R.layout.service_inspections_form_filled_recycle_item);
  }
}
