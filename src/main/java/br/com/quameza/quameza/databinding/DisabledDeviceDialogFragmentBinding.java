/*
 * Gives typed access to the button of the disabled device dialog layout, and static factories that
 * inflate that layout or wrap an existing view. It declares no bound variable, so a caller
 * inflates it and wires the button itself.
 */
package br.com.quameza.quameza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.quameza.quameza.R;

/**
 * Disabled device notice with the button that goes back to login.
 */
public abstract class DisabledDeviceDialogFragmentBinding extends ViewDataBinding {
  /**
   * Never null: the subclass passes in the view that mapBindings found under the button's id.
   */
  @NonNull
  public final Button disabledDeviceDialogShowLoginScreenButton;

  protected DisabledDeviceDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button disabledDeviceDialogShowLoginScreenButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.disabledDeviceDialogShowLoginScreenButton = disabledDeviceDialogShowLoginScreenButton;
  }

  @NonNull
  public static DisabledDeviceDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; with attachToRoot true the view is also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets the caller choose the binding component.
   */
  @NonNull
  @Deprecated
  public static DisabledDeviceDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DisabledDeviceDialogFragmentBinding>inflateInternal(inflater, R.layout.disabled_device_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DisabledDeviceDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DisabledDeviceDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the view unattached and without parent layout params.
    return ViewDataBinding.<DisabledDeviceDialogFragmentBinding>inflateInternal(inflater, R.layout.disabled_device_dialog_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static DisabledDeviceDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DisabledDeviceDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from disabled_device_dialog_fragment.
    return (DisabledDeviceDialogFragmentBinding)bind(component, view, R.layout.disabled_device_dialog_fragment);
  }
}
