/*
 * Holds direct references to the identified views of the add multisite service inspection form
 * layout, plus three bindable variables: the responsible team member, the handler fragment and the
 * tests quantity. Callers get an instance only through the static inflate or bind methods, which
 * pass the layout resource id to ViewDataBinding together with either an explicit binding
 * component or DataBindingUtil's default one. Because the class is abstract, a concrete subclass
 * supplies the real instance: it calls the constructor with every view in a fixed order and
 * implements the three setters. The getters only read the protected fields those setters write, so
 * they return null until the matching setter has run.
 */
package br.com.quameza.quameza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.quameza.R;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.multisite.AddMultisiteServiceInspectionFormFilledFragment;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.views.QuantityTextView;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.dto.TeamMemberDto;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Abstract because the setters carry no body here. Every view field is final and assigned once in
 * the constructor, so code holding a binding can read the fields at any time without checking
 * whether they were filled later.
 */
public abstract class AddMultisiteServiceInspectionFormFilledFragmentBinding extends ViewDataBinding {
  /**
   * The form's app bar, which the toolbar and its title view below are passed alongside.
   */
  @NonNull
  public final AppBarLayout addMultisiteServiceInspectionFormFilledAppBarLayout;

  @NonNull
  public final TextView addMultisiteServiceInspectionFormFilledBeginAtTextView;

  @NonNull
  public final ScrollView addMultisiteServiceInspectionFormFilledContainerScrollView;

  @NonNull
  public final TextView addMultisiteServiceInspectionFormFilledEndAtFieldNameTextView;

  @NonNull
  public final TextView addMultisiteServiceInspectionFormFilledEndAtTextView;

  @NonNull
  public final LinearLayout addMultisiteServiceInspectionFormFilledFormContainerLinearLayout;

  @NonNull
  public final View addMultisiteServiceInspectionFormFilledHorizontalSelectDateBottomLineView;

  @NonNull
  public final View addMultisiteServiceInspectionFormFilledHorizontalSelectTeamBottomLineView;

  @NonNull
  public final View addMultisiteServiceInspectionFormFilledObservationBottomLineView;

  @NonNull
  public final LinearLayout addMultisiteServiceInspectionFormFilledObservationContainerLinearLayout;

  @NonNull
  public final EditText addMultisiteServiceInspectionFormFilledObservationEditText;

  @NonNull
  public final CircularImageView addMultisiteServiceInspectionFormFilledResponsibleCircularImage;

  @NonNull
  public final LinearLayout addMultisiteServiceInspectionFormFilledResponsibleContainerLinearLayout;

  @NonNull
  public final TextView addMultisiteServiceInspectionFormFilledSelectDateErrorTextView;

  @NonNull
  public final ImageView addMultisiteServiceInspectionFormFilledSelectEndAtCalendarImageView;

  @NonNull
  public final LinearLayout addMultisiteServiceInspectionFormFilledSelectEndAtContainerLinearLayout;

  @NonNull
  public final TextView addMultisiteServiceInspectionFormFilledSelectObservationFieldNameTextView;

  @NonNull
  public final TextView addMultisiteServiceInspectionFormFilledSelectPlaceTextView;

  @NonNull
  public final LinearLayout addMultisiteServiceInspectionFormFilledSelectQuantityContainerLinearLayout;

  @NonNull
  public final View addMultisiteServiceInspectionFormFilledSelectQuantityErrorBottomLineView;

  @NonNull
  public final TextView addMultisiteServiceInspectionFormFilledSelectQuantityErrorTextView;

  @NonNull
  public final TextView addMultisiteServiceInspectionFormFilledSelectQuantityFieldNameTextView;

  /**
   * Typed as the project's QuantityTextView rather than a plain TextView, so any behaviour
   * specific to that class is reachable through this field without a cast.
   */
  @NonNull
  public final QuantityTextView addMultisiteServiceInspectionFormFilledSelectQuantityValueTextView;

  @NonNull
  public final TextView addMultisiteServiceInspectionFormFilledSelectResponsibleValueTextView;

  @NonNull
  public final TextView addMultisiteServiceInspectionFormFilledSelectServiceTextView;

