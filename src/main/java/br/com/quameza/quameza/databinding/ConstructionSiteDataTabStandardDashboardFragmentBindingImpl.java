/*
 * Ties the dashboard layout to a single DashboardIndicators value. Setting the value marks bit 0x1
 * and asks for a rebind. executeBindings then reads the completed, pending-by-user and
 * total-services counts and pushes each into its TextView through TextBinding.setText. Dirty bits
 * live in mDirtyFlags, guarded by this object's monitor, so setters on any thread and the binding
 * pass agree on what still needs work. Of the seventeen collected views, the ScrollView and the
 * three value TextViews have their tags reset; the rest are just handed to the base class.
 */
package br.com.quameza.quameza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.quameza.R;

/**
 * Standard dashboard: the three task counters come from dashboardIndicators, the problems list is filled by the fragment.
 */
public class ConstructionSiteDataTabStandardDashboardFragmentBindingImpl extends ConstructionSiteDataTabStandardDashboardFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot in the array mapBindings builds. Slots 0 to 3 are not listed
        // here; the constructor reads them as the ScrollView (slot 0) and three TextViews (slots 1
        // to 3).
        sViewsWithIds.put(R.id.dashboard_completed_tasks_icon_image_view, 4);
        sViewsWithIds.put(R.id.dashboard_no_problems_identified_text_view, 5);
        sViewsWithIds.put(R.id.dashboard_occurrences_horizontal_line_view, 6);
        sViewsWithIds.put(R.id.dashboard_occurrences_relative_view, 7);
        sViewsWithIds.put(R.id.dashboard_occurrences_title_text_view, 8);
        sViewsWithIds.put(R.id.dashboard_pending_tasks_icon_image_view, 9);
        sViewsWithIds.put(R.id.dashboard_problems_identified_recycler_view, 10);
        sViewsWithIds.put(R.id.dashboard_quameza_city_background_image_view, 11);
        sViewsWithIds.put(R.id.dashboard_relative_table_title_relative_layout, 12);
        sViewsWithIds.put(R.id.dashboard_status_card_view, 13);
        sViewsWithIds.put(R.id.dashboard_total_services_icon_image_view, 14);
        sViewsWithIds.put(R.id.dashboard_view_container_linear_layout, 15);
        sViewsWithIds.put(R.id.view, 16);
    }
    // views
    private long mDirtyFlags = -1L;

    public ConstructionSiteDataTabStandardDashboardFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 17 covers slots 0 through 16, the highest index registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ConstructionSiteDataTabStandardDashboardFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not slot order; for example,
        // slot 4 comes first and the ScrollView in slot 0 is second to last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ScrollView) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[16]
            );
        // Tags are cleared on the ScrollView and on the three value TextViews from slots 1 to 3,
        // the views executeBindings writes to.
        this.dashboardViewContainerScrollview.setTag(null);
        this.dashboardCompletedTasksValueTextView.setTag(null);
        this.dashboardPendingTasksValueTextView.setTag(null);
        this.dashboardTotalServicesValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 has no setter of its own; together with 0x1 it forms the 0x3 mask tested
                // in executeBindings, so a full invalidation refreshes the counters even if
                // setDashboardIndicators was never called.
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
        // 35 is the only variable id accepted; any other id returns false without touching state.
        if (35 == variableId) {
            setDashboardIndicators((br.com.quameza.domain.entity.constructionsite.indicator.DashboardIndicators) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDashboardIndicators(@Nullable br.com.quameza.domain.entity.constructionsite.indicator.DashboardIndicators DashboardIndicators) {
        // The field is stored before the bit is set, so a binding pass that sees 0x1 also sees the
        // new value; the same id 35 is then reported through notifyPropertyChanged.
        this.mDashboardIndicators = DashboardIndicators;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (0 local fields), so there is never a field change
        // to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so a setter running during the pass sets a
            // fresh bit and leads to a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all three counters in this pass come from the same indicators object.
        br.com.quameza.domain.entity.constructionsite.indicator.DashboardIndicators dashboardIndicators = mDashboardIndicators;
        java.lang.Integer completedTasks = null;
        java.lang.Integer pendingTasksByUser = null;
        java.lang.Integer totalServices = null;
        // Either bit refreshes all three counters together; there is no per-counter mask.
        if ((dirtyFlags & 0x3L) != 0) {
            // With null indicators the three locals stay null and the setText calls below still
            // run with null, so clearing the indicators still reaches the views.
            if (dashboardIndicators != null) {
                completedTasks = dashboardIndicators.getCompletedTasks();
                pendingTasksByUser = dashboardIndicators.getPendingTasksByUser();
                totalServices = dashboardIndicators.getTotalServices();
            }
            br.com.quameza.quameza.util.bindingadapters.TextBinding.setText(this.dashboardCompletedTasksValueTextView, completedTasks);
            br.com.quameza.quameza.util.bindingadapters.TextBinding.setText(this.dashboardPendingTasksValueTextView, pendingTasksByUser);
            br.com.quameza.quameza.util.bindingadapters.TextBinding.setText(this.dashboardTotalServicesValue, totalServices);
        }
    }
}
