/*
 * Holds a binding for the inspection-list screen layout: final references to its views (a progress
 * layout, a toolbar, a list, a scroll view, three text views and six status filter components) and
 * a set of bindable variables. The variables are a handler fragment, a site title, a multi-site
 * flag, and a shape, bar background, text color and title for each status. The setters are
 * abstract and left to a subclass, while the getters read the protected fields directly. The
 * static inflate and bind factories build an instance from
 * R.layout.service_inspections_form_filled_by_current_user_frag, either by inflating it or by
 * attaching to an existing root view.
 */
package br.com.quameza.quameza.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quameza.quameza.R;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionsformfilled.views.serviceinspectionsformfilledfiltercomponent.ServiceInspectionFormFilledFilterComponent;
import br.com.quameza.quameza.serviceinspectionsformfilledbycurrentuserandconstructionsite.ServiceInspectionsFormFilledCurrentUserAndConstructionSiteFragment;

/**
 * Abstract so that a subclass supplies every setter body; the public final view fields are fixed
 * once in the constructor and keep pointing at the same views for the life of the binding.
 */
public abstract class ServiceInspectionsFormFilledByCurrentUserFragBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout serviceInspectionFormFilledProgressLayout;

  @NonNull
  public final Toolbar serviceInspectionsFormFilledByCurrentUserBackSearchToolbar;

  @NonNull
  public final RecyclerView serviceInspectionsFormFilledByCurrentUserListRecyclerView;

  @NonNull
  public final NestedScrollView serviceInspectionsFormFilledByCurrentUserNestedScrollview;

  @NonNull
  public final TextView serviceInspectionsFormFilledByCurrentUserNoSiffTextView;

  @NonNull
  public final TextView serviceInspectionsFormFilledByCurrentUserToolbarBackSearchConstructionSiteTitleTextView;

  @NonNull
  public final TextView serviceInspectionsFormFilledByCurrentUserToolbarBackSearchTitleOfPageTextView;

  /**
   * Six filter components, one per status (approved, expired, finished, progress, submitted,
   * to-expire); each shares its status name with one shape, one bar background, one text color and
   * one title variable below.
   */
  @NonNull
  public final ServiceInspectionFormFilledFilterComponent statusApprovedLinearLayout;

  @NonNull
  public final ServiceInspectionFormFilledFilterComponent statusExpiredLinearLayout;

  @NonNull
  public final ServiceInspectionFormFilledFilterComponent statusFinishedLinearLayout;

  @NonNull
  public final ServiceInspectionFormFilledFilterComponent statusProgressLinearLayout;

  @NonNull
  public final ServiceInspectionFormFilledFilterComponent statusSubmittedLinearLayout;

  @NonNull
  public final ServiceInspectionFormFilledFilterComponent statusToExpireLinearLayout;

  @Bindable
  protected ServiceInspectionsFormFilledCurrentUserAndConstructionSiteFragment mHandler;

  @Bindable
  protected String mConstructionSiteTitle;

  /**
   * Per-status shape drawables, one for each of the six filter components.
   */
  @Bindable
  protected Drawable mShapeProgress;

  @Bindable
  protected Drawable mShapeToExpire;

  @Bindable
  protected Drawable mShapeExpired;

  @Bindable
  protected Drawable mShapeFinished;

  @Bindable
  protected Drawable mShapeSubmitted;

  @Bindable
  protected Drawable mShapeApproved;

  /**
   * Per-status bar background drawables, kept apart from the shapes above so the two can be set
   * independently.
   */
  @Bindable
  protected Drawable mBgColorBarProgress;

  @Bindable
  protected Drawable mBgColorBarToExpire;

  @Bindable
  protected Drawable mBgColorBarExpired;

  @Bindable
  protected Drawable mBgColorBarFinished;

  @Bindable
  protected Drawable mBgColorBarSubmitted;

  @Bindable
  protected Drawable mBgColorBarApproved;

  @Bindable
  protected Integer mTextColorProgress;

  @Bindable
  protected Integer mTextColorToExpire;

  @Bindable
  protected Integer mTextColorExpired;

  @Bindable
  protected Integer mTextColorFinished;

  @Bindable
  protected Integer mTextColorSubmitted;

  @Bindable
  protected Integer mTextColorApproved;

  /**
   * Per-status title strings, one for each of the six filter components.
   */
  @Bindable
  protected String mTitleProgress;

  @Bindable
  protected String mTitleToExpire;

  @Bindable
  protected String mTitleExpired;

  @Bindable
  protected String mTitleFinished;

  @Bindable
  protected String mTitleSubmitted;

  @Bindable
  protected String mTitleApproved;

  /**
   * Boxed Boolean, so it has three states: true, false, and null when nothing has been set.
   */
  @Bindable
  protected Boolean mIsMultiSite;

  /**
   * The parameter order after _localFieldCount must match the order in which callers pass the
   * views, because each argument is stored in the field of the same name.
   */
  protected ServiceInspectionsFormFilledByCurrentUserFragBinding(Object _bindingComponent,
      View _root, int _localFieldCount, LinearLayout serviceInspectionFormFilledProgressLayout,
      Toolbar serviceInspectionsFormFilledByCurrentUserBackSearchToolbar,
      RecyclerView serviceInspectionsFormFilledByCurrentUserListRecyclerView,
      NestedScrollView serviceInspectionsFormFilledByCurrentUserNestedScrollview,
      TextView serviceInspectionsFormFilledByCurrentUserNoSiffTextView,
      TextView serviceInspectionsFormFilledByCurrentUserToolbarBackSearchConstructionSiteTitleTextView,
      TextView serviceInspectionsFormFilledByCurrentUserToolbarBackSearchTitleOfPageTextView,
      ServiceInspectionFormFilledFilterComponent statusApprovedLinearLayout,
      ServiceInspectionFormFilledFilterComponent statusExpiredLinearLayout,
      ServiceInspectionFormFilledFilterComponent statusFinishedLinearLayout,
      ServiceInspectionFormFilledFilterComponent statusProgressLinearLayout,
      ServiceInspectionFormFilledFilterComponent statusSubmittedLinearLayout,
      ServiceInspectionFormFilledFilterComponent statusToExpireLinearLayout) {
    // Java requires the super call first; the base class takes the binding component, the root
    // view and the count of local observable fields it will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.serviceInspectionFormFilledProgressLayout = serviceInspectionFormFilledProgressLayout;
    this.serviceInspectionsFormFilledByCurrentUserBackSearchToolbar = serviceInspectionsFormFilledByCurrentUserBackSearchToolbar;
    this.serviceInspectionsFormFilledByCurrentUserListRecyclerView = serviceInspectionsFormFilledByCurrentUserListRecyclerView;
    this.serviceInspectionsFormFilledByCurrentUserNestedScrollview = serviceInspectionsFormFilledByCurrentUserNestedScrollview;
    this.serviceInspectionsFormFilledByCurrentUserNoSiffTextView = serviceInspectionsFormFilledByCurrentUserNoSiffTextView;
    this.serviceInspectionsFormFilledByCurrentUserToolbarBackSearchConstructionSiteTitleTextView = serviceInspectionsFormFilledByCurrentUserToolbarBackSearchConstructionSiteTitleTextView;
    this.serviceInspectionsFormFilledByCurrentUserToolbarBackSearchTitleOfPageTextView = serviceInspectionsFormFilledByCurrentUserToolbarBackSearchTitleOfPageTextView;
    this.statusApprovedLinearLayout = statusApprovedLinearLayout;
    this.statusExpiredLinearLayout = statusExpiredLinearLayout;
    this.statusFinishedLinearLayout = statusFinishedLinearLayout;
    this.statusProgressLinearLayout = statusProgressLinearLayout;
    this.statusSubmittedLinearLayout = statusSubmittedLinearLayout;
    this.statusToExpireLinearLayout = statusToExpireLinearLayout;
  }

  /**
   * Abstract; the subclass decides how the handler fragment is stored and which views refresh when
   * it changes.
   */
  public abstract void setHandler(
      @Nullable ServiceInspectionsFormFilledCurrentUserAndConstructionSiteFragment handler);

  /**
   * Returns the stored field with no side effects, so it reflects whatever the last setter
   * assigned, or null.
   */
  @Nullable
  public ServiceInspectionsFormFilledCurrentUserAndConstructionSiteFragment getHandler() {
    return mHandler;
  }

  /**
   * Abstract setter for the site title shown in the toolbar's title area.
   */
  public abstract void setConstructionSiteTitle(@Nullable String constructionSiteTitle);

  @Nullable
  public String getConstructionSiteTitle() {
    return mConstructionSiteTitle;
  }

  /**
   * The shape, bar background, text color and title setters that follow use this same pattern: an
   * abstract setter paired with a getter that returns the matching protected field.
   */
  public abstract void setShapeProgress(@Nullable Drawable shapeProgress);

  @Nullable
  public Drawable getShapeProgress() {
    return mShapeProgress;
  }

  public abstract void setShapeToExpire(@Nullable Drawable shapeToExpire);

  @Nullable
  public Drawable getShapeToExpire() {
    return mShapeToExpire;
  }

  public abstract void setShapeExpired(@Nullable Drawable shapeExpired);

  @Nullable
  public Drawable getShapeExpired() {
    return mShapeExpired;
  }

  public abstract void setShapeFinished(@Nullable Drawable shapeFinished);

  @Nullable
  public Drawable getShapeFinished() {
    return mShapeFinished;
  }

  public abstract void setShapeSubmitted(@Nullable Drawable shapeSubmitted);

  @Nullable
  public Drawable getShapeSubmitted() {
    return mShapeSubmitted;
  }

  public abstract void setShapeApproved(@Nullable Drawable shapeApproved);

  @Nullable
  public Drawable getShapeApproved() {
    return mShapeApproved;
  }

  public abstract void setBgColorBarProgress(@Nullable Drawable bgColorBarProgress);

  @Nullable
  public Drawable getBgColorBarProgress() {
    return mBgColorBarProgress;
  }

  public abstract void setBgColorBarToExpire(@Nullable Drawable bgColorBarToExpire);

  @Nullable
  public Drawable getBgColorBarToExpire() {
    return mBgColorBarToExpire;
  }

  public abstract void setBgColorBarExpired(@Nullable Drawable bgColorBarExpired);

  @Nullable
  public Drawable getBgColorBarExpired() {
    return mBgColorBarExpired;
  }

  public abstract void setBgColorBarFinished(@Nullable Drawable bgColorBarFinished);

  @Nullable
  public Drawable getBgColorBarFinished() {
    return mBgColorBarFinished;
  }

  public abstract void setBgColorBarSubmitted(@Nullable Drawable bgColorBarSubmitted);

  @Nullable
  public Drawable getBgColorBarSubmitted() {
    return mBgColorBarSubmitted;
  }

  public abstract void setBgColorBarApproved(@Nullable Drawable bgColorBarApproved);

  @Nullable
  public Drawable getBgColorBarApproved() {
    return mBgColorBarApproved;
  }

  /**
   * Takes a boxed Integer, so null can be passed to clear the color.
   */
  public abstract void setTextColorProgress(@Nullable Integer textColorProgress);

  @Nullable
  public Integer getTextColorProgress() {
    return mTextColorProgress;
  }

  public abstract void setTextColorToExpire(@Nullable Integer textColorToExpire);

  @Nullable
  public Integer getTextColorToExpire() {
    return mTextColorToExpire;
  }

  public abstract void setTextColorExpired(@Nullable Integer textColorExpired);

  @Nullable
  public Integer getTextColorExpired() {
    return mTextColorExpired;
  }

  public abstract void setTextColorFinished(@Nullable Integer textColorFinished);

  @Nullable
  public Integer getTextColorFinished() {
    return mTextColorFinished;
  }

  public abstract void setTextColorSubmitted(@Nullable Integer textColorSubmitted);

  @Nullable
  public Integer getTextColorSubmitted() {
    return mTextColorSubmitted;
  }

  public abstract void setTextColorApproved(@Nullable Integer textColorApproved);

  @Nullable
  public Integer getTextColorApproved() {
    return mTextColorApproved;
  }

  public abstract void setTitleProgress(@Nullable String titleProgress);

  @Nullable
  public String getTitleProgress() {
    return mTitleProgress;
  }

  public abstract void setTitleToExpire(@Nullable String titleToExpire);

  @Nullable
  public String getTitleToExpire() {
    return mTitleToExpire;
  }

  public abstract void setTitleExpired(@Nullable String titleExpired);

  @Nullable
  public String getTitleExpired() {
    return mTitleExpired;
  }

  public abstract void setTitleFinished(@Nullable String titleFinished);

  @Nullable
  public String getTitleFinished() {
    return mTitleFinished;
  }

  public abstract void setTitleSubmitted(@Nullable String titleSubmitted);

  @Nullable
  public String getTitleSubmitted() {
    return mTitleSubmitted;
  }

  public abstract void setTitleApproved(@Nullable String titleApproved);

  @Nullable
  public String getTitleApproved() {
    return mTitleApproved;
  }

  /**
   * Abstract; a null Boolean is accepted as well as true and false.
   */
  public abstract void setIsMultiSite(@Nullable Boolean isMultiSite);

  @Nullable
  public Boolean getIsMultiSite() {
    return mIsMultiSite;
  }

  /**
   * Inflates the layout under an optional parent; with attachToRoot true the inflated root is also
   * added to that parent.
   */
  @NonNull
  public static ServiceInspectionsFormFilledByCurrentUserFragBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, so callers of this overload need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that accepts an explicit component; inflateInternal inflates the layout
   * resource and returns the typed binding.
   */
  @NonNull
  @Deprecated
  public static ServiceInspectionsFormFilledByCurrentUserFragBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The explicit type argument lets the result come back typed as this binding without a cast.
    return ViewDataBinding.<ServiceInspectionsFormFilledByCurrentUserFragBinding>inflateInternal(inflater, R.layout.service_inspections_form_filled_by_current_user_frag, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout params declared on the XML root are not applied,
   * because LayoutInflater needs a parent to build them.
   */
  @NonNull
  public static ServiceInspectionsFormFilledByCurrentUserFragBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload below, which fixes the root to null and attachToRoot
    // to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceInspectionsFormFilledByCurrentUserFragBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null root and false attach flag keep the new view detached; the caller must add it to a
    // container.
    return ViewDataBinding.<ServiceInspectionsFormFilledByCurrentUserFragBinding>inflateInternal(inflater, R.layout.service_inspections_form_filled_by_current_user_frag, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated, using the default component.
   */
  @NonNull
  public static ServiceInspectionsFormFilledByCurrentUserFragBinding bind(@NonNull View view) {
    // Lets a caller that inflated the layout itself, for example in a fragment's view creation,
    // still obtain the typed binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceInspectionsFormFilledByCurrentUserFragBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of this layout, and the result of the base bind is cast
    // to this binding type.
    return (ServiceInspectionsFormFilledByCurrentUserFragBinding)bind(component, view, R.layout.service_inspections_form_filled_by_current_user_frag);
  }
}
