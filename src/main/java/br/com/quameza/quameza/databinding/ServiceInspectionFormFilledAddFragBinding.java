/*
 * Declares the binding for the service_inspection_form_filled_add_frag layout: a public final
 * reference to each of its views, plus three bindable variables (the responsible team member, the
 * handler fragment and the tests quantity), whose setters are left to a concrete subclass. The
 * views reach these fields only through the protected constructor, which passes the root and local
 * field count to ViewDataBinding and then copies its arguments in order. Instances come from the
 * inflate overloads, which inflate the layout by resource id, or from bind, which wraps an
 * existing view tree. Each overload without a component argument fills in DataBindingUtil's
 * default component and forwards to a deprecated overload that takes one explicitly.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.quameza.R;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.standard.AddStandardServiceInspectionFormFilledFragment;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.views.QuantityTextView;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.dto.TeamMemberDto;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Abstract, so an instance is obtained from the static inflate and bind methods below, which
 * return the layout's concrete subclass typed as this class.
 */
public abstract class ServiceInspectionFormFilledAddFragBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so a binding instance refers
   * to the views of a single inflated tree; showing a fresh tree needs a new binding.
   */
  @NonNull
  public final View serviceInspectionFormFilledAddFragAddServiceInspectionHorizontalSelectTeamBottomLineView;

  @NonNull
  public final AppBarLayout serviceInspectionFormFilledAddFragAppBarLayout;

  @NonNull
  public final TextView serviceInspectionFormFilledAddFragBeginAtTextView;

  @NonNull
  public final LinearLayout serviceInspectionFormFilledAddFragContentLinearLayout;

  @NonNull
  public final TextView serviceInspectionFormFilledAddFragEndAtFieldNameTextView;

  @NonNull
  public final TextView serviceInspectionFormFilledAddFragEndAtTextView;

  @NonNull
  public final View serviceInspectionFormFilledAddFragHorizontalSelectDateBottomLineView;

  @NonNull
  public final View serviceInspectionFormFilledAddFragHorizontalSelectQuantityBottomLineView;

  @NonNull
  public final View serviceInspectionFormFilledAddFragObservationBottomLineView;

  @NonNull
  public final LinearLayout serviceInspectionFormFilledAddFragObservationContainerLinearLayout;

  @NonNull
  public final AppCompatEditText serviceInspectionFormFilledAddFragObservationEditText;

  @NonNull
  public final TextView serviceInspectionFormFilledAddFragPlaceFieldNameTextView;

  @NonNull
  public final CircularImageView serviceInspectionFormFilledAddFragResponsibleCircularImage;

  @NonNull
  public final LinearLayout serviceInspectionFormFilledAddFragResponsibleContainerLinearLayout;

  @NonNull
  public final ScrollView serviceInspectionFormFilledAddFragScrollView;

  @NonNull
  public final TextView serviceInspectionFormFilledAddFragSelectDateErrorTextView;

  @NonNull
  public final ImageView serviceInspectionFormFilledAddFragSelectEndAtCalendarImageView;

  @NonNull
  public final LinearLayout serviceInspectionFormFilledAddFragSelectEndAtContainerLinearLayout;

  @NonNull
  public final TextView serviceInspectionFormFilledAddFragSelectObservationFieldNameTextView;

  @NonNull
  public final TextView serviceInspectionFormFilledAddFragSelectPlaceTextView;

  @NonNull
  public final LinearLayout serviceInspectionFormFilledAddFragSelectQuantityContainerLinearLayout;

  @NonNull
  public final TextView serviceInspectionFormFilledAddFragSelectQuantityErrorTextView;

  @NonNull
  public final TextView serviceInspectionFormFilledAddFragSelectQuantityFieldNameTextView;

  /**
   * The only field typed as the app's own QuantityTextView, so code updating the quantity display
   * can reach that class's methods without a cast.
   */
  @NonNull
  public final QuantityTextView serviceInspectionFormFilledAddFragSelectQuantityValueTextView;

  @NonNull
  public final TextView serviceInspectionFormFilledAddFragSelectResponsibleFieldNameTextView;

  @NonNull
  public final TextView serviceInspectionFormFilledAddFragSelectServiceTextView;

  @NonNull
  public final ImageView serviceInspectionFormFilledAddFragSelectStartAtCalendarImageView;

  @NonNull
  public final LinearLayout serviceInspectionFormFilledAddFragSelectStartAtContainerLinearLayout;

  @NonNull
  public final LinearLayout serviceInspectionFormFilledAddFragSelectTeamContainerLinearLayout;

  @NonNull
  public final TextView serviceInspectionFormFilledAddFragSelectTeamErrorTextView;

  @NonNull
  public final TextView serviceInspectionFormFilledAddFragSelectTeamFieldNameTextView;

  @NonNull
  public final TextView serviceInspectionFormFilledAddFragSelectTeamTextView;

  @NonNull
  public final LinearLayout serviceInspectionFormFilledAddFragSelectVerifiedUnitContainerLinearLayout;

  @NonNull
  public final TextView serviceInspectionFormFilledAddFragSelectVerifiedUnitErrorTextView;

  @NonNull
  public final TextView serviceInspectionFormFilledAddFragSelectVerifiedUnitFieldNameTextView;

  @NonNull
  public final TextView serviceInspectionFormFilledAddFragStartAtFieldNameTextView;

  /**
   * This is the AppCompat Toolbar, not android.widget.Toolbar, which is the type an
   * AppCompatActivity's setSupportActionBar accepts.
   */
  @NonNull
  public final Toolbar serviceInspectionFormFilledAddFragToolbarBackSaveToolbar;

  @NonNull
  public final TextView serviceInspectionFormFilledAddFragToolbarTitleTextView;

  @NonNull
  public final AppCompatEditText serviceInspectionFormFilledAddFragVerifiedUnitEditText;

  @NonNull
  public final CircularImageView serviceInspectionFormFilledSelectPlaceCircularImage;

  @Bindable
  protected TeamMemberDto mResponsible;

  /**
   * Holds a reference to the fragment, so the fragment stays reachable for as long as this binding
   * is.
   */
  @Bindable
  protected AddStandardServiceInspectionFormFilledFragment mHandler;

  /**
   * Boxed Integer, so null is a value distinct from 0, and unboxing it while null throws
   * NullPointerException.
   */
  @Bindable
  protected Integer mTestsQuantity;

  /**
   * Parameters arrive in the same order as the fields are declared; the caller must pass views in
   * exactly this order.
   */
  protected ServiceInspectionFormFilledAddFragBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      View serviceInspectionFormFilledAddFragAddServiceInspectionHorizontalSelectTeamBottomLineView,
      AppBarLayout serviceInspectionFormFilledAddFragAppBarLayout,
      TextView serviceInspectionFormFilledAddFragBeginAtTextView,
      LinearLayout serviceInspectionFormFilledAddFragContentLinearLayout,
      TextView serviceInspectionFormFilledAddFragEndAtFieldNameTextView,
      TextView serviceInspectionFormFilledAddFragEndAtTextView,
      View serviceInspectionFormFilledAddFragHorizontalSelectDateBottomLineView,
      View serviceInspectionFormFilledAddFragHorizontalSelectQuantityBottomLineView,
      View serviceInspectionFormFilledAddFragObservationBottomLineView,
      LinearLayout serviceInspectionFormFilledAddFragObservationContainerLinearLayout,
      AppCompatEditText serviceInspectionFormFilledAddFragObservationEditText,
      TextView serviceInspectionFormFilledAddFragPlaceFieldNameTextView,
      CircularImageView serviceInspectionFormFilledAddFragResponsibleCircularImage,
      LinearLayout serviceInspectionFormFilledAddFragResponsibleContainerLinearLayout,
      ScrollView serviceInspectionFormFilledAddFragScrollView,
      TextView serviceInspectionFormFilledAddFragSelectDateErrorTextView,
      ImageView serviceInspectionFormFilledAddFragSelectEndAtCalendarImageView,
      LinearLayout serviceInspectionFormFilledAddFragSelectEndAtContainerLinearLayout,
      TextView serviceInspectionFormFilledAddFragSelectObservationFieldNameTextView,
      TextView serviceInspectionFormFilledAddFragSelectPlaceTextView,
      LinearLayout serviceInspectionFormFilledAddFragSelectQuantityContainerLinearLayout,
      TextView serviceInspectionFormFilledAddFragSelectQuantityErrorTextView,
      TextView serviceInspectionFormFilledAddFragSelectQuantityFieldNameTextView,
      QuantityTextView serviceInspectionFormFilledAddFragSelectQuantityValueTextView,
      TextView serviceInspectionFormFilledAddFragSelectResponsibleFieldNameTextView,
      TextView serviceInspectionFormFilledAddFragSelectServiceTextView,
      ImageView serviceInspectionFormFilledAddFragSelectStartAtCalendarImageView,
      LinearLayout serviceInspectionFormFilledAddFragSelectStartAtContainerLinearLayout,
      LinearLayout serviceInspectionFormFilledAddFragSelectTeamContainerLinearLayout,
      TextView serviceInspectionFormFilledAddFragSelectTeamErrorTextView,
      TextView serviceInspectionFormFilledAddFragSelectTeamFieldNameTextView,
      TextView serviceInspectionFormFilledAddFragSelectTeamTextView,
      LinearLayout serviceInspectionFormFilledAddFragSelectVerifiedUnitContainerLinearLayout,
      TextView serviceInspectionFormFilledAddFragSelectVerifiedUnitErrorTextView,
      TextView serviceInspectionFormFilledAddFragSelectVerifiedUnitFieldNameTextView,
      TextView serviceInspectionFormFilledAddFragStartAtFieldNameTextView,
      Toolbar serviceInspectionFormFilledAddFragToolbarBackSaveToolbar,
      TextView serviceInspectionFormFilledAddFragToolbarTitleTextView,
      AppCompatEditText serviceInspectionFormFilledAddFragVerifiedUnitEditText,
      CircularImageView serviceInspectionFormFilledSelectPlaceCircularImage) {
    // The superclass stores the root and uses _localFieldCount as the number of observable fields
    // the binding tracks, which the subclass's onFieldChange ids must fit.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignment is purely positional: many parameters share a type (TextView, LinearLayout,
    // View), so swapping two arguments still compiles and silently wires the wrong view.
    this.serviceInspectionFormFilledAddFragAddServiceInspectionHorizontalSelectTeamBottomLineView = serviceInspectionFormFilledAddFragAddServiceInspectionHorizontalSelectTeamBottomLineView;
    this.serviceInspectionFormFilledAddFragAppBarLayout = serviceInspectionFormFilledAddFragAppBarLayout;
    this.serviceInspectionFormFilledAddFragBeginAtTextView = serviceInspectionFormFilledAddFragBeginAtTextView;
    this.serviceInspectionFormFilledAddFragContentLinearLayout = serviceInspectionFormFilledAddFragContentLinearLayout;
    this.serviceInspectionFormFilledAddFragEndAtFieldNameTextView = serviceInspectionFormFilledAddFragEndAtFieldNameTextView;
    this.serviceInspectionFormFilledAddFragEndAtTextView = serviceInspectionFormFilledAddFragEndAtTextView;
    this.serviceInspectionFormFilledAddFragHorizontalSelectDateBottomLineView = serviceInspectionFormFilledAddFragHorizontalSelectDateBottomLineView;
    this.serviceInspectionFormFilledAddFragHorizontalSelectQuantityBottomLineView = serviceInspectionFormFilledAddFragHorizontalSelectQuantityBottomLineView;
    this.serviceInspectionFormFilledAddFragObservationBottomLineView = serviceInspectionFormFilledAddFragObservationBottomLineView;
    this.serviceInspectionFormFilledAddFragObservationContainerLinearLayout = serviceInspectionFormFilledAddFragObservationContainerLinearLayout;
    this.serviceInspectionFormFilledAddFragObservationEditText = serviceInspectionFormFilledAddFragObservationEditText;
    this.serviceInspectionFormFilledAddFragPlaceFieldNameTextView = serviceInspectionFormFilledAddFragPlaceFieldNameTextView;
    this.serviceInspectionFormFilledAddFragResponsibleCircularImage = serviceInspectionFormFilledAddFragResponsibleCircularImage;
    this.serviceInspectionFormFilledAddFragResponsibleContainerLinearLayout = serviceInspectionFormFilledAddFragResponsibleContainerLinearLayout;
    this.serviceInspectionFormFilledAddFragScrollView = serviceInspectionFormFilledAddFragScrollView;
    this.serviceInspectionFormFilledAddFragSelectDateErrorTextView = serviceInspectionFormFilledAddFragSelectDateErrorTextView;
    this.serviceInspectionFormFilledAddFragSelectEndAtCalendarImageView = serviceInspectionFormFilledAddFragSelectEndAtCalendarImageView;
    this.serviceInspectionFormFilledAddFragSelectEndAtContainerLinearLayout = serviceInspectionFormFilledAddFragSelectEndAtContainerLinearLayout;
    this.serviceInspectionFormFilledAddFragSelectObservationFieldNameTextView = serviceInspectionFormFilledAddFragSelectObservationFieldNameTextView;
    this.serviceInspectionFormFilledAddFragSelectPlaceTextView = serviceInspectionFormFilledAddFragSelectPlaceTextView;
    this.serviceInspectionFormFilledAddFragSelectQuantityContainerLinearLayout = serviceInspectionFormFilledAddFragSelectQuantityContainerLinearLayout;
    this.serviceInspectionFormFilledAddFragSelectQuantityErrorTextView = serviceInspectionFormFilledAddFragSelectQuantityErrorTextView;
    this.serviceInspectionFormFilledAddFragSelectQuantityFieldNameTextView = serviceInspectionFormFilledAddFragSelectQuantityFieldNameTextView;
    this.serviceInspectionFormFilledAddFragSelectQuantityValueTextView = serviceInspectionFormFilledAddFragSelectQuantityValueTextView;
    this.serviceInspectionFormFilledAddFragSelectResponsibleFieldNameTextView = serviceInspectionFormFilledAddFragSelectResponsibleFieldNameTextView;
    this.serviceInspectionFormFilledAddFragSelectServiceTextView = serviceInspectionFormFilledAddFragSelectServiceTextView;
    this.serviceInspectionFormFilledAddFragSelectStartAtCalendarImageView = serviceInspectionFormFilledAddFragSelectStartAtCalendarImageView;
    this.serviceInspectionFormFilledAddFragSelectStartAtContainerLinearLayout = serviceInspectionFormFilledAddFragSelectStartAtContainerLinearLayout;
    this.serviceInspectionFormFilledAddFragSelectTeamContainerLinearLayout = serviceInspectionFormFilledAddFragSelectTeamContainerLinearLayout;
    this.serviceInspectionFormFilledAddFragSelectTeamErrorTextView = serviceInspectionFormFilledAddFragSelectTeamErrorTextView;
    this.serviceInspectionFormFilledAddFragSelectTeamFieldNameTextView = serviceInspectionFormFilledAddFragSelectTeamFieldNameTextView;
    this.serviceInspectionFormFilledAddFragSelectTeamTextView = serviceInspectionFormFilledAddFragSelectTeamTextView;
    this.serviceInspectionFormFilledAddFragSelectVerifiedUnitContainerLinearLayout = serviceInspectionFormFilledAddFragSelectVerifiedUnitContainerLinearLayout;
    this.serviceInspectionFormFilledAddFragSelectVerifiedUnitErrorTextView = serviceInspectionFormFilledAddFragSelectVerifiedUnitErrorTextView;
    this.serviceInspectionFormFilledAddFragSelectVerifiedUnitFieldNameTextView = serviceInspectionFormFilledAddFragSelectVerifiedUnitFieldNameTextView;
    this.serviceInspectionFormFilledAddFragStartAtFieldNameTextView = serviceInspectionFormFilledAddFragStartAtFieldNameTextView;
    this.serviceInspectionFormFilledAddFragToolbarBackSaveToolbar = serviceInspectionFormFilledAddFragToolbarBackSaveToolbar;
    this.serviceInspectionFormFilledAddFragToolbarTitleTextView = serviceInspectionFormFilledAddFragToolbarTitleTextView;
    this.serviceInspectionFormFilledAddFragVerifiedUnitEditText = serviceInspectionFormFilledAddFragVerifiedUnitEditText;
    // Adding a view to the layout means adding a parameter, a field and an assignment here
    // together, at matching positions.
    this.serviceInspectionFormFilledSelectPlaceCircularImage = serviceInspectionFormFilledSelectPlaceCircularImage;
  }

  /**
   * Abstract: the subclass decides how the value is stored and whether a rebind follows;
   * getResponsible only reads mResponsible.
   */
  public abstract void setResponsible(TeamMemberDto responsible);

  /**
   * Returns the field as it currently is, with no binding or refresh.
   */
  public TeamMemberDto getResponsible() {
    return mResponsible;
  }

  public abstract void setHandler(AddStandardServiceInspectionFormFilledFragment handler);

  public AddStandardServiceInspectionFormFilledFragment getHandler() {
    return mHandler;
  }

  /**
   * Accepts null because the parameter is boxed; getTestsQuantity then returns null rather than 0.
   */
  public abstract void setTestsQuantity(Integer testsQuantity);

  public Integer getTestsQuantity() {
    return mTestsQuantity;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; a fragment's onCreateView normally
   * passes false because the fragment adds the returned view itself.
   */
  @NonNull
  public static ServiceInspectionFormFilledAddFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceInspectionFormFilledAddFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and returns the binding built for it,
    // typed here as this class.
    return ViewDataBinding.<ServiceInspectionFormFilledAddFragBinding>inflateInternal(inflater, R.layout.service_inspection_form_filled_add_frag, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, giving the same result as inflate(inflater,
   * null, false): the view is not attached and has no parent's layout params applied.
   */
  @NonNull
  public static ServiceInspectionFormFilledAddFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceInspectionFormFilledAddFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes root to null and attachToRoot to false, which is why this overload has no parent
    // parameters.
    return ViewDataBinding.<ServiceInspectionFormFilledAddFragBinding>inflateInternal(inflater, R.layout.service_inspection_form_filled_add_frag, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new tree; the view is
   * expected to be that layout's root.
   */
  public static ServiceInspectionFormFilledAddFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceInspectionFormFilledAddFragBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets data binding pick the binding class for this layout; the result is
    // returned as a ViewDataBinding and narrowed by this cast.
    return (ServiceInspectionFormFilledAddFragBinding)bind(component, view, R.layout.service_inspection_form_filled_add_frag);
  }
}
