/*
 * Exposes the name TextView and selection ImageView of filter_item_view_holder, and declares two
 * bindable variables: a Filter and a selected flag. A caller inflates the layout or binds an
 * inflated view, then calls setFilter and setIsSelected, which FilterItemViewHolderBindingImpl
 * implements. The matching getters only return the stored values.
 */
package br.com.quameza.quameza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.components.filters.Filter;

/**
 * One option of the filter bottom sheet: its name, and a check shown when selected.
 */
public abstract class FilterItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final TextView filterItemNameTextView;

  @NonNull
  public final ImageView filterItemSelectedImageView;

  /**
   * Null until setFilter is called; the subclass shows no name text while it is null.
   */
  @Bindable
  protected Filter mFilter;

  /**
   * Defaults to false, so the selection image starts invisible once bindings run.
   */
  @Bindable
  protected boolean mIsSelected;

  protected FilterItemViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView filterItemNameTextView,
      ImageView filterItemSelectedImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterItemNameTextView = filterItemNameTextView;
    this.filterItemSelectedImageView = filterItemSelectedImageView;
  }

  /**
   * Implemented by the subclass, which marks the filter bit dirty and requests a rebind. The text
   * updates when bindings execute.
   */
  public abstract void setFilter(@Nullable Filter filter);

  @Nullable
  public Filter getFilter() {
    return mFilter;
  }

  /**
   * The subclass marks the selection bit dirty and requests a rebind. The image's visibility
   * follows on the next pass.
   */
  public abstract void setIsSelected(@Nullable boolean isSelected);

  @Nullable
  public boolean getIsSelected() {
    return mIsSelected;
  }

  /**
   * With attachToRoot false, the parent only supplies layout params and the caller attaches the
   * root.
   */
  @NonNull
  public static FilterItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterItemViewHolderBinding>inflateInternal(inflater, R.layout.filter_item_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static FilterItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FilterItemViewHolderBinding>inflateInternal(inflater, R.layout.filter_item_view_holder, null, false, component);
  }

  public static FilterItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Narrows the base type returned by the inherited bind. The view must come from
   * filter_item_view_holder.
   */
  @Deprecated
  public static FilterItemViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FilterItemViewHolderBinding)bind(component, view, R.layout.filter_item_view_holder);
  }
}
