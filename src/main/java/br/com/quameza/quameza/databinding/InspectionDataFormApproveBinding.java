/*
 * Typed view holder for the inspection_data_form_approve layout: it exposes seven of the layout's
 * views as final fields and holds two bindable variables, a fragment handler and a nullable
 * multisite flag. The setters for those variables are abstract, so a subclass decides how each new
 * value is applied to the views. Callers get an instance from the inflate overloads, which build
 * the view tree from the layout, or from bind, which wraps a tree already inflated from that same
 * layout. Every path ends in the ViewDataBinding base and uses DataBindingUtil's default binding
 * component unless a component is passed.
 */
package br.com.quameza.quameza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.libraries.cardshowviewtakenpicturesview.CardShowTakenPictureView;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard.inspectiondataapproveform.InspectionDataApproveFragment;

/**
 * Abstract so that applying variables to views lives in a concrete subclass, while this class only
 * keeps the view references and the last stored variable values.
 */
public abstract class InspectionDataFormApproveBinding extends ViewDataBinding {
  @NonNull
  public final Button inspectionDataFormApproveBtnSaveApprovedInspectionForm;

  @NonNull
  public final LinearLayout inspectionDataFormApproveDescriptionContainerLinearLayout;

  @NonNull
  public final EditText inspectionDataFormApproveDescriptionEditText;

  @NonNull
  public final TextView inspectionDataFormApproveDescriptionRequiredFieldTextView;

  @NonNull
  public final EditText inspectionDataFormApproveMultisiteRequiredDescriptionEditText;

  @NonNull
  public final TextView inspectionDataFormApproveNoHasRequiredFieldTextView;

  @NonNull
  public final CardShowTakenPictureView inspectionDataFormApprovePicturesCardShowTakenPictureView;

  /**
   * Fragment that receives the save button's clicks; InspectionDataFormApproveBindingImpl removes
   * the button's click listener when this is null.
   */
  @Bindable
  protected InspectionDataApproveFragment mInspectionDataApproveFragmentHandler;

  /**
   * Boxed so it can be null; InspectionDataFormApproveBindingImpl treats null like false when
   * choosing which description views to show.
   */
  @Bindable
  protected Boolean mCurrentConstructionSiteIsMultisite;

  /**
   * Views arrive already located and cast by the subclass, and _localFieldCount tells the base
   * class how many observable fields to track, which InspectionDataFormApproveBindingImpl passes
   * as zero.
   */
  protected InspectionDataFormApproveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button inspectionDataFormApproveBtnSaveApprovedInspectionForm,
      LinearLayout inspectionDataFormApproveDescriptionContainerLinearLayout,
      EditText inspectionDataFormApproveDescriptionEditText,
      TextView inspectionDataFormApproveDescriptionRequiredFieldTextView,
      EditText inspectionDataFormApproveMultisiteRequiredDescriptionEditText,
      TextView inspectionDataFormApproveNoHasRequiredFieldTextView,
      CardShowTakenPictureView inspectionDataFormApprovePicturesCardShowTakenPictureView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inspectionDataFormApproveBtnSaveApprovedInspectionForm = inspectionDataFormApproveBtnSaveApprovedInspectionForm;
    this.inspectionDataFormApproveDescriptionContainerLinearLayout = inspectionDataFormApproveDescriptionContainerLinearLayout;
    this.inspectionDataFormApproveDescriptionEditText = inspectionDataFormApproveDescriptionEditText;
    this.inspectionDataFormApproveDescriptionRequiredFieldTextView = inspectionDataFormApproveDescriptionRequiredFieldTextView;
    this.inspectionDataFormApproveMultisiteRequiredDescriptionEditText = inspectionDataFormApproveMultisiteRequiredDescriptionEditText;
    this.inspectionDataFormApproveNoHasRequiredFieldTextView = inspectionDataFormApproveNoHasRequiredFieldTextView;
    this.inspectionDataFormApprovePicturesCardShowTakenPictureView = inspectionDataFormApprovePicturesCardShowTakenPictureView;
  }

  /**
   * Left abstract so that storing the handler also goes through the subclass's change tracking;
   * assigning mInspectionDataApproveFragmentHandler directly would bypass it.
   */
  public abstract void setInspectionDataApproveFragmentHandler(
      @Nullable InspectionDataApproveFragment inspectionDataApproveFragmentHandler);

  @Nullable
  public InspectionDataApproveFragment getInspectionDataApproveFragmentHandler() {
    return mInspectionDataApproveFragmentHandler;
  }

  /**
   * Left abstract for the same reason as the handler setter; the value may be null.
   */
  public abstract void setCurrentConstructionSiteIsMultisite(
      @Nullable Boolean currentConstructionSiteIsMultisite);

  @Nullable
  public Boolean getCurrentConstructionSiteIsMultisite() {
    return mCurrentConstructionSiteIsMultisite;
  }

  @NonNull
  public static InspectionDataFormApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the overload below with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InspectionDataFormApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root, otherwise root only supplies
    // layout parameters; either way the binding, not the parent, is returned.
    return ViewDataBinding.<InspectionDataFormApproveBinding>inflateInternal(inflater, R.layout.inspection_data_form_approve, root, attachToRoot, component);
  }

  @NonNull
  public static InspectionDataFormApproveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InspectionDataFormApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InspectionDataFormApproveBinding>inflateInternal(inflater, R.layout.inspection_data_form_approve, null, false, component);
  }

  public static InspectionDataFormApproveBinding bind(@NonNull View view) {
    // The view must be the root of an inflated inspection_data_form_approve tree, because the
    // overload below casts the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InspectionDataFormApproveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind chooses the binding class from the layout id, and the cast narrows that result
    // to this type.
    return (InspectionDataFormApproveBinding)bind(component, view, R.layout.inspection_data_form_approve);
  }
}
