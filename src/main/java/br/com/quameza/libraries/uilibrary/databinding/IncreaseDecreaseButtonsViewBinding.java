/*
 * Declares the binding for the increase/decrease buttons layout: three view references and a
 * bindable handler. Static inflate and bind factories go through DataBindingUtil with the
 * increase_decrease_buttons_view resource and return the concrete binding typed as this class. The
 * overloads without a component pass DataBindingUtil's default component.
 */
package br.com.quameza.libraries.uilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.libraries.uilibrary.R;
import br.com.quameza.libraries.uilibrary.components.increasedecreasebuttonsview.IncreaseDecreaseButtonsView;

/**
 * Subclasses implement setHandler; the value they store is read back through getHandler.
 */
public abstract class IncreaseDecreaseButtonsViewBinding extends ViewDataBinding {
    /**
     * Final, non-null view fields assigned once by the constructor from the subclass's slot
     * mapping.
     */
    @NonNull
    public final LinearLayout increaseDecreaseButtonsViewContainerLinearLayout;
    @NonNull
    public final TextView increaseDecreaseButtonsViewLessButtonTextView;
    @NonNull
    public final TextView increaseDecreaseButtonsViewMoreButtonTextView;
    /**
     * Nullable handler; getHandler returns null until setHandler stores one.
     */
    @Bindable
    protected IncreaseDecreaseButtonsView mHandler;

    protected IncreaseDecreaseButtonsViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            LinearLayout increaseDecreaseButtonsViewContainerLinearLayout,
            TextView increaseDecreaseButtonsViewLessButtonTextView,
            TextView increaseDecreaseButtonsViewMoreButtonTextView) {
        // _localFieldCount tells the base class how many observable fields to track for change
        // callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        this.increaseDecreaseButtonsViewContainerLinearLayout = increaseDecreaseButtonsViewContainerLinearLayout;
        this.increaseDecreaseButtonsViewLessButtonTextView = increaseDecreaseButtonsViewLessButtonTextView;
        this.increaseDecreaseButtonsViewMoreButtonTextView = increaseDecreaseButtonsViewMoreButtonTextView;
    }

    public abstract void setHandler(@Nullable IncreaseDecreaseButtonsView handler);

    @Nullable
    public IncreaseDecreaseButtonsView getHandler() {
        return mHandler;
    }

    @NonNull
    public static IncreaseDecreaseButtonsViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncreaseDecreaseButtonsViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (IncreaseDecreaseButtonsViewBinding) DataBindingUtil.<IncreaseDecreaseButtonsViewBinding>inflate(inflater, R.layout.increase_decrease_buttons_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IncreaseDecreaseButtonsViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncreaseDecreaseButtonsViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return (IncreaseDecreaseButtonsViewBinding) DataBindingUtil.<IncreaseDecreaseButtonsViewBinding>inflate(inflater, R.layout.increase_decrease_buttons_view, null, false, bindingComponent);
    }

    @NonNull
    public static IncreaseDecreaseButtonsViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncreaseDecreaseButtonsViewBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        return (IncreaseDecreaseButtonsViewBinding)bind(bindingComponent, view, R.layout.increase_decrease_buttons_view);
    }
}
