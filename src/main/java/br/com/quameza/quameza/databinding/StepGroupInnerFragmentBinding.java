/*
 * Holds typed references to the five views of the step_group_inner_fragment layout, including its
 * toolbar, and offers static factories that inflate that layout or attach to a view already
 * inflated from it. Each factory without a component argument forwards the default binding
 * component to the overload that takes one, so all inflation goes through
 * ViewDataBinding.inflateInternal and all attaching through ViewDataBinding.bind, both with
 * R.layout.step_group_inner_fragment. A subclass locates the views and hands them to the protected
 * constructor, which only stores them.
 */
package br.com.quameza.quameza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quameza.quameza.R;

/**
 * Abstract so that a subclass supplies the view fields; instances come from inflate or bind.
 */
public abstract class StepGroupInnerFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView groupingsTextView;
    @NonNull
    public final Toolbar stepGroupInnerFragToolbar;
    @NonNull
    public final RecyclerView stepGroupInnerListRecyclerView;
    @NonNull
    public final NestedScrollView stepsFragContainerScrollView;
    @NonNull
    public final LinearLayout stepsFragLinearLayout;
    protected StepGroupInnerFragmentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView groupingsTextView, Toolbar stepGroupInnerFragToolbar,
            RecyclerView stepGroupInnerListRecyclerView, NestedScrollView stepsFragContainerScrollView,
            LinearLayout stepsFragLinearLayout) {
        // The base constructor runs first as Java requires; the final view fields are then fixed
        // for the binding's lifetime.
        super(_bindingComponent, _root, _localFieldCount);
        this.groupingsTextView = groupingsTextView;
        this.stepGroupInnerFragToolbar = stepGroupInnerFragToolbar;
        this.stepGroupInnerListRecyclerView = stepGroupInnerListRecyclerView;
        this.stepsFragContainerScrollView = stepsFragContainerScrollView;
        this.stepsFragLinearLayout = stepsFragLinearLayout;
    }
    @NonNull
    public static StepGroupInnerFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root, and with a null root the view
        // is inflated detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StepGroupInnerFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StepGroupInnerFragmentBinding>inflateInternal(inflater, R.layout.step_group_inner_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static StepGroupInnerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StepGroupInnerFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with false inflates the layout without parent layout params and leaves it
        // unattached.
        return ViewDataBinding.<StepGroupInnerFragmentBinding>inflateInternal(inflater, R.layout.step_group_inner_fragment, null, false, component);
    }
    public static StepGroupInnerFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StepGroupInnerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from step_group_inner_fragment, the layout id
        // handed to bind.
        return (StepGroupInnerFragmentBinding)bind(component, view, R.layout.step_group_inner_fragment);
    }
}
