/*
 * Gives typed access to the views of the item_method_inspection_detail_inspection_item_card layout
 * and to the values that the layout's bindings read. Callers get an instance from one of the
 * static inflate or bind methods. Each of these ends in a ViewDataBinding helper that inflates or
 * wraps that layout and returns the concrete binding. The card's data goes in through the abstract
 * setters, which a concrete subclass implements, and comes back out through the getters, which
 * return the protected @Bindable fields directly. Nothing in this class assigns those fields
 * itself.
 */
package br.com.quameza.quameza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionDataImage;
import br.com.quameza.domain.enums.serviceinspectionformfilled.InspectionDataSituationEnum;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.itemmethodinspectiondetail.views.inspectionitemcard.InspectionItemCard;

import com.github.siyamed.shapeimageview.CircularImageView;

/**
 * Abstract, so any object of this type is a subclass that supplies the setter bodies; this class
 * only holds the view references and the bindable state they share.
 */
public abstract class ItemMethodInspectionDetailInspectionItemCardBinding extends ViewDataBinding {
  /**
   * Every public final view field is assigned once in the constructor and never reassigned, so a
   * reference read from a binding stays the same for that binding's whole life.
   */
  @NonNull
  public final LinearLayout inspectionItemCardDetailsButtonContainer;

  @NonNull
  public final LinearLayout inspectionItemCardEditButtonContainer;

  @NonNull
  public final TextView inspectionItemCardEditTextView;

  @NonNull
  public final LinearLayout inspectionItemCardEffectivenessContainer;

  @NonNull
  public final LinearLayout inspectionItemCardErrorsQuantityContainer;

  @NonNull
  public final TextView inspectionItemCardInspectedAtTextView;

  @NonNull
  public final LinearLayout inspectionItemCardRemoveButtonContainer;

  @NonNull
  public final TextView inspectionItemCardRemoveTextView;

  @NonNull
  public final LinearLayout inspectionItemCardReworkTimeContainer;

  /**
   * Declared as a plain View rather than a widget subclass, so code that needs a more specific
   * type must cast it.
   */
  @NonNull
  public final View inspectionItemCardSeverityBalls;

  @NonNull
  public final LinearLayout inspectionItemCardSeverityLevelContainer;

  @NonNull
  public final LinearLayout inspectionItemCardStatusColoredView;

  @NonNull
  public final TextView itemMethodInspectionDescriptionTextView;

  /**
   * The three CircularImageView fields come from the circular image widget library, not the
   * Android framework, so their image-loading API is that library's.
   */
  @NonNull
  public final CircularImageView itemMethodInspectionItemHasImageCircularImageView;

  @NonNull
  public final CircularImageView itemMethodInspectionItemHasMoreThenOneImageCircularFirstPhotoImageView;

  @NonNull
  public final CircularImageView itemMethodInspectionItemHasMoreThenOneImageCircularSecondPhotoImageView;

  @NonNull
  public final FrameLayout itemMethodInspectionItemHasMoreThenOneImageFrameLayout;

  @NonNull
  public final RelativeLayout itemMethodInspectionItemNoImageContainerRelativeLayout;

  @NonNull
  public final TextView itemMethodInspectionItemPhotosQuantityTextView;

  @NonNull
  public final TextView itemMethodInspectionReprovedErrorCountTextView;

  @NonNull
  public final LinearLayout itemMethodInspectionReprovedHasOccurrenceImageContainerLinearLayout;

  @NonNull
  public final TextView itemMethodInspectionReprovedReworkTimeValueTextView;

  @NonNull
  public final LinearLayout itemMethodInspectionTextContainer;

  @Bindable
  protected String mApprovedEffectiveness;

  @Bindable
  protected String mApprovedReworkTime;

  @Bindable
  protected String mDescription;

  @Bindable
  protected InspectionDataImage mFirstInspectionDataImage;

  /**
   * Holds the InspectionItemCard object, the only field here whose type is a view-side class
   * rather than a value or domain entity.
   */
  @Bindable
  protected InspectionItemCard mHandler;

  @Bindable
  protected String mInspectedAt;

  /**
   * Stores the situation as the domain enum itself, so the binding reads the same constant the
   * domain layer uses.
   */
  @Bindable
  protected InspectionDataSituationEnum mInspectionDataSituationEnum;

  @Bindable
  protected String mInspectionImage;

  /**
   * A primitive int, so when it is unset it reads as 0, not null, unlike the Integer field below.
   */
  @Bindable
  protected int mInspectionSituationStatusColor;