  @NonNull
  public final ImageView addMultisiteServiceInspectionFormFilledSelectStartAtCalendarImageView;

  @NonNull
  public final LinearLayout addMultisiteServiceInspectionFormFilledSelectStartAtContainerLinearLayout;

  @NonNull
  public final LinearLayout addMultisiteServiceInspectionFormFilledSelectTeamContainerLinearLayout;

  @NonNull
  public final TextView addMultisiteServiceInspectionFormFilledSelectTeamErrorTextView;

  @NonNull
  public final TextView addMultisiteServiceInspectionFormFilledSelectTeamFieldNameTextView;

  @NonNull
  public final TextView addMultisiteServiceInspectionFormFilledSelectTeamTextView;

  @NonNull
  public final TextView addMultisiteServiceInspectionFormFilledSelectVerifiedUnitErrorTextView;

  @NonNull
  public final TextView addMultisiteServiceInspectionFormFilledStartAtFieldNameTextView;

  @NonNull
  public final Toolbar addMultisiteServiceInspectionFormFilledToolbar;

  @NonNull
  public final TextView addMultisiteServiceInspectionFormFilledToolbarTitleTextView;

  @NonNull
  public final LinearLayout addMultisiteServiceInspectionFormFilledVerifiedUnitContainerLinearLayout;

  @NonNull
  public final EditText addMultisiteServiceInspectionFormFilledVerifiedUnitEditText;

  @NonNull
  public final TextView addMultisiteServiceInspectionFormFilledVerifiedUnitFieldNameTextView;

  /**
   * Unlike the other fields, this name lacks the addMultisite prefix, so a search on that prefix
   * will not find it. The name is used as it stands.
   */
  @NonNull
  public final CircularImageView serviceInspectionFormFilledSelectPlaceCircularImage;

  @Bindable
  protected TeamMemberDto mResponsible;

  /**
   * Holds the fragment instance passed to setHandler. It stays null until that call, so anything
   * reading getHandler before then receives null.
   */
  @Bindable
  protected AddMultisiteServiceInspectionFormFilledFragment mHandler;

  /**
   * A boxed Integer rather than an int, so null, meaning no quantity set yet, stays distinct from
   * a real quantity of 0.
   */
  @Bindable
  protected Integer mTestsQuantity;

