/*
 * Declares the binding for the indicator item card layout. It holds the five views found in that
 * layout, the four bindable values they display, and static factories that inflate or bind the
 * layout. The setters are abstract: storing a value and scheduling the view update happen in the
 * implementation, while the getters here return the stored field. Each inflate or bind overload
 * without a component forwards to the one that takes DataBindingUtil.getDefaultComponent().
 */
package br.com.quameza.quameza.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.quameza.R;

public abstract class ServiceInspectionsFormFilledIndicatorItemCardViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout serviceInspectionFormFilledIconFrameLayout;

  @NonNull
  public final TextView serviceInspectionsFormFilledIndicatorsPercentageTextView;

  @NonNull
  public final ConstraintLayout serviceInspectionsFormFilledItemCardGeneralContainerLinearLayout;

  @NonNull
  public final TextView serviceInspectionsFormFilledQuantityDescriptionValueTextView;

  @NonNull
  public final ImageView serviceInspectionsFormFilledQuantityRemainingIconImageView;

  /**
   * These fields are protected so the implementation's setters can assign them. The getters below
   * return them, and the implementation copies them into the views when it binds.
   */
  @Bindable
  protected String mDescriptionValue;

  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected String mPercentage;

  @Bindable
  protected String mTitle;

  /**
   * _localFieldCount tells the superclass how many observable fields to track. The view arguments
   * arrive already cast from the mapped bindings array.
   */
  protected ServiceInspectionsFormFilledIndicatorItemCardViewBinding(Object _bindingComponent,
      View _root, int _localFieldCount, FrameLayout serviceInspectionFormFilledIconFrameLayout,
      TextView serviceInspectionsFormFilledIndicatorsPercentageTextView,
      ConstraintLayout serviceInspectionsFormFilledItemCardGeneralContainerLinearLayout,
      TextView serviceInspectionsFormFilledQuantityDescriptionValueTextView,
      ImageView serviceInspectionsFormFilledQuantityRemainingIconImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serviceInspectionFormFilledIconFrameLayout = serviceInspectionFormFilledIconFrameLayout;
    this.serviceInspectionsFormFilledIndicatorsPercentageTextView = serviceInspectionsFormFilledIndicatorsPercentageTextView;
    this.serviceInspectionsFormFilledItemCardGeneralContainerLinearLayout = serviceInspectionsFormFilledItemCardGeneralContainerLinearLayout;
    this.serviceInspectionsFormFilledQuantityDescriptionValueTextView = serviceInspectionsFormFilledQuantityDescriptionValueTextView;
    this.serviceInspectionsFormFilledQuantityRemainingIconImageView = serviceInspectionsFormFilledQuantityRemainingIconImageView;
  }

  /**
   * Implementations must also mark the value dirty and schedule a rebind, or the view keeps its
   * old content.
   */
  public abstract void setDescriptionValue(@Nullable String descriptionValue);

  @Nullable
  public String getDescriptionValue() {
    return mDescriptionValue;
  }

  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setPercentage(@Nullable String percentage);

  @Nullable
  public String getPercentage() {
    return mPercentage;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ServiceInspectionsFormFilledIndicatorItemCardViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceInspectionsFormFilledIndicatorItemCardViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this fixed card layout. When attachToRoot is false, root only
    // supplies layout params and the card is not added to it.
    return ViewDataBinding.<ServiceInspectionsFormFilledIndicatorItemCardViewBinding>inflateInternal(inflater, R.layout.service_inspections_form_filled_indicator_item_card_view, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceInspectionsFormFilledIndicatorItemCardViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceInspectionsFormFilledIndicatorItemCardViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the card is inflated detached and gets no layout params from a
    // container.
    return ViewDataBinding.<ServiceInspectionsFormFilledIndicatorItemCardViewBinding>inflateInternal(inflater, R.layout.service_inspections_form_filled_indicator_item_card_view, null, false, component);
  }

  public static ServiceInspectionsFormFilledIndicatorItemCardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceInspectionsFormFilledIndicatorItemCardViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes the view came from this card layout.
    return (ServiceInspectionsFormFilledIndicatorItemCardViewBinding)bind(component, view, R.layout.service_inspections_form_filled_indicator_item_card_view);
  }
}
