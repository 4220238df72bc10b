/*
 * Binds one row of the step_group_item layout: a single text view plus a bindable StepGroup
 * variable. The setter is abstract and implemented by a subclass that marks the binding dirty and
 * schedules a rebind; the getter returns the stored value. Static factories forward the default
 * binding component to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.step_group_item.
 */
package br.com.quameza.quameza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.domain.entity.planning.StepGroup;
import br.com.quameza.quameza.R;

public abstract class StepGroupItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView stepGroupNameTextView;
    @Bindable
    protected StepGroup mStepGroup;
    protected StepGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView stepGroupNameTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stepGroupNameTextView = stepGroupNameTextView;
    }
    /**
     * Implementations store the value, flag it dirty and request a rebind; null is accepted.
     */
    public abstract void setStepGroup(@Nullable StepGroup stepGroup);
    @Nullable
    public StepGroup getStepGroup() {
        // Null until setStepGroup has been called.
        return mStepGroup;
    }
    @NonNull
    public static StepGroupItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StepGroupItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A null root inflates the layout detached, whatever attachToRoot is.
        return ViewDataBinding.<StepGroupItemBinding>inflateInternal(inflater, R.layout.step_group_item, root, attachToRoot, component);
    }
    @NonNull
    public static StepGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StepGroupItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<StepGroupItemBinding>inflateInternal(inflater, R.layout.step_group_item, null, false, component);
    }
    public static StepGroupItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StepGroupItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from step_group_item, the layout id handed to
        // bind.
        return (StepGroupItemBinding)bind(component, view, R.layout.step_group_item);
    }
}
