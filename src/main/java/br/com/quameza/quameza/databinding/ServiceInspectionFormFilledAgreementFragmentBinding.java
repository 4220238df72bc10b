/*
 * Abstract data-binding class for the agreement screen. That layout declares no variables, so the
 * class only exposes final references to its back button, root constraint layout, drawing canvas,
 * erase button and save button. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal with service_inspection_form_filled_agreement_fragment. The bind
 * overloads end in ViewDataBinding.bind with the same resource. The overloads that take no
 * component supply DataBindingUtil.getDefaultComponent().
 */
package br.com.quameza.quameza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.quameza.R;
import br.com.quameza.quameza.components.drawontouch.CustomCanvasForDraw;

public abstract class ServiceInspectionFormFilledAgreementFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ConstraintLayout contentView;

    @NonNull
    public final CustomCanvasForDraw customCanvas;

    @NonNull
    public final TextView eraseButton;

    @NonNull
    public final TextView saveButton;

    /**
     * Stores views that the subclass has already found; none of them is ever rebound, so the
     * references only give callers direct access, for example to the drawing canvas.
     */
    protected ServiceInspectionFormFilledAgreementFragmentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView backButton, ConstraintLayout contentView, CustomCanvasForDraw customCanvas,
            TextView eraseButton, TextView saveButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.contentView = contentView;
        this.customCanvas = customCanvas;
        this.eraseButton = eraseButton;
        this.saveButton = saveButton;
    }

    @NonNull
    public static ServiceInspectionFormFilledAgreementFragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // Same as the four-argument form using the default binding component.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ServiceInspectionFormFilledAgreementFragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent,
            @Nullable Object component) {
        // attachToParent decides whether the inflated screen is added to root or root only
        // provides layout parameters.
        return ViewDataBinding.<ServiceInspectionFormFilledAgreementFragmentBinding>inflateInternal(
                inflater, R.layout.service_inspection_form_filled_agreement_fragment, root, attachToParent, component);
    }

    @NonNull
    public static ServiceInspectionFormFilledAgreementFragmentBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ServiceInspectionFormFilledAgreementFragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment; the caller is responsible for placing the
        // returned root view.
        return ViewDataBinding.<ServiceInspectionFormFilledAgreementFragmentBinding>inflateInternal(
                inflater, R.layout.service_inspection_form_filled_agreement_fragment, null, false, component);
    }

    public static ServiceInspectionFormFilledAgreementFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ServiceInspectionFormFilledAgreementFragmentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only for a view inflated from the agreement layout.
        return (ServiceInspectionFormFilledAgreementFragmentBinding)bind(component, view, R.layout.service_inspection_form_filled_agreement_fragment);
    }
}
