/*
 * Job tests for the dashboard inside the site's tabs, each after a first sync. On the standard
 * site the dashboard shows the user's problems list and task indicators. A problem row opens a
 * detail dialog whose edit icon opens a popup menu, and its items start the inspection edit or the
 * form detail. A multisite site gets a layout with indicators only and no problems list.
 * openStandardDashboard and openProblemMenu carry the shared steps, and the dashboard loads
 * asynchronously, so waits run up to twenty seconds.
 */
package br.com.quameza.quameza.dashboard;

import static br.com.quameza.quameza.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import android.widget.PopupMenu;

import org.robolectric.shadows.ShadowPopupMenu;

import br.com.quameza.quameza.AppTestSupport;
import br.com.quameza.domain.entity.constructionsite.problemsidentified.ProblemsIdentified;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.SiteSyncTestSupport;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard.AddInspectionDataActivity;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.ServiceInspectionFormFilledDetailActivity;
import br.com.quameza.quameza.constructionsitedatatabs.ConstructionSiteDataTabsActivity;

/**
 * A tall screen keeps the indicators and all three problem rows laid out, so getChildAt can reach
 * every row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class DashboardJobTest {

    private static String text(View root, int id) {
        return String.valueOf(((TextView) root.findViewById(id)).getText());
    }

    @Test
    public void dashboardShowsTheUsersProblemsAndIndicatorsAndARowOpensTheProblemDetail() {
        SiteSyncTestSupport.loginAndFirstSync(SiteSyncTestSupport.STANDARD_SITE);
        ConstructionSiteDataTabsActivity activity = AppTestSupport.openOnSite(ConstructionSiteDataTabsActivity.class, SiteSyncTestSupport.STANDARD_SITE).get();

        // The list view may not exist until the dashboard fragment is attached. The wait therefore
        // checks for null, then for items, attached rows and pending-indicator text, since these
        // are filled by separate loads.
        await(() -> {
            RecyclerView list = activity.findViewById(R.id.dashboard_problems_identified_recycler_view);
            return list != null && list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0
                    && text(activity.getWindow().getDecorView(), R.id.dashboard_pending_tasks_value_text_view).length() > 0;
        }, 20000);
        View root = activity.getWindow().getDecorView();
        RecyclerView list = activity.findViewById(R.id.dashboard_problems_identified_recycler_view);

        // Ana is in charge of the form filled whose last inspections of three method items failed.
        assertEquals(3, list.getAdapter().getItemCount());
        // The pending indicator equals the number of problems listed.
        assertEquals("3", text(root, R.id.dashboard_pending_tasks_value_text_view));
        // Approved inspections of the site, those of dynamic-form method items left out.
        assertEquals("3", text(root, R.id.dashboard_completed_tasks_value_text_view));
        // The empty-state text stays hidden when problems exist.
        assertEquals(View.GONE, root.findViewById(R.id.dashboard_no_problems_identified_text_view).getVisibility());

        list.getChildAt(0).performClick();
        // Idling the main looper lets the click show its detail dialog before the latest dialog is
        // read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Dialog detail = ShadowDialog.getLatestDialog();
        assertTrue(detail.isShowing());
        View detailRoot = detail.getWindow().getDecorView();
        // This only checks that the edit icon has a listener; the menu it opens is tested below.
        assertTrue(detailRoot.findViewById(R.id.problems_identified_detail_dialog_edit_menu_action_image_view).hasOnClickListeners());
    }

    /** Opens the standard dashboard and waits for its problems list. */
    private static ConstructionSiteDataTabsActivity openStandardDashboard() {
        SiteSyncTestSupport.loginAndFirstSync(SiteSyncTestSupport.STANDARD_SITE);
        ConstructionSiteDataTabsActivity activity = AppTestSupport.openOnSite(ConstructionSiteDataTabsActivity.class, SiteSyncTestSupport.STANDARD_SITE).get();
        await(() -> {
            RecyclerView list = activity.findViewById(R.id.dashboard_problems_identified_recycler_view);
            // Waits for exactly three attached rows, the count the standard site's data gives.
            return list != null && list.getChildCount() == 3;
        }, 20000);
        return activity;
    }

    /**
     * Rows keep their ProblemsIdentified in the view tag. If no row matches, nothing is clicked
     * and the assertion below fails, listing the guids that were shown.
     */
    private static PopupMenu openProblemMenu(RecyclerView list, String inspectionGuid) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (inspectionGuid.equals(((ProblemsIdentified) row.getTag()).getGuid())) {
                row.performClick();
            }
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Dialog detail = ShadowDialog.getLatestDialog();
        // Collects the shown rows' guids for the failure message only.
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            shown.append(((ProblemsIdentified) list.getChildAt(i).getTag()).getGuid()).append(' ');
        }
        assertTrue("rows: " + shown, detail != null && detail.isShowing());
        // The edit icon opens a PopupMenu, and the shadow hands back the most recent one.
        detail.getWindow().getDecorView()
                .findViewById(R.id.problems_identified_detail_dialog_edit_menu_action_image_view).performClick();
        return ShadowPopupMenu.getLatestPopupMenu();
    }

    @Test
    public void problemDetailShowsItsImagesAndItsMenuOpensTheEditAndTheFormFilled() {
        ConstructionSiteDataTabsActivity activity = openStandardDashboard();
        RecyclerView list = activity.findViewById(R.id.dashboard_problems_identified_recycler_view);

        // The late problem (out of plumb) has one image on the server.
        PopupMenu menu = openProblemMenu(list, "1a000000-0000-4000-a000-000000000002");
        // The main image view is visible because this problem has an image.
        View pager = ShadowDialog.getLatestDialog().getWindow().getDecorView()
                .findViewById(R.id.problems_identified_detail_dialog_main_image_selectable_rounded_image_view);
        assertEquals(View.VISIBLE, pager.getVisibility());

        // Calling the menu's listener directly stands in for picking the item on screen.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(
                menu.getMenu().findItem(R.id.edit_inspection_action_item_problem_identified));
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddInspectionDataActivity.class.getName(), edit.getComponent().getClassName());
        // The edit is opened with the edit flag set and the problem's guid passed as the
        // inspection data guid.
        assertTrue(edit.getBooleanExtra("KEY_EDIT_ACTION", false));
        assertEquals("1a000000-0000-4000-a000-000000000002", edit.getStringExtra("KEY_INSPECTION_DATA_GUID"));

        // A fresh detail dialog and menu are opened for the second menu item.
        menu = openProblemMenu(list, "1a000000-0000-4000-a000-000000000002");
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(
                menu.getMenu().findItem(R.id.see_action_item_problem_identified));
        Intent see = shadowOf(activity).getNextStartedActivity();
        assertEquals(ServiceInspectionFormFilledDetailActivity.class.getName(), see.getComponent().getClassName());
        // The form detail opens with the guid of the form holding the problem and its planning
        // guid.
        assertEquals("16000000-0000-4000-a000-000000000001", see.getStringExtra("service_inspection_form_filled_guid"));
        assertEquals("14000000-0000-4000-a000-000000000001", see.getStringExtra("planning_guid"));
    }

    @Test
    public void aMultisiteSiteGetsTheIndicatorsOnlyDashboard() {
        SiteSyncTestSupport.loginAndFirstSync(SiteSyncTestSupport.MULTISITE_SITE);
        ConstructionSiteDataTabsActivity activity = AppTestSupport.openOnSite(ConstructionSiteDataTabsActivity.class, SiteSyncTestSupport.MULTISITE_SITE).get();

        // Waits for the total-services indicator of the indicators-only layout to show text.
        await(() -> activity.findViewById(R.id.dashboard_total_services_value) != null
                && text(activity.getWindow().getDecorView(), R.id.dashboard_total_services_value).length() > 0, 20000);
        View root = activity.getWindow().getDecorView();
        // This layout has no problems list at all.
        assertEquals(null, root.findViewById(R.id.dashboard_problems_identified_recycler_view));
        // Its only inspection failed: nothing completed, and no problems are counted here.
        assertEquals("0", text(root, R.id.dashboard_completed_tasks_value_text_view));
        // No problems are counted for the multisite site, so the pending indicator reads zero.
        assertEquals("0", text(root, R.id.dashboard_pending_tasks_value_text_view));
    }
}
