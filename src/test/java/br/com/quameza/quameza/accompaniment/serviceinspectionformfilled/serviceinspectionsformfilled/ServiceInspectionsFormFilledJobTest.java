/*
 * Robolectric job tests for the filled-forms list of one planning's place. Each test gets a form
 * guid for the planning from SiteSyncTestSupport.serverSiff before logging in and running the
 * site's first sync. It then opens the activity through openPlacesForms and waits until rowOf
 * finds that form's row. The first test follows a removal from long press through confirmation to
 * the local delete, the queued sync record and the server store after the next sync. The second
 * checks that one tap on the only selected row ends removal mode. The third checks that
 * interleaved loading-footer shows and hides leave exactly the list's rows attached.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionsformfilled;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;


import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.ServiceInspectionFormFilledEntry;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.ServiceInspectionFormFilledEntry_Table;
import br.com.quameza.infrastructure.local.synchronization.objecttosync.ObjectToSyncEntry;
import br.com.quameza.infrastructure.local.synchronization.objecttosync.ObjectToSyncEntry_Table;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.SiteSyncTestSupport;
import br.com.quameza.quameza.databinding.ServiceInspectionFormFilledItemCardBinding;
import br.com.quameza.server.QuamezaServer;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.time.Duration;

/**
 * RecyclerView only attaches the rows that fit on screen, and rowOf scans attached children. A
 * shorter screen could therefore hide rows from every lookup and from the final child-count check.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h6000dp") // the list shows below the indicators
public class ServiceInspectionsFormFilledJobTest {

    /**
     * Planning guid shared by every test: it is passed to serverSiff and sent to the activity as
     * the "planning_guid" extra.
     */
    static final String PLANNING = "14000000-0000-4000-a000-000000000001";
    /**
     * Resource name under which the server store is asked, after the sync, whether the removed
     * form still exists.
     */
    static final String SIFF_RESOURCE = "service_inspection_form_filled";

    /**
     * Looks only at attached children, not the adapter, so a row that is off screen or already
     * removed reads as null. Callers use this both to wait for a row to appear and to wait for it
     * to disappear.
     */
    static View rowOf(RecyclerView list, String siffGuid) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row instanceof ViewGroup && ((ViewGroup) row).getChildCount() > 0) {
                // The binding sits on the row's first child. DataBindingUtil.getBinding returns
                // null for a view not inflated through data binding, and the null checks skip such
                // rows instead of failing on them.
                ServiceInspectionFormFilledItemCardBinding card = DataBindingUtil.getBinding(((ViewGroup) row).getChildAt(0));
                if (card != null && card.getServiceInspectionFormFilled() != null
                        && siffGuid.equals(card.getServiceInspectionFormFilled().getGuid()))
                    return row;
            }
        }
        return null;
    }

    @Test
    public void listShowsThePlacesFormsAndRemovalReachesTheServer() {
        // Called before the login and first sync, so the returned form guid can come down with
        // that sync. The last assertion also expects the server store to hold it until the removal
        // is synced.
        String siffGuid = SiteSyncTestSupport.serverSiff(PLANNING);
        SiteSyncTestSupport.loginAndFirstSync(SiteSyncTestSupport.STANDARD_SITE);
        ServiceInspectionsFormFilledActivity activity = openPlacesForms();
        RecyclerView list = activity.findViewById(R.id.service_inspections_form_filled_list_recycler_view);
        try {
            // Waits up to ten seconds for the row. On timeout it rethrows with a dump of the view
            // tree, so the failure shows what the screen actually held.
            SiteSyncTestSupport.await(() -> rowOf(list, siffGuid) != null, 10000);
        } catch (AssertionError e) {
            throw new AssertionError(SiteSyncTestSupport.dump(activity.getWindow().getDecorView()), e);
        }
        // Another form guid expected from the standard site's own synced data, showing the list
        // holds more than the form from serverSiff.
        assertNotNull(rowOf(list, "16000000-0000-4000-a000-000000000001"));

        // The long press selects the row and turns removal mode on. The floating button then opens
        // the confirmation, and the positive button of the latest dialog confirms it.
        rowOf(list, siffGuid).performLongClick();
        activity.findViewById(R.id.service_inspections_form_filled_floating_action_button).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Removal finishes asynchronously, so the test waits until both the local entry is gone
        // and the row has left the list.
        SiteSyncTestSupport.await(() -> SQLite.select().from(ServiceInspectionFormFilledEntry.class)
                .where(ServiceInspectionFormFilledEntry_Table.guid.eq(siffGuid)).querySingle() == null
                && rowOf(list, siffGuid) == null, 10000);
        // Deleting locally also queues an ObjectToSyncEntry keyed by the form guid, marked
        // "removed" and tagged with the form class value, for the next sync to send.
        ObjectToSyncEntry queued = SQLite.select().from(ObjectToSyncEntry.class)
                .where(ObjectToSyncEntry_Table.objectable_guid.eq(siffGuid)).querySingle();
        assertEquals("removed", queued.sync_type);
        assertEquals(ObjectableClassEnum.ServiceInspectionFormFilledClass.getValue(), queued.objectable_class);

        // Running the site sync pushes the queued removal. After that the server store no longer
        // finds the form under its resource name.
        SiteSyncTestSupport.syncSite(activity);
        assertNull(QuamezaServer.store().find(SIFF_RESOURCE, siffGuid));
    }

    @Test
    public void aSelectedFormPressedAgainIsDeselectedByOneTapAndRemovalModeEnds() {
        String siffGuid = SiteSyncTestSupport.serverSiff(PLANNING);
        SiteSyncTestSupport.loginAndFirstSync(SiteSyncTestSupport.STANDARD_SITE);
        ServiceInspectionsFormFilledActivity activity = openPlacesForms();
        RecyclerView list = activity.findViewById(R.id.service_inspections_form_filled_list_recycler_view);
        SiteSyncTestSupport.await(() -> rowOf(list, siffGuid) != null, 10000);
        // Card shown while removal mode is on; the wait below expects it to turn GONE when the
        // mode ends.
        View removalBar = activity.findViewById(R.id.service_inspections_form_filled_select_remove_state_card_view);

        // long-pressed twice: still one form selected, so one tap deselects it and ends removal mode
        rowOf(list, siffGuid).performLongClick();
        rowOf(list, siffGuid).performLongClick();
        // Both long presses leave removal mode on.
        assertEquals(View.VISIBLE, removalBar.getVisibility());
        // Lets one second of main-looper time pass, so work posted by the long presses runs before
        // the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A plain tap on the selected row deselects it. With no form left selected, the removal
        // bar is hidden.
        rowOf(list, siffGuid).performClick();
        SiteSyncTestSupport.await(() -> removalBar.getVisibility() == View.GONE, 10000);
    }

    @Test
    public void overlappingPageLoadsLeaveTheListAsLongAsItsRows() {
        String siffGuid = SiteSyncTestSupport.serverSiff(PLANNING);
        SiteSyncTestSupport.loginAndFirstSync(SiteSyncTestSupport.STANDARD_SITE);
        ServiceInspectionsFormFilledActivity activity = openPlacesForms();
        RecyclerView list = activity.findViewById(R.id.service_inspections_form_filled_list_recycler_view);
        SiteSyncTestSupport.await(() -> rowOf(list, siffGuid) != null, 10000);
        // Item count once the form is listed. The final assertion compares attached children with
        // it, so a footer left in place would show up as one child too many.
        int rows = list.getAdapter().getItemCount();
        // The list's fragment is found by its container id in the activity's fragment manager.
        ServiceInspectionsFormFilledFragment fragment = (ServiceInspectionsFormFilledFragment)
                activity.getSupportFragmentManager().findFragmentById(R.id.service_inspections_form_filled_content_frame);

        // a second page is asked for before the first one's answer: each load shows the footer, then hides it
        fragment.showLoadingFooter();
        // Lets the first show's posted work run before the second show is requested.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        fragment.showLoadingFooter();
        fragment.hideLoadingFooter();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The second hide comes after an idle, matching the order in which the two loads would
        // answer.
        fragment.hideLoadingFooter();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // The children equal the earlier item count: the footer is fully gone and no row was lost.
        // This relies on the tall screen keeping every row attached.
        assertEquals(rows, list.getChildCount());
        assertNotNull(rowOf(list, siffGuid));
    }

    /** The forms list of the planning's place, as the places list opens it. */
    private static ServiceInspectionsFormFilledActivity openPlacesForms() {
        // The planning guid goes under the literal key "planning_guid" and the place title under
        // the activity's own key.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ServiceInspectionsFormFilledActivity.class)
                .putExtra("planning_guid", PLANNING)
                .putExtra(ServiceInspectionsFormFilledActivity.KEY_PLACE_TITLE, "Torre A > 1º Pavimento");
        // Robolectric's setup() takes the activity through create, start and resume and makes it
        // visible, so its views can be found right away.
        return Robolectric.buildActivity(ServiceInspectionsFormFilledActivity.class, intent).setup().get();
    }
}
