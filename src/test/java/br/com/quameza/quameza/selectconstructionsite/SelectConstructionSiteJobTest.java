/*
 * Checks the site-selection screen after login: picking a site, the figures each row shows, an
 * offered app update, and narrowing the list by search and by state. Each test starts through
 * SelectSiteSteps.loginAndOpenSiteSelection, which waits until both seeded sites are listed. Rows
 * are then found by their exact title through row. The update test replaces play-core's update
 * manager with a FakeAppUpdateManager, which the test places in the static field of a shadow
 * factory before the screen starts.
 */
package br.com.quameza.quameza.selectconstructionsite;

import static br.com.quameza.quameza.selectconstructionsite.SelectSiteSteps.JARDIM_GUID;
import static br.com.quameza.quameza.selectconstructionsite.SelectSiteSteps.JARDIM_TITLE;
import static br.com.quameza.quameza.selectconstructionsite.SelectSiteSteps.NORTE_TITLE;
import static br.com.quameza.quameza.selectconstructionsite.SelectSiteSteps.rows;
import static br.com.quameza.quameza.selectconstructionsite.SelectSiteSteps.text;
import static br.com.quameza.quameza.selectconstructionsite.SelectSiteSteps.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.EditText;

import java.time.Duration;
import java.time.OffsetDateTime;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import br.com.quameza.quameza.AppTestSupport;
import br.com.quameza.quameza.QuamezaApplication;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.checkplaystoreversiondialog.CheckPlayStoreVersionDialogTest.ShadowAppUpdateManagerFactory;
import br.com.quameza.quameza.constructionsitedatatabs.ConstructionSiteDataTabsActivity;
import br.com.quameza.server.QuamezaServer;

@RunWith(RobolectricTestRunner.class)
public class SelectConstructionSiteJobTest {

    /** The session lives in preferences an app singleton keeps across tests: start logged out. */
    @Before
    public void startLoggedOut() {
        QuamezaApplication.destroyUserSession();
    }

    /**
     * Scans the rows that rows() lays out and returns the one whose title equals title exactly. A
     * missing site fails with its name instead of a null.
     */
    private static View row(SelectConstructionSiteActivity activity, String title) {
        for (View row : rows(activity)) {
            if (title.equals(text(row, R.id.construction_site_item_title_text_view))) {
                return row;
            }
        }
        throw new AssertionError("no row for " + title);
    }

    @Test
    public void theUserPicksASiteFromTheSyncedListAndItsTabsOpen() {
        SelectConstructionSiteActivity activity = SelectSiteSteps.loginAndOpenSiteSelection().get();
        // Compared as sets, so the order of the rows isn't checked.
        assertEquals(new HashSet<>(Arrays.asList(JARDIM_TITLE, NORTE_TITLE)), new HashSet<>(titles(activity)));

        // The click is expected both to start the tabs screen and to set the app's current site,
        // and both are checked below.
        row(activity, JARDIM_TITLE).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConstructionSiteDataTabsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(JARDIM_GUID, next.getStringExtra("chosen_construction_site_guid"));
        assertEquals(JARDIM_GUID, QuamezaApplication.currentConstructionSite().getGuid());
    }

    @Test
    public void eachRowShowsTheSiteIndicators() {
        SelectConstructionSiteActivity activity = SelectSiteSteps.loginAndOpenSiteSelection().get();
        // The expected figure is derived from the server's own end prediction: milliseconds from
        // now, cut to whole days by TimeUnit.DAYS.convert, which truncates toward zero. For
        // example, an end 3.5 days ahead gives "3", and one 1.5 days past gives "-1".
        String endPrediction = QuamezaServer.store().find("construction_site", JARDIM_GUID)
                .get("end_prediction_at").getAsString();
        long millisToDeliver = OffsetDateTime.parse(endPrediction).toInstant().toEpochMilli() - System.currentTimeMillis();
        String daysToDeliver = String.valueOf(TimeUnit.DAYS.convert(millisToDeliver, TimeUnit.MILLISECONDS));

        // The executed-services value reads "-" until the row's figures are loaded, so the test
        // waits for it to change before reading any figure.
        AppTestSupport.await(() -> !"-".equals(text(row(activity, JARDIM_TITLE), R.id.construction_site_item_executed_services_value_text_view_a)), 10000);
        View jardim = row(activity, JARDIM_TITLE);
        assertEquals(daysToDeliver, text(jardim, R.id.construction_site_item_days_to_deliver_value_text_view));
        // Nothing of the site is synced yet: no planning done, no forms about to expire.
        assertEquals("0.0%", text(jardim, R.id.construction_site_item_percent_complete_value_text_view));
        assertEquals("0", text(jardim, R.id.construction_site_item_executed_services_value_text_view_a));
        // A site never synced shows a fixed message instead of a last-sync date.
        assertEquals(activity.getString(R.string.select_const_site_recycle_item_construction_site_not_synchronized),
                text(jardim, R.id.construction_site_item_last_sync_date_text_view));
    }

