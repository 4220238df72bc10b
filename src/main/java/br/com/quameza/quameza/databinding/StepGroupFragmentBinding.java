/*
 * Holds typed references to the five views of the step_group_fragment layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * factory without a component argument passes the default binding component to the overload that
 * takes one, so all inflation ends in ViewDataBinding.inflateInternal and all attaching in
 * ViewDataBinding.bind, both keyed by R.layout.step_group_fragment. A subclass locates the views
 * and hands them to the protected constructor, which only stores them.
 */
package br.com.quameza.quameza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quameza.quameza.R;

/**
 * Abstract so that a subclass supplies the view fields; callers get instances through inflate or
 * bind rather than by constructing one.
 */
public abstract class StepGroupFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView stepGroupFragListRecyclerView;
    @NonNull
    public final NestedScrollView stepsFragContainerScrollView;
    @NonNull
    public final LinearLayout stepsFragLinearLayout;
    @NonNull
    public final TextView stepsFragNoStepsTextView;
    @NonNull
    public final TextView stepsFragTitleTextView;
    protected StepGroupFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView stepGroupFragListRecyclerView, NestedScrollView stepsFragContainerScrollView,
            LinearLayout stepsFragLinearLayout, TextView stepsFragNoStepsTextView,
            TextView stepsFragTitleTextView) {
        // Java requires the base constructor to run first; the view fields are final, so they stay
        // fixed for the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.stepGroupFragListRecyclerView = stepGroupFragListRecyclerView;
        this.stepsFragContainerScrollView = stepsFragContainerScrollView;
        this.stepsFragLinearLayout = stepsFragLinearLayout;
        this.stepsFragNoStepsTextView = stepsFragNoStepsTextView;
        this.stepsFragTitleTextView = stepsFragTitleTextView;
    }
    @NonNull
    public static StepGroupFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root, and with a null root the view
        // is inflated detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StepGroupFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StepGroupFragmentBinding>inflateInternal(inflater, R.layout.step_group_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static StepGroupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StepGroupFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with false means the layout is inflated without parent layout params and
        // is left unattached.
        return ViewDataBinding.<StepGroupFragmentBinding>inflateInternal(inflater, R.layout.step_group_fragment, null, false, component);
    }
    public static StepGroupFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StepGroupFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from step_group_fragment, the layout id passed to
        // bind.
        return (StepGroupFragmentBinding)bind(component, view, R.layout.step_group_fragment);
    }
}
