/*
 * Declares the typed handle for the swipeable method-item card: seven view references found in the
 * inflated layout and one bindable MethodItemDto. Static inflate overloads create the view tree
 * from the layout resource, optionally inside a parent, while bind overloads wrap a view that
 * already exists. Writing the item into the views is left to a subclass through the abstract
 * setter; getMethodItemDto only returns what was last stored. Overloads without a component
 * argument fall back to DataBindingUtil's default component.
 */
package br.com.quameza.quameza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.dto.MethodItemDto;
import com.daimajia.swipe.SwipeLayout;

public abstract class ServiceInspectionFormFilledDetailMethodItemSwipeCardBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never reassigned, so a holder can keep
   * this binding for as long as it keeps the view.
   */
  @NonNull
  public final LinearLayout methodItemSwipeCardApproveSwipeLinearLayout;

  @NonNull
  public final CardView methodItemSwipeCardGeneralCardView;

  @NonNull
  public final SwipeLayout methodItemSwipeCardGeneralSwipeLayout;

  @NonNull
  public final TextView methodItemSwipeCardMethodItemCounter;

  /**
   * Typed only as View, so callers need a cast for anything beyond View methods.
   */
  @NonNull
  public final View methodItemSwipeCardMethodItemStatusHorizontalBarComponent;

  @NonNull
  public final LinearLayout methodItemSwipeCardMethodItemStatusRectangularShapeComponent;

  @NonNull
  public final LinearLayout methodItemSwipeCardNotApplicableSwipeLinearLayout;

  /**
   * Last item stored by the setter; null before any set, and null is allowed, in which case the
   * subclass clears both bound texts.
   */
  @Bindable
  protected MethodItemDto mMethodItemDto;

  /**
   * Only subclasses construct this; _localFieldCount is handed to ViewDataBinding unchanged and is
   * the number of observable fields the subclass watches.
   */
  protected ServiceInspectionFormFilledDetailMethodItemSwipeCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout methodItemSwipeCardApproveSwipeLinearLayout,
      CardView methodItemSwipeCardGeneralCardView,
      SwipeLayout methodItemSwipeCardGeneralSwipeLayout,
      TextView methodItemSwipeCardMethodItemCounter,
      View methodItemSwipeCardMethodItemStatusHorizontalBarComponent,
      LinearLayout methodItemSwipeCardMethodItemStatusRectangularShapeComponent,
      LinearLayout methodItemSwipeCardNotApplicableSwipeLinearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.methodItemSwipeCardApproveSwipeLinearLayout = methodItemSwipeCardApproveSwipeLinearLayout;
    this.methodItemSwipeCardGeneralCardView = methodItemSwipeCardGeneralCardView;
    this.methodItemSwipeCardGeneralSwipeLayout = methodItemSwipeCardGeneralSwipeLayout;
    this.methodItemSwipeCardMethodItemCounter = methodItemSwipeCardMethodItemCounter;
    this.methodItemSwipeCardMethodItemStatusHorizontalBarComponent = methodItemSwipeCardMethodItemStatusHorizontalBarComponent;
    this.methodItemSwipeCardMethodItemStatusRectangularShapeComponent = methodItemSwipeCardMethodItemStatusRectangularShapeComponent;
    this.methodItemSwipeCardNotApplicableSwipeLinearLayout = methodItemSwipeCardNotApplicableSwipeLinearLayout;
  }

  /**
   * The subclass stores the item and schedules a rebind; views change on the next binding pass,
   * not inside this call.
   */
  public abstract void setMethodItemDto(@Nullable MethodItemDto methodItemDto);

  @Nullable
  public MethodItemDto getMethodItemDto() {
    return mMethodItemDto;
  }

  @NonNull
  public static ServiceInspectionFormFilledDetailMethodItemSwipeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component so adapters it supplies are used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceInspectionFormFilledDetailMethodItemSwipeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the card layout, adds it to root only when attachToRoot is true,
    // and returns its binding.
    return ViewDataBinding.<ServiceInspectionFormFilledDetailMethodItemSwipeCardBinding>inflateInternal(inflater, br.com.quameza.quameza.R.layout.service_inspection_form_filled_detail_method_item_swipe_card, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceInspectionFormFilledDetailMethodItemSwipeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceInspectionFormFilledDetailMethodItemSwipeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the root view comes back detached and the caller must add it
    // to a parent.
    return ViewDataBinding.<ServiceInspectionFormFilledDetailMethodItemSwipeCardBinding>inflateInternal(inflater, br.com.quameza.quameza.R.layout.service_inspection_form_filled_detail_method_item_swipe_card, null, false, component);
  }

  public static ServiceInspectionFormFilledDetailMethodItemSwipeCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceInspectionFormFilledDetailMethodItemSwipeCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this card layout.
    return (ServiceInspectionFormFilledDetailMethodItemSwipeCardBinding)bind(component, view, br.com.quameza.quameza.R.layout.service_inspection_form_filled_detail_method_item_swipe_card);
  }
}
