/*
 * Typed handle on the problem detail dialog layout. It holds final references to the dialog's text
 * views, card containers, scroll view, pager, edit-action image and severity include, plus one
 * bindable ProblemsIdentified record. A subclass maps the inflated tree and passes the views in
 * once through the constructor. setProblemidentified is abstract, so that subclass decides how a
 * new record reaches the views. The static inflate and bind methods all end in ViewDataBinding
 * helpers keyed by the dialog layout's resource id, with the default binding component filling in
 * when none is given.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import br.com.quameza.domain.entity.constructionsite.problemsidentified.ProblemsIdentified;
import br.com.quameza.quameza.R;

/**
 * Callers get instances only through inflate or bind, because the class is abstract and its
 * constructor is protected.
 */
public abstract class DashboardProblemsIdentifiedDetailDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView problemsIdentifiedDetailDialogAttitudeHolderTextView;

  @NonNull
  public final TextView problemsIdentifiedDetailDialogDeadlineHolderTextView;

  @NonNull
  public final ImageView problemsIdentifiedDetailDialogEditMenuActionImageView;

  @NonNull
  public final TextView problemsIdentifiedDetailDialogErrorsHolderTextView;

  @NonNull
  public final LinearLayout problemsIdentifiedDetailDialogFifthCardLinearLayout;

  @NonNull
  public final LinearLayout problemsIdentifiedDetailDialogFirstContainerLinearLayout;

  @NonNull
  public final LinearLayout problemsIdentifiedDetailDialogFourthCardLinearLayout;

  @NonNull
  public final LinearLayout problemsIdentifiedDetailDialogGenerallLinearLayout;

  @NonNull
  public final ScrollView problemsIdentifiedDetailDialogGenerallScrollView;

  /**
   * A ViewPager, so it shows pages only once a PagerAdapter is attached to it.
   */
  @NonNull
  public final ViewPager problemsIdentifiedDetailDialogMainImageSelectableRoundedImageView;

  @NonNull
  public final LinearLayout problemsIdentifiedDetailDialogResponsibleNameCardLinearLayout;

  @NonNull
  public final TextView problemsIdentifiedDetailDialogResponsibleNameHolderTextView;

  @NonNull
  public final TextView problemsIdentifiedDetailDialogResponsibleNameTextView;

  @NonNull
  public final TextView problemsIdentifiedDetailDialogSeverityBallBaseTextView;

  /**
   * Typed as a plain View, so any child inside it has to be found with findViewById rather than
   * through a field here.
   */
  @NonNull
  public final View problemsIdentifiedDetailDialogSeverityBallInclude;

  @NonNull
  public final TextView problemsIdentifiedDetailDialogSixthCardHolderTextView;

  @NonNull
  public final LinearLayout problemsIdentifiedDetailDialogSixthCardLinearLayout;

  @NonNull
  public final LinearLayout problemsIdentifiedDetailDialogSixthCardSeverityLinearLayout;

  @NonNull
  public final LinearLayout problemsIdentifiedDetailDialogThirdCardLinearLayout;

  /**
   * Record the dialog displays; the getter returns it exactly as the subclass setter last stored
   * it, including null.
   */
  @Bindable
  protected ProblemsIdentified mProblemidentified;

  /**
   * A subclass must pass the views in this parameter order. Swapping two views of the same type
   * would still compile but wire each field to the wrong view.
   */
  protected DashboardProblemsIdentifiedDetailDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView problemsIdentifiedDetailDialogAttitudeHolderTextView,
      TextView problemsIdentifiedDetailDialogDeadlineHolderTextView,
      ImageView problemsIdentifiedDetailDialogEditMenuActionImageView,
      TextView problemsIdentifiedDetailDialogErrorsHolderTextView,
      LinearLayout problemsIdentifiedDetailDialogFifthCardLinearLayout,
      LinearLayout problemsIdentifiedDetailDialogFirstContainerLinearLayout,
      LinearLayout problemsIdentifiedDetailDialogFourthCardLinearLayout,
      LinearLayout problemsIdentifiedDetailDialogGenerallLinearLayout,
      ScrollView problemsIdentifiedDetailDialogGenerallScrollView,
      ViewPager problemsIdentifiedDetailDialogMainImageSelectableRoundedImageView,
      LinearLayout problemsIdentifiedDetailDialogResponsibleNameCardLinearLayout,
      TextView problemsIdentifiedDetailDialogResponsibleNameHolderTextView,
      TextView problemsIdentifiedDetailDialogResponsibleNameTextView,
      TextView problemsIdentifiedDetailDialogSeverityBallBaseTextView, View problemsIdentifiedDetailDialogSeverityBallInclude,
      TextView problemsIdentifiedDetailDialogSixthCardHolderTextView,
      LinearLayout problemsIdentifiedDetailDialogSixthCardLinearLayout,
      LinearLayout problemsIdentifiedDetailDialogSixthCardSeverityLinearLayout,
      LinearLayout problemsIdentifiedDetailDialogThirdCardLinearLayout) {
    // _localFieldCount goes to ViewDataBinding to size its tracking of observable fields; the view
    // fields are assigned after that call.
    super(_bindingComponent, _root, _localFieldCount);
    this.problemsIdentifiedDetailDialogAttitudeHolderTextView = problemsIdentifiedDetailDialogAttitudeHolderTextView;
    this.problemsIdentifiedDetailDialogDeadlineHolderTextView = problemsIdentifiedDetailDialogDeadlineHolderTextView;
    this.problemsIdentifiedDetailDialogEditMenuActionImageView = problemsIdentifiedDetailDialogEditMenuActionImageView;
    this.problemsIdentifiedDetailDialogErrorsHolderTextView = problemsIdentifiedDetailDialogErrorsHolderTextView;
    this.problemsIdentifiedDetailDialogFifthCardLinearLayout = problemsIdentifiedDetailDialogFifthCardLinearLayout;
    this.problemsIdentifiedDetailDialogFirstContainerLinearLayout = problemsIdentifiedDetailDialogFirstContainerLinearLayout;
    this.problemsIdentifiedDetailDialogFourthCardLinearLayout = problemsIdentifiedDetailDialogFourthCardLinearLayout;
    this.problemsIdentifiedDetailDialogGenerallLinearLayout = problemsIdentifiedDetailDialogGenerallLinearLayout;
    this.problemsIdentifiedDetailDialogGenerallScrollView = problemsIdentifiedDetailDialogGenerallScrollView;
    this.problemsIdentifiedDetailDialogMainImageSelectableRoundedImageView = problemsIdentifiedDetailDialogMainImageSelectableRoundedImageView;
    this.problemsIdentifiedDetailDialogResponsibleNameCardLinearLayout = problemsIdentifiedDetailDialogResponsibleNameCardLinearLayout;
    this.problemsIdentifiedDetailDialogResponsibleNameHolderTextView = problemsIdentifiedDetailDialogResponsibleNameHolderTextView;
    this.problemsIdentifiedDetailDialogResponsibleNameTextView = problemsIdentifiedDetailDialogResponsibleNameTextView;
    this.problemsIdentifiedDetailDialogSeverityBallBaseTextView = problemsIdentifiedDetailDialogSeverityBallBaseTextView;
    this.problemsIdentifiedDetailDialogSeverityBallInclude = problemsIdentifiedDetailDialogSeverityBallInclude;
    this.problemsIdentifiedDetailDialogSixthCardHolderTextView = problemsIdentifiedDetailDialogSixthCardHolderTextView;
    this.problemsIdentifiedDetailDialogSixthCardLinearLayout = problemsIdentifiedDetailDialogSixthCardLinearLayout;
    this.problemsIdentifiedDetailDialogSixthCardSeverityLinearLayout = problemsIdentifiedDetailDialogSixthCardSeverityLinearLayout;
    this.problemsIdentifiedDetailDialogThirdCardLinearLayout = problemsIdentifiedDetailDialogThirdCardLinearLayout;
  }

  /**
   * Implementations store the record in mProblemidentified and schedule a rebind; null is allowed.
   */
  public abstract void setProblemidentified(@Nullable ProblemsIdentified problemidentified);

  @Nullable
  public ProblemsIdentified getProblemidentified() {
    return mProblemidentified;
  }

  /**
   * With attachToRoot false, root only lends layout parameters, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static DashboardProblemsIdentifiedDetailDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is passed straight to inflateInternal, which inflates
   * dashboard_problems_identified_detail_dialog and returns its binding.
   */
  @NonNull
  @Deprecated
  public static DashboardProblemsIdentifiedDetailDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DashboardProblemsIdentifiedDetailDialogBinding>inflateInternal(inflater, R.layout.dashboard_problems_identified_detail_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters derived from a parent.
   */
  @NonNull
  public static DashboardProblemsIdentifiedDetailDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Behaves like the four-argument form with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static DashboardProblemsIdentifiedDetailDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DashboardProblemsIdentifiedDetailDialogBinding>inflateInternal(inflater, R.layout.dashboard_problems_identified_detail_dialog, null, false, component);
  }

  /**
   * The view must be the root of a dashboard_problems_identified_detail_dialog inflation; this
   * form uses the default component.
   */
  public static DashboardProblemsIdentifiedDetailDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind, which finds the binding for the view by the layout's
   * resource id.
   */
  @Deprecated
  public static DashboardProblemsIdentifiedDetailDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DashboardProblemsIdentifiedDetailDialogBinding)bind(component, view, R.layout.dashboard_problems_identified_detail_dialog);
  }
}
