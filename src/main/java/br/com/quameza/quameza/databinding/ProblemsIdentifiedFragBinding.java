/*
 * Declares the named views of the problems identified layout and two bindable variables: a
 * ProblemsIdentifiedFragment handler and a deadline filter name. Subclasses implement the setters,
 * while the getters here return the stored fields. Static factories inflate or bind
 * R.layout.problems_identified_frag, and fall back to DataBindingUtil's default component when
 * none is given.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.problemsidentified.ProblemsIdentifiedFragment;

/**
 * Problems identified screen: deadline filters (late, today, none), the header and the list.
 */
public abstract class ProblemsIdentifiedFragBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar problemsIdentifiedBackTitleToolbar;

  @NonNull
  public final LinearLayout problemsIdentifiedFragListContainerLinearLayout;

  @NonNull
  public final TextView problemsIdentifiedFragNoProblemsIdentifiedTextView;

  @NonNull
  public final ImageView problemsIdentifiedLateImgFilterImageView;

  @NonNull
  public final RecyclerView problemsIdentifiedListRecyclerView;

  @NonNull
  public final ImageView problemsIdentifiedTodayImgFilterImageView;

  @NonNull
  public final ImageView problemsIdentifiedUndefinedImgFilterImageView;

  /**
   * Set through setHandler. In the implementation its methods receive the clicks on the three
   * deadline filters, and while it is null no click listeners are attached.
   */
  @Bindable
  protected ProblemsIdentifiedFragment mHandler;

  /**
   * Set through setDeadlineFilterName. The implementation shows it in a text view, and null shows
   * no text.
   */
  @Bindable
  protected String mDeadlineFilterName;

  /**
   * The order of the view arguments has to match the casts in the implementation's constructor,
   * which takes slots 5 to 11 in this order.
   */
  protected ProblemsIdentifiedFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar problemsIdentifiedBackTitleToolbar,
      LinearLayout problemsIdentifiedFragListContainerLinearLayout,
      TextView problemsIdentifiedFragNoProblemsIdentifiedTextView,
      ImageView problemsIdentifiedLateImgFilterImageView,
      RecyclerView problemsIdentifiedListRecyclerView,
      ImageView problemsIdentifiedTodayImgFilterImageView,
      ImageView problemsIdentifiedUndefinedImgFilterImageView) {
    // Passes the local field count on; ProblemsIdentifiedFragBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.problemsIdentifiedBackTitleToolbar = problemsIdentifiedBackTitleToolbar;
    this.problemsIdentifiedFragListContainerLinearLayout = problemsIdentifiedFragListContainerLinearLayout;
    this.problemsIdentifiedFragNoProblemsIdentifiedTextView = problemsIdentifiedFragNoProblemsIdentifiedTextView;
    this.problemsIdentifiedLateImgFilterImageView = problemsIdentifiedLateImgFilterImageView;
    this.problemsIdentifiedListRecyclerView = problemsIdentifiedListRecyclerView;
    this.problemsIdentifiedTodayImgFilterImageView = problemsIdentifiedTodayImgFilterImageView;
    this.problemsIdentifiedUndefinedImgFilterImageView = problemsIdentifiedUndefinedImgFilterImageView;
  }

  /**
   * The implementation stores the handler, sets dirty bit 0x1, notifies property id 54 and
   * requests a rebind.
   */
  public abstract void setHandler(@Nullable ProblemsIdentifiedFragment handler);

  @Nullable
  public ProblemsIdentifiedFragment getHandler() {
    // Returns the last value set, even before the rebind it caused has run.
    return mHandler;
  }

  /**
   * The implementation stores the name, sets dirty bit 0x2, notifies property id 38 and requests a
   * rebind.
   */
  public abstract void setDeadlineFilterName(@Nullable String deadlineFilterName);

  @Nullable
  public String getDeadlineFilterName() {
    // Like getHandler, this reflects the stored field, not what is currently shown on screen.
    return mDeadlineFilterName;
  }

  @NonNull
  public static ProblemsIdentifiedFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProblemsIdentifiedFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through as given, with no fallback to the default.
    return ViewDataBinding.<ProblemsIdentifiedFragBinding>inflateInternal(inflater, R.layout.problems_identified_frag, root, attachToRoot, component);
  }

  @NonNull
  public static ProblemsIdentifiedFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProblemsIdentifiedFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root has no container layout
    // parameters.
    return ViewDataBinding.<ProblemsIdentifiedFragBinding>inflateInternal(inflater, R.layout.problems_identified_frag, null, false, component);
  }

  public static ProblemsIdentifiedFragBinding bind(@NonNull View view) {
    // The view is expected to be the root of problems_identified_frag.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProblemsIdentifiedFragBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the superclass result to this binding type.
    return (ProblemsIdentifiedFragBinding)bind(component, view, R.layout.problems_identified_frag);
  }
}
