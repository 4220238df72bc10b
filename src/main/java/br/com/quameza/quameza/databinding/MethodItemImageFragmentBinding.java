/*
 * Binds the method_item_image_fragment layout to three final view references: an image view, a
 * toolbar and the app bar layout around it. The inflate overloads pick a binding component, by
 * default from DataBindingUtil, and inflate the layout through ViewDataBinding, while bind wraps a
 * view already inflated from it. No bindable variables are declared, so callers work only with the
 * view fields.
 */
package br.com.quameza.quameza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.quameza.R;

import com.google.android.material.appbar.AppBarLayout;

public abstract class MethodItemImageFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView methodItemImageImageView;

  @NonNull
  public final Toolbar methodItemImageToolbar;

  @NonNull
  public final AppBarLayout methodItemImageToolbarAppBarLayout;

  /**
   * Stores the views the subclass found, each in its final field; the subclass must pass them in
   * exactly this parameter order.
   */
  protected MethodItemImageFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView methodItemImageImageView, Toolbar methodItemImageToolbar,
      AppBarLayout methodItemImageToolbarAppBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.methodItemImageImageView = methodItemImageImageView;
    this.methodItemImageToolbar = methodItemImageToolbar;
    this.methodItemImageToolbarAppBarLayout = methodItemImageToolbarAppBarLayout;
  }

  @NonNull
  public static MethodItemImageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload that takes a component, supplying the default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MethodItemImageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MethodItemImageFragmentBinding>inflateInternal(inflater, R.layout.method_item_image_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MethodItemImageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MethodItemImageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root view detached.
    return ViewDataBinding.<MethodItemImageFragmentBinding>inflateInternal(inflater, R.layout.method_item_image_fragment, null, false, component);
  }

  public static MethodItemImageFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MethodItemImageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrowing cast of the base result, valid only for a view inflated from
    // method_item_image_fragment.
    return (MethodItemImageFragmentBinding)bind(component, view, R.layout.method_item_image_fragment);
  }
}
