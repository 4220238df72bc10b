/*
 * Declares the typed binding for the text form field layout: it exposes the TextInputLayout and
 * holds the form-field DTO variable that a subclass renders. Every static inflate and bind helper
 * ends in ViewDataBinding's inflateInternal or bind with this layout's resource id, substituting
 * the default binding component when none is given. Subclasses implement the DTO setter.
 */
package br.com.quameza.quameza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.quameza.R;
import br.com.quameza.quameza.components.dynamicform.textformfield.domain.dtos.TextFormFieldDto;

import com.google.android.material.textfield.TextInputLayout;

public abstract class TextFormFieldComponentBinding extends ViewDataBinding {
  /**
   * The input layout from the inflated view, handed in by the subclass constructor and fixed for
   * the binding's life.
   */
  @NonNull
  public final TextInputLayout textFormFieldInputLayout;

  /**
   * Last DTO given to the setter; protected so the implementation can write it and read it while
   * binding.
   */
  @Bindable
  protected TextFormFieldDto mTextFormFieldDto;

  protected TextFormFieldComponentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout textFormFieldInputLayout) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.textFormFieldInputLayout = textFormFieldInputLayout;
  }

  public abstract void setTextFormFieldDto(@Nullable TextFormFieldDto textFormFieldDto);

  @Nullable
  public TextFormFieldDto getTextFormFieldDto() {
    // Returns only what the setter stored, so it is null until a DTO is set.
    return mTextFormFieldDto;
  }

  @NonNull
  public static TextFormFieldComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; the four-argument form does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TextFormFieldComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root, as with LayoutInflater.
    return ViewDataBinding.<TextFormFieldComponentBinding>inflateInternal(inflater, R.layout.text_form_field_component, root, attachToRoot, component);
  }

  @NonNull
  public static TextFormFieldComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TextFormFieldComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned root view is detached.
    return ViewDataBinding.<TextFormFieldComponentBinding>inflateInternal(inflater, R.layout.text_form_field_component, null, false, component);
  }

  public static TextFormFieldComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextFormFieldComponentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast holds only for a view from this layout.
    return (TextFormFieldComponentBinding)bind(component, view, R.layout.text_form_field_component);
  }
}
