/*
 * Job tests for opening a construction site from the device. Each test logs in through
 * SiteTestSupport.login, which also waits for the company sync, and then opens
 * ConstructionSiteDataTabsActivity on the standard site. The test then watches which dialogs show,
 * what the DBFlow tables hold and which activities start. The three cases are an accepted first
 * sync that reopens the tabs, a first sync the server refuses, and a site deleted locally before
 * it is opened.
 */
package br.com.quameza.quameza.constructionsitedatatabs;

import static br.com.quameza.quameza.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import br.com.quameza.infrastructure.local.constructionsite.ConstructionSiteEntry;
import br.com.quameza.infrastructure.local.constructionsite.ConstructionSiteEntry_Table;
import br.com.quameza.infrastructure.local.planning.PlanningEntry;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.ServiceInspectionFormFilledEntry;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.inspectiondata.InspectionDataEntry;
import br.com.quameza.quameza.AppTestSupport;
import br.com.quameza.quameza.QuamezaApplication;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.selectconstructionsite.SelectConstructionSiteActivity;
import br.com.quameza.quameza.synchronization.nosyncbyconstructionsitedialog.NotSynchronizedByConstructionSiteDialog;
import br.com.quameza.quameza.synchronization.synchronizationerrordialog.SynchronizationErrorDialog;
import br.com.quameza.server.QuamezaServer;
import br.com.quameza.quameza.dashboard.StandardDashboardFragment;

/** J3 open a site, J4 its first sync. */
@RunWith(RobolectricTestRunner.class)
public class ConstructionSiteJobTest {

    @Test
    public void aNeverSyncedSiteOffersItsFirstSyncWhichStoresItsDataAndReopensTheTabs() {
        SiteTestSupport.login();

        // Opens the site, waits for the not-synchronized dialog, taps its sync row, and returns
        // the dialog once its summary include is visible, waiting up to sixty seconds.
        Dialog summary = SiteTestSupport.openSiteAndRunFirstSync(SiteTestSupport.STANDARD_SITE);

        // The first sync stored plannings, filled forms and inspection data.
        assertFalse(SQLite.select().from(PlanningEntry.class).queryList().isEmpty());
        assertFalse(SQLite.select().from(ServiceInspectionFormFilledEntry.class).queryList().isEmpty());
        assertFalse(SQLite.select().from(InspectionDataEntry.class).queryList().isEmpty());
        // Pressing OK on the summary starts the tabs again. startedActivity drains the queue of
        // started activities and keeps the last intent for that class.
        summary.findViewById(R.id.synchronization_resume_dialog_ok_button).performClick();
        Intent next = SiteTestSupport.startedActivity(ConstructionSiteDataTabsActivity.class);
        assertEquals(SiteTestSupport.STANDARD_SITE, next.getStringExtra("chosen_construction_site_guid"));

        // The tabs are built from the very intent the app started, so its extras reach the
        // activity.
        ActivityController<ConstructionSiteDataTabsActivity> controller = Robolectric.buildActivity(ConstructionSiteDataTabsActivity.class, next).setup();
        ConstructionSiteDataTabsActivity tabs = controller.get();
        // The dashboard fragment is added after setup. The dashboard helper returns null until any
        // DashboardFragment is present.
        await(() -> dashboard(tabs) != null, 10000);
        // The standard site must get the standard dashboard variant.
        assertEquals(StandardDashboardFragment.class, dashboard(tabs).getClass());
        Toolbar toolbar = tabs.findViewById(R.id.construction_site_data_tabs_frag_main_toolbar);
        assertNotNull(toolbar.getMenu().findItem(R.id.btn_search));

        // recreated (e.g. on rotation), the tabs still show the same site
        controller.recreate();
        // The recreated activity loads the site again, so the title is awaited. contentEquals
        // compares it with the CharSequence the view holds.
        TextView title = controller.get().findViewById(R.id.construction_site_data_tabs_frag_title_text_view);
        await(() -> "Residencial Jardim das Flores".contentEquals(title.getText()), 10000);
    }

    @Test
    public void aFirstSyncTheServerRefusesShowsTheSyncErrorAndStoresNothing() {
        SiteTestSupport.login();
        // the server no longer accepts this session's token
        QuamezaServer.store().revokeToken(QuamezaApplication.currentUserSession().getToken());
        // openSite first loads the site locally and saves it in the session, as site selection
        // does.
        ActivityController<ConstructionSiteDataTabsActivity> tabs = SiteTestSupport.openSite(SiteTestSupport.STANDARD_SITE);
        // With the token revoked, the never-synced dialog still appears, because it comes from
        // local state.
        await(() -> SiteTestSupport.shownDialog(NotSynchronizedByConstructionSiteDialog.class) != null, 10000);

        // Tapping the sync row starts the sync that the server then refuses.
        SiteTestSupport.shownDialog(NotSynchronizedByConstructionSiteDialog.class)
                .findViewById(R.id.main_menu_dialog_sync_data_container_linear_layout).performClick();

        // The error dialog is a fragment found by its tag. instanceof is false for null, so the
        // wait keeps polling until the fragment is added.
        await(() -> tabs.get().getSupportFragmentManager().findFragmentByTag("SynchronizationErrorDialog") instanceof SynchronizationErrorDialog, 10000);
        // A refused sync leaves the planning table empty.
        assertTrue(SQLite.select().from(PlanningEntry.class).queryList().isEmpty());
    }

    /** The site was dropped from the device (the company sync removes sites the server removed) before it is opened. */
    @Test
    public void aSiteNoLongerOnTheDeviceGoesBackToSiteSelection() {
        SiteTestSupport.login();
        // The site is deleted only after login has waited for the company sync to store its last
        // step.
        SQLite.delete().from(ConstructionSiteEntry.class)
                .where(ConstructionSiteEntry_Table.guid.eq(SiteTestSupport.STANDARD_SITE)).execute();

        // The activity is opened directly, not through openSite. openSite waits for the site to
        // load from the local store, and with the site deleted that wait would time out.
        ActivityController<ConstructionSiteDataTabsActivity> tabs =
                AppTestSupport.openOnSite(ConstructionSiteDataTabsActivity.class, SiteTestSupport.STANDARD_SITE);

        // Finding no site, the tabs finish themselves and start site selection.
        await(() -> tabs.get().isFinishing(), 10000);
        assertNotNull(SiteTestSupport.startedActivity(SelectConstructionSiteActivity.class));
    }

    /**
     * Returns the first fragment of any DashboardFragment subclass, or null. The caller checks
     * which variant it got.
     */
    private static Fragment dashboard(ConstructionSiteDataTabsActivity tabs) {
        for (Fragment fragment : tabs.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof br.com.quameza.quameza.dashboard.DashboardFragment) {
                return fragment;
            }
        }
        return null;
    }
}
