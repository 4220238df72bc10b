/*
 * Declares typed, non-null references to the five views with ids in the breadcrumb_item layout,
 * plus the static ways to get a binding for it. A caller can inflate a new layout, with or without
 * a parent, or bind a view that is already inflated. Each overload without a component fills in
 * the default component and calls the deprecated overload that takes one.
 */
package br.com.quameza.quameza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract: instances come from BreadcrumbItemBindingImpl, whose constructor passes in the views
 * found in the layout.
 */
public abstract class BreadcrumbItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView breadcrumbActiveStepsBallImageView;

  @NonNull
  public final FrameLayout breadcrumbClickHandlerFrameLayout;

  @NonNull
  public final TextView constructionSiteItemTitleTextView;

  @NonNull
  public final View leftHorizontalLineView;

  @NonNull
  public final View rightHorizontalLineView;

  protected BreadcrumbItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView breadcrumbActiveStepsBallImageView,
      FrameLayout breadcrumbClickHandlerFrameLayout,
      TextView constructionSiteItemTitleTextView,
      View leftHorizontalLineView,
      View rightHorizontalLineView) {
    // _localFieldCount is the number of observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.breadcrumbActiveStepsBallImageView = breadcrumbActiveStepsBallImageView;
    this.breadcrumbClickHandlerFrameLayout = breadcrumbClickHandlerFrameLayout;
    this.constructionSiteItemTitleTextView = constructionSiteItemTitleTextView;
    this.leftHorizontalLineView = leftHorizontalLineView;
    this.rightHorizontalLineView = rightHorizontalLineView;
  }

  @NonNull
  public static BreadcrumbItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the row view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BreadcrumbItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BreadcrumbItemBinding>inflateInternal(inflater, br.com.quameza.quameza.R.layout.breadcrumb_item, root, attachToRoot, component);
  }

  @NonNull
  public static BreadcrumbItemBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the new view is not attached and gets no layout parameters from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BreadcrumbItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BreadcrumbItemBinding>inflateInternal(inflater, br.com.quameza.quameza.R.layout.breadcrumb_item, null, false, component);
  }

  public static BreadcrumbItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BreadcrumbItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the breadcrumb_item layout; the cast assumes the returned binding is
    // of this type.
    return (BreadcrumbItemBinding)bind(component, view, br.com.quameza.quameza.R.layout.breadcrumb_item);
  }
}
