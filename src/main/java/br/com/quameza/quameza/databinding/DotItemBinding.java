/*
 * Wraps the dot_item layout and exposes its single ImageView, with static factories that inflate a
 * new dot or bind an existing view.
 */
package br.com.quameza.quameza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.quameza.quameza.R;

/**
 * One page dot of the image preview pager.
 */
public abstract class DotItemBinding extends ViewDataBinding {
  /**
   * Never null: the subclass passes in the view mapped to slot 1.
   */
  @NonNull
  public final ImageView dotImageView;

  protected DotItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dotImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotImageView = dotImageView;
  }

  @NonNull
  public static DotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the dot gets the parent's layout params but is not
    // added; true adds it at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets the caller choose the binding component.
   */
  @NonNull
  @Deprecated
  public static DotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DotItemBinding>inflateInternal(inflater, R.layout.dot_item, root, attachToRoot, component);
  }

  @NonNull
  public static DotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the dot unattached and without parent layout params.
    return ViewDataBinding.<DotItemBinding>inflateInternal(inflater, R.layout.dot_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from dot_item.
   */
  public static DotItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DotItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from dot_item.
    return (DotItemBinding)bind(component, view, R.layout.dot_item);
  }
}
