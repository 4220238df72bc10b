/*
 * Base binding for the multiple_select_recycle_item layout. It exposes the row's checkbox and a
 * bindable PickerItem, and offers static factories that inflate or bind the layout. Each overload
 * without a component falls back to DataBindingUtil's default component. Each one ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.multiple_select_recycle_item, which
 * returns the layout's concrete binding. setPickerItem is abstract so the implementation can mark
 * itself dirty and schedule a rebind when the item is replaced.
 */
package br.com.quameza.quameza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.quameza.R;
import br.com.quameza.quameza.components.pickerdialog.PickerItem;

public abstract class MultipleSelectRecycleItemBinding extends ViewDataBinding {
  public final AppCompatCheckBox appCompatCheckBox;

  /**
   * Written only by the subclass's setPickerItem and read back through getPickerItem; it may be
   * null.
   */
  @Bindable
  protected PickerItem mPickerItem;

  protected MultipleSelectRecycleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox appCompatCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatCheckBox = appCompatCheckBox;
  }

  public abstract void setPickerItem(@Nullable PickerItem pickerItem);

  @Nullable
  public PickerItem getPickerItem() {
    return mPickerItem;
  }

  @NonNull
  public static MultipleSelectRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root may be null, in which case attachToRoot has no
    // parent to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultipleSelectRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MultipleSelectRecycleItemBinding>inflateInternal(inflater, R.layout.multiple_select_recycle_item, root, attachToRoot, component);
  }

  @NonNull
  public static MultipleSelectRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultipleSelectRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is detached and
    // gets no layout parameters from a parent.
    return ViewDataBinding.<MultipleSelectRecycleItemBinding>inflateInternal(inflater, R.layout.multiple_select_recycle_item, null, false, component);
  }

  public static MultipleSelectRecycleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MultipleSelectRecycleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast expects that view to come from
    // multiple_select_recycle_item.
    return (MultipleSelectRecycleItemBinding)bind(component, view, R.layout.multiple_select_recycle_item);
  }
}
