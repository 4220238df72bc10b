/*
 * Typed handle for a layout whose single bound view is a SignatureImageComponent, exposed as a
 * final field. Static inflate overloads create the view tree from the layout resource, optionally
 * inside a parent, and bind overloads wrap a view already inflated from it; overloads without a
 * component argument pass DataBindingUtil's default component. The binding has no data variables,
 * so callers work with the component directly.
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
import br.com.quameza.quameza.components.dynamicform.signatureformfield.subcomponents.SignatureImageComponent;

/**
 * One signature row: a signature image component.
 */
public abstract class SignatureImageComponentViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final SignatureImageComponent signatureImageComponent;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the subclass passes 0.
   */
  protected SignatureImageComponentViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SignatureImageComponent signatureImageComponent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signatureImageComponent = signatureImageComponent;
  }

  @NonNull
  public static SignatureImageComponentViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignatureImageComponentViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the new view to root only when attachToRoot is true.
    return ViewDataBinding.<SignatureImageComponentViewHolderBinding>inflateInternal(inflater, R.layout.signature_image_component_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static SignatureImageComponentViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignatureImageComponentViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root view comes back detached and the caller must add it.
    return ViewDataBinding.<SignatureImageComponentViewHolderBinding>inflateInternal(inflater, R.layout.signature_image_component_view_holder, null, false, component);
  }

  public static SignatureImageComponentViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignatureImageComponentViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the signature view-holder layout.
    return (SignatureImageComponentViewHolderBinding)bind(component, view, R.layout.signature_image_component_view_holder);
  }
}