  /**
   * Boxed Integer, so null ("never set") can be told apart from an actual quantity of 0.
   */
  @Bindable
  protected Integer mReprovedErrorsQuantity;

  @Bindable
  protected InspectionDataImage mSecondInspectionDataImage;

  /**
   * The single, first and second image slots are independent fields; nothing in this class stops
   * all three from being set at once or requires any of them.
   */
  @Bindable
  protected InspectionDataImage mSingleInspectionDataImage;

  protected ItemMethodInspectionDetailInspectionItemCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout inspectionItemCardDetailsButtonContainer,
      LinearLayout inspectionItemCardEditButtonContainer, TextView inspectionItemCardEditTextView,
      LinearLayout inspectionItemCardEffectivenessContainer,
      LinearLayout inspectionItemCardErrorsQuantityContainer,
      TextView inspectionItemCardInspectedAtTextView,
      LinearLayout inspectionItemCardRemoveButtonContainer, TextView inspectionItemCardRemoveTextView,
      LinearLayout inspectionItemCardReworkTimeContainer, View inspectionItemCardSeverityBalls,
      LinearLayout inspectionItemCardSeverityLevelContainer,
      LinearLayout inspectionItemCardStatusColoredView, TextView itemMethodInspectionDescriptionTextView,
      CircularImageView itemMethodInspectionItemHasImageCircularImageView,
      CircularImageView itemMethodInspectionItemHasMoreThenOneImageCircularFirstPhotoImageView,
      CircularImageView itemMethodInspectionItemHasMoreThenOneImageCircularSecondPhotoImageView,
      FrameLayout itemMethodInspectionItemHasMoreThenOneImageFrameLayout,
      RelativeLayout itemMethodInspectionItemNoImageContainerRelativeLayout,
      TextView itemMethodInspectionItemPhotosQuantityTextView,
      TextView itemMethodInspectionReprovedErrorCountTextView,
      LinearLayout itemMethodInspectionReprovedHasOccurrenceImageContainerLinearLayout,
      TextView itemMethodInspectionReprovedReworkTimeValueTextView,
      LinearLayout itemMethodInspectionTextContainer) {
    // Passes the binding component, the root view and the local field count to ViewDataBinding
    // before any view field is stored. Java requires the super call to come first.
    super(_bindingComponent, _root, _localFieldCount);
    // Stores each view argument in the same-named field. The order of these assignments does not
    // matter, because none of them reads another field.
    this.inspectionItemCardDetailsButtonContainer = inspectionItemCardDetailsButtonContainer;
    this.inspectionItemCardEditButtonContainer = inspectionItemCardEditButtonContainer;
    this.inspectionItemCardEditTextView = inspectionItemCardEditTextView;
    this.inspectionItemCardEffectivenessContainer = inspectionItemCardEffectivenessContainer;
    this.inspectionItemCardErrorsQuantityContainer = inspectionItemCardErrorsQuantityContainer;
    this.inspectionItemCardInspectedAtTextView = inspectionItemCardInspectedAtTextView;
    this.inspectionItemCardRemoveButtonContainer = inspectionItemCardRemoveButtonContainer;
    this.inspectionItemCardRemoveTextView = inspectionItemCardRemoveTextView;
    this.inspectionItemCardReworkTimeContainer = inspectionItemCardReworkTimeContainer;
    this.inspectionItemCardSeverityBalls = inspectionItemCardSeverityBalls;
    this.inspectionItemCardSeverityLevelContainer = inspectionItemCardSeverityLevelContainer;
    this.inspectionItemCardStatusColoredView = inspectionItemCardStatusColoredView;
    this.itemMethodInspectionDescriptionTextView = itemMethodInspectionDescriptionTextView;
    this.itemMethodInspectionItemHasImageCircularImageView = itemMethodInspectionItemHasImageCircularImageView;
    this.itemMethodInspectionItemHasMoreThenOneImageCircularFirstPhotoImageView = itemMethodInspectionItemHasMoreThenOneImageCircularFirstPhotoImageView;
    this.itemMethodInspectionItemHasMoreThenOneImageCircularSecondPhotoImageView = itemMethodInspectionItemHasMoreThenOneImageCircularSecondPhotoImageView;
    this.itemMethodInspectionItemHasMoreThenOneImageFrameLayout = itemMethodInspectionItemHasMoreThenOneImageFrameLayout;
    this.itemMethodInspectionItemNoImageContainerRelativeLayout = itemMethodInspectionItemNoImageContainerRelativeLayout;
    this.itemMethodInspectionItemPhotosQuantityTextView = itemMethodInspectionItemPhotosQuantityTextView;
    this.itemMethodInspectionReprovedErrorCountTextView = itemMethodInspectionReprovedErrorCountTextView;
    this.itemMethodInspectionReprovedHasOccurrenceImageContainerLinearLayout = itemMethodInspectionReprovedHasOccurrenceImageContainerLinearLayout;
    this.itemMethodInspectionReprovedReworkTimeValueTextView = itemMethodInspectionReprovedReworkTimeValueTextView;
    this.itemMethodInspectionTextContainer = itemMethodInspectionTextContainer;
  }

  public abstract void setApprovedEffectiveness(@Nullable String approvedEffectiveness);

  public abstract void setApprovedReworkTime(@Nullable String approvedReworkTime);

  public abstract void setDescription(@Nullable String description);

  public abstract void setFirstInspectionDataImage(@Nullable InspectionDataImage firstInspectionDataImage);

  public abstract void setHandler(@Nullable InspectionItemCard handler);

  public abstract void setInspectedAt(@Nullable String inspectedAt);

  public abstract void setInspectionDataSituationEnum(
      @Nullable InspectionDataSituationEnum inspectionDataSituationEnum);

  public abstract void setInspectionImage(@Nullable String inspectionImage);

  /**
   * The only setter that takes a primitive, so it cannot receive null; passing 0 is the way to
   * reset it.
   */
  public abstract void setInspectionSituationStatusColor(int inspectionSituationStatusColor);

  public abstract void setReprovedErrorsQuantity(@Nullable Integer reprovedErrorsQuantity);

  public abstract void setSecondInspectionDataImage(
      @Nullable InspectionDataImage secondInspectionDataImage);

  public abstract void setSingleInspectionDataImage(
      @Nullable InspectionDataImage singleInspectionDataImage);

  /**
   * Each getter returns the field as it stands, with no copy or conversion, so a mutable
   * InspectionDataImage returned here is the same instance the binding holds.
   */
  @Nullable
  public String getInspectionImage() {
    return mInspectionImage;
  }

  @Nullable
  public InspectionItemCard getHandler() {
    return mHandler;
  }

  @Nullable
  public String getInspectedAt() {
    return mInspectedAt;
  }

  @Nullable
  public Integer getReprovedErrorsQuantity() {
    return mReprovedErrorsQuantity;
  }

  @Nullable
  public String getApprovedReworkTime() {
    return mApprovedReworkTime;
  }

  @Nullable
  public String getApprovedEffectiveness() {
    return mApprovedEffectiveness;
  }

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  /**
   * Returns 0 when no color has been set, because the field is a primitive int.
   */
  public int getInspectionSituationStatusColor() {
    return mInspectionSituationStatusColor;
  }

  @Nullable
  public InspectionDataSituationEnum getInspectionDataSituationEnum() {
    return mInspectionDataSituationEnum;
  }

  @Nullable
  public InspectionDataImage getSingleInspectionDataImage() {
    return mSingleInspectionDataImage;
  }

  @Nullable
  public InspectionDataImage getFirstInspectionDataImage() {
    return mFirstInspectionDataImage;
  }

  @Nullable
  public InspectionDataImage getSecondInspectionDataImage() {
    return mSecondInspectionDataImage;
  }

  @NonNull
  public static ItemMethodInspectionDetailInspectionItemCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so inflate(inflater, parent, false) is the same as
    // the four-argument form with getDefaultComponent() as the last argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMethodInspectionDetailInspectionItemCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout by its resource id through ViewDataBinding.inflateInternal. With
    // attachToRoot true, the inflated view is also added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemMethodInspectionDetailInspectionItemCardBinding>inflateInternal(inflater, R.layout.item_method_inspection_detail_inspection_item_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMethodInspectionDetailInspectionItemCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component, so the result has no
    // parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMethodInspectionDetailInspectionItemCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the inflated layout gets no parent layout
    // parameters; the caller must add the root view to a container itself.
    return ViewDataBinding.<ItemMethodInspectionDetailInspectionItemCardBinding>inflateInternal(inflater, R.layout.item_method_inspection_detail_inspection_item_card, null, false, component);
  }

  @NonNull
  public static ItemMethodInspectionDetailInspectionItemCardBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, using the default binding
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMethodInspectionDetailInspectionItemCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind is given this layout's resource id and returns the general
    // ViewDataBinding type, so its result is cast to this class.
    return (ItemMethodInspectionDetailInspectionItemCardBinding)bind(component, view, R.layout.item_method_inspection_detail_inspection_item_card);
  }
}
