/*
 * Holds typed references to the button and toolbar of the confirm_geolocation_fragment layout. Its
 * static methods either inflate that layout or wrap a view already inflated from it. The overloads
 * without a component argument fetch DataBindingUtil's default component and forward to the
 * deprecated overloads, which hand the layout id to ViewDataBinding.
 */
package br.com.quameza.quameza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract with a protected constructor, so callers obtain instances through inflate or bind
 * rather than by construction.
 */
public abstract class ConfirmGeolocationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmGeolocationButton;

  @NonNull
  public final Toolbar confirmGeolocationToolbar;

  /**
   * The views arrive already located by the caller and are stored as given; _localFieldCount goes
   * to ViewDataBinding unchanged.
   */
  protected ConfirmGeolocationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmGeolocationButton,
      Toolbar confirmGeolocationToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmGeolocationButton = confirmGeolocationButton;
    this.confirmGeolocationToolbar = confirmGeolocationToolbar;
  }

  @NonNull
  public static ConfirmGeolocationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Here root only supplies layout params when attachToRoot is false; when attachToRoot is true,
    // the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmGeolocationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConfirmGeolocationFragmentBinding>inflateInternal(inflater, br.com.quameza.quameza.R.layout.confirm_geolocation_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ConfirmGeolocationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmGeolocationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is detached and the
    // caller must add it to a container.
    return ViewDataBinding.<ConfirmGeolocationFragmentBinding>inflateInternal(inflater, br.com.quameza.quameza.R.layout.confirm_geolocation_fragment, null, false, component);
  }

  public static ConfirmGeolocationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfirmGeolocationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the object returned for this layout id is a
    // ConfirmGeolocationFragmentBinding.
    return (ConfirmGeolocationFragmentBinding)bind(component, view, br.com.quameza.quameza.R.layout.confirm_geolocation_fragment);
  }
}
