/*
 * Exposes the footer row's ContentLoadingProgressBar and the static ways to obtain a binding for
 * footer_loader_item_view_holder. The inflate overloads create the views, optionally inside a
 * parent, and the bind overloads attach to a view already inflated. Overloads without a component
 * argument fetch DataBindingUtil's default component and delegate to the deprecated ones, which
 * make the single library call.
 */
package br.com.quameza.quameza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.quameza.quameza.R;

/**
 * The loading row shown at the end of a paged list.
 */
public abstract class FooterLoaderItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final ContentLoadingProgressBar progressBar;

  protected FooterLoaderItemViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentLoadingProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    // Public and final: callers reach the progress bar directly, and it is assigned only once,
    // here.
    this.progressBar = progressBar;
  }

  @NonNull
  public static FooterLoaderItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent lets the inflated root take the parent's layout params even when
    // attachToRoot is false, which is what RecyclerView rows need.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterLoaderItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FooterLoaderItemViewHolderBinding>inflateInternal(inflater, R.layout.footer_loader_item_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static FooterLoaderItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterLoaderItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout attributes from the XML are not applied against any
    // parent.
    return ViewDataBinding.<FooterLoaderItemViewHolderBinding>inflateInternal(inflater, R.layout.footer_loader_item_view_holder, null, false, component);
  }

  public static FooterLoaderItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FooterLoaderItemViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FooterLoaderItemViewHolderBinding)bind(component, view, R.layout.footer_loader_item_view_holder);
  }
}
