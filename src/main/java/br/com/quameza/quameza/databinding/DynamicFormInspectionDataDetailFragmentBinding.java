/*
 * Gives the inspection-data detail screen typed access to its toolbar, image ViewPager and
 * RecyclerView, and declares one bindable variable, loading. Callers inflate
 * dynamic_form_inspection_data_detail_fragment through an inflate overload, or wrap an inflated
 * view with bind, and then call setLoading. DynamicFormInspectionDataDetailFragmentBindingImpl
 * implements that setter and turns the value into the progress bar's visibility on the next
 * rebind.
 */
package br.com.quameza.quameza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

public abstract class DynamicFormInspectionDataDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager dynamicFormInspectionDataImagesViewPager;

  @NonNull
  public final RecyclerView dynamicFormInspectionDataRecyclerView;

  @NonNull
  public final Toolbar dynamicFormInspectionDataToolbar;

  /**
   * Boxed, so it stays null until setLoading is first called; the subclass treats null as false
   * when it applies the value.
   */
  @Bindable
  protected Boolean mLoading;

  /**
   * The subclass finds the views and passes them in, and they are stored once. loading is not a
   * constructor argument and starts null.
   */
  protected DynamicFormInspectionDataDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager dynamicFormInspectionDataImagesViewPager,
      RecyclerView dynamicFormInspectionDataRecyclerView,
      Toolbar dynamicFormInspectionDataToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dynamicFormInspectionDataImagesViewPager = dynamicFormInspectionDataImagesViewPager;
    this.dynamicFormInspectionDataRecyclerView = dynamicFormInspectionDataRecyclerView;
    this.dynamicFormInspectionDataToolbar = dynamicFormInspectionDataToolbar;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind. The view changes only
   * when the pending bindings execute.
   */
  public abstract void setLoading(@Nullable Boolean loading);

  /**
   * Returns the last stored value, not the progress bar's current visibility.
   */
  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  /**
   * With attachToRoot false, the parent only supplies layout params.
   */
  @NonNull
  public static DynamicFormInspectionDataDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicFormInspectionDataDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DynamicFormInspectionDataDetailFragmentBinding>inflateInternal(inflater, br.com.quameza.quameza.R.layout.dynamic_form_inspection_data_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DynamicFormInspectionDataDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so no container gives the root layout params.
   */
  @NonNull
  @Deprecated
  public static DynamicFormInspectionDataDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DynamicFormInspectionDataDetailFragmentBinding>inflateInternal(inflater, br.com.quameza.quameza.R.layout.dynamic_form_inspection_data_detail_fragment, null, false, component);
  }

  public static DynamicFormInspectionDataDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynamicFormInspectionDataDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (DynamicFormInspectionDataDetailFragmentBinding)bind(component, view, br.com.quameza.quameza.R.layout.dynamic_form_inspection_data_detail_fragment);
  }
}
