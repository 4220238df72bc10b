/*
 * Declares the data-binding contract for a filter component layout. It holds three views with ids
 * as final fields, declares five bindable variables (a handler, a shape, a title, a text colour
 * and a bar background) with abstract setters and plain getters, and offers static factories that
 * inflate or bind the layout. Each getter returns what a subclass setter last stored, so each is
 * null until set.
 */
package br.com.quameza.quameza.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.quameza.R;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionsformfilled.views.serviceinspectionsformfilledfiltercomponent.ServiceInspectionFormFilledFilterComponent;

/**
 * Any instance is a subclass returned by the factories below, typed as this class.
 */
public abstract class ServiceInspectionsFormFilledFilterComponentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout statusBarFilterFrameLayout;

  @NonNull
  public final LinearLayout statusFilterLynearLayout;

  @NonNull
  public final TextView statusFilterTextview;

  /**
   * These variables form a single status set of shape, title, colour and bar. The colour is a
   * boxed Integer, so an unset colour is null rather than zero.
   */
  @Bindable
  protected ServiceInspectionFormFilledFilterComponent mHandler;

  @Bindable
  protected Drawable mShape;

  @Bindable
  protected String mTitle;

  @Bindable
  protected Integer mTextColor;

  @Bindable
  protected Drawable mBgColorBar;

  /**
   * The views are stored unchanged in parameter order, and the field count goes straight to
   * ViewDataBinding.
   */
  protected ServiceInspectionsFormFilledFilterComponentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout statusBarFilterFrameLayout,
      LinearLayout statusFilterLynearLayout, TextView statusFilterTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBarFilterFrameLayout = statusBarFilterFrameLayout;
    this.statusFilterLynearLayout = statusFilterLynearLayout;
    this.statusFilterTextview = statusFilterTextview;
  }

  /**
   * Each abstract setter fills the protected field its getter returns, and null is allowed for all
   * five.
   */
  public abstract void setHandler(
      @Nullable ServiceInspectionFormFilledFilterComponent handler);

  @Nullable
  public ServiceInspectionFormFilledFilterComponent getHandler() {
    return mHandler;
  }

  public abstract void setShape(@Nullable Drawable shape);

  @Nullable
  public Drawable getShape() {
    return mShape;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setTextColor(@Nullable Integer textColor);

  @Nullable
  public Integer getTextColor() {
    return mTextColor;
  }

  public abstract void setBgColorBar(@Nullable Drawable bgColorBar);

  @Nullable
  public Drawable getBgColorBar() {
    return mBgColorBar;
  }

  /**
   * Inflates the fixed filter layout with the default component. With attachToRoot false, the root
   * only supplies layout parameters.
   */
  @NonNull
  public static ServiceInspectionsFormFilledFilterComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceInspectionsFormFilledFilterComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ServiceInspectionsFormFilledFilterComponentBinding>inflateInternal(inflater, R.layout.service_inspections_form_filled_filter_component, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceInspectionsFormFilledFilterComponentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload inflates with no parent and ends in inflateInternal with the same
   * layout resource as the other overloads.
   */
  @NonNull
  @Deprecated
  public static ServiceInspectionsFormFilledFilterComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ServiceInspectionsFormFilledFilterComponentBinding>inflateInternal(inflater, R.layout.service_inspections_form_filled_filter_component, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout. The result of the generic bind is cast to this
   * type.
   */
  public static ServiceInspectionsFormFilledFilterComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceInspectionsFormFilledFilterComponentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ServiceInspectionsFormFilledFilterComponentBinding)bind(component, view, R.layout.service_inspections_form_filled_filter_component);
  }
}
