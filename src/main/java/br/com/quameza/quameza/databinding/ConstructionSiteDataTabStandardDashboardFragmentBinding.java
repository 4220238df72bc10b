/*
 * Declares the view references for the standard dashboard layout, which adds to the three counter
 * views and their icons two relative layouts, a title text view, another text view, a divider
 * view, a RecyclerView, a linear layout and a second card. Its only bindable variable is
 * DashboardIndicators, written through an abstract setter and read back by getDashboardIndicators.
 * Static inflate and bind factories create an instance for the
 * construction_site_data_tab_standard_dashboard_fragment layout or attach one to an existing view,
 * and the constructor stores each located view in a public final field.
 */
package br.com.quameza.quameza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quameza.domain.entity.constructionsite.indicator.DashboardIndicators;
import br.com.quameza.quameza.R;

public abstract class ConstructionSiteDataTabStandardDashboardFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView dashboardCompletedTasksIconImageView;
    @NonNull
    public final TextView dashboardCompletedTasksValueTextView;
    @NonNull
    public final TextView dashboardNoProblemsIdentifiedTextView;
    /**
     * A plain View, used here only as a reference and never cast to a more specific type.
     */
    @NonNull
    public final View dashboardOccurrencesHorizontalLineView;
    @NonNull
    public final RelativeLayout dashboardOccurrencesRelativeView;
    @NonNull
    public final TextView dashboardOccurrencesTitleTextView;
    @NonNull
    public final ImageView dashboardPendingTasksIconImageView;
    @NonNull
    public final TextView dashboardPendingTasksValueTextView;
    /**
     * This class sets no adapter or layout manager on the RecyclerView, so the owner of the
     * binding has to provide both.
     */
    @NonNull
    public final RecyclerView dashboardProblemsIdentifiedRecyclerView;
    @NonNull
    public final RelativeLayout dashboardRelativeTableTitleRelativeLayout;
    @NonNull
    public final ImageView dashboardQuamezaCityBackgroundImageView;
    @NonNull
    public final CardView dashboardStatusCardView;
    @NonNull
    public final ImageView dashboardTotalServicesIconImageView;
    @NonNull
    public final TextView dashboardTotalServicesValue;
    @NonNull
    public final LinearLayout dashboardViewContainerLinearLayout;
    @NonNull
    public final ScrollView dashboardViewContainerScrollview;
    /**
     * A CardView despite its generic name; it is the constructor's last argument.
     */
    @NonNull
    public final CardView view;
    /**
     * Holds the last value given to setDashboardIndicators; the Bindable mark lets property change
     * notifications refer to it.
     */
    @Bindable
    protected DashboardIndicators mDashboardIndicators;

    protected ConstructionSiteDataTabStandardDashboardFragmentBinding(Object _bindingComponent,
        View _root, int _localFieldCount, ImageView dashboardCompletedTasksIconImageView,
        TextView dashboardCompletedTasksValueTextView, TextView dashboardNoProblemsIdentifiedTextView,
        View dashboardOccurrencesHorizontalLineView, RelativeLayout dashboardOccurrencesRelativeView,
        TextView dashboardOccurrencesTitleTextView, ImageView dashboardPendingTasksIconImageView,
        TextView dashboardPendingTasksValueTextView, RecyclerView dashboardProblemsIdentifiedRecyclerView,
        RelativeLayout dashboardRelativeTableTitleRelativeLayout,
        ImageView dashboardQuamezaCityBackgroundImageView, CardView dashboardStatusCardView,
        ImageView dashboardTotalServicesIconImageView, TextView dashboardTotalServicesValue,
        LinearLayout dashboardViewContainerLinearLayout, ScrollView dashboardViewContainerScrollview,
        CardView view) {
        // Receives the seventeen views in declaration order and stores each one unchanged;
        // _localFieldCount goes to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.dashboardCompletedTasksIconImageView = dashboardCompletedTasksIconImageView;
        this.dashboardCompletedTasksValueTextView = dashboardCompletedTasksValueTextView;
        this.dashboardNoProblemsIdentifiedTextView = dashboardNoProblemsIdentifiedTextView;
        this.dashboardOccurrencesHorizontalLineView = dashboardOccurrencesHorizontalLineView;
        this.dashboardOccurrencesRelativeView = dashboardOccurrencesRelativeView;
        this.dashboardOccurrencesTitleTextView = dashboardOccurrencesTitleTextView;
        this.dashboardPendingTasksIconImageView = dashboardPendingTasksIconImageView;
        this.dashboardPendingTasksValueTextView = dashboardPendingTasksValueTextView;
        this.dashboardProblemsIdentifiedRecyclerView = dashboardProblemsIdentifiedRecyclerView;
        this.dashboardRelativeTableTitleRelativeLayout = dashboardRelativeTableTitleRelativeLayout;
        this.dashboardQuamezaCityBackgroundImageView = dashboardQuamezaCityBackgroundImageView;
        this.dashboardStatusCardView = dashboardStatusCardView;
        this.dashboardTotalServicesIconImageView = dashboardTotalServicesIconImageView;
        this.dashboardTotalServicesValue = dashboardTotalServicesValue;
        this.dashboardViewContainerLinearLayout = dashboardViewContainerLinearLayout;
        this.dashboardViewContainerScrollview = dashboardViewContainerScrollview;
        this.view = view;
    }

    /**
     * Implementations store the value and schedule the rebind of the views; null is accepted.
     */
    public abstract void setDashboardIndicators(@Nullable DashboardIndicators dashboardIndicators);

    @Nullable
    public DashboardIndicators getDashboardIndicators() {
        // Returns the stored value as is, which is null until a value has been set.
        return mDashboardIndicators;
    }

    @NonNull
    public static ConstructionSiteDataTabStandardDashboardFragmentBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; attachToRoot is passed through, so with false the
        // caller must add the returned root to a parent itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ConstructionSiteDataTabStandardDashboardFragmentBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // The layout resource is fixed, so every instance inflates the standard dashboard layout.
        return ViewDataBinding.<ConstructionSiteDataTabStandardDashboardFragmentBinding>inflateInternal(inflater, R.layout.construction_site_data_tab_standard_dashboard_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static ConstructionSiteDataTabStandardDashboardFragmentBinding inflate(
        @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and its layout parameters are not
        // resolved against a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ConstructionSiteDataTabStandardDashboardFragmentBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false here is what keeps the new root detached.
        return ViewDataBinding.<ConstructionSiteDataTabStandardDashboardFragmentBinding>inflateInternal(inflater, R.layout.construction_site_data_tab_standard_dashboard_fragment, null, false, component);
    }
    @NonNull
    public static ConstructionSiteDataTabStandardDashboardFragmentBinding bind(@NonNull View view) {
        // Binds to a view of this layout that is already inflated instead of creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ConstructionSiteDataTabStandardDashboardFragmentBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The result of the base bind is cast to this type.
        return (ConstructionSiteDataTabStandardDashboardFragmentBinding)bind(component, view, R.layout.construction_site_data_tab_standard_dashboard_fragment);
    }
}
