package br.com.quameza.quameza.problemsidentified;

import static br.com.quameza.quameza.AppTestSupport.await;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import br.com.quameza.quameza.R;
import br.com.quameza.quameza.dashboard.SiteTestSupport;

@RunWith(RobolectricTestRunner.class)
public class ProblemsIdentifiedJobTest {

    /** The method item each shown problem is about, as the rows show it. */
    private static List<String> shownMethodItems(ProblemsIdentifiedActivity activity, int expected) {
        RecyclerView list = activity.findViewById(R.id.problems_identified_list_recycler_view);
        await(() -> list.getAdapter().getItemCount() == expected && list.getChildCount() == expected, 10000);
        List<String> items = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            ArrayList<View> found = new ArrayList<>();
            list.getChildAt(i).findViewsWithText(found, "Conferir", View.FIND_VIEWS_WITH_TEXT);
            list.getChildAt(i).findViewsWithText(found, "Juntas", View.FIND_VIEWS_WITH_TEXT);
            items.add(String.valueOf(((TextView) found.get(0)).getText()));
        }
        return items;
    }

    private static void clickFilter(ProblemsIdentifiedActivity activity, int titleRes) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, activity.getString(titleRes), View.FIND_VIEWS_WITH_TEXT);
        ((View) found.get(0).getParent()).performClick();
    }

    @Test
    public void problemsAreListedByDeadlineTodayLateAndWithoutDeadline() {
        SiteTestSupport.loginAndSyncSite(SiteTestSupport.STANDARD_SITE);
        ProblemsIdentifiedActivity activity = Robolectric.buildActivity(ProblemsIdentifiedActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProblemsIdentifiedActivity.class)
                        .putExtra("chosen_construction_site_guid", SiteTestSupport.STANDARD_SITE)).setup().get();

        // The screen opens on the problems due today.
        assertEquals(List.of("Conferir nível das fiadas"), shownMethodItems(activity, 1));

        clickFilter(activity, R.string.problems_identified_late_list_text_view);
        assertEquals(List.of("Conferir prumo"), shownMethodItems(activity, 1));

        clickFilter(activity, R.string.problems_identified_undefined_list_text_view);
        assertEquals(List.of("Juntas preenchidas"), shownMethodItems(activity, 1));
    }
}
