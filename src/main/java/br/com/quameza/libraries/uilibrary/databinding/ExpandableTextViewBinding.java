/*
 * Declares the typed binding for the expandable_text_view layout. It exposes five views: an arrow
 * container layout, down and up arrow image views, and two text views. It holds three bindable
 * values: a handler of type ExpandableTextView, the text string, and a state of type
 * ExpandableTextViewStyleEnum. Subclasses implement the setters, and the getters return the stored
 * fields. The static inflate and bind overloads resolve through DataBindingUtil with
 * R.layout.expandable_text_view, using the default component when none is given.
 */
package br.com.quameza.libraries.uilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.libraries.uilibrary.R;
import br.com.quameza.libraries.uilibrary.components.expandabletextview.ExpandableTextView;
import br.com.quameza.libraries.uilibrary.components.expandabletextview.ExpandableTextViewStyleEnum;

public abstract class ExpandableTextViewBinding extends ViewDataBinding {
    /**
     * These view references are final and set once in the constructor. Callers can reach them
     * without a findViewById lookup.
     */
    @NonNull
    public final LinearLayout expandableTextViewArrowContainerLinearLayout;
    @NonNull
    public final ImageView expandableTextViewDownArrowImageView;
    @NonNull
    public final TextView expandableTextViewExpandableTextView;
    @NonNull
    public final TextView expandableTextViewHiddenTextView;
    @NonNull
    public final ImageView expandableTextViewUpArrowImageView;

    /**
     * The handler, text and state are each set independently. Each stays null until its setter
     * runs, and the getters return that null as is.
     */
    @Nullable
    @Bindable
    protected ExpandableTextView mHandler;
    @Nullable
    @Bindable
    protected java.lang.String mExpandableText;
    @Nullable
    @Bindable
    protected ExpandableTextViewStyleEnum mTextViewState;

    /**
     * All five view arguments back NonNull fields and must be supplied. localFieldCount is passed
     * straight to ViewDataBinding.
     */
    protected ExpandableTextViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout expandableTextViewArrowContainerLinearLayout
        , ImageView expandableTextViewDownArrowImageView
        , TextView expandableTextViewExpandableTextView
        , TextView expandableTextViewHiddenTextView
        , ImageView expandableTextViewUpArrowImageView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.expandableTextViewArrowContainerLinearLayout = expandableTextViewArrowContainerLinearLayout;
        this.expandableTextViewDownArrowImageView = expandableTextViewDownArrowImageView;
        this.expandableTextViewExpandableTextView = expandableTextViewExpandableTextView;
        this.expandableTextViewHiddenTextView = expandableTextViewHiddenTextView;
        this.expandableTextViewUpArrowImageView = expandableTextViewUpArrowImageView;
    }

    /**
     * Implementations decide how setting the handler changes the views. This class only stores
     * what they assign to mHandler.
     */
    public abstract void setHandler(@Nullable ExpandableTextView handler);

    @Nullable
    public ExpandableTextView getHandler() {
        return mHandler;
    }
    public abstract void setExpandableText(@Nullable java.lang.String expandableText);

    @Nullable
    public java.lang.String getExpandableText() {
        return mExpandableText;
    }
    /**
     * Takes a value of the ExpandableTextViewStyleEnum type, or null. The getter returns whatever
     * was stored last.
     */
    public abstract void setTextViewState(@Nullable ExpandableTextViewStyleEnum textViewState);

    @Nullable
    public ExpandableTextViewStyleEnum getTextViewState() {
        return mTextViewState;
    }

    @NonNull
    public static ExpandableTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil.getDefaultComponent and is null unless
        // one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExpandableTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent component) {
        // The cast holds because this layout resource is bound to this binding type. root provides
        // layout params, and attachToRoot decides whether the view is added to root.
        return (ExpandableTextViewBinding) DataBindingUtil.inflate(inflater, R.layout.expandable_text_view, root, attachToRoot, component);
    }

    @NonNull
    public static ExpandableTextViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExpandableTextViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent component) {
        // Inflates without a parent, so the caller must attach the returned root view itself.
        return (ExpandableTextViewBinding) DataBindingUtil.inflate(inflater, R.layout.expandable_text_view, null, false, component);
    }

    public static ExpandableTextViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds to a view that is already the root of an inflated expandable_text_view layout instead
     * of inflating a new one.
     */
    public static ExpandableTextViewBinding bind(@NonNull View view, @NonNull DataBindingComponent component) {
        return (ExpandableTextViewBinding) bind(component, view, R.layout.expandable_text_view);
    }
}
