/*
 * Declares the typed binding for the executed_percent_bar_view layout. It exposes the green bar
 * layout and the two percent-number text views. It holds four bindable strings: a value and a
 * description for each of two parts. The description views have no public field here; the
 * implementation keeps its own references to them. Subclasses implement the setters, and the
 * getters return the stored strings. The static inflate and bind overloads all resolve through
 * DataBindingUtil with this layout resource, using the default component when none is passed.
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

public abstract class ExecutedPercentBarViewBinding extends ViewDataBinding {
    /**
     * Exposed for direct access by callers. No bindable value is written to this layout by the
     * binding pass.
     */
    @NonNull
    public final LinearLayout executedPercentBarGreenBarPercentLinearLayout;
    @NonNull
    public final TextView executedPercentBarPercentNumberValuePt1TextView;
    @NonNull
    public final TextView executedPercentBarPercentNumberValuePt2TextView;

    /**
     * Part 1 and part 2 each pair a value with a description. Each of the four strings is set
     * separately and may stay null, which leaves the matching text view empty.
     */
    @Nullable
    @Bindable
    protected java.lang.String mPercentValuePt1;
    @Nullable
    @Bindable
    protected java.lang.String mPercentDescriptionPt1;
    @Nullable
    @Bindable
    protected java.lang.String mPercentValuePt2;
    @Nullable
    @Bindable
    protected java.lang.String mPercentDescriptionPt2;

    /**
     * All three view arguments back NonNull fields. localFieldCount is passed unchanged to
     * ViewDataBinding.
     */
    protected ExecutedPercentBarViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout executedPercentBarGreenBarPercentLinearLayout
        , TextView executedPercentBarPercentNumberValuePt1TextView
        , TextView executedPercentBarPercentNumberValuePt2TextView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.executedPercentBarGreenBarPercentLinearLayout = executedPercentBarGreenBarPercentLinearLayout;
        this.executedPercentBarPercentNumberValuePt1TextView = executedPercentBarPercentNumberValuePt1TextView;
        this.executedPercentBarPercentNumberValuePt2TextView = executedPercentBarPercentNumberValuePt2TextView;
    }

    /**
     * The implementation stores the string and marks only its own dirty bit, so only the matching
     * text view is rewritten.
     */
    public abstract void setPercentValuePt1(@Nullable java.lang.String percentValuePt1);

    @Nullable
    public java.lang.String getPercentValuePt1() {
        return mPercentValuePt1;
    }
    public abstract void setPercentDescriptionPt1(@Nullable java.lang.String percentDescriptionPt1);

    @Nullable
    public java.lang.String getPercentDescriptionPt1() {
        return mPercentDescriptionPt1;
    }
    public abstract void setPercentValuePt2(@Nullable java.lang.String percentValuePt2);

    @Nullable
    public java.lang.String getPercentValuePt2() {
        return mPercentValuePt2;
    }
    public abstract void setPercentDescriptionPt2(@Nullable java.lang.String percentDescriptionPt2);

    @Nullable
    public java.lang.String getPercentDescriptionPt2() {
        return mPercentDescriptionPt2;
    }

    @NonNull
    public static ExecutedPercentBarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil.getDefaultComponent, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExecutedPercentBarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent component) {
        // Passing root lets the inflater apply its layout params. attachToRoot decides whether the
        // inflated view is also added to root.
        return (ExecutedPercentBarViewBinding) DataBindingUtil.inflate(inflater, R.layout.executed_percent_bar_view, root, attachToRoot, component);
    }

    @NonNull
    public static ExecutedPercentBarViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExecutedPercentBarViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent component) {
        // No parent is given, so the returned root is detached and the caller must add it to a
        // container.
        return (ExecutedPercentBarViewBinding) DataBindingUtil.inflate(inflater, R.layout.executed_percent_bar_view, null, false, component);
    }

    public static ExecutedPercentBarViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must already be the root of an inflated executed_percent_bar_view layout. Nothing
     * is inflated here.
     */
    public static ExecutedPercentBarViewBinding bind(@NonNull View view, @NonNull DataBindingComponent component) {
        return (ExecutedPercentBarViewBinding) bind(component, view, R.layout.executed_percent_bar_view);
    }
}
