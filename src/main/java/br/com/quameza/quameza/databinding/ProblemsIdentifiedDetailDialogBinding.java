/*
 * Declares the typed views of the problems_identified_detail_dialog layout, two bindable variables
 * and static factories that inflate or wrap that layout. A caller builds the binding with inflate
 * or bind. It then passes the ProblemIdentifiedDto to show and the ProblemsIdentifiedDetailDialog
 * handler through the abstract setters. It reaches the cards, holder text views, edit icon, pager
 * and scroll view through the final fields. The concrete subclass implements both setters and
 * decides how the variables reach the views.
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

import br.com.quameza.quameza.R;
import br.com.quameza.quameza.problemsidentified.problemsidentifieddetaildialog.ProblemsIdentifiedDetailDialog;
import br.com.quameza.quameza.problemsidentified.problemsidentifieddetaildialog.dto.ProblemIdentifiedDto;

public abstract class ProblemsIdentifiedDetailDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView problemsIdentifiedDetailDialogAttitudeHolderTextView;

  @NonNull
  public final TextView problemsIdentifiedDetailDialogDeadlineHolderTextView;

  /**
   * A plain ImageView field, so listeners can be set on it directly without a lookup by id.
   */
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
  public final ScrollView problemsIdentifiedDetailDialogGenerallScrollView;

  /**
   * A ViewPager, so it shows no page until a PagerAdapter is set on it.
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
   * Typed as a plain View, so its children are reached with findViewById on it rather than through
   * fields of this class.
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
   * Last value given to setProblemidentified, or null before any call; getProblemidentified
   * returns this same reference.
   */
  @Bindable
  protected ProblemIdentifiedDto mProblemidentified;

  /**
   * Last value given to setHandler, or null before any call.
   */
  @Bindable
  protected ProblemsIdentifiedDetailDialog mHandler;

  /**
   * Stores all eighteen views in the order given. A subclass must pass them in exactly this
   * parameter order, because many parameters share a type: a swapped pair of TextViews or
   * LinearLayouts would compile but expose the wrong view under each name.
   */
  protected ProblemsIdentifiedDetailDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView problemsIdentifiedDetailDialogAttitudeHolderTextView,
      TextView problemsIdentifiedDetailDialogDeadlineHolderTextView,
      ImageView problemsIdentifiedDetailDialogEditMenuActionImageView,
      TextView problemsIdentifiedDetailDialogErrorsHolderTextView,
      LinearLayout problemsIdentifiedDetailDialogFifthCardLinearLayout,
      LinearLayout problemsIdentifiedDetailDialogFirstContainerLinearLayout,
      LinearLayout problemsIdentifiedDetailDialogFourthCardLinearLayout,
      ScrollView problemsIdentifiedDetailDialogGenerallScrollView,
      ViewPager problemsIdentifiedDetailDialogMainImageSelectableRoundedImageView,
      LinearLayout problemsIdentifiedDetailDialogResponsibleNameCardLinearLayout,
      TextView problemsIdentifiedDetailDialogResponsibleNameHolderTextView,
      TextView problemsIdentifiedDetailDialogResponsibleNameTextView,
      TextView problemsIdentifiedDetailDialogSeverityBallBaseTextView,
      View problemsIdentifiedDetailDialogSeverityBallInclude,
      TextView problemsIdentifiedDetailDialogSixthCardHolderTextView,
      LinearLayout problemsIdentifiedDetailDialogSixthCardLinearLayout,
      LinearLayout problemsIdentifiedDetailDialogSixthCardSeverityLinearLayout,
      LinearLayout problemsIdentifiedDetailDialogThirdCardLinearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.problemsIdentifiedDetailDialogAttitudeHolderTextView = problemsIdentifiedDetailDialogAttitudeHolderTextView;
    this.problemsIdentifiedDetailDialogDeadlineHolderTextView = problemsIdentifiedDetailDialogDeadlineHolderTextView;
    this.problemsIdentifiedDetailDialogEditMenuActionImageView = problemsIdentifiedDetailDialogEditMenuActionImageView;
    this.problemsIdentifiedDetailDialogErrorsHolderTextView = problemsIdentifiedDetailDialogErrorsHolderTextView;
    this.problemsIdentifiedDetailDialogFifthCardLinearLayout = problemsIdentifiedDetailDialogFifthCardLinearLayout;
    this.problemsIdentifiedDetailDialogFirstContainerLinearLayout = problemsIdentifiedDetailDialogFirstContainerLinearLayout;
    this.problemsIdentifiedDetailDialogFourthCardLinearLayout = problemsIdentifiedDetailDialogFourthCardLinearLayout;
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
   * Abstract so the concrete subclass controls whether a new problem marks bindings dirty and
   * refreshes the views. Callers should use it instead of writing mProblemidentified, which only
   * subclasses can reach.
   */
  public abstract void setProblemidentified(@Nullable ProblemIdentifiedDto problemidentified);

  @Nullable
  public ProblemIdentifiedDto getProblemidentified() {
    return mProblemidentified;
  }

  /**
   * Abstract for the same reason as setProblemidentified; whether a new handler triggers a rebind
   * depends on the subclass.
   */
  public abstract void setHandler(@Nullable ProblemsIdentifiedDetailDialog handler);

  @Nullable
  public ProblemsIdentifiedDetailDialog getHandler() {
    return mHandler;
  }

  @NonNull
  public static ProblemsIdentifiedDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was registered. It
    // follows LayoutInflater's attachToRoot rule: true adds the layout's root to root, while false
    // uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProblemsIdentifiedDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the base class which layout to inflate and which concrete binding to
    // create for it.
    return ViewDataBinding.<ProblemsIdentifiedDetailDialogBinding>inflateInternal(inflater, R.layout.problems_identified_detail_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ProblemsIdentifiedDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Suits callers with no container at hand; the resulting root is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProblemsIdentifiedDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters from a container until it is added
    // to one.
    return ViewDataBinding.<ProblemsIdentifiedDetailDialogBinding>inflateInternal(inflater, R.layout.problems_identified_detail_dialog, null, false, component);
  }

  /**
   * Wraps a view already inflated from problems_identified_detail_dialog instead of inflating a
   * new tree, using the default component.
   */
  public static ProblemsIdentifiedDetailDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProblemsIdentifiedDetailDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the lookup is keyed by the problems_identified_detail_dialog layout
    // id.
    return (ProblemsIdentifiedDetailDialogBinding)bind(component, view, R.layout.problems_identified_detail_dialog);
  }
}
