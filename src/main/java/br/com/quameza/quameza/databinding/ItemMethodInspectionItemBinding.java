/*
 * Typed handle for the inspection-item list row layout, whose one exposed view is an
 * InspectionItemCard, plus the static inflate and bind factories. Overloads without a component
 * argument add DataBindingUtil's default component and defer to the deprecated overloads. Those
 * pass the item_method_inspection_item layout id to ViewDataBinding.
 */
package br.com.quameza.quameza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.itemmethodinspectiondetail.views.inspectionitemcard.InspectionItemCard;

public abstract class ItemMethodInspectionItemBinding extends ViewDataBinding {
  @NonNull
  public final InspectionItemCard itemMethodInspectionItemInspectionItemCard;

  protected ItemMethodInspectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InspectionItemCard itemMethodInspectionItemInspectionItemCard) {
    // _localFieldCount is the number of observable fields the subclass watches, forwarded to
    // ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemMethodInspectionItemInspectionItemCard = itemMethodInspectionItemInspectionItemCard;
  }

  @NonNull
  public static ItemMethodInspectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMethodInspectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated row is added to root; otherwise
    // root only provides layout params.
    return ViewDataBinding.<ItemMethodInspectionItemBinding>inflateInternal(inflater, br.com.quameza.quameza.R.layout.item_method_inspection_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMethodInspectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMethodInspectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns a detached row that the caller must attach, for example as
    // a list item.
    return ViewDataBinding.<ItemMethodInspectionItemBinding>inflateInternal(inflater, br.com.quameza.quameza.R.layout.item_method_inspection_item, null, false, component);
  }

  public static ItemMethodInspectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMethodInspectionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from the item_method_inspection_item layout.
    return (ItemMethodInspectionItemBinding)bind(component, view, br.com.quameza.quameza.R.layout.item_method_inspection_item);
  }
}
