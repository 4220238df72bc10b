/*
 * Wraps a list row whose only named view is a GeolocationFormField, exposed as a public final
 * field set once by the protected constructor. Static inflate overloads build the row from
 * geolocation_form_field_view_holder, with or without a parent and a binding component, and bind
 * attaches to a row already inflated. Overloads lacking a component pass DataBindingUtil's default
 * one to the deprecated ones.
 */
package br.com.quameza.quameza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.quameza.quameza.components.dynamicform.geolocationformfield.GeolocationFormField;

public abstract class GeolocationFormFieldViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final GeolocationFormField geolocationFormField;

  protected GeolocationFormFieldViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeolocationFormField geolocationFormField) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is the custom view itself, so callers configure the form field through it rather
    // than through binding variables, which this row has none of.
    this.geolocationFormField = geolocationFormField;
  }

  @NonNull
  public static GeolocationFormFieldViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeolocationFormFieldViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to the parent at once; RecyclerView adapters pass
    // false and let the list attach it.
    return ViewDataBinding.<GeolocationFormFieldViewHolderBinding>inflateInternal(inflater, br.com.quameza.quameza.R.layout.geolocation_form_field_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static GeolocationFormFieldViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeolocationFormFieldViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GeolocationFormFieldViewHolderBinding>inflateInternal(inflater, br.com.quameza.quameza.R.layout.geolocation_form_field_view_holder, null, false, component);
  }

  public static GeolocationFormFieldViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GeolocationFormFieldViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (GeolocationFormFieldViewHolderBinding)bind(component, view, br.com.quameza.quameza.R.layout.geolocation_form_field_view_holder);
  }
}
