/*
 * Typed view holder for the inspection_data_form_approve_reinspection layout: it exposes fourteen
 * of the layout's views as final fields, among them a date picker, a time picker, a spinner, a
 * picture card and a save button. It also holds two bindable variables, a nullable multisite flag
 * and a fragment handler. Both are assigned through abstract setters, so a concrete subclass
 * decides how each value reaches the views, while the getters return whatever was last stored.
 * Instances come from the inflate overloads, which build the tree from the layout, or from bind,
 * which wraps a tree already inflated from that layout. Each path ends in the ViewDataBinding base
 * and uses DataBindingUtil's default binding component unless one is passed.
 */
package br.com.quameza.quameza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.libraries.cardshowviewtakenpicturesview.CardShowTakenPictureView;
import br.com.quameza.libraries.uilibrary.components.selectdatepickerview.SelectDatePickerView;
import br.com.quameza.libraries.uilibrary.components.selecttimepickerview.SelectTimePickerView;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard.inspectionreinspectionapproveform.InspectionDataReInspectionApproveFragment;

/**
 * Abstract so that variable handling lives in a concrete subclass, while this class only holds
 * view references and the last stored variable values.
 */
public abstract class InspectionDataFormApproveReinspectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView inspectionDataCardApprovedReInspectionGeneralAddItemMethodReInspectionDateApprovedErrorMessageTextView;

  @NonNull
  public final LinearLayout inspectionDataCardApprovedReInspectionGeneralCardApproveReInspectionDateContentLinearLayout;

  @NonNull
  public final LinearLayout inspectionDataCardApprovedReInspectionGeneralCardContentLinearLayout;

  @NonNull
  public final LinearLayout inspectionDataCardApprovedReInspectionGeneralReWorkTimeContentLinearLayout;

  @NonNull
  public final LinearLayout inspectionDataFormApproveReinspectionDataDescriptionContainerLinearLayout;

  @NonNull
  public final EditText inspectionDataFormApproveReinspectionDescriptionEditText;

  @NonNull
  public final TextView inspectionDataFormApproveReinspectionDescriptionRequiredFieldTextView;

  @NonNull
  public final LinearLayout inspectionDataFormApproveReinspectionGeneralContainerLinearLayout;

  @NonNull
  public final EditText inspectionDataFormApproveReinspectionMultisiteRequiredDescriptionEditText;

  @NonNull
  public final SelectDatePickerView inspectionDataFormDisapproveInspectionAtSelectDatePickerView;

  @NonNull
  public final Spinner inspectionDataFormDisapprovedReinspectionEffectivenessSpinner;

  @NonNull
  public final SelectTimePickerView inspectionDataFormDisapprovedReinspectionReworkTimeSelectTimePickerView;

  @NonNull
  public final CardShowTakenPictureView inspectionDataFormReinspectionPicturesCardShowTakenPictureView;

  @NonNull
  public final Button inspectionDataFormReinspectionSaveButton;

  /**
   * Boxed Boolean, so null is a possible value distinct from false, and the getter returns it
   * unchanged.
   */
  @Bindable
  protected Boolean mCurrentConstructionSiteIsMultisite;

  /**
   * Fragment made available to the layout; it is stored here only through the subclass's
   * setHandler.
   */
  @Bindable
  protected InspectionDataReInspectionApproveFragment mHandler;

  /**
   * Views arrive already found and cast by the subclass. The argument order must match the
   * parameter order exactly, because several neighbouring parameters share a type (LinearLayout,
   * EditText), and a swapped pair would still compile but put the wrong view in a field.
   */
  protected InspectionDataFormApproveReinspectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      TextView inspectionDataCardApprovedReInspectionGeneralAddItemMethodReInspectionDateApprovedErrorMessageTextView,
      LinearLayout inspectionDataCardApprovedReInspectionGeneralCardApproveReInspectionDateContentLinearLayout,
      LinearLayout inspectionDataCardApprovedReInspectionGeneralCardContentLinearLayout,
      LinearLayout inspectionDataCardApprovedReInspectionGeneralReWorkTimeContentLinearLayout,
      LinearLayout inspectionDataFormApproveReinspectionDataDescriptionContainerLinearLayout,
      EditText inspectionDataFormApproveReinspectionDescriptionEditText,
      TextView inspectionDataFormApproveReinspectionDescriptionRequiredFieldTextView,
      LinearLayout inspectionDataFormApproveReinspectionGeneralContainerLinearLayout,
      EditText inspectionDataFormApproveReinspectionMultisiteRequiredDescriptionEditText,
      SelectDatePickerView inspectionDataFormDisapproveInspectionAtSelectDatePickerView,
      Spinner inspectionDataFormDisapprovedReinspectionEffectivenessSpinner,
      SelectTimePickerView inspectionDataFormDisapprovedReinspectionReworkTimeSelectTimePickerView,
      CardShowTakenPictureView inspectionDataFormReinspectionPicturesCardShowTakenPictureView,
      Button inspectionDataFormReinspectionSaveButton) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.inspectionDataCardApprovedReInspectionGeneralAddItemMethodReInspectionDateApprovedErrorMessageTextView = inspectionDataCardApprovedReInspectionGeneralAddItemMethodReInspectionDateApprovedErrorMessageTextView;
    this.inspectionDataCardApprovedReInspectionGeneralCardApproveReInspectionDateContentLinearLayout = inspectionDataCardApprovedReInspectionGeneralCardApproveReInspectionDateContentLinearLayout;
    this.inspectionDataCardApprovedReInspectionGeneralCardContentLinearLayout = inspectionDataCardApprovedReInspectionGeneralCardContentLinearLayout;
    this.inspectionDataCardApprovedReInspectionGeneralReWorkTimeContentLinearLayout = inspectionDataCardApprovedReInspectionGeneralReWorkTimeContentLinearLayout;
    this.inspectionDataFormApproveReinspectionDataDescriptionContainerLinearLayout = inspectionDataFormApproveReinspectionDataDescriptionContainerLinearLayout;
    this.inspectionDataFormApproveReinspectionDescriptionEditText = inspectionDataFormApproveReinspectionDescriptionEditText;
    this.inspectionDataFormApproveReinspectionDescriptionRequiredFieldTextView = inspectionDataFormApproveReinspectionDescriptionRequiredFieldTextView;
    this.inspectionDataFormApproveReinspectionGeneralContainerLinearLayout = inspectionDataFormApproveReinspectionGeneralContainerLinearLayout;
    this.inspectionDataFormApproveReinspectionMultisiteRequiredDescriptionEditText = inspectionDataFormApproveReinspectionMultisiteRequiredDescriptionEditText;
    this.inspectionDataFormDisapproveInspectionAtSelectDatePickerView = inspectionDataFormDisapproveInspectionAtSelectDatePickerView;
    this.inspectionDataFormDisapprovedReinspectionEffectivenessSpinner = inspectionDataFormDisapprovedReinspectionEffectivenessSpinner;
    this.inspectionDataFormDisapprovedReinspectionReworkTimeSelectTimePickerView = inspectionDataFormDisapprovedReinspectionReworkTimeSelectTimePickerView;
    this.inspectionDataFormReinspectionPicturesCardShowTakenPictureView = inspectionDataFormReinspectionPicturesCardShowTakenPictureView;
    this.inspectionDataFormReinspectionSaveButton = inspectionDataFormReinspectionSaveButton;
  }

  /**
   * Left abstract so the subclass controls how a new value reaches the views; assigning
   * mCurrentConstructionSiteIsMultisite directly bypasses it.
   */
  public abstract void setCurrentConstructionSiteIsMultisite(
      @Nullable Boolean currentConstructionSiteIsMultisite);

  /**
   * May return null when no value was ever set or null was set explicitly.
   */
  @Nullable
  public Boolean getCurrentConstructionSiteIsMultisite() {
    return mCurrentConstructionSiteIsMultisite;
  }

  /**
   * Left abstract for the same reason as the multisite setter.
   */
  public abstract void setHandler(@Nullable InspectionDataReInspectionApproveFragment handler);

  @Nullable
  public InspectionDataReInspectionApproveFragment getHandler() {
    return mHandler;
  }

  @NonNull
  public static InspectionDataFormApproveReinspectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the overload below with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InspectionDataFormApproveReinspectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root, otherwise root only supplies
    // layout parameters; the binding of the inflated layout is returned in both cases.
    return ViewDataBinding.<InspectionDataFormApproveReinspectionBinding>inflateInternal(inflater, R.layout.inspection_data_form_approve_reinspection, root, attachToRoot, component);
  }

  @NonNull
  public static InspectionDataFormApproveReinspectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InspectionDataFormApproveReinspectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, which matches what inflating without a container means for
    // LayoutInflater.
    return ViewDataBinding.<InspectionDataFormApproveReinspectionBinding>inflateInternal(inflater, R.layout.inspection_data_form_approve_reinspection, null, false, component);
  }

  public static InspectionDataFormApproveReinspectionBinding bind(@NonNull View view) {
    // The view must be the root of an inflated inspection_data_form_approve_reinspection tree for
    // the cast in the next overload to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InspectionDataFormApproveReinspectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind selects the binding class from the layout id, and the cast narrows that result
    // to this type.
    return (InspectionDataFormApproveReinspectionBinding)bind(component, view, R.layout.inspection_data_form_approve_reinspection);
  }
}
