/*
 * Declares the binding type for the lateral-side severity layout. It has two public final view
 * fields and static inflate and bind helpers. Each overload without a component delegates to its
 * counterpart using DataBindingUtil's default component. The inflating ones go through
 * DataBindingUtil with this layout's id, so the concrete binding is picked by the data binding
 * library, not named here.
 */
package br.com.quameza.libraries.uilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.libraries.uilibrary.R;

/**
 * Base binding for severity_level_indicator_lateral_side_view: the container and the coloured
 * bar that SeverityLevelIndicatorLateralSideView paints. The layout has no variables.
 */
public abstract class SeverityLevelIndicatorLateralSideViewBinding extends ViewDataBinding {
  @NonNull
  public final View severityLevelIndicatorLateralSideViewBarView;

  @NonNull
  public final LinearLayout severityLevelIndicatorLateralSideViewContainerLinearLayout;

  protected SeverityLevelIndicatorLateralSideViewBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, View severityLevelIndicatorLateralSideViewBarView,
      LinearLayout severityLevelIndicatorLateralSideViewContainerLinearLayout) {
    // _localFieldCount is how many observable fields the subclass tracks; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.severityLevelIndicatorLateralSideViewBarView = severityLevelIndicatorLateralSideViewBarView;
    this.severityLevelIndicatorLateralSideViewContainerLinearLayout = severityLevelIndicatorLateralSideViewContainerLinearLayout;
  }

  @NonNull
  public static SeverityLevelIndicatorLateralSideViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the views are added to root, yet the return value is still the
    // binding, not root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SeverityLevelIndicatorLateralSideViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The explicit type argument gives the inflated binding this class's static type without a
    // cast.
    return DataBindingUtil.<SeverityLevelIndicatorLateralSideViewBinding>inflate(inflater, R.layout.severity_level_indicator_lateral_side_view, root, attachToRoot, component);
  }

  @NonNull
  public static SeverityLevelIndicatorLateralSideViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SeverityLevelIndicatorLateralSideViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // With no parent, the root element's layout parameters are not applied until the caller adds
    // the view to a parent.
    return DataBindingUtil.<SeverityLevelIndicatorLateralSideViewBinding>inflate(inflater, R.layout.severity_level_indicator_lateral_side_view, null, false, component);
  }

  @NonNull
  public static SeverityLevelIndicatorLateralSideViewBinding bind(@NonNull View view) {
    // Uses the default component, the same one the inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SeverityLevelIndicatorLateralSideViewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view of this layout that is already inflated instead of creating new views. The
    // result is cast to this type.
    return (SeverityLevelIndicatorLateralSideViewBinding)bind(component, view, R.layout.severity_level_indicator_lateral_side_view);
  }
}