    /** The Play Store is a host these machines lack: play-core's own FakeAppUpdateManager answers for it. */
    @Test
    @Config(shadows = ShadowAppUpdateManagerFactory.class, instrumentedPackages = "com.google.android.play.core.appupdate")
    public void anAvailableUpdateOfTheAppIsOfferedAsTheScreenStartsAndLeadsToTheStore() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        PackageInfo installed = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        ShadowAppUpdateManagerFactory.sFake = new FakeAppUpdateManager(app);
        // The fake reports a version code one above the installed one, so the screen sees a newer
        // version on the store.
        ShadowAppUpdateManagerFactory.sFake.setUpdateAvailable(installed.versionCode + 1);

        SelectConstructionSiteActivity activity = SelectSiteSteps.loginAndOpenSiteSelection().get();

        // getLatestDialog is null until some dialog was made, so both the null check and isShowing
        // are needed.
        AppTestSupport.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 10000);
        Dialog update = ShadowDialog.getLatestDialog();
        // Advances the main looper 100 ms, running whatever falls due, before the version text is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The expected text is the label string, one space, then the installed versionName.
        assertEquals(activity.getString(R.string.select_construction_site_update_on_version_dialog_installed_version) + " " + installed.versionName,
                ((TextView) update.findViewById(R.id.update_on_version_dialog_user_version_text_view)).getText().toString());

        update.findViewById(R.id.update_on_version_dialog_update_text_view).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=br.com.quameza.quameza", store.getDataString());
    }

    @Test
    public void theSearchAndTheStateFilterNarrowTheList() {
        SelectConstructionSiteActivity activity = SelectSiteSteps.loginAndOpenSiteSelection().get();
        EditText search = activity.findViewById(R.id.select_construction_site_search_edit_text);
        View noSites = activity.findViewById(R.id.select_construction_site_no_construction_sites_text_view);

        search.setText("Norte");
        // Searching "Norte" leaves only NORTE_TITLE.
        AppTestSupport.await(() -> titles(activity).equals(Collections.singletonList(NORTE_TITLE)), 10000);

        search.setText("");
        // Clearing the search brings both sites back first, so the state filter is then tried on
        // its own.
        AppTestSupport.await(() -> titles(activity).size() == 2, 10000);
        Dialog sheet = SelectSiteSteps.pickState(activity, "RJ");
        // Neither seeded site is in RJ, so the list empties and the no-sites text appears.
        AppTestSupport.await(() -> noSites.getVisibility() == View.VISIBLE, 10000);
        assertTrue(titles(activity).isEmpty());
        // The filter's name shows the picked state in parentheses.
        assertEquals("Estado (RJ)", ((TextView) activity.findViewById(R.id.select_construction_site_state_filter_view)
                .findViewById(R.id.filter_view_name_text_view)).getText().toString());
        // A pick closes the sheet.
        assertEquals(View.GONE, sheet.getWindow().getDecorView().getVisibility());

        SelectSiteSteps.pickState(activity, "SP");
        // Both seeded sites match SP, so the list returns to two rows and the empty text hides.
        AppTestSupport.await(() -> titles(activity).size() == 2, 10000);
        assertEquals(View.GONE, noSites.getVisibility());
    }
}
