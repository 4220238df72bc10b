/*
 * Typed handle to the signature_image_component layout: a MaterialCardView close control, an
 * ImageView for the signature, and the ConstraintLayout holding them. It declares no bindable
 * variables, so it serves only to reach those three views. The static inflate overloads build the
 * layout from its resource id. The bind overloads wrap a view that already exists, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package br.com.quameza.quameza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.quameza.R;

import com.google.android.material.card.MaterialCardView;

public abstract class SignatureImageComponentBinding extends ViewDataBinding {
  /**
   * Card that acts as the close control. Callers attach its click handling.
   */
  @NonNull
  public final MaterialCardView signatureImageComponentCloseView;

  /**
   * Image view that receives the signature picture from the caller.
   */
  @NonNull
  public final ImageView signatureImageComponentImageView;

  /**
   * Layout that contains the image and close card, exposed so callers can show, hide or size the
   * whole component.
   */
  @NonNull
  public final ConstraintLayout signatureImageComponentViewLayout;

  protected SignatureImageComponentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView signatureImageComponentCloseView,
      ImageView signatureImageComponentImageView,
      ConstraintLayout signatureImageComponentViewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signatureImageComponentCloseView = signatureImageComponentCloseView;
    this.signatureImageComponentImageView = signatureImageComponentImageView;
    this.signatureImageComponentViewLayout = signatureImageComponentViewLayout;
  }

  @NonNull
  public static SignatureImageComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as calling the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignatureImageComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the new view joins root or only borrows its layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.signature_image_component, root, attachToRoot, component);
  }

  @NonNull
  public static SignatureImageComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignatureImageComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<SignatureImageComponentBinding>inflateInternal(inflater, R.layout.signature_image_component, null, false, component);
  }

  public static SignatureImageComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignatureImageComponentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast needs a view inflated from signature_image_component.
    return (SignatureImageComponentBinding)bind(component, view, R.layout.signature_image_component);
  }
}
