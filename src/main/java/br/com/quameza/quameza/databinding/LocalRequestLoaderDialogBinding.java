/*
 * Typed access to the loader dialog layout through its GifImageView, plus static factories to
 * inflate the layout or bind an existing view. Overloads without a component argument add
 * DataBindingUtil's default component and call the deprecated overloads. Those pass the
 * local_request_loader_dialog layout id to ViewDataBinding.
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
import pl.droidsonroids.gif.GifImageView;

/**
 * The loading spinner shown while a local request runs.
 */
public abstract class LocalRequestLoaderDialogBinding extends ViewDataBinding {
  @NonNull
  public final GifImageView localRequestLoaderGifImageView;

  protected LocalRequestLoaderDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GifImageView localRequestLoaderGifImageView) {
    // _localFieldCount is the number of observable fields the subclass watches, forwarded
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.localRequestLoaderGifImageView = localRequestLoaderGifImageView;
  }

  @NonNull
  public static LocalRequestLoaderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocalRequestLoaderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root; with
    // false, root only supplies layout params.
    return ViewDataBinding.<LocalRequestLoaderDialogBinding>inflateInternal(inflater, R.layout.local_request_loader_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LocalRequestLoaderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocalRequestLoaderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view, for example to hand to a dialog as its
    // content.
    return ViewDataBinding.<LocalRequestLoaderDialogBinding>inflateInternal(inflater, R.layout.local_request_loader_dialog, null, false, component);
  }

  public static LocalRequestLoaderDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocalRequestLoaderDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from local_request_loader_dialog.
    return (LocalRequestLoaderDialogBinding)bind(component, view, R.layout.local_request_loader_dialog);
  }
}
