/*
 * Holds the two views of the search_view_component layout, a root ConstraintLayout and a
 * SearchView inside it, and creates instances by inflating that layout or by binding an existing
 * view. The overloads without a component argument forward to the deprecated ones with
 * DataBindingUtil's default component. Those end in inflateInternal or the inherited bind with the
 * same layout id. No data variables are declared here, so callers use an instance only to reach
 * the two views.
 */
package br.com.quameza.quameza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.quameza.R;

public abstract class SearchViewComponentBinding extends ViewDataBinding {

    @NonNull
    public final SearchView searchConstructionSiteEditText;

    @NonNull
    public final ConstraintLayout searchConstructionSiteLinearLayout;

    /**
     * The views are positional, so a subclass must pass the SearchView first and the container
     * second, matching the field assignments below.
     */
    protected SearchViewComponentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         SearchView searchConstructionSiteEditText, ConstraintLayout searchConstructionSiteLinearLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchConstructionSiteEditText = searchConstructionSiteEditText;
        this.searchConstructionSiteLinearLayout = searchConstructionSiteLinearLayout;
    }

    @NonNull
    public static SearchViewComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchViewComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.search_view_component and returns its binding cast to
        // this type.
        return ViewDataBinding.<SearchViewComponentBinding>inflateInternal(inflater, R.layout.search_view_component, root, attachToRoot, component);
    }

    @NonNull
    public static SearchViewComponentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchViewComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root view is detached and has no container
        // layout parameters.
        return ViewDataBinding.<SearchViewComponentBinding>inflateInternal(inflater, R.layout.search_view_component, null, false, component);
    }

    @NonNull
    public static SearchViewComponentBinding bind(@NonNull View view) {
        // Attaches a binding to a view already inflated from this layout, instead of inflating a
        // new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchViewComponentBinding bind(@NonNull View view, @NonNull Object component) {
        // The cast relies on view coming from search_view_component; a view from another layout
        // does not yield this type.
        return (SearchViewComponentBinding)bind(component, view, R.layout.search_view_component);
    }
}
