/*
 * Holds the views of a dialog layout: two NumberPickers for hours and minutes, an OK TextView and
 * a time label, plus a bindable SelectTimePickerView handler. The static factories inflate or bind
 * R.layout.select_time_picker_view_time_number_picker_dialog through DataBindingUtil and return
 * this abstract type. A subclass implements setHandler, and getHandler returns what it stored. All
 * four view fields are public and final, and they are set once in the constructor.
 */
package br.com.quameza.libraries.uilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.libraries.uilibrary.R;
import br.com.quameza.libraries.uilibrary.components.selecttimepickerview.SelectTimePickerView;

public abstract class SelectTimePickerViewTimeNumberPickerDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView reworkTimeTextView;

  @NonNull
  public final TextView selectTimePickerViewTimeNumberPickerDialogOkButtonTextView;

  /**
   * Neither picker's range nor value is set in this class.
   */
  @NonNull
  public final NumberPicker selectTimePickerViewTimeNumberPickerDialogReworkHoursNumberPicker;

  @NonNull
  public final NumberPicker selectTimePickerViewTimeNumberPickerDialogReworkMinutesNumberPicker;

  /**
   * Set through setHandler; within this class only getHandler reads it.
   */
  @Bindable
  protected SelectTimePickerView mHandler;

  /**
   * The two NumberPickers share a type, so a subclass passing them in swapped positions would
   * compile and silently swap hours and minutes.
   */
  protected SelectTimePickerViewTimeNumberPickerDialogBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView reworkTimeTextView,
      TextView selectTimePickerViewTimeNumberPickerDialogOkButtonTextView,
      NumberPicker selectTimePickerViewTimeNumberPickerDialogReworkHoursNumberPicker,
      NumberPicker selectTimePickerViewTimeNumberPickerDialogReworkMinutesNumberPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reworkTimeTextView = reworkTimeTextView;
    this.selectTimePickerViewTimeNumberPickerDialogOkButtonTextView = selectTimePickerViewTimeNumberPickerDialogOkButtonTextView;
    this.selectTimePickerViewTimeNumberPickerDialogReworkHoursNumberPicker = selectTimePickerViewTimeNumberPickerDialogReworkHoursNumberPicker;
    this.selectTimePickerViewTimeNumberPickerDialogReworkMinutesNumberPicker = selectTimePickerViewTimeNumberPickerDialogReworkMinutesNumberPicker;
  }

  public abstract void setHandler(@Nullable SelectTimePickerView handler);

  @Nullable
  public SelectTimePickerView getHandler() {
    return mHandler;
  }

  @NonNull
  public static SelectTimePickerViewTimeNumberPickerDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectTimePickerViewTimeNumberPickerDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot true the dialog layout is added to root; with false it is returned
    // detached.
    return DataBindingUtil.<SelectTimePickerViewTimeNumberPickerDialogBinding>inflate(inflater, R.layout.select_time_picker_view_time_number_picker_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SelectTimePickerViewTimeNumberPickerDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectTimePickerViewTimeNumberPickerDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching.
    return DataBindingUtil.<SelectTimePickerViewTimeNumberPickerDialogBinding>inflate(inflater, R.layout.select_time_picker_view_time_number_picker_dialog, null, false, component);
  }

  @NonNull
  public static SelectTimePickerViewTimeNumberPickerDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectTimePickerViewTimeNumberPickerDialogBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds an existing view by this layout's id and casts the result to this type.
    return (SelectTimePickerViewTimeNumberPickerDialogBinding)bind(component, view, R.layout.select_time_picker_view_time_number_picker_dialog);
  }
}
