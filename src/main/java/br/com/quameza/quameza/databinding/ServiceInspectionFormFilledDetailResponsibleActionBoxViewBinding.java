/*
 * Declares the binding for the responsible-action box layout: public handles to seven of its
 * views, nine bindable variables with getters, and static entry points that either inflate the
 * layout or attach to a view already inflated from it. The setters are abstract; the
 * implementation class stores each value and schedules a rebind. The getters therefore return the
 * last value set, while the views change only when the pending bindings run. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with the same layout resource, and
 * the shorter overloads pass the default component from DataBindingUtil.
 */
package br.com.quameza.quameza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.quameza.R;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.views.responsibleactionboxview.ResponsibleActionBoxView;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.views.responsibleactionboxview.ResponsibleActionBoxViewStateEnum;

public abstract class ServiceInspectionFormFilledDetailResponsibleActionBoxViewBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor from the array the implementation's
   * layout mapping fills, so the same view objects serve for the binding's whole life.
   */
  @NonNull
  public final LinearLayout responsibleActionBoxButtonStateContainerLinearLayout;

  @NonNull
  public final LinearLayout responsibleActionBoxResponsibleActionStateContainerLinearLayout;

  @NonNull
  public final TextView responsibleActionBoxResponsibleNameTextView;

  @NonNull
  public final LinearLayout responsibleActionBoxRoundedButtonLinearLayout;

  @NonNull
  public final LinearLayout siffStatusActiveButtonContainerLinearLayout;

  @NonNull
  public final TextView siffStatusButtonTitleTextView;

  @NonNull
  public final LinearLayout siffStatusInactiveButtonContainerLinearLayout;

  /**
   * Variable fields are protected so the implementation's setters can write them before marking
   * them dirty; each one stays null until its setter runs.
   */
  @Bindable
  protected Integer mActionButtonActiveIconTextColor;

  @Bindable
  protected String mResponsibleName;

  @Bindable
  protected Integer mActionButtonActiveColor;

  @Bindable
  protected String mActionButtonText;

  /**
   * This one is primitive, so it starts as false, and setVariable must unbox a Boolean to set it;
   * the other variables are object types and may stay null.
   */
  @Bindable
  protected boolean mIsButtonActive;

  /**
   * Holds the object whose onClickButton becomes the click listener of the button views; with
   * null, those views get a null click listener.
   */
  @Bindable
  protected ResponsibleActionBoxView mHandler;

  @Bindable
  protected String mResponsibleTextStatus;

  @Bindable
  protected String mResponsiblePhoto;

  @Bindable
  protected ResponsibleActionBoxViewStateEnum mResponsibleActionBoxViewState;

  /**
   * _localFieldCount tells ViewDataBinding how many observable objects this binding tracks; the
   * implementation passes 0 and supplies the seven views from its mapped array.
   */
  protected ServiceInspectionFormFilledDetailResponsibleActionBoxViewBinding(Object _bindingComponent,
      View _root, int _localFieldCount, LinearLayout responsibleActionBoxButtonStateContainerLinearLayout,
      LinearLayout responsibleActionBoxResponsibleActionStateContainerLinearLayout,
      TextView responsibleActionBoxResponsibleNameTextView,
      LinearLayout responsibleActionBoxRoundedButtonLinearLayout,
      LinearLayout siffStatusActiveButtonContainerLinearLayout,
      TextView siffStatusButtonTitleTextView,
      LinearLayout siffStatusInactiveButtonContainerLinearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.responsibleActionBoxButtonStateContainerLinearLayout = responsibleActionBoxButtonStateContainerLinearLayout;
    this.responsibleActionBoxResponsibleActionStateContainerLinearLayout = responsibleActionBoxResponsibleActionStateContainerLinearLayout;
    this.responsibleActionBoxResponsibleNameTextView = responsibleActionBoxResponsibleNameTextView;
    this.responsibleActionBoxRoundedButtonLinearLayout = responsibleActionBoxRoundedButtonLinearLayout;
    this.siffStatusActiveButtonContainerLinearLayout = siffStatusActiveButtonContainerLinearLayout;
    this.siffStatusButtonTitleTextView = siffStatusButtonTitleTextView;
    this.siffStatusInactiveButtonContainerLinearLayout = siffStatusInactiveButtonContainerLinearLayout;
  }

  /**
   * Implementations store the value, set its dirty bit and request a rebind, so the view change is
   * deferred to the next binding pass rather than made here.
   */
  public abstract void setActionButtonActiveIconTextColor(@Nullable Integer actionButtonActiveIconTextColor);

  @Nullable
  public Integer getActionButtonActiveIconTextColor() {
    return mActionButtonActiveIconTextColor;
  }

  public abstract void setResponsibleName(@Nullable String responsibleName);

  @Nullable
  public String getResponsibleName() {
    return mResponsibleName;
  }

  public abstract void setActionButtonActiveColor(@Nullable Integer actionButtonActiveColor);

  @Nullable
  public Integer getActionButtonActiveColor() {
    return mActionButtonActiveColor;
  }

  public abstract void setActionButtonText(@Nullable String actionButtonText);

  @Nullable
  public String getActionButtonText() {
    return mActionButtonText;
  }

  public abstract void setIsButtonActive(boolean isButtonActive);

  public boolean getIsButtonActive() {
    return mIsButtonActive;
  }

  public abstract void setHandler(@Nullable ResponsibleActionBoxView handler);

  @Nullable
  public ResponsibleActionBoxView getHandler() {
    return mHandler;
  }

  public abstract void setResponsibleTextStatus(@Nullable String responsibleTextStatus);

  @Nullable
  public String getResponsibleTextStatus() {
    return mResponsibleTextStatus;
  }

  public abstract void setResponsiblePhoto(@Nullable String responsiblePhoto);

  @Nullable
  public String getResponsiblePhoto() {
    return mResponsiblePhoto;
  }

  public abstract void setResponsibleActionBoxViewState(@Nullable ResponsibleActionBoxViewStateEnum responsibleActionBoxViewState);

  @Nullable
  public ResponsibleActionBoxViewStateEnum getResponsibleActionBoxViewState() {
    return mResponsibleActionBoxViewState;
  }

  /**
   * Uses the default component; with attachToRoot true the inflated tree is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ServiceInspectionFormFilledDetailResponsibleActionBoxViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflating overloads end here or in the two-argument variant, and both go through
   * inflateInternal with this class's layout resource.
   */
  @NonNull
  @Deprecated
  public static ServiceInspectionFormFilledDetailResponsibleActionBoxViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ServiceInspectionFormFilledDetailResponsibleActionBoxViewBinding>inflateInternal(inflater, R.layout.service_inspection_form_filled_detail_responsible_action_box_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is attached nowhere and must be added by
   * the caller.
   */
  @NonNull
  public static ServiceInspectionFormFilledDetailResponsibleActionBoxViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceInspectionFormFilledDetailResponsibleActionBoxViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ServiceInspectionFormFilledDetailResponsibleActionBoxViewBinding>inflateInternal(inflater, R.layout.service_inspection_form_filled_detail_responsible_action_box_view, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static ServiceInspectionFormFilledDetailResponsibleActionBoxViewBinding bind(
      @NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceInspectionFormFilledDetailResponsibleActionBoxViewBinding bind(
      @NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout matches this binding's layout resource.
    return (ServiceInspectionFormFilledDetailResponsibleActionBoxViewBinding)bind(component, view, R.layout.service_inspection_form_filled_detail_responsible_action_box_view);
  }
}
