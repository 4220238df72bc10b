/*
 * Holds typed references to the six views of the picker_dialog layout: a close icon with its
 * container, a search field with its container, a RecyclerView and a save button. It also provides
 * static factories that inflate the layout or wrap an existing view of it. The layout has no
 * bindable variables, so the class carries only view fields. The convenience overloads add
 * DataBindingUtil's default component and forward to deprecated overloads, which call
 * ViewDataBinding with R.layout.picker_dialog.
 */
package br.com.quameza.quameza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quameza.quameza.R;

public abstract class PickerDialogBinding extends ViewDataBinding {
  /**
   * Container around the close icon, exposed separately from the icon view so each can be handled
   * on its own.
   */
  @NonNull
  public final ConstraintLayout pickerDialogCloseIconContainer;

  @NonNull
  public final ImageView pickerDialogCloseIconImageView;

  @NonNull
  public final RecyclerView pickerDialogRecyclerView;

  @NonNull
  public final Button pickerDialogSaveButton;

  @NonNull
  public final LinearLayout pickerDialogSearchContainer;

  @NonNull
  public final EditText pickerDialogSearchEditText;

  /**
   * Receives the views the subclass has already found, in this parameter order, and stores them in
   * the final fields. The first three arguments go unchanged to ViewDataBinding.
   */
  protected PickerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout pickerDialogCloseIconContainer, ImageView pickerDialogCloseIconImageView,
      RecyclerView pickerDialogRecyclerView, Button pickerDialogSaveButton,
      LinearLayout pickerDialogSearchContainer, EditText pickerDialogSearchEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pickerDialogCloseIconContainer = pickerDialogCloseIconContainer;
    this.pickerDialogCloseIconImageView = pickerDialogCloseIconImageView;
    this.pickerDialogRecyclerView = pickerDialogRecyclerView;
    this.pickerDialogSaveButton = pickerDialogSaveButton;
    this.pickerDialogSearchContainer = pickerDialogSearchContainer;
    this.pickerDialogSearchEditText = pickerDialogSearchEditText;
  }

  @NonNull
  public static PickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, root only supplies layout parameters and
    // the dialog view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static PickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end in a call like this one that names R.layout.picker_dialog, so
    // ViewDataBinding returns this layout's binding.
    return ViewDataBinding.<PickerDialogBinding>inflateInternal(inflater, R.layout.picker_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller must place the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static PickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<PickerDialogBinding>inflateInternal(inflater, R.layout.picker_dialog, null, false, component);
  }

  @NonNull
  public static PickerDialogBinding bind(@NonNull View view) {
    // Wraps a view already inflated from picker_dialog instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static PickerDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects this layout's binding, and the cast relies on that binding extending
    // this class.
    return (PickerDialogBinding)bind(component, view, R.layout.picker_dialog);
  }
}
