/*
 * Binds the views of the service_inspection_form_filled_detail_frag layout to the values shown on
 * a filled inspection form detail screen. The constructor sets each final view field once, and the
 * fields never change after that. Ten nullable variables are read through getters and written only
 * through abstract setters that a subclass supplies. The variables are the detail and form DTOs, a
 * view-state enum, a handler fragment, team members, an executed percent, a unit, a service name,
 * a place description and a multisite flag. A caller gets an instance by inflating the layout with
 * one of the static inflate overloads, or by wrapping an already inflated root with bind. Every
 * path reaches ViewDataBinding with the same layout id, and each overload without a component
 * argument passes DataBindingUtil's default component.
 */
package br.com.quameza.quameza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quameza.domain.entity.serviceinspectionformfilled.ServiceInspectionFormFilledDetailDto;
import br.com.quameza.libraries.cardshowviewtakenpicturesview.CardShowTakenPictureView;
import br.com.quameza.libraries.uilibrary.components.buttoncomponentview.ButtonComponentView;
import br.com.quameza.libraries.uilibrary.components.executedpercentbarview.ExecutedPercentBarView;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.ServiceInspectionFormFilledDetailFragment;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.dto.ServiceInspectionFormFilledDto;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.dto.TeamMemberDto;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.dto.UnitMeasurementDto;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.enums.ServiceInspectionFormFilledDetailViewStateEnum;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.views.responsibleactionboxview.ResponsibleActionBoxView;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.views.serviceinspectionformfilledvisualisationformcardview.ServiceInspectionFormFilledVisualisationFormCardView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.List;

/**
 * Abstract, so it is never built directly: the static factories return the concrete subclass that
 * DataBindingUtil maps to this layout, and that subclass implements every setter.
 */
