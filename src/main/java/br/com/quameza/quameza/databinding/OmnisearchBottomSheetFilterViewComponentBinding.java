/*
 * Typed access to the omnisearch_bottom_sheet_filter_view_component layout: one filter row with a
 * radio button and a text view, plus three bindable values, an Item and two nullable Booleans for
 * the selected and default states. Subclasses implement the three setters, which fill the
 * protected fields that the getters return. The static inflate and bind overloads without a
 * component pass the default binding component to the versions that take one. Those versions
 * resolve the layout id through inflateInternal or through the inherited bind.
 */
package br.com.quameza.quameza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.quameza.R;
import br.com.quameza.quameza.omnisearch.item.Item;

public abstract class OmnisearchBottomSheetFilterViewComponentBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton omnisearchBottomSheetFilterRadioBox;

  @NonNull
  public final TextView omnisearchBottomSheetFilterTextView;

  @Bindable
  protected Item mItem;

  /**
   * Boxed, so it may be null; the subclass treats null like false when it unboxes the value.
   */
  @Bindable
  protected Boolean mIsSelected;

  @Bindable
  protected Boolean mIsDefaultItem;

  /**
   * The two views arrive already found in the layout; this constructor only stores them, so the
   * subclass decides how they are located.
   */
  protected OmnisearchBottomSheetFilterViewComponentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton omnisearchBottomSheetFilterRadioBox,
      TextView omnisearchBottomSheetFilterTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.omnisearchBottomSheetFilterRadioBox = omnisearchBottomSheetFilterRadioBox;
    this.omnisearchBottomSheetFilterTextView = omnisearchBottomSheetFilterTextView;
  }

  public abstract void setItem(@Nullable Item item);

  @Nullable
  public Item getItem() {
    return mItem;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setIsDefaultItem(@Nullable Boolean isDefaultItem);

  @Nullable
  public Boolean getIsDefaultItem() {
    return mIsDefaultItem;
  }

  @NonNull
  public static OmnisearchBottomSheetFilterViewComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OmnisearchBottomSheetFilterViewComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Passing the caller's root and attachToRoot lets the row be added straight into a parent, or,
    // when the flag is false, only sized against that parent.
    return ViewDataBinding.<OmnisearchBottomSheetFilterViewComponentBinding>inflateInternal(inflater, R.layout.omnisearch_bottom_sheet_filter_view_component, root, attachToRoot, component);
  }

  @NonNull
  public static OmnisearchBottomSheetFilterViewComponentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OmnisearchBottomSheetFilterViewComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OmnisearchBottomSheetFilterViewComponentBinding>inflateInternal(inflater, R.layout.omnisearch_bottom_sheet_filter_view_component, null, false, component);
  }

  public static OmnisearchBottomSheetFilterViewComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OmnisearchBottomSheetFilterViewComponentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was inflated elsewhere, using the same layout id as the inflate overloads.
    return (OmnisearchBottomSheetFilterViewComponentBinding)bind(component, view, R.layout.omnisearch_bottom_sheet_filter_view_component);
  }
}