  /**
   * Parameters are positional and many share a type: over a dozen are TextView and several are
   * LinearLayout or View. Swapping two same-typed arguments at the call site would still compile
   * but would wire the wrong view into a field, so the argument order in the caller must match
   * this list exactly.
   */
  protected AddMultisiteServiceInspectionFormFilledFragmentBinding(Object _bindingComponent,
      View _root, int _localFieldCount, AppBarLayout addMultisiteServiceInspectionFormFilledAppBarLayout,
      TextView addMultisiteServiceInspectionFormFilledBeginAtTextView, ScrollView addMultisiteServiceInspectionFormFilledContainerScrollView,
      TextView addMultisiteServiceInspectionFormFilledEndAtFieldNameTextView,
      TextView addMultisiteServiceInspectionFormFilledEndAtTextView,
      LinearLayout addMultisiteServiceInspectionFormFilledFormContainerLinearLayout, View addMultisiteServiceInspectionFormFilledHorizontalSelectDateBottomLineView,
      View addMultisiteServiceInspectionFormFilledHorizontalSelectTeamBottomLineView,
      View addMultisiteServiceInspectionFormFilledObservationBottomLineView,
      LinearLayout addMultisiteServiceInspectionFormFilledObservationContainerLinearLayout,
      EditText addMultisiteServiceInspectionFormFilledObservationEditText,
      CircularImageView addMultisiteServiceInspectionFormFilledResponsibleCircularImage,
      LinearLayout addMultisiteServiceInspectionFormFilledResponsibleContainerLinearLayout,
      TextView addMultisiteServiceInspectionFormFilledSelectDateErrorTextView,
      ImageView addMultisiteServiceInspectionFormFilledSelectEndAtCalendarImageView,
      LinearLayout addMultisiteServiceInspectionFormFilledSelectEndAtContainerLinearLayout,
      TextView addMultisiteServiceInspectionFormFilledSelectObservationFieldNameTextView,
      TextView addMultisiteServiceInspectionFormFilledSelectPlaceTextView,
      LinearLayout addMultisiteServiceInspectionFormFilledSelectQuantityContainerLinearLayout,
      View addMultisiteServiceInspectionFormFilledSelectQuantityErrorBottomLineView,
      TextView addMultisiteServiceInspectionFormFilledSelectQuantityErrorTextView,
      TextView addMultisiteServiceInspectionFormFilledSelectQuantityFieldNameTextView,
      QuantityTextView addMultisiteServiceInspectionFormFilledSelectQuantityValueTextView,
      TextView addMultisiteServiceInspectionFormFilledSelectResponsibleValueTextView,
      TextView addMultisiteServiceInspectionFormFilledSelectServiceTextView,
      ImageView addMultisiteServiceInspectionFormFilledSelectStartAtCalendarImageView,
      LinearLayout addMultisiteServiceInspectionFormFilledSelectStartAtContainerLinearLayout,
      LinearLayout addMultisiteServiceInspectionFormFilledSelectTeamContainerLinearLayout,
      TextView addMultisiteServiceInspectionFormFilledSelectTeamErrorTextView,
      TextView addMultisiteServiceInspectionFormFilledSelectTeamFieldNameTextView,
      TextView addMultisiteServiceInspectionFormFilledSelectTeamTextView,
      TextView addMultisiteServiceInspectionFormFilledSelectVerifiedUnitErrorTextView,
      TextView addMultisiteServiceInspectionFormFilledStartAtFieldNameTextView,
      Toolbar addMultisiteServiceInspectionFormFilledToolbar,
      TextView addMultisiteServiceInspectionFormFilledToolbarTitleTextView,
      LinearLayout addMultisiteServiceInspectionFormFilledVerifiedUnitContainerLinearLayout,
      EditText addMultisiteServiceInspectionFormFilledVerifiedUnitEditText,
      TextView addMultisiteServiceInspectionFormFilledVerifiedUnitFieldNameTextView,
      CircularImageView serviceInspectionFormFilledSelectPlaceCircularImage) {
    // Hands the binding component, the root view and the local field count to ViewDataBinding.
    // Java requires this to run before any field assignment below.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies one argument into its same-named final field. No null check is made
    // here despite the @NonNull annotations, so a null argument would only surface when that field
    // is first used.
    this.addMultisiteServiceInspectionFormFilledAppBarLayout = addMultisiteServiceInspectionFormFilledAppBarLayout;
    this.addMultisiteServiceInspectionFormFilledBeginAtTextView = addMultisiteServiceInspectionFormFilledBeginAtTextView;
    this.addMultisiteServiceInspectionFormFilledContainerScrollView = addMultisiteServiceInspectionFormFilledContainerScrollView;
    this.addMultisiteServiceInspectionFormFilledEndAtFieldNameTextView = addMultisiteServiceInspectionFormFilledEndAtFieldNameTextView;
    this.addMultisiteServiceInspectionFormFilledEndAtTextView = addMultisiteServiceInspectionFormFilledEndAtTextView;
    this.addMultisiteServiceInspectionFormFilledFormContainerLinearLayout = addMultisiteServiceInspectionFormFilledFormContainerLinearLayout;
    this.addMultisiteServiceInspectionFormFilledHorizontalSelectDateBottomLineView = addMultisiteServiceInspectionFormFilledHorizontalSelectDateBottomLineView;
    this.addMultisiteServiceInspectionFormFilledHorizontalSelectTeamBottomLineView = addMultisiteServiceInspectionFormFilledHorizontalSelectTeamBottomLineView;
    this.addMultisiteServiceInspectionFormFilledObservationBottomLineView = addMultisiteServiceInspectionFormFilledObservationBottomLineView;
    this.addMultisiteServiceInspectionFormFilledObservationContainerLinearLayout = addMultisiteServiceInspectionFormFilledObservationContainerLinearLayout;
    this.addMultisiteServiceInspectionFormFilledObservationEditText = addMultisiteServiceInspectionFormFilledObservationEditText;
    this.addMultisiteServiceInspectionFormFilledResponsibleCircularImage = addMultisiteServiceInspectionFormFilledResponsibleCircularImage;
    this.addMultisiteServiceInspectionFormFilledResponsibleContainerLinearLayout = addMultisiteServiceInspectionFormFilledResponsibleContainerLinearLayout;
    this.addMultisiteServiceInspectionFormFilledSelectDateErrorTextView = addMultisiteServiceInspectionFormFilledSelectDateErrorTextView;
    this.addMultisiteServiceInspectionFormFilledSelectEndAtCalendarImageView = addMultisiteServiceInspectionFormFilledSelectEndAtCalendarImageView;
    this.addMultisiteServiceInspectionFormFilledSelectEndAtContainerLinearLayout = addMultisiteServiceInspectionFormFilledSelectEndAtContainerLinearLayout;
    this.addMultisiteServiceInspectionFormFilledSelectObservationFieldNameTextView = addMultisiteServiceInspectionFormFilledSelectObservationFieldNameTextView;
    this.addMultisiteServiceInspectionFormFilledSelectPlaceTextView = addMultisiteServiceInspectionFormFilledSelectPlaceTextView;
    this.addMultisiteServiceInspectionFormFilledSelectQuantityContainerLinearLayout = addMultisiteServiceInspectionFormFilledSelectQuantityContainerLinearLayout;
    this.addMultisiteServiceInspectionFormFilledSelectQuantityErrorBottomLineView = addMultisiteServiceInspectionFormFilledSelectQuantityErrorBottomLineView;
    this.addMultisiteServiceInspectionFormFilledSelectQuantityErrorTextView = addMultisiteServiceInspectionFormFilledSelectQuantityErrorTextView;
    this.addMultisiteServiceInspectionFormFilledSelectQuantityFieldNameTextView = addMultisiteServiceInspectionFormFilledSelectQuantityFieldNameTextView;
    this.addMultisiteServiceInspectionFormFilledSelectQuantityValueTextView = addMultisiteServiceInspectionFormFilledSelectQuantityValueTextView;
    this.addMultisiteServiceInspectionFormFilledSelectResponsibleValueTextView = addMultisiteServiceInspectionFormFilledSelectResponsibleValueTextView;
    this.addMultisiteServiceInspectionFormFilledSelectServiceTextView = addMultisiteServiceInspectionFormFilledSelectServiceTextView;
    this.addMultisiteServiceInspectionFormFilledSelectStartAtCalendarImageView = addMultisiteServiceInspectionFormFilledSelectStartAtCalendarImageView;
    this.addMultisiteServiceInspectionFormFilledSelectStartAtContainerLinearLayout = addMultisiteServiceInspectionFormFilledSelectStartAtContainerLinearLayout;
    this.addMultisiteServiceInspectionFormFilledSelectTeamContainerLinearLayout = addMultisiteServiceInspectionFormFilledSelectTeamContainerLinearLayout;
    this.addMultisiteServiceInspectionFormFilledSelectTeamErrorTextView = addMultisiteServiceInspectionFormFilledSelectTeamErrorTextView;
    this.addMultisiteServiceInspectionFormFilledSelectTeamFieldNameTextView = addMultisiteServiceInspectionFormFilledSelectTeamFieldNameTextView;
    this.addMultisiteServiceInspectionFormFilledSelectTeamTextView = addMultisiteServiceInspectionFormFilledSelectTeamTextView;
    this.addMultisiteServiceInspectionFormFilledSelectVerifiedUnitErrorTextView = addMultisiteServiceInspectionFormFilledSelectVerifiedUnitErrorTextView;
    this.addMultisiteServiceInspectionFormFilledStartAtFieldNameTextView = addMultisiteServiceInspectionFormFilledStartAtFieldNameTextView;
    this.addMultisiteServiceInspectionFormFilledToolbar = addMultisiteServiceInspectionFormFilledToolbar;
    this.addMultisiteServiceInspectionFormFilledToolbarTitleTextView = addMultisiteServiceInspectionFormFilledToolbarTitleTextView;
    this.addMultisiteServiceInspectionFormFilledVerifiedUnitContainerLinearLayout = addMultisiteServiceInspectionFormFilledVerifiedUnitContainerLinearLayout;
    this.addMultisiteServiceInspectionFormFilledVerifiedUnitEditText = addMultisiteServiceInspectionFormFilledVerifiedUnitEditText;
    this.addMultisiteServiceInspectionFormFilledVerifiedUnitFieldNameTextView = addMultisiteServiceInspectionFormFilledVerifiedUnitFieldNameTextView;
    this.serviceInspectionFormFilledSelectPlaceCircularImage = serviceInspectionFormFilledSelectPlaceCircularImage;
  }

