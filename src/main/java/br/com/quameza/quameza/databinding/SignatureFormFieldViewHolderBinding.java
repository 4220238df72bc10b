/*
 * Wraps the signature_form_field_view_holder layout, which holds one SignatureFormField view, so a
 * list holder can reach that field directly. The static inflate overloads create the layout from
 * its resource id. The bind overloads attach to a view that already exists. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() down to the ViewDataBinding helpers.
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
import br.com.quameza.quameza.components.dynamicform.signatureformfield.SignatureFormField;

public abstract class SignatureFormFieldViewHolderBinding extends ViewDataBinding {
  /**
   * The signature field inside the holder layout. It is final and taken from the subclass
   * constructor.
   */
  @NonNull
  public final SignatureFormField signatureFormField;

  protected SignatureFormFieldViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SignatureFormField signatureFormField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signatureFormField = signatureFormField;
  }

  @NonNull
  public static SignatureFormFieldViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component-taking overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignatureFormFieldViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the holder view stays detached while taking its layout parameters
    // from root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.signature_form_field_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static SignatureFormFieldViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignatureFormFieldViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the view has no parent-based layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<SignatureFormFieldViewHolderBinding>inflateInternal(inflater, R.layout.signature_form_field_view_holder, null, false, component);
  }

  public static SignatureFormFieldViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignatureFormFieldViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only valid for views inflated from signature_form_field_view_holder, since the cast expects
    // this binding type.
    return (SignatureFormFieldViewHolderBinding)bind(component, view, R.layout.signature_form_field_view_holder);
  }
}
