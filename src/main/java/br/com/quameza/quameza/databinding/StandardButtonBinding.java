/*
 * Declares the bindable state of the standard button layout: a background drawable, an icon
 * drawable, a label string and a StandardButton handler, with no view fields exposed. Each setter
 * is abstract and left to a subclass, while each getter returns the field as last stored, null
 * before any set. Static inflate overloads build the view tree from the standard_button layout,
 * optionally inside a parent, and bind overloads wrap a view already inflated from it.
 */
package br.com.quameza.quameza.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard.views.standardbutton.StandardButton;

public abstract class StandardButtonBinding extends ViewDataBinding {
  @Bindable
  protected Drawable mButtonBackground;

  @Bindable
  protected StandardButton mHandler;

  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected String mText;

  /**
   * No view references are passed up, so callers reach the views only through getRoot.
   */
  protected StandardButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setButtonBackground(@Nullable Drawable buttonBackground);

  @Nullable
  public Drawable getButtonBackground() {
    return mButtonBackground;
  }

  /**
   * Null is accepted, as for the other three setters.
   */
  public abstract void setHandler(@Nullable StandardButton handler);

  @Nullable
  public StandardButton getHandler() {
    return mHandler;
  }

  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static StandardButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StandardButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Adds the view to root only when attachToRoot is true.
    return ViewDataBinding.<StandardButtonBinding>inflateInternal(inflater, br.com.quameza.quameza.R.layout.standard_button, root, attachToRoot, component);
  }

  @NonNull
  public static StandardButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StandardButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the root view comes back detached.
    return ViewDataBinding.<StandardButtonBinding>inflateInternal(inflater, br.com.quameza.quameza.R.layout.standard_button, null, false, component);
  }

  public static StandardButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StandardButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from the standard_button layout.
    return (StandardButtonBinding)bind(component, view, br.com.quameza.quameza.R.layout.standard_button);
  }
}
