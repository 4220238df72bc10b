/*
 * Fills the multisite dashboard's three counter text views from a DashboardIndicators value.
 * setDashboardIndicators stores the object, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears those bits, reads the completed,
 * pending-by-user and total-services counts, and hands each to the TextBinding adapter. No
 * observable fields are tracked, so changes made inside the same indicators object are not redrawn
 * until the setter or invalidateAll runs again.
 */
package br.com.quameza.quameza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.quameza.R;

public class ConstructionSiteDataTabMultisiteDashboardFragmentBindingImpl extends ConstructionSiteDataTabMultisiteDashboardFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 8 are views reached only by id; slots 0 to 3 are the root scroll view and the
        // three value text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dashboard_status_card_view, 4);
        sViewsWithIds.put(R.id.dashboard_quameza_city_background_image_view, 5);
        sViewsWithIds.put(R.id.dashboard_completed_tasks_icon_image_view, 6);
        sViewsWithIds.put(R.id.dashboard_pending_tasks_icon_image_view, 7);
        sViewsWithIds.put(R.id.dashboard_total_services_icon_image_view, 8);
    }

    public ConstructionSiteDataTabMultisiteDashboardFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover every view the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ConstructionSiteDataTabMultisiteDashboardFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ScrollView) bindings[0]
            );
        // Clears the binding tags on the views that expressions update, including the root scroll
        // view.
        this.dashboardCompletedTasksValueTextView.setTag(null);
        this.dashboardPendingTasksValueTextView.setTag(null);
        this.dashboardTotalServicesValue.setTag(null);
        this.dashboardViewContainerScrollview.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the counters are written even if no indicators are ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside mask 0x3, so a full invalidate rewrites all three counters.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 35 is accepted, matching the notifyPropertyChanged call in the setter; any other
        // id returns false.
        if (35 == variableId) {
            setDashboardIndicators((br.com.quameza.domain.entity.constructionsite.indicator.DashboardIndicators) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDashboardIndicators(@Nullable br.com.quameza.domain.entity.constructionsite.indicator.DashboardIndicators DashboardIndicators) {
        this.mDashboardIndicators = DashboardIndicators;
        synchronized(this) {
            // Bit 0x1 is OR-ed in, so a pending invalidate bit is kept alongside it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so a setter call during this pass schedules a new
            // one rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        br.com.quameza.domain.entity.constructionsite.indicator.DashboardIndicators dashboardIndicators = mDashboardIndicators;
        java.lang.Integer dashboardIndicatorsPendingTasksByUser = null;
        java.lang.Integer dashboardIndicatorsTotalServices = null;
        java.lang.Integer dashboardIndicatorsCompletedTasks = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null indicators object leaves all three counts null, and those nulls are still
                // passed to the text adapter below.
                if (dashboardIndicators != null) {
                    // read dashboardIndicators.pendingTasksByUser
                    dashboardIndicatorsPendingTasksByUser = dashboardIndicators.getPendingTasksByUser();
                    // read dashboardIndicators.totalServices
                    dashboardIndicatorsTotalServices = dashboardIndicators.getTotalServices();
                    // read dashboardIndicators.completedTasks
                    dashboardIndicatorsCompletedTasks = dashboardIndicators.getCompletedTasks();
                }
        }
        // Same mask as the read block: a new indicators object or a full invalidate refreshes all
        // three views together. With dirtyFlags 0x1, 0x1 & 0x3 is 1, so all three setText calls
        // run.
        if ((dirtyFlags & 0x3L) != 0) {

            br.com.quameza.quameza.util.bindingadapters.TextBinding.setText(this.dashboardCompletedTasksValueTextView, dashboardIndicatorsCompletedTasks);
            br.com.quameza.quameza.util.bindingadapters.TextBinding.setText(this.dashboardPendingTasksValueTextView, dashboardIndicatorsPendingTasksByUser);
            br.com.quameza.quameza.util.bindingadapters.TextBinding.setText(this.dashboardTotalServicesValue, dashboardIndicatorsTotalServices);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
