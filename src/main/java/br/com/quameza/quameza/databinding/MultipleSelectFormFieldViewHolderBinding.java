/*
 * Binds the multiple_select_form_field_view_holder layout to a single final
 * MultipleSelectFormField view and declares no bindable variables. The inflate overloads resolve a
 * binding component, by default from DataBindingUtil, and hand the layout id to
 * ViewDataBinding.inflateInternal. bind wraps a view already inflated from that layout.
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
import br.com.quameza.quameza.components.dynamicform.selectformfield.modules.multipleselectformfield.MultipleSelectFormField;

public abstract class MultipleSelectFormFieldViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final MultipleSelectFormField multipleSelectFormField;

  /**
   * The single view argument becomes the final field, and the other arguments go straight to the
   * base class.
   */
  protected MultipleSelectFormFieldViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MultipleSelectFormField multipleSelectFormField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.multipleSelectFormField = multipleSelectFormField;
  }

  @NonNull
  public static MultipleSelectFormFieldViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultipleSelectFormFieldViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MultipleSelectFormFieldViewHolderBinding>inflateInternal(inflater, R.layout.multiple_select_form_field_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static MultipleSelectFormFieldViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultipleSelectFormFieldViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached and attachToRoot is forced to false.
    return ViewDataBinding.<MultipleSelectFormFieldViewHolderBinding>inflateInternal(inflater, R.layout.multiple_select_form_field_view_holder, null, false, component);
  }

  public static MultipleSelectFormFieldViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MultipleSelectFormFieldViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrowing cast of the base result, valid only for a view inflated from this layout.
    return (MultipleSelectFormFieldViewHolderBinding)bind(component, view, R.layout.multiple_select_form_field_view_holder);
  }
}
