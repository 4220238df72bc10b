/*
 * Declares the typed handle for the select-quantity dialog layout. It holds seven view references
 * that the layout exposes by id and eight bindable properties: two percentages, three quantity
 * strings, a save flag, the unit text and the SelectQuantityDialog handler. It also provides
 * factory methods that inflate or bind that layout. The setters are abstract, so a subclass
 * decides how a new value reaches the views, while the getters only return the protected fields
 * that the subclass writes. Callers get an instance through inflate or bind, push values through
 * the setters, and the binding framework then refreshes the views.
 */
package br.com.quameza.quameza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.libraries.uilibrary.components.simplepercentagebarview.SimplePercentageBarView;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.dialog.selectquantity.SelectQuantityDialog;

public abstract class ServiceInspectionFormFilledAddSelectQuantityDialogBinding extends ViewDataBinding {
  /**
   * The view fields are final and non-null: the constructor receives them once from the subclass,
   * and they keep pointing at the inflated layout's children for the binding's whole lifetime.
   */
  @NonNull
  public final TextView selectQuantityDialogExecutedQuantityTextView;

  @NonNull
  public final Button selectQuantityDialogFiftyPercentButton;

  @NonNull
  public final EditText selectQuantityDialogQuantitySelectedEditText;

  @NonNull
  public final TextView selectQuantityDialogRemainingQuantityTextView;

  @NonNull
  public final LinearLayout selectQuantityDialogSaveQuantityStatusButtonLinearLayout;

  @NonNull
  public final SimplePercentageBarView selectQuantityDialogSimplePercentageBarView;

  @NonNull
  public final TextView selectQuantityDialogTotalQuantityTextView;

  /**
   * The bindable backing fields are protected so the subclass setters can write them. A getter
   * returns the value from the last setter call even if the views have not been refreshed yet.
   */
  @Bindable
  protected float mSelectedPercentageQuantity;

  @Bindable
  protected SelectQuantityDialog mHandler;

  @Bindable
  protected String mTotalQuantity;

  @Bindable
  protected boolean mCanSaveQuantityState;

  @Bindable
  protected String mRemainingQuantity;

  @Bindable
  protected float mExecutedPercentageQuantity;

  @Bindable
  protected String mExecutedQuantity;

  @Bindable
  protected String mUnitMeasurement;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The subclass must pass the view arguments
   * in exactly this order, each one cast from its own slot of the mapped bindings array.
   */
  protected ServiceInspectionFormFilledAddSelectQuantityDialogBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView selectQuantityDialogExecutedQuantityTextView,
      Button selectQuantityDialogFiftyPercentButton, EditText selectQuantityDialogQuantitySelectedEditText,
      TextView selectQuantityDialogRemainingQuantityTextView,
      LinearLayout selectQuantityDialogSaveQuantityStatusButtonLinearLayout,
      SimplePercentageBarView selectQuantityDialogSimplePercentageBarView,
      TextView selectQuantityDialogTotalQuantityTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectQuantityDialogExecutedQuantityTextView = selectQuantityDialogExecutedQuantityTextView;
    this.selectQuantityDialogFiftyPercentButton = selectQuantityDialogFiftyPercentButton;
    this.selectQuantityDialogQuantitySelectedEditText = selectQuantityDialogQuantitySelectedEditText;
    this.selectQuantityDialogRemainingQuantityTextView = selectQuantityDialogRemainingQuantityTextView;
    this.selectQuantityDialogSaveQuantityStatusButtonLinearLayout = selectQuantityDialogSaveQuantityStatusButtonLinearLayout;
    this.selectQuantityDialogSimplePercentageBarView = selectQuantityDialogSimplePercentageBarView;
    this.selectQuantityDialogTotalQuantityTextView = selectQuantityDialogTotalQuantityTextView;
  }

  /**
   * The value is accepted as it is; no range check happens at this level.
   */
  public abstract void setSelectedPercentageQuantity(float selectedPercentageQuantity);

  public float getSelectedPercentageQuantity() {
    return mSelectedPercentageQuantity;
  }

  /**
   * A null handler is allowed. The subclass then clears the click listeners instead of keeping
   * listeners that point at the previous handler.
   */
  public abstract void setHandler(@Nullable SelectQuantityDialog handler);

  @Nullable
  public SelectQuantityDialog getHandler() {
    return mHandler;
  }

  public abstract void setTotalQuantity(@Nullable String totalQuantity);

  @Nullable
  public String getTotalQuantity() {
    return mTotalQuantity;
  }

  public abstract void setCanSaveQuantityState(boolean canSaveQuantityState);

  public boolean getCanSaveQuantityState() {
    return mCanSaveQuantityState;
  }

  public abstract void setRemainingQuantity(@Nullable String remainingQuantity);

  @Nullable
  public String getRemainingQuantity() {
    return mRemainingQuantity;
  }

  public abstract void setExecutedPercentageQuantity(float executedPercentageQuantity);

  public float getExecutedPercentageQuantity() {
    return mExecutedPercentageQuantity;
  }

  public abstract void setExecutedQuantity(@Nullable String executedQuantity);

  @Nullable
  public String getExecutedQuantity() {
    return mExecutedQuantity;
  }

  public abstract void setUnitMeasurement(@Nullable String unitMeasurement);

  @Nullable
  public String getUnitMeasurement() {
    return mUnitMeasurement;
  }

  /**
   * The layout is inflated without a parent, so no container layout params are applied; the
   * three-argument overload takes a parent.
   */
  @NonNull
  public static ServiceInspectionFormFilledAddSelectQuantityDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload lets a caller pass its own binding component instead of the default one. All
   * inflate paths reach inflateInternal with the same layout resource.
   */
  @NonNull
  @Deprecated
  public static ServiceInspectionFormFilledAddSelectQuantityDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ServiceInspectionFormFilledAddSelectQuantityDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.service_inspection_form_filled_add_select_quantity_dialog, null, false, bindingComponent);
  }

  /**
   * attachToRoot only has an effect when root is non-null, following LayoutInflater semantics.
   */
  @NonNull
  public static ServiceInspectionFormFilledAddSelectQuantityDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceInspectionFormFilledAddSelectQuantityDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ServiceInspectionFormFilledAddSelectQuantityDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.service_inspection_form_filled_add_select_quantity_dialog, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one. The view must be the root of
   * this select-quantity layout, because the lookup is keyed by that layout resource id.
   */
  @NonNull
  public static ServiceInspectionFormFilledAddSelectQuantityDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceInspectionFormFilledAddSelectQuantityDialogBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ServiceInspectionFormFilledAddSelectQuantityDialogBinding)bind(bindingComponent, view, R.layout.service_inspection_form_filled_add_select_quantity_dialog);
  }
}
