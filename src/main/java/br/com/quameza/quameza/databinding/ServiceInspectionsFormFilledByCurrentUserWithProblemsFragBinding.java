/*
 * Describes the data-binding contract for one fragment layout. It holds the five views that have
 * ids in that layout as public final fields, declares twenty-seven bindable variables with
 * abstract setters and plain getters, and offers static factories that inflate or bind the layout.
 * Callers get an instance through inflate or bind, then set variables through the setters or
 * through setVariable on the subclass. Each getter only returns what the subclass setter last
 * stored, so each one is null until its setter runs.
 */
package br.com.quameza.quameza.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import br.com.quameza.quameza.serviceinspectionsformfilledbycurrentusercardswithproblems.ServiceInspectionsFormFilledByCurrentUserCardsWithProblemsFragment;

/**
 * Instances come only from the static factories below, which return a subclass instance typed as
 * this class.
 */
public abstract class ServiceInspectionsFormFilledByCurrentUserWithProblemsFragBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the views found in the layout, and
   * each is marked non-null, so the layout must contain every one of these views.
   */
  @NonNull
  public final Toolbar serviceInspectionsFormFilledByCurrentUserBackSearchToolbar;

  @NonNull
  public final RecyclerView serviceInspectionsFormFilledByCurrentUserListRecyclerView;

  @NonNull
  public final NestedScrollView serviceInspectionsFormFilledByCurrentUserNestedScrollview;

  @NonNull
  public final TextView serviceInspectionsFormFilledByCurrentUserNoSiffTextView;

  @NonNull
  public final TextView serviceInspectionsFormFilledByCurrentUserToolbarBackSearchTitleOfPageTextView;

  /**
   * The handler, the site title and every bindable below are written only through the abstract
   * setters and read only through the getters here.
   */
  @Bindable
  protected ServiceInspectionsFormFilledByCurrentUserCardsWithProblemsFragment mHandler;

  @Bindable
  protected String mConstructionSiteTitle;

  /**
   * Shapes, bar backgrounds, text colours and titles come in six parallel sets, one for each of
   * Progress, ToExpire, Expired, Finished, Submitted and Approved. When a status is added or
   * removed, keep all four sets in step, along with the setVariable routing.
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

  /**
   * Colours are boxed Integer values, so an unset colour is null rather than zero, and unboxing it
   * before it is set throws.
   */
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
   * This is also boxed, so null means not set and is distinct from false.
   */
  @Bindable
  protected Boolean mIsMultiSite;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and it is passed
   * straight to ViewDataBinding. The view arguments are stored unchanged in parameter order. That
   * order differs from their binding slots: toolbar 1, RecyclerView 5, scroll view 3, NoSiff text
   * 4 and title text 2.
   */
  protected ServiceInspectionsFormFilledByCurrentUserWithProblemsFragBinding(Object _bindingComponent,
      View _root, int _localFieldCount, Toolbar serviceInspectionsFormFilledByCurrentUserBackSearchToolbar,
      RecyclerView serviceInspectionsFormFilledByCurrentUserListRecyclerView,
      NestedScrollView serviceInspectionsFormFilledByCurrentUserNestedScrollview,
      TextView serviceInspectionsFormFilledByCurrentUserNoSiffTextView,
      TextView serviceInspectionsFormFilledByCurrentUserToolbarBackSearchTitleOfPageTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serviceInspectionsFormFilledByCurrentUserBackSearchToolbar = serviceInspectionsFormFilledByCurrentUserBackSearchToolbar;
    this.serviceInspectionsFormFilledByCurrentUserListRecyclerView = serviceInspectionsFormFilledByCurrentUserListRecyclerView;
    this.serviceInspectionsFormFilledByCurrentUserNestedScrollview = serviceInspectionsFormFilledByCurrentUserNestedScrollview;
    this.serviceInspectionsFormFilledByCurrentUserNoSiffTextView = serviceInspectionsFormFilledByCurrentUserNoSiffTextView;
    this.serviceInspectionsFormFilledByCurrentUserToolbarBackSearchTitleOfPageTextView = serviceInspectionsFormFilledByCurrentUserToolbarBackSearchTitleOfPageTextView;
  }

  /**
   * Each abstract setter is paired with a getter. The subclass stores the value in the protected
   * field that the getter returns, so the getter gives back exactly what the setter was last
   * given, null included.
   */
  public abstract void setHandler(
      @Nullable ServiceInspectionsFormFilledByCurrentUserCardsWithProblemsFragment handler);

  @Nullable
  public ServiceInspectionsFormFilledByCurrentUserCardsWithProblemsFragment getHandler() {
    return mHandler;
  }

  public abstract void setConstructionSiteTitle(@Nullable String constructionSiteTitle);

  @Nullable
  public String getConstructionSiteTitle() {
    return mConstructionSiteTitle;
  }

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

  public abstract void setIsMultiSite(@Nullable Boolean isMultiSite);

  @Nullable
  public Boolean getIsMultiSite() {
    return mIsMultiSite;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the root only supplies layout
   * parameters, and the returned binding's root view is not added to it.
   */
  @NonNull
  public static ServiceInspectionsFormFilledByCurrentUserWithProblemsFragBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload takes an explicit component as Object and inflates the fixed layout
   * resource through inflateInternal, which creates the views and the binding together.
   */
  @NonNull
  @Deprecated
  public static ServiceInspectionsFormFilledByCurrentUserWithProblemsFragBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ServiceInspectionsFormFilledByCurrentUserWithProblemsFragBinding>inflateInternal(inflater, R.layout.service_inspections_form_filled_by_current_user_with_problems_frag, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root view gets no layout parameters from a container until
   * it is added to one.
   */
  @NonNull
  public static ServiceInspectionsFormFilledByCurrentUserWithProblemsFragBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads end here or in the four-argument form, always with the same layout
   * resource.
   */
  @NonNull
  @Deprecated
  public static ServiceInspectionsFormFilledByCurrentUserWithProblemsFragBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ServiceInspectionsFormFilledByCurrentUserWithProblemsFragBinding>inflateInternal(inflater, R.layout.service_inspections_form_filled_by_current_user_with_problems_frag, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static ServiceInspectionsFormFilledByCurrentUserWithProblemsFragBinding bind(
      @NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The generic bind looks the binding up by the layout id, and its result is cast to this type.
   */
  @Deprecated
  public static ServiceInspectionsFormFilledByCurrentUserWithProblemsFragBinding bind(
      @NonNull View view, @Nullable Object component) {
    return (ServiceInspectionsFormFilledByCurrentUserWithProblemsFragBinding)bind(component, view, R.layout.service_inspections_form_filled_by_current_user_with_problems_frag);
  }
}
