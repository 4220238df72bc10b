/*
 * Binds the multiple_select_form_field_component layout to an autocomplete text view, the
 * TextInputLayout around it and one bindable SelectFormFieldDto. The inflate and bind factories
 * resolve the layout and a binding component, then delegate to ViewDataBinding. The abstract
 * setter is left to a subclass, which stores the DTO in mSelectFormFieldDto, where the getter
 * reads it. The two view fields are final and are set once in the constructor.
 */
package br.com.quameza.quameza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.quameza.R;
import br.com.quameza.quameza.components.dynamicform.selectformfield.domain.dtos.SelectFormFieldDto;

import com.google.android.material.textfield.TextInputLayout;

public abstract class MultipleSelectFormFieldComponentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatAutoCompleteTextView okAuto;

  @NonNull
  public final TextInputLayout textFormFieldInputLayout;

  /**
   * Null until setSelectFormFieldDto stores a DTO; the subclass reads this field when it rebinds.
   */
  @Bindable
  protected SelectFormFieldDto mSelectFormFieldDto;

  /**
   * The parameter order is fixed: first the autocomplete view, then the input layout, each stored
   * in its final field.
   */
  protected MultipleSelectFormFieldComponentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatAutoCompleteTextView okAuto,
      TextInputLayout textFormFieldInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.okAuto = okAuto;
    this.textFormFieldInputLayout = textFormFieldInputLayout;
  }

  public abstract void setSelectFormFieldDto(@Nullable SelectFormFieldDto selectFormFieldDto);

  @Nullable
  public SelectFormFieldDto getSelectFormFieldDto() {
    return mSelectFormFieldDto;
  }

  @NonNull
  public static MultipleSelectFormFieldComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultipleSelectFormFieldComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout for root; attachToRoot decides whether the result is added to root or
    // only takes layout parameters from it.
    return ViewDataBinding.<MultipleSelectFormFieldComponentBinding>inflateInternal(inflater, R.layout.multiple_select_form_field_component, root, attachToRoot, component);
  }

  @NonNull
  public static MultipleSelectFormFieldComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultipleSelectFormFieldComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root view detached.
    return ViewDataBinding.<MultipleSelectFormFieldComponentBinding>inflateInternal(inflater, R.layout.multiple_select_form_field_component, null, false, component);
  }

  public static MultipleSelectFormFieldComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MultipleSelectFormFieldComponentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from multiple_select_form_field_component.
    return (MultipleSelectFormFieldComponentBinding)bind(component, view, R.layout.multiple_select_form_field_component);
  }
}
