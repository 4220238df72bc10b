/*
 * Abstract binding for the visualisation form card. It exposes eight views from the card layout: a
 * username text view, an end-at text view, an expandable text view, a team member text view, an
 * edit icon and three LinearLayout containers. It also holds five bindable variables that the
 * layout reads: the handler, the detail DTO, the person in charge, the team members text and the
 * unit symbol. These are set through abstract setters left to a subclass, and the getters here
 * just return the stored fields. The static inflate and bind overloads create or attach the
 * binding, defaulting to DataBindingUtil's default component.
 */
package br.com.quameza.quameza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.domain.entity.serviceinspectionformfilled.ServiceInspectionFormFilledDetailDto;
import br.com.quameza.libraries.uilibrary.components.expandabletextview.ExpandableTextView;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.dto.TeamMemberDto;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.views.serviceinspectionformfilledvisualisationformcardview.ServiceInspectionFormFilledVisualisationFormCardView;

public abstract class ServiceInspectionFormFilledDetailVisualisationFormCardViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout optionalDetailFieldsContainerLinearLayout;

  @NonNull
  public final LinearLayout serviceInspectionFormFilledAddFragObservationContainerLinearLayout;

  @NonNull
  public final TextView serviceInspectionFormFilledDetailVisualisationFormCardEndAtTextView;

  @NonNull
  public final TextView serviceInspectionFormFilledDetailVisualisationFormCardUsernameValueTextView;

  @NonNull
  public final ExpandableTextView serviceInspectionFormFilledDetailVisualisationFormCardVerifiedUnitValueExpandableTextView;

  @NonNull
  public final TextView serviceInspectionFormFilledVisualisationFormCardTeamMemberHolderTextView;

  @NonNull
  public final ImageView serviceInspetionFormFilledDetailVisualisationFormCardViewEditIconImageView;

  @NonNull
  public final LinearLayout testsQuantityContainerLinearLayout;

  /**
   * Bindable variables start out null, as Java object fields do, so each getter returns null until
   * a value has been stored.
   */
  @Bindable
  protected ServiceInspectionFormFilledVisualisationFormCardView mHandler;

  @Bindable
  protected ServiceInspectionFormFilledDetailDto mServiceInspectionFormFilledDetailDto;

  @Bindable
  protected TeamMemberDto mInCharge;

  /**
   * Unlike the DTO variables, this is plain text; the getter hands back whatever string the field
   * holds, null included.
   */
  @Bindable
  protected String mTeamMembersHolder;

  @Bindable
  protected String mUnitMeasurementDtoSymbol;

  /**
   * The local field count goes straight to ViewDataBinding. The eight views arrive already found
   * by the subclass and stay fixed once assigned.
   */
  protected ServiceInspectionFormFilledDetailVisualisationFormCardViewBinding(Object _bindingComponent,
      View _root, int _localFieldCount, LinearLayout optionalDetailFieldsContainerLinearLayout,
      LinearLayout serviceInspectionFormFilledAddFragObservationContainerLinearLayout,
      TextView serviceInspectionFormFilledDetailVisualisationFormCardEndAtTextView,
      TextView serviceInspectionFormFilledDetailVisualisationFormCardUsernameValueTextView,
      ExpandableTextView serviceInspectionFormFilledDetailVisualisationFormCardVerifiedUnitValueExpandableTextView,
      TextView serviceInspectionFormFilledVisualisationFormCardTeamMemberHolderTextView,
      ImageView serviceInspetionFormFilledDetailVisualisationFormCardViewEditIconImageView,
      LinearLayout testsQuantityContainerLinearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionalDetailFieldsContainerLinearLayout = optionalDetailFieldsContainerLinearLayout;
    this.serviceInspectionFormFilledAddFragObservationContainerLinearLayout = serviceInspectionFormFilledAddFragObservationContainerLinearLayout;
    this.serviceInspectionFormFilledDetailVisualisationFormCardEndAtTextView = serviceInspectionFormFilledDetailVisualisationFormCardEndAtTextView;
    this.serviceInspectionFormFilledDetailVisualisationFormCardUsernameValueTextView = serviceInspectionFormFilledDetailVisualisationFormCardUsernameValueTextView;
    this.serviceInspectionFormFilledDetailVisualisationFormCardVerifiedUnitValueExpandableTextView = serviceInspectionFormFilledDetailVisualisationFormCardVerifiedUnitValueExpandableTextView;
    this.serviceInspectionFormFilledVisualisationFormCardTeamMemberHolderTextView = serviceInspectionFormFilledVisualisationFormCardTeamMemberHolderTextView;
    this.serviceInspetionFormFilledDetailVisualisationFormCardViewEditIconImageView = serviceInspetionFormFilledDetailVisualisationFormCardViewEditIconImageView;
    this.testsQuantityContainerLinearLayout = testsQuantityContainerLinearLayout;
  }

  /**
   * Abstract, so storing the value and any rebinding are left to the concrete binding; null is
   * accepted.
   */
  public abstract void setHandler(@Nullable ServiceInspectionFormFilledVisualisationFormCardView handler);

  /**
   * Reads the field as it stands and starts no binding work.
   */
  @Nullable
  public ServiceInspectionFormFilledVisualisationFormCardView getHandler() {
    return mHandler;
  }

  public abstract void setServiceInspectionFormFilledDetailDto(
      @Nullable ServiceInspectionFormFilledDetailDto serviceInspectionFormFilledDetailDto);

  @Nullable
  public ServiceInspectionFormFilledDetailDto getServiceInspectionFormFilledDetailDto() {
    return mServiceInspectionFormFilledDetailDto;
  }

  /**
   * Takes a single TeamMemberDto, kept separate from the team members text.
   */
  public abstract void setInCharge(@Nullable TeamMemberDto inCharge);

  @Nullable
  public TeamMemberDto getInCharge() {
    return mInCharge;
  }

  public abstract void setTeamMembersHolder(@Nullable String teamMembersHolder);

  @Nullable
  public String getTeamMembersHolder() {
    return mTeamMembersHolder;
  }

  public abstract void setUnitMeasurementDtoSymbol(@Nullable String unitMeasurementDtoSymbol);

  @Nullable
  public String getUnitMeasurementDtoSymbol() {
    return mUnitMeasurementDtoSymbol;
  }

  /**
   * Attaches to root only when attachToRoot is true; otherwise root may be null and only lends
   * layout parameters.
   */
  @NonNull
  public static ServiceInspectionFormFilledDetailVisualisationFormCardViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceInspectionFormFilledDetailVisualisationFormCardViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate overload resolves to this same layout resource, so each path produces the same
    // card view tree.
    return ViewDataBinding.<ServiceInspectionFormFilledDetailVisualisationFormCardViewBinding>inflateInternal(inflater, R.layout.service_inspection_form_filled_detail_visualisation_form_card_view, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceInspectionFormFilledDetailVisualisationFormCardViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so it behaves like the three-argument form with root null and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceInspectionFormFilledDetailVisualisationFormCardViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached card, so the caller must add the binding's root view to a parent.
    return ViewDataBinding.<ServiceInspectionFormFilledDetailVisualisationFormCardViewBinding>inflateInternal(inflater, R.layout.service_inspection_form_filled_detail_visualisation_form_card_view, null, false, component);
  }

  public static ServiceInspectionFormFilledDetailVisualisationFormCardViewBinding bind(
      @NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceInspectionFormFilledDetailVisualisationFormCardViewBinding bind(
      @NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of the visualisation form card layout, because the
    // result is cast to this type.
    return (ServiceInspectionFormFilledDetailVisualisationFormCardViewBinding)bind(component, view, R.layout.service_inspection_form_filled_detail_visualisation_form_card_view);
  }
}
