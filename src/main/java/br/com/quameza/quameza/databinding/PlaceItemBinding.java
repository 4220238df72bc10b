/*
 * Declares the place row's view handles and its two bindable variables, and offers static ways to
 * inflate place_item or attach to a row already inflated from it. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which do the
 * actual inflate or bind. The getters return the protected fields; storing values, marking views
 * dirty and requesting a rebind are left to the abstract setters.
 */
package br.com.quameza.quameza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.domain.entity.constructionsite.Place;
import br.com.quameza.domain.entity.planning.PlanningPlaceDto;
import br.com.quameza.quameza.R;

public abstract class PlaceItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView placeChildrenCountTextView;

  @NonNull
  public final View placeHorizontalBottomLineView;

  @NonNull
  public final ImageView placeInspectionIcImageView;

  @NonNull
  public final FrameLayout placePerformedPercentageFrameLayout;

  @NonNull
  public final TextView placeTitleTextView;

  @NonNull
  public final ProgressBar planningPlacePerformedPercentageProgressBar;

  /**
   * Planning data for the row; in the subclass it drives the percentage text, the progress bar,
   * the title color and alpha, and the children-count background.
   */
  @Bindable
  protected PlanningPlaceDto mPlaceDtoPlanning;

  /**
   * Place whose description becomes the title text.
   */
  @Bindable
  protected Place mPlace;

  /**
   * The views arrive already located and cast, and their order here must match the casts in the
   * subclass constructor.
   */
  protected PlaceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView placeChildrenCountTextView, View placeHorizontalBottomLineView,
      ImageView placeInspectionIcImageView, FrameLayout placePerformedPercentageFrameLayout,
      TextView placeTitleTextView, ProgressBar planningPlacePerformedPercentageProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeChildrenCountTextView = placeChildrenCountTextView;
    this.placeHorizontalBottomLineView = placeHorizontalBottomLineView;
    this.placeInspectionIcImageView = placeInspectionIcImageView;
    this.placePerformedPercentageFrameLayout = placePerformedPercentageFrameLayout;
    this.placeTitleTextView = placeTitleTextView;
    this.planningPlacePerformedPercentageProgressBar = planningPlacePerformedPercentageProgressBar;
  }

  public abstract void setPlaceDtoPlanning(@Nullable PlanningPlaceDto placeDtoPlanning);

  @Nullable
  public PlanningPlaceDto getPlaceDtoPlanning() {
    return mPlaceDtoPlanning;
  }

  public abstract void setPlace(@Nullable Place place);

  @Nullable
  public Place getPlace() {
    return mPlace;
  }

  @NonNull
  public static PlaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the row is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlaceItemBinding>inflateInternal(inflater, R.layout.place_item, root, attachToRoot, component);
  }

  @NonNull
  public static PlaceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, for a row built before it has a container.
    return ViewDataBinding.<PlaceItemBinding>inflateInternal(inflater, R.layout.place_item, null, false, component);
  }

  public static PlaceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlaceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from place_item instead of inflating a new one.
    return (PlaceItemBinding)bind(component, view, R.layout.place_item);
  }
}
