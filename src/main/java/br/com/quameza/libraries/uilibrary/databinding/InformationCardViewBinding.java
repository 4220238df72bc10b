/*
 * Declares typed references to the fourteen views of the information_card_view layout, seven
 * bindable variables (a handler and six strings), and static factories that inflate or bind that
 * layout. Factories without a DataBindingComponent use DataBindingUtil's default component and
 * delegate to the overloads that take one. Each setter is abstract, so a subclass decides how a
 * new value is recorded and reaches the views. The getters return the protected field as it
 * stands.
 */
package br.com.quameza.libraries.uilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.libraries.uilibrary.R;
import br.com.quameza.libraries.uilibrary.components.informationcardview.InformationCardView;
import br.com.quameza.libraries.uilibrary.components.severitylevelindicatorlateralsideview.SeverityLevelIndicatorLateralSideView;

public abstract class InformationCardViewBinding extends ViewDataBinding {
  @NonNull
  public final CardView informationCard;

  @NonNull
  public final FrameLayout informationCardDateCard;

  @NonNull
  public final FrameLayout informationCardSecondDateCard;

  @NonNull
  public final TextView informationCardViewActions;

  @NonNull
  public final ImageView informationCardViewArrowImageView;

  @NonNull
  public final LinearLayout informationCardViewContainerLinearLayout;

  @NonNull
  public final TextView informationCardViewCreatedAtDate;

  @NonNull
  public final TextView informationCardViewDeadlineDate;

  @NonNull
  public final TextView informationCardViewIdText;

  @NonNull
  public final TextView informationCardViewIdValue;

  /**
   * This field's type is a custom view from this library's components, so the view passed in must
   * be that class or a subclass.
   */
  @NonNull
  public final SeverityLevelIndicatorLateralSideView informationCardViewSeverityLevel;

  @NonNull
  public final TextView informationCardViewTitleText;

  @NonNull
  public final TextView informationCardViewTypeText;

  @NonNull
  public final ImageView informationCardViewWarningImageView;

  @Bindable
  protected InformationCardView mHandler;

  @Bindable
  protected String mCreatedAt;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mType;

  @Bindable
  protected String mDeadline;

  @Bindable
  protected String mOccurrenceID;

  @Bindable
  protected String mActions;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout order. Nine of
   * them are TextView or FrameLayout, so a subclass that passes views to the wrong slots still
   * compiles; each view must match its named parameter.
   */
  protected InformationCardViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CardView informationCard, FrameLayout informationCardDateCard,
      FrameLayout informationCardSecondDateCard, TextView informationCardViewActions,
      ImageView informationCardViewArrowImageView,
      LinearLayout informationCardViewContainerLinearLayout,
      TextView informationCardViewCreatedAtDate, TextView informationCardViewDeadlineDate,
      TextView informationCardViewIdText, TextView informationCardViewIdValue,
      SeverityLevelIndicatorLateralSideView informationCardViewSeverityLevel,
      TextView informationCardViewTitleText, TextView informationCardViewTypeText,
      ImageView informationCardViewWarningImageView) {
    // _localFieldCount is forwarded to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.informationCard = informationCard;
    this.informationCardDateCard = informationCardDateCard;
    this.informationCardSecondDateCard = informationCardSecondDateCard;
    this.informationCardViewActions = informationCardViewActions;
    this.informationCardViewArrowImageView = informationCardViewArrowImageView;
    this.informationCardViewContainerLinearLayout = informationCardViewContainerLinearLayout;
    this.informationCardViewCreatedAtDate = informationCardViewCreatedAtDate;
    this.informationCardViewDeadlineDate = informationCardViewDeadlineDate;
    this.informationCardViewIdText = informationCardViewIdText;
    this.informationCardViewIdValue = informationCardViewIdValue;
    this.informationCardViewSeverityLevel = informationCardViewSeverityLevel;
    this.informationCardViewTitleText = informationCardViewTitleText;
    this.informationCardViewTypeText = informationCardViewTypeText;
    this.informationCardViewWarningImageView = informationCardViewWarningImageView;
  }

  /**
   * Each getter below reads its protected field directly, so it shows a value only after a
   * subclass stores it.
   */
  public abstract void setHandler(@Nullable InformationCardView handler);

  @Nullable
  public InformationCardView getHandler() {
    return mHandler;
  }

  public abstract void setCreatedAt(@Nullable String createdAt);

  @Nullable
  public String getCreatedAt() {
    return mCreatedAt;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setType(@Nullable String type);

  @Nullable
  public String getType() {
    return mType;
  }

  public abstract void setDeadline(@Nullable String deadline);

  @Nullable
  public String getDeadline() {
    return mDeadline;
  }

  /**
   * The occurrence id is held as a String like the other values; no parsing or formatting happens
   * here.
   */
  public abstract void setOccurrenceID(@Nullable String occurrenceID);

  @Nullable
  public String getOccurrenceID() {
    return mOccurrenceID;
  }

  public abstract void setActions(@Nullable String actions);

  @Nullable
  public String getActions() {
    return mActions;
  }

  @NonNull
  public static InformationCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InformationCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root may be null; attachToRoot decides whether the inflated view is added to it.
    return DataBindingUtil.<InformationCardViewBinding>inflate(inflater, R.layout.information_card_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static InformationCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InformationCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy.
    return DataBindingUtil.<InformationCardViewBinding>inflate(inflater, R.layout.information_card_view, null, false, bindingComponent);
  }

  @NonNull
  public static InformationCardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InformationCardViewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view came from information_card_view, the layout id passed to bind.
    return (InformationCardViewBinding)bind(bindingComponent, view, R.layout.information_card_view);
  }
}
