package br.com.quameza.quameza.selectconstructionsite;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import br.com.quameza.quameza.AppTestSupport;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.SiteSyncTestSupport;

/** Shared steps of the tests that start at site selection: opening it after login and reading its rows. */
public final class SelectSiteSteps {

    public static final String JARDIM_GUID = SiteSyncTestSupport.STANDARD_SITE;
    public static final String JARDIM_TITLE = "Residencial Jardim das Flores";
    public static final String NORTE_TITLE = "Centro Comercial Norte";

    private SelectSiteSteps() {
    }

    /** Logs in and opens site selection as the login screen does, waiting for both seeded sites. */
    public static ActivityController<SelectConstructionSiteActivity> loginAndOpenSiteSelection() {
        AppTestSupport.login();
        ActivityController<SelectConstructionSiteActivity> controller =
                Robolectric.buildActivity(SelectConstructionSiteActivity.class).setup();
        AppTestSupport.await(() -> rows(controller.get()).size() == 2, 30000);
        return controller;
    }

    /** The site rows the list shows now, laid out as on screen. */
    public static List<View> rows(SelectConstructionSiteActivity activity) {
        return children(activity.getWindow().getDecorView(), R.id.select_construction_site_list_recycler,
                R.id.construction_site_item_title_text_view);
    }

    /** The rows of the list listId in the window root, laid out as on screen: those that hold rowViewId. */
    private static List<View> children(View root, int listId, int rowViewId) {
        RecyclerView list = root.findViewById(listId);
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(rowViewId) != null) {
                rows.add(list.getChildAt(i));
            }
        }
        return rows;
    }

    /** Taps the state filter, then the state's row in the sheet it opens; returns the sheet. */
    public static Dialog pickState(SelectConstructionSiteActivity activity, String state) {
        activity.findViewById(R.id.select_construction_site_state_filter_view)
                .findViewById(R.id.filter_view_container_card_view).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        for (View row : children(sheet.getWindow().getDecorView(),
                R.id.filter_view_select_bottom_sheet_recycler_view, R.id.filter_item_name_text_view)) {
            if (state.equals(text(row, R.id.filter_item_name_text_view))) {
                row.performClick();
                return sheet;
            }
        }
        throw new AssertionError("no row for " + state);
    }

    public static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    public static List<String> titles(SelectConstructionSiteActivity activity) {
        List<String> titles = new ArrayList<>();
        for (View row : rows(activity)) {
            titles.add(text(row, R.id.construction_site_item_title_text_view));
        }
        return titles;
    }
}
