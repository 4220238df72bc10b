/*
 * Describes the binding for the card_show_taken_picture_view layout through references to eight of
 * its views, six bindable variables that drive them, and static factories that inflate the layout
 * or wrap an existing view. The factories hand the layout id to ViewDataBinding, which builds the
 * concrete subclass. Callers then use the abstract setters, whose implementation records each
 * change and later pushes it into the views. Each getter returns the last value given to the
 * matching setter, so it reflects the requested state even before the views have been refreshed.
 */
package br.com.quameza.libraries.cardshowviewtakenpicturesview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quameza.libraries.cardshowviewtakenpicturesview.CardShowTakenPictureView;
import br.com.quameza.libraries.cardshowviewtakenpicturesview.R;
import br.com.quameza.libraries.cardshowviewtakenpicturesview.domain.enums.CardShowTakenPictureStateEnum;

public abstract class CardShowTakenPictureViewBinding extends ViewDataBinding {
  /**
   * These views are assigned once in the constructor and never replaced; the subclass supplies
   * them from its mapped view array.
   */
  @NonNull
  public final TextView cardShowTakenPictureCancelTextView;

  @NonNull
  public final LinearLayout cardShowTakenPictureContainerLinearLayout;

  @NonNull
  public final TextView cardShowTakenPictureCurrentPhotosQuantityTextView;

  @NonNull
  public final FrameLayout cardShowTakenPictureEditIconContainerLinearLayout;

  @NonNull
  public final TextView cardShowTakenPictureHeaderTitleTextView;

  @NonNull
  public final RecyclerView cardShowTakenPictureImageListRecyclerView;

  @NonNull
  public final FrameLayout cardShowTakenPictureSaveEditIconContainerLinearLayout;

  @NonNull
  public final TextView cardShowTakenPictureSaveTextView;

  @Bindable
  protected boolean mCanEditState;

  @Bindable
  protected String mUpdatedAt;

  @Bindable
  protected String mPictureByName;

  /**
   * Receives the clicks of the layout's buttons, and its hasUpdatedAt and hasPictureByName answers
   * decide whether two rows are shown.
   */
  @Bindable
  protected CardShowTakenPictureView mHandler;

  @Bindable
  protected CardShowTakenPictureStateEnum mCardStateEnum;

  @Bindable
  protected String mCurrentAndLimitPhotosQuantityText;

  /**
   * _localFieldCount is the number of observable local fields the binding tracks; the subclass
   * passes 0 because none of its variables is an observed object.
   */
  protected CardShowTakenPictureViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cardShowTakenPictureCancelTextView,
      LinearLayout cardShowTakenPictureContainerLinearLayout,
      TextView cardShowTakenPictureCurrentPhotosQuantityTextView,
      FrameLayout cardShowTakenPictureEditIconContainerLinearLayout,
      TextView cardShowTakenPictureHeaderTitleTextView,
      RecyclerView cardShowTakenPictureImageListRecyclerView,
      FrameLayout cardShowTakenPictureSaveEditIconContainerLinearLayout,
      TextView cardShowTakenPictureSaveTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardShowTakenPictureCancelTextView = cardShowTakenPictureCancelTextView;
    this.cardShowTakenPictureContainerLinearLayout = cardShowTakenPictureContainerLinearLayout;
    this.cardShowTakenPictureCurrentPhotosQuantityTextView = cardShowTakenPictureCurrentPhotosQuantityTextView;
    this.cardShowTakenPictureEditIconContainerLinearLayout = cardShowTakenPictureEditIconContainerLinearLayout;
    this.cardShowTakenPictureHeaderTitleTextView = cardShowTakenPictureHeaderTitleTextView;
    this.cardShowTakenPictureImageListRecyclerView = cardShowTakenPictureImageListRecyclerView;
    this.cardShowTakenPictureSaveEditIconContainerLinearLayout = cardShowTakenPictureSaveEditIconContainerLinearLayout;
    this.cardShowTakenPictureSaveTextView = cardShowTakenPictureSaveTextView;
  }

  /**
   * Setters are abstract so that the subclass can mark a dirty bit and request a rebind alongside
   * storing the value.
   */
  public abstract void setCanEditState(boolean canEditState);

  public boolean getCanEditState() {
    return mCanEditState;
  }

  public abstract void setUpdatedAt(@Nullable String updatedAt);

  public String getUpdatedAt() {
    return mUpdatedAt;
  }

  public abstract void setPictureByName(@Nullable String pictureByName);

  public String getPictureByName() {
    return mPictureByName;
  }

  public abstract void setHandler(@Nullable CardShowTakenPictureView handler);

  public CardShowTakenPictureView getHandler() {
    return mHandler;
  }

  public abstract void setCardStateEnum(@Nullable CardShowTakenPictureStateEnum cardStateEnum);

  public CardShowTakenPictureStateEnum getCardStateEnum() {
    return mCardStateEnum;
  }

  public abstract void setCurrentAndLimitPhotosQuantityText(
      @Nullable String currentAndLimitPhotosQuantityText);

  public String getCurrentAndLimitPhotosQuantityText() {
    return mCurrentAndLimitPhotosQuantityText;
  }

  /**
   * Uses the process-wide default DataBindingComponent, which is null unless the app set one with
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static CardShowTakenPictureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardShowTakenPictureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: a non-null root supplies layout params, and true
    // also adds the inflated view to it.
    return ViewDataBinding.<CardShowTakenPictureViewBinding>inflateInternal(inflater, R.layout.card_show_taken_picture_view, root, attachToRoot, component);
  }

  @NonNull
  public static CardShowTakenPictureViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardShowTakenPictureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false yields a detached view without parent-derived layout params, so the
    // caller must add it to a container.
    return ViewDataBinding.<CardShowTakenPictureViewBinding>inflateInternal(inflater, R.layout.card_show_taken_picture_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new one.
   */
  public static CardShowTakenPictureViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardShowTakenPictureViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding registered for this layout id over the given view; the result comes back
    // with a general type, hence the cast.
    return (CardShowTakenPictureViewBinding)bind(component, view, R.layout.card_show_taken_picture_view);
  }
}
