/*
 * Declares the two views and the single bindable time string of the time picker layout, plus
 * static factories that inflate or bind R.layout.select_time_picker_view through DataBindingUtil.
 * It has no handler variable. setTimeText is left to a subclass, and getTimeText returns the last
 * stored value, possibly null.
 */
package br.com.quameza.libraries.uilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.libraries.uilibrary.R;

public abstract class SelectTimePickerViewBinding extends ViewDataBinding {
  /**
   * Both views are final and assigned once from the subclass's bindings array.
   */
  @NonNull
  public final LinearLayout selectTimePickerViewGeneralContainerLinearLayout;

  @NonNull
  public final TextView selectTimePickerViewTimeValueTextView;

  @Bindable
  protected String mTimeText;

  protected SelectTimePickerViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout selectTimePickerViewGeneralContainerLinearLayout,
      TextView selectTimePickerViewTimeValueTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectTimePickerViewGeneralContainerLinearLayout = selectTimePickerViewGeneralContainerLinearLayout;
    this.selectTimePickerViewTimeValueTextView = selectTimePickerViewTimeValueTextView;
  }

  /**
   * The subclass shown stores the text, sets a dirty bit and schedules a rebind; nothing in this
   * class writes mTimeText.
   */
  public abstract void setTimeText(@Nullable String timeText);

  @Nullable
  public String getTimeText() {
    return mTimeText;
  }

  @NonNull
  public static SelectTimePickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectTimePickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Passes root and attachToRoot straight to DataBindingUtil. With attachToRoot true, the
    // inflated layout is added to root.
    return DataBindingUtil.<SelectTimePickerViewBinding>inflate(inflater, R.layout.select_time_picker_view, root, attachToRoot, component);
  }

  @NonNull
  public static SelectTimePickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectTimePickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attach, so no parent layout params are applied.
    return DataBindingUtil.<SelectTimePickerViewBinding>inflate(inflater, R.layout.select_time_picker_view, null, false, component);
  }

  @NonNull
  public static SelectTimePickerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectTimePickerViewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds an existing view by this layout's id and casts the result to this type.
    return (SelectTimePickerViewBinding)bind(component, view, R.layout.select_time_picker_view);
  }
}
