/*
 * Typed binding for an item layout whose one exposed view is a TextFormField. It declares no
 * binding variables; every static inflate and bind helper ends in ViewDataBinding's
 * inflateInternal or bind for this layout, using the default component when the caller gives none.
 */
package br.com.quameza.quameza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.quameza.components.dynamicform.textformfield.TextFormField;

public abstract class TextFormFieldViewHolderBinding extends ViewDataBinding {
  /**
   * The TextFormField from the inflated item, supplied by the subclass constructor and fixed
   * thereafter.
   */
  @NonNull
  public final TextFormField textFormField;

  protected TextFormFieldViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextFormField textFormField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textFormField = textFormField;
  }

  @NonNull
  public static TextFormFieldViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TextFormFieldViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root.
    return ViewDataBinding.<TextFormFieldViewHolderBinding>inflateInternal(inflater, br.com.quameza.quameza.R.layout.text_form_field_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static TextFormFieldViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TextFormFieldViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned view is detached.
    return ViewDataBinding.<TextFormFieldViewHolderBinding>inflateInternal(inflater, br.com.quameza.quameza.R.layout.text_form_field_view_holder, null, false, component);
  }

  public static TextFormFieldViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextFormFieldViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this item layout.
    return (TextFormFieldViewHolderBinding)bind(component, view, br.com.quameza.quameza.R.layout.text_form_field_view_holder);
  }
}
