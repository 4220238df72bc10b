/*
 * Declares the view fields and the handler slot for the multisite end-date confirmation dialog. It
 * also provides static factories that inflate or bind that layout and return the concrete binding.
 * The constructor receives every view already located by the subclass and stores each in a public
 * final field, so callers read views directly without lookups. The handler sits in a protected
 * field that getHandler returns, while storing it is left to the abstract setHandler. The
 * overloads without a component argument forward to those with one, passing the data binding
 * library's default component.
 */
package br.com.quameza.quameza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.dialog.multisite.DialogFinishMultisiteServiceInspectionFormFilled;

public abstract class ServiceInspectionFormFilledDetailEndDateConfirmationMultisiteDialogBinding extends ViewDataBinding {
  /**
   * Each view field is assigned exactly once, in the constructor, and cannot change afterwards.
   * The non-null annotation relies on the subclass passing a real view for every parameter.
   */
  @NonNull
  public final EditText finishMultisiteServiceInspectionFormFilledDialogAdvancePercentEditText;

  @NonNull
  public final TextView finishMultisiteServiceInspectionFormFilledDialogConfirmTextView;

  @NonNull
  public final TextView finishMultisiteServiceInspectionFormFilledDialogConfirmationPartialTextView;

  @NonNull
  public final EditText finishMultisiteServiceInspectionFormFilledDialogConvertedPerformedQuantityEditText;

  @NonNull
  public final LinearLayout finishMultisiteServiceInspectionFormFilledDialogConvertedQuantityLinearLayout;

  @NonNull
  public final TextView finishMultisiteServiceInspectionFormFilledDialogEndDateErrorTextView;

  @NonNull
  public final TextView finishMultisiteServiceInspectionFormFilledDialogEndDateLabelTextView;

  @NonNull
  public final TextView finishMultisiteServiceInspectionFormFilledDialogEndDateTextView;

  @NonNull
  public final TextView finishMultisiteServiceInspectionFormFilledDialogRunningPercentTextView;

  @NonNull
  public final TextView finishMultisiteServiceInspectionFormFilledDialogTotalExecutedPercentTextView;

  @NonNull
  public final TextView finishMultisiteServiceInspectionFormFilledRecommendedPartialAdvanceTextView;

  /**
   * Marked bindable so the data binding library can notify observers when the handler changes.
   * Readers go through getHandler and writers through setHandler.
   */
  @Bindable
  protected DialogFinishMultisiteServiceInspectionFormFilled mHandler;

