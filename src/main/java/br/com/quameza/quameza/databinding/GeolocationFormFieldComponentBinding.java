/*
 * Declares the geolocation field binding: four public view fields for the button, map, title and
 * value views, one bindable GeolocationFormFieldDto variable, and static inflate and bind entry
 * points for geolocation_form_field_component. The subclass implements the setter, which stores
 * the dto and schedules a rebind that writes the dto's title into the title view; the getter
 * returns whatever was last set. Inflate overloads without a component use DataBindingUtil's
 * default one and delegate to the deprecated overloads that call inflateInternal.
 */
package br.com.quameza.quameza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.components.dynamicform.geolocationformfield.domain.dtos.GeolocationFormFieldDto;
import com.google.android.gms.maps.MapView;

/**
 * Geolocation field of a dynamic form: title, the coordinates, the button that captures them and
 * the map of the confirmed location.
 */
public abstract class GeolocationFormFieldComponentBinding extends ViewDataBinding {
  @NonNull
  public final Button geolocationFormFieldButton;

  /**
   * A MapView only draws after its lifecycle methods are forwarded to it; this binding exposes the
   * view but calls none of them.
   */
  @NonNull
  public final MapView geolocationFormFieldMapView;

  @NonNull
  public final TextView geolocationFormFieldTitleTextView;

  @NonNull
  public final TextView geolocationFormFieldValueTextView;

  /**
   * Protected so the subclass setter can write it directly; it stays null until
   * setGeolocationFormFieldDto is called.
   */
  @Bindable
  protected GeolocationFormFieldDto mGeolocationFormFieldDto;

  protected GeolocationFormFieldComponentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button geolocationFormFieldButton,
      MapView geolocationFormFieldMapView,
      TextView geolocationFormFieldTitleTextView,
      TextView geolocationFormFieldValueTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.geolocationFormFieldButton = geolocationFormFieldButton;
    this.geolocationFormFieldMapView = geolocationFormFieldMapView;
    this.geolocationFormFieldTitleTextView = geolocationFormFieldTitleTextView;
    this.geolocationFormFieldValueTextView = geolocationFormFieldValueTextView;
  }

  /**
   * Abstract because the subclass owns the dirty flags that must be raised when the value is
   * stored. Null is allowed and makes the next rebind clear the title.
   */
  public abstract void setGeolocationFormFieldDto(@Nullable GeolocationFormFieldDto geolocationFormFieldDto);

  @Nullable
  public GeolocationFormFieldDto getGeolocationFormFieldDto() {
    // Returns the stored reference itself, so edits made to that object are not shown until the
    // setter is called again.
    return mGeolocationFormFieldDto;
  }

  @NonNull
  public static GeolocationFormFieldComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeolocationFormFieldComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GeolocationFormFieldComponentBinding>inflateInternal(inflater, R.layout.geolocation_form_field_component, root, attachToRoot, component);
  }

  @NonNull
  public static GeolocationFormFieldComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeolocationFormFieldComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GeolocationFormFieldComponentBinding>inflateInternal(inflater, R.layout.geolocation_form_field_component, null, false, component);
  }

  public static GeolocationFormFieldComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GeolocationFormFieldComponentBinding bind(@NonNull View view, @Nullable Object component) {
    return (GeolocationFormFieldComponentBinding)bind(component, view, R.layout.geolocation_form_field_component);
  }
}
