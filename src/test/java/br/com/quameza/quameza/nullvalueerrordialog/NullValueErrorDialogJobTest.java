/*
 * Checks what happens when a form filled's detail is opened for a form the local table no longer
 * holds. A NullValueErrorDialog must appear, and its action must end the session, finish the
 * activity and start login. The test syncs the standard site, deletes the seeded form's row, then
 * builds the detail activity with extras naming that form.
 */
package br.com.quameza.quameza.nullvalueerrordialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import br.com.quameza.infrastructure.local.serviceinspectionformfilled.ServiceInspectionFormFilledEntry;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.ServiceInspectionFormFilledEntry_Table;
import br.com.quameza.quameza.QuamezaApplication;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.SiteSyncTestSupport;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.ServiceInspectionFormFilledDetailActivity;
import br.com.quameza.quameza.login.LoginActivity;

import com.raizlabs.android.dbflow.sql.language.SQLite;

/** J27: a form filled's detail opened for a form no longer in the local database. */
@RunWith(RobolectricTestRunner.class)
public class NullValueErrorDialogJobTest {

    @Test
    public void aFormMissingLocallyEndsTheSessionAndLeadsToLogin() {
        // The first sync fills the local table, including the SEEDED_SIFF row that is deleted
        // next.
        SiteSyncTestSupport.loginAndFirstSync(SiteSyncTestSupport.STANDARD_SITE);
        // a stale row of the list: a sync has since removed its form
        SQLite.select().from(ServiceInspectionFormFilledEntry.class)
                .where(ServiceInspectionFormFilledEntry_Table.guid.eq(SiteSyncTestSupport.SEEDED_SIFF)).querySingle().delete();
        // The extras name the deleted form and a planning guid. setup runs the lifecycle, so the
        // detail's lookup starts without further steps.
        ServiceInspectionFormFilledDetailActivity activity = Robolectric.buildActivity(ServiceInspectionFormFilledDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ServiceInspectionFormFilledDetailActivity.class)
                        .putExtra("service_inspection_form_filled_guid", SiteSyncTestSupport.SEEDED_SIFF)
                        .putExtra("planning_guid", "14000000-0000-4000-a000-000000000001")).setup().get();

        // The lookup fails asynchronously, so the test waits for the latest dialog to be a
        // NullValueErrorDialog and to be showing.
        SiteSyncTestSupport.await(() -> ShadowDialog.getLatestDialog() instanceof NullValueErrorDialog
                && ShadowDialog.getLatestDialog().isShowing(), 10000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's click binding is set on the next frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The dialog layout's root is the first child of android.R.id.content. Its second child is
        // the view clicked here, which triggers the logout asserted next.
        ViewGroup root = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        root.getChildAt(1).performClick();

        // The session is gone, the detail activity is finishing, and the next started activity is
        // login.
        assertNull(QuamezaApplication.currentUserSession());
        assertTrue(activity.isFinishing());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
