/*
 * Declares the typed view fields and the bindable state of the inspection_data_dialog_frag layout,
 * plus the static factories that inflate or bind it. Five view fields are filled once by the
 * subclass constructor. Five protected fields hold the values the layout reacts to: the handler
 * fragment, the inspection type, the situation enum, a multisite flag and a background color int.
 * Each value has a getter here that returns the stored field and an abstract setter, so the
 * concrete subclass alone decides which changes mark the binding dirty and request a rebind. The
 * inflate and bind overloads without a component argument fall back to DataBindingUtil's default
 * component.
 */
package br.com.quameza.quameza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.domain.enums.serviceinspectionformfilled.InspectionDataSituationEnum;
import br.com.quameza.domain.enums.serviceinspectionformfilled.InspectionTypeEnum;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard.AddInspectionDataDialogFragment;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard.views.standardbutton.StandardButton;

public abstract class InspectionDataDialogFragBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout inspectionDataDialogFragActionsStatusButtonsContainerLinearLayout;

  @NonNull
  public final FrameLayout inspectionDataDialogFragFormContentFrame;

  @NonNull
  public final LinearLayout inspectionDataDialogFragInfoSelectInspectionTypeLinearLayout;

  @NonNull
  public final StandardButton inspectionDataDialogFragInspectionApprovedButton;

  @NonNull
  public final StandardButton inspectionDataDialogFragInspectionDisapprovedButton;

  /**
   * Receives clicks from the layout; the subclass routes taps on the close image to its
   * onPressCloseIcon.
   */
  @Bindable
  protected AddInspectionDataDialogFragment mHandler;

  @Bindable
  protected InspectionTypeEnum mType;

  /**
   * Null is a valid state: the subclass treats it as an inspection with no result yet and shows
   * the action buttons instead of the result views.
   */
  @Bindable
  protected InspectionDataSituationEnum mInspectionSituation;

  /**
   * Boxed, so it may be null; the subclass unboxes null as false.
   */
  @Bindable
  protected Boolean mIsMultisite;

  /**
   * A color int, not a resource id: the subclass converts it to a drawable for a background and to
   * a tint list for an image.
   */
  @Bindable
  protected int mSelectedInspectionBackground;

  protected InspectionDataDialogFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout inspectionDataDialogFragActionsStatusButtonsContainerLinearLayout,
      FrameLayout inspectionDataDialogFragFormContentFrame,
      LinearLayout inspectionDataDialogFragInfoSelectInspectionTypeLinearLayout,
      StandardButton inspectionDataDialogFragInspectionApprovedButton,
      StandardButton inspectionDataDialogFragInspectionDisapprovedButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inspectionDataDialogFragActionsStatusButtonsContainerLinearLayout = inspectionDataDialogFragActionsStatusButtonsContainerLinearLayout;
    this.inspectionDataDialogFragFormContentFrame = inspectionDataDialogFragFormContentFrame;
    this.inspectionDataDialogFragInfoSelectInspectionTypeLinearLayout = inspectionDataDialogFragInfoSelectInspectionTypeLinearLayout;
    this.inspectionDataDialogFragInspectionApprovedButton = inspectionDataDialogFragInspectionApprovedButton;
    this.inspectionDataDialogFragInspectionDisapprovedButton = inspectionDataDialogFragInspectionDisapprovedButton;
  }

  /**
   * The subclass stores the handler, marks it dirty and requests a rebind, so the close listener
   * follows the new handler on the next pass.
   */
  public abstract void setHandler(@Nullable AddInspectionDataDialogFragment handler);

  @Nullable
  public AddInspectionDataDialogFragment getHandler() {
    return mHandler;
  }

  /**
   * The subclass only stores this value; no view reads it when bindings run.
   */
  public abstract void setType(@Nullable InspectionTypeEnum type);

  @Nullable
  public InspectionTypeEnum getType() {
    return mType;
  }

  public abstract void setInspectionSituation(@Nullable InspectionDataSituationEnum inspectionSituation);

  @Nullable
  public InspectionDataSituationEnum getInspectionSituation() {
    return mInspectionSituation;
  }

  public abstract void setIsMultisite(@Nullable Boolean isMultisite);

  @Nullable
  public Boolean getIsMultisite() {
    return mIsMultisite;
  }

  public abstract void setSelectedInspectionBackground(int selectedInspectionBackground);

  public int getSelectedInspectionBackground() {
    return mSelectedInspectionBackground;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root or only takes its layout
   * parameters.
   */
  @NonNull
  public static InspectionDataDialogFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InspectionDataDialogFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InspectionDataDialogFragBinding>inflateInternal(inflater, R.layout.inspection_data_dialog_frag, root, attachToRoot, component);
  }

  @NonNull
  public static InspectionDataDialogFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InspectionDataDialogFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is returned unattached and without layout parameters from a
    // container.
    return ViewDataBinding.<InspectionDataDialogFragBinding>inflateInternal(inflater, R.layout.inspection_data_dialog_frag, null, false, component);
  }

  /**
   * Wraps a view already inflated from inspection_data_dialog_frag; the layout id selects the
   * binding class and the cast narrows the result.
   */
  public static InspectionDataDialogFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InspectionDataDialogFragBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (InspectionDataDialogFragBinding)bind(component, view, R.layout.inspection_data_dialog_frag);
  }
}
