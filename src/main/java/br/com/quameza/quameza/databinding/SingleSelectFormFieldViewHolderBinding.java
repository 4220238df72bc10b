/*
 * Typed handle for a layout that hosts a SingleSelectFormField view, exposed as a final field.
 * Static inflate overloads create the view tree from the single_select_form_field_view_holder
 * layout, optionally inside a parent, and bind overloads wrap a view already inflated from it.
 * There is no data variable; callers configure the field view directly.
 */
package br.com.quameza.quameza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.quameza.quameza.components.dynamicform.selectformfield.modules.singleselectformfield.SingleSelectFormField;

public abstract class SingleSelectFormFieldViewHolderBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned.
   */
  @NonNull
  public final SingleSelectFormField singleSelectFormField;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the subclass passes 0.
   */
  protected SingleSelectFormFieldViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SingleSelectFormField singleSelectFormField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.singleSelectFormField = singleSelectFormField;
  }

  @NonNull
  public static SingleSelectFormFieldViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleSelectFormFieldViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Adds the view to root only when attachToRoot is true.
    return ViewDataBinding.<SingleSelectFormFieldViewHolderBinding>inflateInternal(inflater, br.com.quameza.quameza.R.layout.single_select_form_field_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static SingleSelectFormFieldViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleSelectFormFieldViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the root view comes back detached for the caller to add.
    return ViewDataBinding.<SingleSelectFormFieldViewHolderBinding>inflateInternal(inflater, br.com.quameza.quameza.R.layout.single_select_form_field_view_holder, null, false, component);
  }

  public static SingleSelectFormFieldViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleSelectFormFieldViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout.
    return (SingleSelectFormFieldViewHolderBinding)bind(component, view, br.com.quameza.quameza.R.layout.single_select_form_field_view_holder);
  }
}
