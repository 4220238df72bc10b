/*
 * Declares the views and bindable variables of the date picker layout, and offers static factories
 * that inflate or bind R.layout.select_date_picker_view through DataBindingUtil. A concrete
 * subclass supplies setHandler and setDate; the getters here return whatever those setters last
 * stored. The overloads without a component fall back to DataBindingUtil's default component. The
 * overloads without a parent pass null and false, so the inflated view is not attached anywhere.
 */
package br.com.quameza.libraries.uilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.libraries.uilibrary.R;
import br.com.quameza.libraries.uilibrary.components.selectdatepickerview.SelectDatePickerView;

public abstract class SelectDatePickerViewBinding extends ViewDataBinding {
  /**
   * Both view references are final and assigned once in the constructor from the subclass's
   * bindings array.
   */
  @NonNull
  public final ImageView inspectionDataCardReproveGeneralAddItemInspectionReprovedDeadlineCalendarImageView;

  @NonNull
  public final TextView selectDatePickerViewDateTextView;

  @Bindable
  protected SelectDatePickerView mHandler;

  /**
   * Holds the last string passed to setDate, which may be null.
   */
  @Bindable
  protected String mDate;

  protected SelectDatePickerViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView inspectionDataCardReproveGeneralAddItemInspectionReprovedDeadlineCalendarImageView,
      TextView selectDatePickerViewDateTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inspectionDataCardReproveGeneralAddItemInspectionReprovedDeadlineCalendarImageView = inspectionDataCardReproveGeneralAddItemInspectionReprovedDeadlineCalendarImageView;
    this.selectDatePickerViewDateTextView = selectDatePickerViewDateTextView;
  }

  public abstract void setHandler(@Nullable SelectDatePickerView handler);

  @Nullable
  public SelectDatePickerView getHandler() {
    return mHandler;
  }

  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  @NonNull
  public static SelectDatePickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectDatePickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The type argument makes DataBindingUtil's result typed as this binding for the date picker
    // layout.
    return DataBindingUtil.<SelectDatePickerViewBinding>inflate(inflater, R.layout.select_date_picker_view, root, attachToRoot, component);
  }

  @NonNull
  public static SelectDatePickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectDatePickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return DataBindingUtil.<SelectDatePickerViewBinding>inflate(inflater, R.layout.select_date_picker_view, null, false, component);
  }

  @NonNull
  public static SelectDatePickerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectDatePickerViewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds an already inflated view, passing the layout id so the binding for this layout is
    // produced, then casts to this type.
    return (SelectDatePickerViewBinding)bind(component, view, R.layout.select_date_picker_view);
  }
}
