/*
 * Drives the identified-problems screen under Robolectric on a site synced from the in-process
 * server's seed, checking which problems each deadline filter shows and that a problem leads to
 * its form filled. Each test logs in and runs the first sync before opening the activity on the
 * site. The list reloads in the background, so assertShown polls with await until both the adapter
 * count and the texts read off the attached rows match. shownMethodItems recognizes a row's method
 * item only by a view whose text contains "Conferir" or "Juntas". clickFilter taps the parent of
 * the view that shows a filter's title.
 */
package br.com.quameza.quameza.problemsidentified;

import static br.com.quameza.quameza.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import android.os.Looper;
import android.widget.PopupMenu;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import br.com.quameza.quameza.AppTestSupport;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.ServiceInspectionFormFilledDetailActivity;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.SiteSyncTestSupport;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class ProblemsIdentifiedJobTest {

    /** Waits until the rows show the problems about these method items (a filter reloads the list in the background). */
    private static void assertShown(ProblemsIdentifiedActivity activity, List<String> expected) {
        RecyclerView list = activity.findViewById(R.id.problems_identified_list_recycler_view);
        // Polls for up to 10000 ms until both hold. The texts come only from child views the list
        // has attached, so the adapter count is checked as well.
        await(() -> list.getAdapter().getItemCount() == expected.size() && expected.equals(shownMethodItems(list)), 10000);
    }

    /** The method item each shown problem is about, as the rows show it. */
    private static List<String> shownMethodItems(RecyclerView list) {
        List<String> items = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            ArrayList<View> found = new ArrayList<>();
            // Both searches add to the same list, so a row holding both words yields its
            // "Conferir" view, which was found first.
            list.getChildAt(i).findViewsWithText(found, "Conferir", View.FIND_VIEWS_WITH_TEXT);
            list.getChildAt(i).findViewsWithText(found, "Juntas", View.FIND_VIEWS_WITH_TEXT);
            // A row with neither word is recorded as "", which fails any comparison with the
            // expected names.
            items.add(found.isEmpty() ? "" : String.valueOf(((TextView) found.get(0)).getText()));
        }
        return items;
    }

    private static void clickFilter(ProblemsIdentifiedActivity activity, int titleRes) {
        ArrayList<View> found = new ArrayList<>();
        // The title is searched in the whole window and the first match is used, so titles must be
        // unique on screen.
        activity.getWindow().getDecorView().findViewsWithText(found, activity.getString(titleRes), View.FIND_VIEWS_WITH_TEXT);
        ((View) found.get(0).getParent()).performClick();
    }

    @Test
    public void problemsAreListedByDeadlineTodayLateAndWithoutDeadline() {
        // Fills the local database from the server's standard site before the screen opens on it.
        SiteSyncTestSupport.loginAndFirstSync(SiteSyncTestSupport.STANDARD_SITE);
        ProblemsIdentifiedActivity activity = AppTestSupport.openOnSite(ProblemsIdentifiedActivity.class, SiteSyncTestSupport.STANDARD_SITE).get();

        // The screen opens on the problems due today.
        assertShown(activity, List.of("Conferir nível das fiadas"));

        // The late filter shows exactly one problem.
        clickFilter(activity, R.string.problems_identified_late_list_text_view);
        assertShown(activity, List.of("Conferir prumo"));

        // Problems without a deadline get their own filter, checked the same way.
        clickFilter(activity, R.string.problems_identified_undefined_list_text_view);
        assertShown(activity, List.of("Juntas preenchidas"));

        // A row opens the problem's detail; "see" opens the form filled it belongs to.
        RecyclerView list = activity.findViewById(R.id.problems_identified_list_recycler_view);
        // Taps the first row of the no-deadline list, which holds the only problem shown.
        list.getChildAt(0).performClick();
        // Runs the main looper's pending tasks so the detail dialog opened by the click exists
        // before getLatestDialog reads it.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().getWindow().getDecorView()
                .findViewById(R.id.problems_identified_detail_dialog_edit_menu_action_image_view).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the popup's listener directly with the "see" item rather than tapping a menu row.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(
                menu.getMenu().findItem(R.id.see_action_item_problem_identified));
        Intent see = shadowOf(activity).getNextStartedActivity();
        assertEquals(ServiceInspectionFormFilledDetailActivity.class.getName(), see.getComponent().getClassName());
        // The extra carries the guid of the form filled the shown problem belongs to.
        assertEquals("16000000-0000-4000-a000-000000000001", see.getStringExtra("service_inspection_form_filled_guid"));
    }

    @Test
    public void aSiteWithoutFailedInspectionsOfAResponsibleShowsNoProblems() {
        // The multisite site's only failed inspection belongs to a form filled nobody is on.
        SiteSyncTestSupport.loginAndFirstSync(SiteSyncTestSupport.MULTISITE_SITE);
        ProblemsIdentifiedActivity activity = AppTestSupport.openOnSite(ProblemsIdentifiedActivity.class, SiteSyncTestSupport.MULTISITE_SITE).get();

        View noProblems = activity.findViewById(R.id.problems_identified_frag_no_problems_identified_text_view);
        // Waits until the list container is hidden, since the screen decides this after its
        // background load.
        await(() -> activity.findViewById(R.id.problems_identified_frag_list_container_linear_layout).getVisibility() == View.GONE, 10000);
        assertEquals(View.VISIBLE, noProblems.getVisibility());
        // The adapter must also be empty, not just hidden.
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.problems_identified_list_recycler_view)).getAdapter().getItemCount());
    }
}
