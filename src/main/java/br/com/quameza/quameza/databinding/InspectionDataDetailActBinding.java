/*
 * Gives typed access to the inspection-detail screen layout through its content FrameLayout, and
 * supplies the static inflate and bind entry points. Each overload without a component argument
 * adds DataBindingUtil's default component and forwards to its deprecated twin. The twin names the
 * inspection_data_detail_act layout for ViewDataBinding to inflate or bind.
 */
package br.com.quameza.quameza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class InspectionDataDetailActBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout inspectionDataDetailContentFrame;

  protected InspectionDataDetailActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout inspectionDataDetailContentFrame) {
    // _localFieldCount is the number of observable fields the subclass watches, passed to
    // ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.inspectionDataDetailContentFrame = inspectionDataDetailContentFrame;
  }

  @NonNull
  public static InspectionDataDetailActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InspectionDataDetailActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, LayoutInflater adds the inflated tree to
    // root; a non-null root also supplies the layout params.
    return ViewDataBinding.<InspectionDataDetailActBinding>inflateInternal(inflater, br.com.quameza.quameza.R.layout.inspection_data_detail_act, root, attachToRoot, component);
  }

  @NonNull
  public static InspectionDataDetailActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InspectionDataDetailActBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached tree with no parent layout params; the caller must
    // attach it.
    return ViewDataBinding.<InspectionDataDetailActBinding>inflateInternal(inflater, br.com.quameza.quameza.R.layout.inspection_data_detail_act, null, false, component);
  }

  public static InspectionDataDetailActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InspectionDataDetailActBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout.
    return (InspectionDataDetailActBinding)bind(component, view, br.com.quameza.quameza.R.layout.inspection_data_detail_act);
  }
}
