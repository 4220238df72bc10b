/*
 * Declares the binding for a recycler item whose only bound view is a method item swipe card. It
 * provides static factories to inflate the item layout or bind an existing view. The constructor
 * stores the card in a public final field, so code holding the binding can reach the card
 * directly. Overloads without a component use the data binding library's default component.
 */
package br.com.quameza.quameza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.views.methoditemswipecard.MethodItemSwipeCard;

public abstract class ServiceInspectionFormFilledDetailMethodItemRecycleItemBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and annotated non-null.
   */
  @NonNull
  public final MethodItemSwipeCard serviceInspectionFormFilledDetailMethodItemSwipeCard;

  /**
   * _localFieldCount is passed through to the base class as the number of observable fields.
   */
  protected ServiceInspectionFormFilledDetailMethodItemRecycleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MethodItemSwipeCard serviceInspectionFormFilledDetailMethodItemSwipeCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serviceInspectionFormFilledDetailMethodItemSwipeCard = serviceInspectionFormFilledDetailMethodItemSwipeCard;
  }

  @NonNull
  public static ServiceInspectionFormFilledDetailMethodItemRecycleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the item is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceInspectionFormFilledDetailMethodItemRecycleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceInspectionFormFilledDetailMethodItemRecycleItemBinding>inflateInternal(inflater, br.com.quameza.quameza.R.layout.service_inspection_form_filled_detail_method_item_recycle_item, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceInspectionFormFilledDetailMethodItemRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceInspectionFormFilledDetailMethodItemRecycleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the item is created detached.
    return ViewDataBinding.<ServiceInspectionFormFilledDetailMethodItemRecycleItemBinding>inflateInternal(inflater, br.com.quameza.quameza.R.layout.service_inspection_form_filled_detail_method_item_recycle_item, null, false, component);
  }

  public static ServiceInspectionFormFilledDetailMethodItemRecycleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceInspectionFormFilledDetailMethodItemRecycleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of this item layout.
    return (ServiceInspectionFormFilledDetailMethodItemRecycleItemBinding)bind(component, view, br.com.quameza.quameza.R.layout.service_inspection_form_filled_detail_method_item_recycle_item);
  }
}
