/*
 * Declares the view references and the bindable DashboardIndicators variable for the multisite
 * dashboard layout, along with static factories that inflate or bind that layout. The constructor
 * receives each view already located and keeps it in a public final field. Callers get an instance
 * through inflate or bind, then supply data through setDashboardIndicators, which subclasses
 * implement to schedule the view refresh; getDashboardIndicators returns whatever was last stored.
 */
package br.com.quameza.quameza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.domain.entity.constructionsite.indicator.DashboardIndicators;
import br.com.quameza.quameza.R;

public abstract class ConstructionSiteDataTabMultisiteDashboardFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView dashboardCompletedTasksIconImageView;
    @NonNull
    public final TextView dashboardCompletedTasksValueTextView;
    @NonNull
    public final ImageView dashboardPendingTasksIconImageView;
    @NonNull
    public final TextView dashboardPendingTasksValueTextView;
    @NonNull
    public final ImageView dashboardQuamezaCityBackgroundImageView;
    @NonNull
    public final CardView dashboardStatusCardView;
    @NonNull
    public final ImageView dashboardTotalServicesIconImageView;
    @NonNull
    public final TextView dashboardTotalServicesValue;
    @NonNull
    public final ScrollView dashboardViewContainerScrollview;
    /**
     * Holds the last value given to the setter; the Bindable mark lets property change
     * notifications refer to it.
     */
    @Bindable
    protected DashboardIndicators mDashboardIndicators;

    protected ConstructionSiteDataTabMultisiteDashboardFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView dashboardCompletedTasksIconImageView,
        TextView dashboardCompletedTasksValueTextView, ImageView dashboardPendingTasksIconImageView,
        TextView dashboardPendingTasksValueTextView, ImageView dashboardQuamezaCityBackgroundImageView,
        CardView dashboardStatusCardView, ImageView dashboardTotalServicesIconImageView,
        TextView dashboardTotalServicesValue, ScrollView dashboardViewContainerScrollview) {
        // Passes the count of observed local fields up to ViewDataBinding; the view arguments
        // follow the same order as the fields they fill.
        super(_bindingComponent, _root, _localFieldCount);
        this.dashboardCompletedTasksIconImageView = dashboardCompletedTasksIconImageView;
        this.dashboardCompletedTasksValueTextView = dashboardCompletedTasksValueTextView;
        this.dashboardPendingTasksIconImageView = dashboardPendingTasksIconImageView;
        this.dashboardPendingTasksValueTextView = dashboardPendingTasksValueTextView;
        this.dashboardQuamezaCityBackgroundImageView = dashboardQuamezaCityBackgroundImageView;
        this.dashboardStatusCardView = dashboardStatusCardView;
        this.dashboardTotalServicesIconImageView = dashboardTotalServicesIconImageView;
        this.dashboardTotalServicesValue = dashboardTotalServicesValue;
        this.dashboardViewContainerScrollview = dashboardViewContainerScrollview;
    }

    /**
     * Implementations store the value and schedule a rebind; null is accepted.
     */
    public abstract void setDashboardIndicators(@Nullable DashboardIndicators dashboardIndicators);

    @Nullable
    public DashboardIndicators getDashboardIndicators() {
        return mDashboardIndicators;
    }

    /**
     * Uses the default binding component; attachToRoot is passed through, so with false the caller
     * must add the returned root to a parent itself.
     */
    @NonNull
    public static ConstructionSiteDataTabMultisiteDashboardFragmentBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ConstructionSiteDataTabMultisiteDashboardFragmentBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // The layout resource is fixed, so every instance inflates the same multisite dashboard
        // layout.
        return ViewDataBinding.<ConstructionSiteDataTabMultisiteDashboardFragmentBinding>inflateInternal(inflater, R.layout.construction_site_data_tab_multisite_dashboard_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static ConstructionSiteDataTabMultisiteDashboardFragmentBinding inflate(
        @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and its layout parameters are not
        // resolved against a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ConstructionSiteDataTabMultisiteDashboardFragmentBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ConstructionSiteDataTabMultisiteDashboardFragmentBinding>inflateInternal(inflater, R.layout.construction_site_data_tab_multisite_dashboard_fragment, null, false, component);
    }
    @NonNull
    public static ConstructionSiteDataTabMultisiteDashboardFragmentBinding bind(@NonNull View view) {
        // Binds to a view of this layout that is already inflated instead of creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ConstructionSiteDataTabMultisiteDashboardFragmentBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The result of the base bind is cast to this type.
        return (ConstructionSiteDataTabMultisiteDashboardFragmentBinding)bind(component, view, R.layout.construction_site_data_tab_multisite_dashboard_fragment);
    }
}
