/*
 * Typed access to the signature_form_field_component layout: an add-signature image button, a
 * quantity text view and a RecyclerView. It also holds two bindable values, a
 * SignatureFormFieldDto and a quantity string. Getters return whatever was last stored. The
 * setters are abstract so the subclass can store the value and also schedule the view update.
 * Static inflate and bind overloads look the layout up by resource id, with
 * DataBindingUtil.getDefaultComponent() as the default component.
 */
package br.com.quameza.quameza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quameza.quameza.R;
import br.com.quameza.quameza.components.dynamicform.signatureformfield.dtos.SignatureFormFieldDto;

public abstract class SignatureFormFieldComponentBinding extends ViewDataBinding {
  /**
   * Image used as the add-signature button. Callers attach behaviour to it, since the binding
   * never writes to it.
   */
  @NonNull
  public final ImageView signatureFormFieldComponentAddSignatureButton;

  /**
   * Receives the quantity string on each rebind where the quantity or a full refresh is dirty.
   */
  @NonNull
  public final TextView signatureFormFieldComponentQuantityTextView;

  /**
   * List view that callers fill. The binding only locates it.
   */
  @NonNull
  public final RecyclerView signatureFormFieldComponentRecyclerview;

  /**
   * Last DTO passed to setSignatureFormFieldDto. Its title is shown in the layout.
   */
  @Bindable
  protected SignatureFormFieldDto mSignatureFormFieldDto;

  /**
   * Raw text for the quantity view. It is shown as given, with no formatting here.
   */
  @Bindable
  protected String mQuantity;

  protected SignatureFormFieldComponentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView signatureFormFieldComponentAddSignatureButton,
      TextView signatureFormFieldComponentQuantityTextView,
      RecyclerView signatureFormFieldComponentRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signatureFormFieldComponentAddSignatureButton = signatureFormFieldComponentAddSignatureButton;
    this.signatureFormFieldComponentQuantityTextView = signatureFormFieldComponentQuantityTextView;
    this.signatureFormFieldComponentRecyclerview = signatureFormFieldComponentRecyclerview;
  }

  /**
   * The implementation stores the value and requests a rebind. Assigning the field directly would
   * skip the view update.
   */
  public abstract void setSignatureFormFieldDto(@Nullable SignatureFormFieldDto signatureFormFieldDto);

  @Nullable
  public SignatureFormFieldDto getSignatureFormFieldDto() {
    return mSignatureFormFieldDto;
  }

  /**
   * Like the DTO setter, this must go through the subclass so the quantity view is refreshed.
   */
  public abstract void setQuantity(@Nullable String quantity);

  @Nullable
  public String getQuantity() {
    return mQuantity;
  }

  @NonNull
  public static SignatureFormFieldComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignatureFormFieldComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding. attachToRoot decides whether the view is added
    // to root or root only provides layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.signature_form_field_component, root, attachToRoot, component);
  }

  @NonNull
  public static SignatureFormFieldComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignatureFormFieldComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment: the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<SignatureFormFieldComponentBinding>inflateInternal(inflater, R.layout.signature_form_field_component, null, false, component);
  }

  public static SignatureFormFieldComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignatureFormFieldComponentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from signature_form_field_component for the cast to hold.
    return (SignatureFormFieldComponentBinding)bind(component, view, R.layout.signature_form_field_component);
  }
}
