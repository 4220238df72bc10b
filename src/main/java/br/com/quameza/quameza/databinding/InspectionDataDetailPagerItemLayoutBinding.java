/*
 * Gives typed access to the three rounded image views of the
 * inspection_data_detail_pager_item_layout layout, along with the static entry points that create
 * such an object. The inflate overloads build a new view tree from that layout, and the bind
 * overloads wrap a view tree that already exists. Every variant without a component argument
 * fetches DataBindingUtil's default component and forwards to the variant that takes one. The
 * concrete subclass fills the three final fields in its constructor, so they are set once and
 * never reassigned.
 */
package br.com.quameza.quameza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.quameza.R;

import com.joooonho.SelectableRoundedImageView;

public abstract class InspectionDataDetailPagerItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SelectableRoundedImageView inspectionDataDetailDialogFragMainImageView;

  @NonNull
  public final SelectableRoundedImageView itemMethodVerifiedNextImage;

  @NonNull
  public final SelectableRoundedImageView itemMethodVerifiedPreviousImage;

  protected InspectionDataDetailPagerItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SelectableRoundedImageView inspectionDataDetailDialogFragMainImageView,
      SelectableRoundedImageView itemMethodVerifiedNextImage,
      SelectableRoundedImageView itemMethodVerifiedPreviousImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inspectionDataDetailDialogFragMainImageView = inspectionDataDetailDialogFragMainImageView;
    this.itemMethodVerifiedNextImage = itemMethodVerifiedNextImage;
    this.itemMethodVerifiedPreviousImage = itemMethodVerifiedPreviousImage;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new tree is returned
   * unattached; with true, the tree is added to root.
   */
  @NonNull
  public static InspectionDataDetailPagerItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InspectionDataDetailPagerItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<InspectionDataDetailPagerItemLayoutBinding>inflateInternal(inflater, R.layout.inspection_data_detail_pager_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static InspectionDataDetailPagerItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InspectionDataDetailPagerItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned tree is unattached and carries no layout parameters from
    // a container until one adds it.
    return ViewDataBinding.<InspectionDataDetailPagerItemLayoutBinding>inflateInternal(inflater, R.layout.inspection_data_detail_pager_item_layout, null, false, component);
  }

  /**
   * For a view that already exists, the layout id tells ViewDataBinding.bind which binding to
   * build, and the cast narrows its general result to this type.
   */
  public static InspectionDataDetailPagerItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InspectionDataDetailPagerItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (InspectionDataDetailPagerItemLayoutBinding)bind(component, view, R.layout.inspection_data_detail_pager_item_layout);
  }
}