  /**
   * The parameters are sorted by field name, and a subclass must pass its views in exactly this
   * order. Neighbouring parameters of the same type, such as the many TextViews, would otherwise
   * be swapped without any error.
   */
  protected ServiceInspectionFormFilledDetailEndDateConfirmationMultisiteDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText finishMultisiteServiceInspectionFormFilledDialogAdvancePercentEditText,
      TextView finishMultisiteServiceInspectionFormFilledDialogConfirmTextView,
      TextView finishMultisiteServiceInspectionFormFilledDialogConfirmationPartialTextView,
      EditText finishMultisiteServiceInspectionFormFilledDialogConvertedPerformedQuantityEditText,
      LinearLayout finishMultisiteServiceInspectionFormFilledDialogConvertedQuantityLinearLayout,
      TextView finishMultisiteServiceInspectionFormFilledDialogEndDateErrorTextView,
      TextView finishMultisiteServiceInspectionFormFilledDialogEndDateLabelTextView,
      TextView finishMultisiteServiceInspectionFormFilledDialogEndDateTextView,
      TextView finishMultisiteServiceInspectionFormFilledDialogRunningPercentTextView,
      TextView finishMultisiteServiceInspectionFormFilledDialogTotalExecutedPercentTextView,
      TextView finishMultisiteServiceInspectionFormFilledRecommendedPartialAdvanceTextView) {
    // _localFieldCount is the number of observable fields the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.finishMultisiteServiceInspectionFormFilledDialogAdvancePercentEditText = finishMultisiteServiceInspectionFormFilledDialogAdvancePercentEditText;
    this.finishMultisiteServiceInspectionFormFilledDialogConfirmTextView = finishMultisiteServiceInspectionFormFilledDialogConfirmTextView;
    this.finishMultisiteServiceInspectionFormFilledDialogConfirmationPartialTextView = finishMultisiteServiceInspectionFormFilledDialogConfirmationPartialTextView;
    this.finishMultisiteServiceInspectionFormFilledDialogConvertedPerformedQuantityEditText = finishMultisiteServiceInspectionFormFilledDialogConvertedPerformedQuantityEditText;
    this.finishMultisiteServiceInspectionFormFilledDialogConvertedQuantityLinearLayout = finishMultisiteServiceInspectionFormFilledDialogConvertedQuantityLinearLayout;
    this.finishMultisiteServiceInspectionFormFilledDialogEndDateErrorTextView = finishMultisiteServiceInspectionFormFilledDialogEndDateErrorTextView;
    this.finishMultisiteServiceInspectionFormFilledDialogEndDateLabelTextView = finishMultisiteServiceInspectionFormFilledDialogEndDateLabelTextView;
    this.finishMultisiteServiceInspectionFormFilledDialogEndDateTextView = finishMultisiteServiceInspectionFormFilledDialogEndDateTextView;
    this.finishMultisiteServiceInspectionFormFilledDialogRunningPercentTextView = finishMultisiteServiceInspectionFormFilledDialogRunningPercentTextView;
    this.finishMultisiteServiceInspectionFormFilledDialogTotalExecutedPercentTextView = finishMultisiteServiceInspectionFormFilledDialogTotalExecutedPercentTextView;
    this.finishMultisiteServiceInspectionFormFilledRecommendedPartialAdvanceTextView = finishMultisiteServiceInspectionFormFilledRecommendedPartialAdvanceTextView;
  }

  /**
   * Implementations store the handler and request a rebind. A null value is allowed.
   */
  public abstract void setHandler(@Nullable DialogFinishMultisiteServiceInspectionFormFilled handler);

  @Nullable
  public DialogFinishMultisiteServiceInspectionFormFilled getHandler() {
    // Returns whatever was last stored, which is null before any handler has been set.
    return mHandler;
  }

  @NonNull
  public static ServiceInspectionFormFilledDetailEndDateConfirmationMultisiteDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one has been
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceInspectionFormFilledDetailEndDateConfirmationMultisiteDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root. Otherwise root only supplies layout
    // params.
    return ViewDataBinding.<ServiceInspectionFormFilledDetailEndDateConfirmationMultisiteDialogBinding>inflateInternal(inflater, br.com.quameza.quameza.R.layout.service_inspection_form_filled_detail_end_date_confirmation_multisite_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceInspectionFormFilledDetailEndDateConfirmationMultisiteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent, so the returned root gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceInspectionFormFilledDetailEndDateConfirmationMultisiteDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null root and false creates the view detached from any hierarchy.
    return ViewDataBinding.<ServiceInspectionFormFilledDetailEndDateConfirmationMultisiteDialogBinding>inflateInternal(inflater, br.com.quameza.quameza.R.layout.service_inspection_form_filled_detail_end_date_confirmation_multisite_dialog, null, false, component);
  }

  public static ServiceInspectionFormFilledDetailEndDateConfirmationMultisiteDialogBinding bind(@NonNull View view) {
    // Meant for a view already inflated from this layout by other means, such as a plain
    // LayoutInflater call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceInspectionFormFilledDetailEndDateConfirmationMultisiteDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view is expected to be the root of this dialog
    // layout.
    return (ServiceInspectionFormFilledDetailEndDateConfirmationMultisiteDialogBinding)bind(component, view, br.com.quameza.quameza.R.layout.service_inspection_form_filled_detail_end_date_confirmation_multisite_dialog);
  }
}