public abstract class ServiceInspectionFormFilledDetailFragBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreementButton;

  @NonNull
  public final ImageView checkboxNotApplicable;

  @NonNull
  public final ImageView goToSiffListExpandedFragToolbarFileComponent;

  @NonNull
  public final ImageView goToSiffListNormalFragToolbarFileComponent;

  @NonNull
  public final ScrollView serviceInspectionFormFilledAddMainScrollView;

  @NonNull
  public final ScrollView serviceInspectionFormFilledAddScrollCoordinatorLayout;

  @NonNull
  public final LinearLayout serviceInspectionFormFilledDetailActionContainerLinearLayout;

  /**
   * One of five ResponsibleActionBoxView fields here: creator, responsible, submitter, approver
   * and finisher. Each refers to a separate view instance in the layout.
   */
  @NonNull
  public final ResponsibleActionBoxView serviceInspectionFormFilledDetailApproverStatusContent;

  @NonNull
  public final ResponsibleActionBoxView serviceInspectionFormFilledDetailCreator;

  @NonNull
  public final ExecutedPercentBarView serviceInspectionFormFilledDetailExecutedPercentBarView;

  /**
   * The layout has two toolbars, expanded and normal, and each has its own title and subtitle
   * TextViews further down. Nothing in this class copies text from one variant to the other.
   */
  @NonNull
  public final Toolbar serviceInspectionFormFilledDetailExpandedFragToolbar;

  @NonNull
  public final CardShowTakenPictureView serviceInspectionFormFilledDetailFinishedImagesCardShowTakenPictureView;

  @NonNull
  public final ResponsibleActionBoxView serviceInspectionFormFilledDetailFinisherStatusContent;

  @NonNull
  public final AppBarLayout serviceInspectionFormFilledDetailFragAppbarLayout;

  @NonNull
  public final CoordinatorLayout serviceInspectionFormFilledDetailFragCoordinatorLayout;

  @NonNull
  public final TextView serviceInspectionFormFilledDetailFragEmptyMethodItemTextView;

  @NonNull
  public final TextView serviceInspectionFormFilledDetailFragExpandedSubtitleTextView;

  @NonNull
  public final TextView serviceInspectionFormFilledDetailFragNormalSubtitleTextView;

  @NonNull
  public final TextView serviceInspectionFormFilledDetailFragNormalTitleTextView;

  /**
   * Only the reference to the list view is held here; no adapter or layout manager is attached by
   * this class.
   */
  @NonNull
  public final RecyclerView serviceInspectionFormFilledDetailFragRecyclerView;

  @NonNull
  public final NestedScrollView serviceInspectionFormFilledDetailFragScrollView;

  @NonNull
  public final TextView serviceInspectionFormFilledDetailFragTitleExpandedTextView;

  @NonNull
  public final Toolbar serviceInspectionFormFilledDetailNormalFragToolbar;

  @NonNull
  public final ResponsibleActionBoxView serviceInspectionFormFilledDetailResponsible;

  @NonNull
  public final ServiceInspectionFormFilledVisualisationFormCardView serviceInspectionFormFilledDetailServiceInspectionFormFilledVisualisationFormCard;

  @NonNull
  public final ButtonComponentView serviceInspectionFormFilledDetailSiffActionButtonButtonComponentView;

  @NonNull
  public final LinearLayout serviceInspectionFormFilledDetailStateActionsContainerLinearLayout;

  @NonNull
  public final ResponsibleActionBoxView serviceInspectionFormFilledDetailSubmitterStatusContent;

  @NonNull
  public final TextView serviceInspectionFormFilledDetailUndoLinkTextView;

  @NonNull
  public final CollapsingToolbarLayout serviceInspectionsFormFilledCollapsingToolbarLayout;

  @NonNull
  public final LinearLayout serviceInspectionsFormFilledGeneralContentLinearLayout;

  @Bindable
  protected ServiceInspectionFormFilledDetailDto mServiceInspectionFormFilledDetailDto;

  /**
   * Typed as the detail fragment class itself, so layout expressions reach that fragment's public
   * methods through this variable.
   */
  @Bindable
  protected ServiceInspectionFormFilledDetailFragment mHandler;

  @Bindable
  protected ServiceInspectionFormFilledDetailViewStateEnum mServiceInspectionFormFilledDetailViewStateEnum;

  @Bindable
  protected ServiceInspectionFormFilledDto mServiceInspectionFormFilledDto;

  @Bindable
  protected List<TeamMemberDto> mTeamMembersDto;

  /**
   * Boxed Integer rather than int, so the variable can hold null, both before setExecutedPercent
   * is called and when null is passed to it.
   */
  @Bindable
  protected Integer mExecutedPercent;

  @Bindable
  protected UnitMeasurementDto mUnitMeasurementDto;

  @Bindable
  protected String mServiceName;

  @Bindable
  protected String mPlaceDescription;

  /**
   * Boxed Boolean, so it has three states: true, false, and null when never set or set to null.
   */
  @Bindable
  protected Boolean mIsMultisiteConstructionSite;

  /**
   * Receives every view already resolved from the root, in the same order as the fields, together
   * with the binding component, root view and local field count for ViewDataBinding. Swapping two
   * arguments of the same type, such as two of the five ResponsibleActionBoxView parameters, would
   * still compile but would wire the wrong view to a field.
   */
  protected ServiceInspectionFormFilledDetailFragBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView agreementButton, ImageView checkboxNotApplicable,
      ImageView goToSiffListExpandedFragToolbarFileComponent,
      ImageView goToSiffListNormalFragToolbarFileComponent,
      ScrollView serviceInspectionFormFilledAddMainScrollView,
      ScrollView serviceInspectionFormFilledAddScrollCoordinatorLayout,
      LinearLayout serviceInspectionFormFilledDetailActionContainerLinearLayout,
      ResponsibleActionBoxView serviceInspectionFormFilledDetailApproverStatusContent,
      ResponsibleActionBoxView serviceInspectionFormFilledDetailCreator,
      ExecutedPercentBarView serviceInspectionFormFilledDetailExecutedPercentBarView,
      Toolbar serviceInspectionFormFilledDetailExpandedFragToolbar,
      CardShowTakenPictureView serviceInspectionFormFilledDetailFinishedImagesCardShowTakenPictureView,
      ResponsibleActionBoxView serviceInspectionFormFilledDetailFinisherStatusContent,
      AppBarLayout serviceInspectionFormFilledDetailFragAppbarLayout,
      CoordinatorLayout serviceInspectionFormFilledDetailFragCoordinatorLayout,
      TextView serviceInspectionFormFilledDetailFragEmptyMethodItemTextView,
      TextView serviceInspectionFormFilledDetailFragExpandedSubtitleTextView,
      TextView serviceInspectionFormFilledDetailFragNormalSubtitleTextView,
      TextView serviceInspectionFormFilledDetailFragNormalTitleTextView,
      RecyclerView serviceInspectionFormFilledDetailFragRecyclerView,
      NestedScrollView serviceInspectionFormFilledDetailFragScrollView,
      TextView serviceInspectionFormFilledDetailFragTitleExpandedTextView,
      Toolbar serviceInspectionFormFilledDetailNormalFragToolbar,
      ResponsibleActionBoxView serviceInspectionFormFilledDetailResponsible,
      ServiceInspectionFormFilledVisualisationFormCardView serviceInspectionFormFilledDetailServiceInspectionFormFilledVisualisationFormCard,
      ButtonComponentView serviceInspectionFormFilledDetailSiffActionButtonButtonComponentView,
      LinearLayout serviceInspectionFormFilledDetailStateActionsContainerLinearLayout,
      ResponsibleActionBoxView serviceInspectionFormFilledDetailSubmitterStatusContent,
      TextView serviceInspectionFormFilledDetailUndoLinkTextView,
      CollapsingToolbarLayout serviceInspectionsFormFilledCollapsingToolbarLayout,
      LinearLayout serviceInspectionsFormFilledGeneralContentLinearLayout) {
    // Hands the component, root and _localFieldCount to ViewDataBinding unchanged; this class
    // never reads them again.
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementButton = agreementButton;
    this.checkboxNotApplicable = checkboxNotApplicable;
    this.goToSiffListExpandedFragToolbarFileComponent = goToSiffListExpandedFragToolbarFileComponent;
    this.goToSiffListNormalFragToolbarFileComponent = goToSiffListNormalFragToolbarFileComponent;
    this.serviceInspectionFormFilledAddMainScrollView = serviceInspectionFormFilledAddMainScrollView;
    this.serviceInspectionFormFilledAddScrollCoordinatorLayout = serviceInspectionFormFilledAddScrollCoordinatorLayout;
    this.serviceInspectionFormFilledDetailActionContainerLinearLayout = serviceInspectionFormFilledDetailActionContainerLinearLayout;
    this.serviceInspectionFormFilledDetailApproverStatusContent = serviceInspectionFormFilledDetailApproverStatusContent;
    this.serviceInspectionFormFilledDetailCreator = serviceInspectionFormFilledDetailCreator;
    this.serviceInspectionFormFilledDetailExecutedPercentBarView = serviceInspectionFormFilledDetailExecutedPercentBarView;
    this.serviceInspectionFormFilledDetailExpandedFragToolbar = serviceInspectionFormFilledDetailExpandedFragToolbar;
    this.serviceInspectionFormFilledDetailFinishedImagesCardShowTakenPictureView = serviceInspectionFormFilledDetailFinishedImagesCardShowTakenPictureView;
    this.serviceInspectionFormFilledDetailFinisherStatusContent = serviceInspectionFormFilledDetailFinisherStatusContent;
    this.serviceInspectionFormFilledDetailFragAppbarLayout = serviceInspectionFormFilledDetailFragAppbarLayout;
    this.serviceInspectionFormFilledDetailFragCoordinatorLayout = serviceInspectionFormFilledDetailFragCoordinatorLayout;
    this.serviceInspectionFormFilledDetailFragEmptyMethodItemTextView = serviceInspectionFormFilledDetailFragEmptyMethodItemTextView;
    this.serviceInspectionFormFilledDetailFragExpandedSubtitleTextView = serviceInspectionFormFilledDetailFragExpandedSubtitleTextView;
    this.serviceInspectionFormFilledDetailFragNormalSubtitleTextView = serviceInspectionFormFilledDetailFragNormalSubtitleTextView;
    this.serviceInspectionFormFilledDetailFragNormalTitleTextView = serviceInspectionFormFilledDetailFragNormalTitleTextView;
    this.serviceInspectionFormFilledDetailFragRecyclerView = serviceInspectionFormFilledDetailFragRecyclerView;
    this.serviceInspectionFormFilledDetailFragScrollView = serviceInspectionFormFilledDetailFragScrollView;
    this.serviceInspectionFormFilledDetailFragTitleExpandedTextView = serviceInspectionFormFilledDetailFragTitleExpandedTextView;
    this.serviceInspectionFormFilledDetailNormalFragToolbar = serviceInspectionFormFilledDetailNormalFragToolbar;
    this.serviceInspectionFormFilledDetailResponsible = serviceInspectionFormFilledDetailResponsible;
    this.serviceInspectionFormFilledDetailServiceInspectionFormFilledVisualisationFormCard = serviceInspectionFormFilledDetailServiceInspectionFormFilledVisualisationFormCard;
    this.serviceInspectionFormFilledDetailSiffActionButtonButtonComponentView = serviceInspectionFormFilledDetailSiffActionButtonButtonComponentView;
    this.serviceInspectionFormFilledDetailStateActionsContainerLinearLayout = serviceInspectionFormFilledDetailStateActionsContainerLinearLayout;
    this.serviceInspectionFormFilledDetailSubmitterStatusContent = serviceInspectionFormFilledDetailSubmitterStatusContent;
    this.serviceInspectionFormFilledDetailUndoLinkTextView = serviceInspectionFormFilledDetailUndoLinkTextView;
    this.serviceInspectionsFormFilledCollapsingToolbarLayout = serviceInspectionsFormFilledCollapsingToolbarLayout;
    this.serviceInspectionsFormFilledGeneralContentLinearLayout = serviceInspectionsFormFilledGeneralContentLinearLayout;
  }

  /**
   * Abstract: nothing in this class writes mServiceInspectionFormFilledDetailDto, so the getter
   * below returns only what a subclass stored, or null before that.
   */
  public abstract void setServiceInspectionFormFilledDetailDto(
      @Nullable ServiceInspectionFormFilledDetailDto serviceInspectionFormFilledDetailDto);

  /**
   * Returns the field directly, with no default substituted, so callers must handle null.
   */
  @Nullable
  public ServiceInspectionFormFilledDetailDto getServiceInspectionFormFilledDetailDto() {
    return mServiceInspectionFormFilledDetailDto;
  }

  /**
   * The handler is accepted as nullable like every other variable; this class itself does not
   * check it.
   */
  public abstract void setHandler(@Nullable ServiceInspectionFormFilledDetailFragment handler);

  @Nullable
  public ServiceInspectionFormFilledDetailFragment getHandler() {
    return mHandler;
  }

  /**
   * The view-state enum is nullable here too, so code that switches on the getter's result needs a
   * null case first.
   */
  public abstract void setServiceInspectionFormFilledDetailViewStateEnum(
      @Nullable ServiceInspectionFormFilledDetailViewStateEnum serviceInspectionFormFilledDetailViewStateEnum);

  @Nullable
  public ServiceInspectionFormFilledDetailViewStateEnum getServiceInspectionFormFilledDetailViewStateEnum(
      ) {
    return mServiceInspectionFormFilledDetailViewStateEnum;
  }

  public abstract void setServiceInspectionFormFilledDto(
      @Nullable ServiceInspectionFormFilledDto serviceInspectionFormFilledDto);

  @Nullable
  public ServiceInspectionFormFilledDto getServiceInspectionFormFilledDto() {
    return mServiceInspectionFormFilledDto;
  }

  /**
   * The getter returns the same list reference held in mTeamMembersDto, so changing that list from
   * outside also changes what the binding holds.
   */
  public abstract void setTeamMembersDto(@Nullable List<TeamMemberDto> teamMembersDto);

  @Nullable
  public List<TeamMemberDto> getTeamMembersDto() {
    return mTeamMembersDto;
  }

  /**
   * This class never checks the range of executedPercent; any bound on it lies outside this class.
   */
  public abstract void setExecutedPercent(@Nullable Integer executedPercent);

  @Nullable
  public Integer getExecutedPercent() {
    return mExecutedPercent;
  }

  public abstract void setUnitMeasurementDto(@Nullable UnitMeasurementDto unitMeasurementDto);

  @Nullable
  public UnitMeasurementDto getUnitMeasurementDto() {
    return mUnitMeasurementDto;
  }

  public abstract void setServiceName(@Nullable String serviceName);

  @Nullable
  public String getServiceName() {
    return mServiceName;
  }

  public abstract void setPlaceDescription(@Nullable String placeDescription);

  @Nullable
  public String getPlaceDescription() {
    return mPlaceDescription;
  }

  public abstract void setIsMultisiteConstructionSite(
      @Nullable Boolean isMultisiteConstructionSite);

  @Nullable
  public Boolean getIsMultisiteConstructionSite() {
    return mIsMultisiteConstructionSite;
  }

  /**
   * The usual entry point, using DataBindingUtil's default component. Under LayoutInflater rules
   * the new root is added to root only when attachToRoot is true. root may be null, and then the
   * layout's root layout parameters have no parent to be resolved against.
   */
  @NonNull
  public static ServiceInspectionFormFilledDetailFragBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Performs the inflation for the three-argument overload by passing the fixed layout id to
   * ViewDataBinding.inflateInternal, which returns the binding mapped to that layout. Passing a
   * component other than the default lets the caller supply a different DataBindingComponent for
   * binding adapters.
   */
  @NonNull
  @Deprecated
  public static ServiceInspectionFormFilledDetailFragBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.service_inspection_form_filled_detail_frag, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: the overload below passes null and false, so the returned root is
   * detached and the caller must add it to a view hierarchy.
   */
  @NonNull
  public static ServiceInspectionFormFilledDetailFragBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceInspectionFormFilledDetailFragBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The explicit type argument sets the result type without a cast, unlike the bind overload
    // below.
    return ViewDataBinding.<ServiceInspectionFormFilledDetailFragBinding>inflateInternal(inflater, R.layout.service_inspection_form_filled_detail_frag, null, false, component);
  }

  /**
   * Wraps a view that is already the root of this layout instead of inflating it again; the result
   * comes from the default component, as with inflate.
   */
  public static ServiceInspectionFormFilledDetailFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceInspectionFormFilledDetailFragBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base-class bind returns the general ViewDataBinding type, hence the cast; the layout id
    // tells it which binding to build for the given view.
    return (ServiceInspectionFormFilledDetailFragBinding)bind(component, view, R.layout.service_inspection_form_filled_detail_frag);
  }
}
