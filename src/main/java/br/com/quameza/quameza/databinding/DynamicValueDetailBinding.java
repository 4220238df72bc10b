/*
 * Gives typed access to the description TextView of the dynamic_value_detail layout, which has no
 * bindable variables. Instances come from an inflate overload, which inflates that layout, or from
 * bind, which wraps a view already inflated from it. DynamicValueDetailBindingImpl locates the
 * text view and passes it to the constructor.
 */
package br.com.quameza.quameza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DynamicValueDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView formattedDetailDescriptionTextView;

  /**
   * The text view reference is final and set once here.
   */
  protected DynamicValueDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView formattedDetailDescriptionTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formattedDetailDescriptionTextView = formattedDetailDescriptionTextView;
  }

  /**
   * With attachToRoot false, the caller adds the root to the parent itself, while the parent still
   * supplies layout params.
   */
  @NonNull
  public static DynamicValueDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicValueDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DynamicValueDetailBinding>inflateInternal(inflater, br.com.quameza.quameza.R.layout.dynamic_value_detail, root, attachToRoot, component);
  }

  @NonNull
  public static DynamicValueDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards a null parent and false for attach, so no container layout params are applied.
   */
  @NonNull
  @Deprecated
  public static DynamicValueDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DynamicValueDetailBinding>inflateInternal(inflater, br.com.quameza.quameza.R.layout.dynamic_value_detail, null, false, component);
  }

  public static DynamicValueDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast narrows the base type that the inherited bind returns. The view must come from
   * dynamic_value_detail.
   */
  @Deprecated
  public static DynamicValueDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (DynamicValueDetailBinding)bind(component, view, br.com.quameza.quameza.R.layout.dynamic_value_detail);
  }
}
