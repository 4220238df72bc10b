package br.com.quameza.quameza.constructionsitedatatabs;

import static br.com.quameza.quameza.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import br.com.quameza.infrastructure.local.planning.PlanningEntry;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.ServiceInspectionFormFilledEntry;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.inspectiondata.InspectionDataEntry;
import br.com.quameza.quameza.AppTestSupport;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.dashboard.MultisiteDashboardFragment;
import br.com.quameza.quameza.dashboard.StandardDashboardFragment;

/** J3 open a site, J4 its first sync. */
@RunWith(RobolectricTestRunner.class)
public class ConstructionSiteJobTest {

    @Test
    public void aNeverSyncedSiteOffersItsFirstSyncWhichStoresItsDataAndReopensTheTabs() {
        SiteTestSupport.login();

        Dialog summary = SiteTestSupport.openSiteAndRunFirstSync(SiteTestSupport.STANDARD_SITE);

        assertFalse(SQLite.select().from(PlanningEntry.class).queryList().isEmpty());
        assertFalse(SQLite.select().from(ServiceInspectionFormFilledEntry.class).queryList().isEmpty());
        assertFalse(SQLite.select().from(InspectionDataEntry.class).queryList().isEmpty());
        summary.findViewById(R.id.synchronization_resume_dialog_ok_button).performClick();
        Intent next = SiteTestSupport.startedActivity(ConstructionSiteDataTabsActivity.class);
        assertEquals(SiteTestSupport.STANDARD_SITE, next.getStringExtra("chosen_construction_site_guid"));

        ConstructionSiteDataTabsActivity tabs = Robolectric.buildActivity(ConstructionSiteDataTabsActivity.class, next).setup().get();
        await(() -> dashboard(tabs) != null, 10000);
        assertEquals(StandardDashboardFragment.class, dashboard(tabs).getClass());
        Toolbar toolbar = tabs.findViewById(R.id.construction_site_data_tabs_frag_main_toolbar);
        assertNotNull(toolbar.getMenu().findItem(R.id.btn_search));
    }

    @Test
    public void aMultisiteSiteShowsTheMultisiteDashboard() {
        SiteTestSupport.login();
        SiteTestSupport.openSiteAndRunFirstSync(SiteTestSupport.MULTISITE)
                .findViewById(R.id.synchronization_resume_dialog_ok_button).performClick();
        Intent next = SiteTestSupport.startedActivity(ConstructionSiteDataTabsActivity.class);

        ConstructionSiteDataTabsActivity tabs = Robolectric.buildActivity(ConstructionSiteDataTabsActivity.class, next).setup().get();

        await(() -> dashboard(tabs) != null, 10000);
        assertEquals(MultisiteDashboardFragment.class, dashboard(tabs).getClass());
    }

    private static Fragment dashboard(ConstructionSiteDataTabsActivity tabs) {
        for (Fragment fragment : tabs.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof br.com.quameza.quameza.dashboard.DashboardFragment) {
                return fragment;
            }
        }
        return null;
    }
}
