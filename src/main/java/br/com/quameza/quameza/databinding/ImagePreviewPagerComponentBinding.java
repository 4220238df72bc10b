/*
 * Declares the image preview pager binding: public final fields for the counter text, the dots
 * list and the ViewPager that shows the images, all assigned once by the protected constructor
 * from views the subclass maps. The static inflate overloads create the layout
 * image_preview_pager_component, and bind attaches to an existing instance of it. The variants
 * without a component fill in DataBindingUtil's default and delegate to the deprecated variants
 * that reach inflateInternal.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import br.com.quameza.quameza.R;

/**
 * Image pager with its page dots and the "n/total" counter.
 */
public abstract class ImagePreviewPagerComponentBinding extends ViewDataBinding {
  @NonNull
  public final TextView imagePreviewPagerCounterTextView;

  /**
   * A RecyclerView, so the dots come from whatever adapter callers set on it; the binding sets
   * none.
   */
  @NonNull
  public final RecyclerView imagePreviewPagerDotsRecyclerView;

  /**
   * Its type is ViewPager, so it is driven by a PagerAdapter rather than a RecyclerView adapter.
   */
  @NonNull
  public final ViewPager imagePreviewPagerImageRecyclerView;

  protected ImagePreviewPagerComponentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView imagePreviewPagerCounterTextView,
      RecyclerView imagePreviewPagerDotsRecyclerView,
      ViewPager imagePreviewPagerImageRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePreviewPagerCounterTextView = imagePreviewPagerCounterTextView;
    this.imagePreviewPagerDotsRecyclerView = imagePreviewPagerDotsRecyclerView;
    this.imagePreviewPagerImageRecyclerView = imagePreviewPagerImageRecyclerView;
  }

  @NonNull
  public static ImagePreviewPagerComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImagePreviewPagerComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImagePreviewPagerComponentBinding>inflateInternal(inflater, R.layout.image_preview_pager_component, root, attachToRoot, component);
  }

  @NonNull
  public static ImagePreviewPagerComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImagePreviewPagerComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImagePreviewPagerComponentBinding>inflateInternal(inflater, R.layout.image_preview_pager_component, null, false, component);
  }

  public static ImagePreviewPagerComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImagePreviewPagerComponentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImagePreviewPagerComponentBinding)bind(component, view, R.layout.image_preview_pager_component);
  }
}