  /**
   * Only declared here; storing the value into mResponsible, and any refresh of expressions that
   * use it, is up to the implementing subclass.
   */
  public abstract void setResponsible(@Nullable TeamMemberDto responsible);

  @Nullable
  public TeamMemberDto getResponsible() {
    // Returns whatever the subclass's setter last stored, or null if setResponsible was never
    // called or was called with null.
    return mResponsible;
  }

  /**
   * Declared abstract like the other setters; whether passing null clears the handler depends on
   * the subclass's implementation.
   */
  public abstract void setHandler(@Nullable AddMultisiteServiceInspectionFormFilledFragment handler);

  @Nullable
  public AddMultisiteServiceInspectionFormFilledFragment getHandler() {
    // Reads the field directly, so it reflects the last setHandler call and nothing else.
    return mHandler;
  }

  /**
   * Accepts null, which the Integer type of mTestsQuantity can hold. The implementing subclass
   * decides how null is shown.
   */
  public abstract void setTestsQuantity(@Nullable Integer testsQuantity);

  @Nullable
  public Integer getTestsQuantity() {
    // Callers unboxing this result to int must guard against null first, or they will get a
    // NullPointerException.
    return mTestsQuantity;
  }

  /**
   * The usual way to create the binding with a parent: supplies DataBindingUtil's default
   * component and forwards to the four-argument overload.
   */
  @NonNull
  public static AddMultisiteServiceInspectionFormFilledFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing getDefaultComponent keeps this overload's behaviour identical to the deprecated one
    // when that one is given the default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated in favour of the overload that uses the default component; it stays for callers
   * that must supply their own component object.
   */
  @Deprecated
  @NonNull
  public static AddMultisiteServiceInspectionFormFilledFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root and root is returned as the
    // view. With false, root is used only for layout parameters. Either way the binding is for
    // this layout resource id.
    return ViewDataBinding.<AddMultisiteServiceInspectionFormFilledFragmentBinding>inflateInternal(inflater, R.layout.add_multisite_service_inspection_form_filled_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, for callers that attach the view themselves, such as a fragment
   * returning getRoot from onCreateView.
   */
  @NonNull
  public static AddMultisiteServiceInspectionFormFilledFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload below, passing the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated counterpart of the parentless inflate; it differs only in taking an explicit
   * component.
   */
  @Deprecated
  @NonNull
  public static AddMultisiteServiceInspectionFormFilledFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Root is null and attachToRoot is false, so by LayoutInflater's rules the layout_ attributes
    // on the layout's top element are not resolved against any parent until the view is added
    // somewhere.
    return ViewDataBinding.<AddMultisiteServiceInspectionFormFilledFragmentBinding>inflateInternal(inflater, R.layout.add_multisite_service_inspection_form_filled_fragment, null, false, component);
  }

  /**
   * For a view tree that already exists, for example one inflated elsewhere from this same layout.
   * It uses the default component, as the non-deprecated inflate methods do.
   */
  public static AddMultisiteServiceInspectionFormFilledFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant of bind taking an explicit component; the single-argument overload forwards
   * here.
   */
  @Deprecated
  public static AddMultisiteServiceInspectionFormFilledFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind returns the base binding type, hence the cast back to this
    // class. It is passed this layout's resource id so the binding is built for the matching
    // layout.
    return (AddMultisiteServiceInspectionFormFilledFragmentBinding)bind(component, view, R.layout.add_multisite_service_inspection_form_filled_fragment);
  }
}
