/*
 * Gives one pager page a binding with a single public ImageView, assigned by the protected
 * constructor. The inflate overloads create image_recycler_item, optionally under a parent and
 * with a binding component, and bind wraps a view already inflated from it. Calls without a
 * component use DataBindingUtil's default and delegate to the deprecated overloads.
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
 * One page of the image pager: a single image.
 */
public abstract class ImageRecyclerItemBinding extends ViewDataBinding {
  /**
   * The only view exposed; the binding sets no image, so callers load one into it themselves.
   */
  @NonNull
  public final ImageView swipeImageView;

  protected ImageRecyclerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView swipeImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeImageView = swipeImageView;
  }

  @NonNull
  public static ImageRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the parent for layout params, while attachToRoot decides whether the item is added to
    // it now.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImageRecyclerItemBinding>inflateInternal(inflater, R.layout.image_recycler_item, root, attachToRoot, component);
  }

  @NonNull
  public static ImageRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImageRecyclerItemBinding>inflateInternal(inflater, R.layout.image_recycler_item, null, false, component);
  }

  public static ImageRecyclerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageRecyclerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding built for this layout id to this type.
    return (ImageRecyclerItemBinding)bind(component, view, R.layout.image_recycler_item);
  }
}
