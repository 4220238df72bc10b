/*
 * Declares the handle for a dynamic-form select field: an AutoCompleteTextView inside a
 * TextInputLayout plus one bindable SelectFormFieldDto. The subclass turns the DTO into the input
 * layout's hint through the abstract setter; getSelectFormFieldDto returns the last value stored.
 * Static inflate overloads build the view tree from the single_select_form_field_component layout,
 * optionally inside a parent, and bind overloads wrap an already inflated view.
 */
package br.com.quameza.quameza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.components.dynamicform.selectformfield.domain.dtos.SelectFormFieldDto;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Select field of a dynamic form: a drop-down text field titled with the field name.
 */
public abstract class SingleSelectFormFieldComponentBinding extends ViewDataBinding {
  /**
   * The binding writes nothing to this view.
   */
  @NonNull
  public final AutoCompleteTextView selectFormFieldAutoCompleteTextView;

  @NonNull
  public final TextInputLayout selectFormFieldTextInputLayout;

  /**
   * Null before any set; a null DTO clears the hint in the subclass.
   */
  @Bindable
  protected SelectFormFieldDto mSelectFormFieldDto;

  /**
   * Only subclasses construct this; the field count goes unchanged to ViewDataBinding.
   */
  protected SingleSelectFormFieldComponentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView selectFormFieldAutoCompleteTextView,
      TextInputLayout selectFormFieldTextInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectFormFieldAutoCompleteTextView = selectFormFieldAutoCompleteTextView;
    this.selectFormFieldTextInputLayout = selectFormFieldTextInputLayout;
  }

  /**
   * Stores the DTO and schedules a rebind; the hint updates on the next binding pass.
   */
  public abstract void setSelectFormFieldDto(@Nullable SelectFormFieldDto selectFormFieldDto);

  @Nullable
  public SelectFormFieldDto getSelectFormFieldDto() {
    return mSelectFormFieldDto;
  }

  @NonNull
  public static SingleSelectFormFieldComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleSelectFormFieldComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the view to root only when attachToRoot is true.
    return ViewDataBinding.<SingleSelectFormFieldComponentBinding>inflateInternal(inflater, R.layout.single_select_form_field_component, root, attachToRoot, component);
  }

  @NonNull
  public static SingleSelectFormFieldComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleSelectFormFieldComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the view comes back detached.
    return ViewDataBinding.<SingleSelectFormFieldComponentBinding>inflateInternal(inflater, R.layout.single_select_form_field_component, null, false, component);
  }

  public static SingleSelectFormFieldComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleSelectFormFieldComponentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout.
    return (SingleSelectFormFieldComponentBinding)bind(component, view, R.layout.single_select_form_field_component);
  }
}
