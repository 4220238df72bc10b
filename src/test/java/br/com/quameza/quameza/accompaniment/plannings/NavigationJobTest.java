/*
 * Browses a site's planning screens the way a user would. The test logs in, runs the standard
 * site's first sync, opens the site's data tabs and selects the second tab. From there it taps
 * down the hierarchy, from step group and inner group through step and service to the places. The
 * helper row polls a RecyclerView until one of its attached children contains a TextView with
 * exactly the given text. The helper tap then clicks that row, or sends a touch to the list. At
 * the end the test waits for each place to show its performed percentage.
 */
package br.com.quameza.quameza.accompaniment.plannings;

import static br.com.quameza.quameza.AppTestSupport.await;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import br.com.quameza.quameza.AppTestSupport;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.constructionsitedatatabs.ConstructionSiteDataTabsActivity;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.SiteSyncTestSupport;

/**
 * row sees only the children a RecyclerView has laid out; the tall w400dp-h1600dp screen gives the
 * lists room to lay out every row the test looks for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class NavigationJobTest {

    /**
     * Depth-first walk collecting the text of every TextView; views that are neither TextViews nor
     * groups add nothing.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView) {
            // String.valueOf turns a null text into "null" instead of throwing.
            texts.add(String.valueOf(((TextView) view).getText()));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Waits until the list shows a row holding the text, and returns that row. */
    private static View row(Activity activity, int listId, String text) {
        // A one-element array lets the polling lambda hand back the row it found.
        View[] found = new View[1];
        try {
            awaitRow(activity, listId, text, found);
        } catch (AssertionError timeout) {
            RecyclerView list = activity.findViewById(listId);
            throw new AssertionError("no row " + text + " in " + (list == null ? null : texts(list)));
        }
        return found[0];
    }

    private static void awaitRow(Activity activity, int listId, String text, View[] found) {
        await(() -> {
            // The list may not be inflated yet while its fragment loads; returning false keeps the
            // wait going.
            RecyclerView list = activity.findViewById(listId);
            if (list == null) {
                return false;
            }
            for (int i = 0; i < list.getChildCount(); i++) {
                List<String> texts = new ArrayList<>();
                collectTexts(list.getChildAt(i), texts);
                // Matching is exact and per row: "Torre A" does not match "Torre A1", and the
                // first row that matches wins.
                if (texts.contains(text)) {
                    found[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        }, 10000);
    }

    private static List<String> texts(View row) {
        List<String> texts = new ArrayList<>();
        collectTexts(row, texts);
        return texts;
    }

    /** A tap as the user makes it: a click, or a touch where the list listens for touches. */
    private static void tap(View row) {
        // A row with its own click listener is clicked directly; only rows without one get
        // synthetic touches.
        if (row.hasOnClickListeners()) {
            row.performClick();
            return;
        }
        // Rows without click listeners are assumed to sit directly in a RecyclerView; any other
        // parent fails the cast.
        RecyclerView list = (RecyclerView) row.getParent();
        // One pixel inside the row's top-left corner, in the list's coordinates, since getLeft and
        // getTop are measured from the parent.
        float x = row.getLeft() + 1, y = row.getTop() + 1;
        long now = SystemClock.uptimeMillis();
        // A DOWN and then an UP 10 ms later at the same point form a tap for a touch listener on
        // the list.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void thePlanningIsBrowsedFromStepGroupsDownToPlacesWithTheirPerformedPercentage() {
        SiteSyncTestSupport.loginAndFirstSync(SiteSyncTestSupport.STANDARD_SITE);
        ConstructionSiteDataTabsActivity activity = AppTestSupport.openOnSite(ConstructionSiteDataTabsActivity.class, SiteSyncTestSupport.STANDARD_SITE).get();
        // The screen builds its tabs after loading, so the test waits up to 20 s for the layout to
        // exist with exactly two tabs.
        await(() -> activity.findViewById(R.id.construction_site_data_tabs_frag_main_tab_layout) != null
                && ((TabLayout) activity.findViewById(R.id.construction_site_data_tabs_frag_main_tab_layout)).getTabCount() == 2, 20000);
        ((TabLayout) activity.findViewById(R.id.construction_site_data_tabs_frag_main_tab_layout)).getTabAt(1).select();

        // Each tap opens the next level, so each row is awaited in the list that the previous tap
        // brought up.
        tap(row(activity, R.id.step_group_frag_list_recycler_view, "Torre A"));
        tap(row(activity, R.id.step_group_inner_list_recycler_view, "Pavimentos tipo"));
        // "Estrutura" is only checked for presence, which confirms the step list is complete
        // before "Vedação" is tapped.
        row(activity, R.id.steps_frag_list_recycler_view, "Estrutura");
        tap(row(activity, R.id.steps_frag_list_recycler_view, "Vedação"));
        tap(row(activity, R.id.planning_services_frag_services_recycler_view, "Alvenaria de vedação"));
        tap(row(activity, R.id.place_frag_places_recycler_view, "Torre A"));

        // Performed quantity weighted by the approved share of the form filled, over the planned
        // quantity: 2 of 5 method items approved on 60 of 120 m² (20%), all of the 110 m² (100%).
        View first = row(activity, R.id.place_frag_places_recycler_view, "1º Pavimento");
        // Both rows are fetched before waiting, so their texts are read again from the same row
        // views until the percentages arrive.
        View second = row(activity, R.id.place_frag_places_recycler_view, "2º Pavimento");
        await(() -> texts(first).stream().anyMatch(t -> t.equals("20%"))
                && texts(second).stream().anyMatch(t -> t.equals("100%")), 10000);
        // The second place's inspection icon must respond to taps.
        assertTrue(second.findViewById(R.id.place_inspection_ic_image_view).hasOnClickListeners());
    }
}
