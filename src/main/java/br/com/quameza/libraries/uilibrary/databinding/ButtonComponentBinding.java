/*
 * Declares the typed binding for the button_component layout. It exposes final references to the
 * root frame, the label text view, and the two linear layouts whose backgrounds act as the button
 * shape and its shadow. It also holds three bindable values: the label text and the two drawables.
 * Subclasses implement the setters, while the getters here return the stored fields. Every static
 * inflate and bind overload goes through DataBindingUtil with R.layout.button_component and casts
 * the result to this type. Overloads without a component use the default one.
 */
package br.com.quameza.libraries.uilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.libraries.uilibrary.R;

public abstract class ButtonComponentBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout buttonComponent;
    @NonNull
    public final TextView buttonComponentTextview;
    @NonNull
    public final LinearLayout buttonShadowShape;
    @NonNull
    public final LinearLayout buttonShape;

    /**
     * These bindable fields are written by the subclass setters and read in the subclass binding
     * pass. Each getter returns the last value set, or null if none was set.
     */
    @Nullable
    @Bindable
    protected java.lang.String mButtonText;
    @Nullable
    @Bindable
    protected android.graphics.drawable.Drawable mButtonShape;
    @Nullable
    @Bindable
    protected android.graphics.drawable.Drawable mButtonShadowShape;

    /**
     * localFieldCount is passed through to ViewDataBinding. The view arguments back the NonNull
     * fields, so callers must supply all four.
     */
    protected ButtonComponentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , FrameLayout buttonComponent
        , TextView buttonComponentTextview
        , LinearLayout buttonShadowShape
        , LinearLayout buttonShape
        ) {
        super(bindingComponent, root, localFieldCount);
        this.buttonComponent = buttonComponent;
        this.buttonComponentTextview = buttonComponentTextview;
        this.buttonShadowShape = buttonShadowShape;
        this.buttonShape = buttonShape;
    }

    /**
     * The implementation stores the value, marks its dirty bit and requests a rebind rather than
     * writing the view at once.
     */
    public abstract void setButtonText(@Nullable java.lang.String buttonText);

    @Nullable
    public java.lang.String getButtonText() {
        return mButtonText;
    }
    public abstract void setButtonShape(@Nullable android.graphics.drawable.Drawable buttonShape);

    @Nullable
    public android.graphics.drawable.Drawable getButtonShape() {
        return mButtonShape;
    }
    public abstract void setButtonShadowShape(@Nullable android.graphics.drawable.Drawable buttonShadowShape);

    @Nullable
    public android.graphics.drawable.Drawable getButtonShadowShape() {
        return mButtonShadowShape;
    }

    @NonNull
    public static ButtonComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.getDefaultComponent, which is null
        // unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ButtonComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent component) {
        // root supplies layout params even when attachToRoot is false. The cast holds because this
        // layout resource is bound to this binding type.
        return (ButtonComponentBinding) DataBindingUtil.inflate(inflater, R.layout.button_component, root, attachToRoot, component);
    }

    @NonNull
    public static ButtonComponentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ButtonComponentBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent component) {
        // Inflates with no parent, so the caller must add the returned root view to a container
        // itself.
        return (ButtonComponentBinding) DataBindingUtil.inflate(inflater, R.layout.button_component, null, false, component);
    }

    public static ButtonComponentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an already inflated button_component layout. No new views are
     * created here.
     */
    public static ButtonComponentBinding bind(@NonNull View view, @NonNull DataBindingComponent component) {
        return (ButtonComponentBinding) bind(component, view, R.layout.button_component);
    }
}
