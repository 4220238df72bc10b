/*
 * Drives the filled-inspection-form detail screen end to end under Robolectric. Each test first
 * shapes the fake server's store, then logs in and runs the first sync, which brings that data
 * onto the device, then opens the activity through `openDetail`. It acts on views and dialogs the
 * way a user would, waits with `SiteSyncTestSupport.await` for the asynchronous writes to reach
 * the local DBFlow tables and the sync queue (read back through `queuedType`), and finally syncs
 * to check what the server received. Server seeding has to come before `loginAndFirstSync`, and
 * local SQLite edits have to come after it.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowActivity;

import android.app.Activity;

import br.com.quameza.infrastructure.local.serviceinspectionformfilled.serviceinspectionformfilledfinishedImage.ServiceInspectionFormFilledFinishedImageEntry;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.serviceinspectionformfilledfinishedImage.ServiceInspectionFormFilledFinishedImageEntry_Table;
import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledfinishedimage.ServiceInspectionFormFilledFinishedImageRepositoryImpl;
import br.com.quameza.quameza.injections.InjectionRemoteDataSource;
import br.com.quameza.libraries.cardshowviewtakenpicturesview.CardShowTakenPictureView;
import br.com.quameza.libraries.cardshowviewtakenpicturesview.camera.CameraJobTest;
import br.com.quameza.libraries.cardshowviewtakenpicturesview.databinding.CardShowTakenPictureViewBinding;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.domain.utils.DateUtils;
import br.com.quameza.infrastructure.local.serviceinspectionforms.ServiceInspectionFormEntry;
import br.com.quameza.infrastructure.local.serviceinspectionforms.ServiceInspectionFormEntry_Table;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.ServiceInspectionFormFilledEntry;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.ServiceInspectionFormFilledEntry_Table;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.serviceinspectionformfilledstatus.ServiceInspectionFormFilledStatusEntry;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.serviceinspectionformfilledstatus.ServiceInspectionFormFilledStatusEntry_Table;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.inspectiondata.InspectionDataEntry;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.people.ServiceInspectionFormFilledPersonEntry;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.people.ServiceInspectionFormFilledPersonEntry_Table;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.inspectiondata.InspectionDataEntry_Table;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.verifiedmethod.VerifiedMethodEntry;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.verifiedmethod.VerifiedMethodEntry_Table;
import br.com.quameza.infrastructure.local.synchronization.objecttosync.ObjectToSyncEntry;
import br.com.quameza.infrastructure.local.synchronization.objecttosync.ObjectToSyncEntry_Table;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.SiteSyncTestSupport;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.enums.ServiceInspectionFormFilledDetailViewStateEnum;
import br.com.quameza.quameza.databinding.ServiceInspectionFormFilledDetailFragBinding;
import br.com.quameza.quameza.databinding.ServiceInspectionFormFilledDetailVisualisationFormCardViewBinding;
import br.com.quameza.server.QuamezaServer;
import br.com.quameza.server.ServerStore;

import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.SQLite;

/**
 * Every test builds its own data: the server form, the login and the first sync, so no test
 * depends on what another left behind.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceInspectionFormFilledDetailJobTest {

    /**
     * Planning guid used by the standard-site tests; it seeds the server form and is passed as the
     * screen's planning extra, so the two must match.
     */
    static final String PLANNING = "14000000-0000-4000-a000-000000000001";

    /**
     * Opens the screen with the form guid and planning guid as intent extras; `setup()` drives the
     * activity through create, start and resume, but the form data still loads asynchronously, so
     * callers wait before touching the cards.
     */
    static ServiceInspectionFormFilledDetailActivity openDetail(String siffGuid, String planningGuid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ServiceInspectionFormFilledDetailActivity.class)
                .putExtra("service_inspection_form_filled_guid", siffGuid)
                .putExtra("planning_guid", planningGuid);
        return Robolectric.buildActivity(ServiceInspectionFormFilledDetailActivity.class, intent).setup().get();
    }

    /** The method item cards shown, in screen order. */
    static List<View> methodCards(View root) {
        // Collects every view carrying the swipe-layout id below `root`, depth first, so the list
        // follows the order in the view tree.
        List<View> found = new ArrayList<>();
        collect(root, R.id.method_item_swipe_card_general_swipe_layout, found);
        return found;
    }

    private static void collect(View view, int id, List<View> found) {
        // A matching view is added before its children are searched, so a match nested inside
        // another match is also collected.
        if (view.getId() == id) found.add(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collect(((ViewGroup) view).getChildAt(i), id, found);
    }

    /** The user drags the card sideways across its whole width (dx > 0: to the right). */
    static void swipe(View card, boolean toTheRight) {
        // The drag starts one pixel inside the near edge and covers the full width; for width 300,
        // a right swipe goes 1 → 151 → 301 and a left swipe goes 299 → 149 → -1, always at y = 5.
        float width = card.getWidth();
        // With width 0 both ends are the same point and no drag happens, which is why callers wait
        // for a laid-out card first.
        float from = toTheRight ? 1 : width - 1;
        float to = toTheRight ? from + width : from - width;
        // The events are spaced 10 ms apart from one shared down time, so they read as a single
        // gesture.
        long t = SystemClock.uptimeMillis();
        card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, 5, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (from + to) / 2, 5, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, to, 5, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, to, 5, 0));
        // Runs one second of main-looper time, so the swipe animation and any work it posts finish
        // before the caller checks results.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Finds the device's verified-method row for one method item of the form and returns its guid;
     * the row is expected to exist after the first sync.
     */
    static String verifiedMethodOf(String siffGuid, String methodItemGuid) {
        return SQLite.select().from(VerifiedMethodEntry.class)
                .where(VerifiedMethodEntry_Table.service_inspection_form_filled_guid.eq(siffGuid))
                .and(VerifiedMethodEntry_Table.method_item_guid.eq(methodItemGuid)).querySingle().guid;
    }

    /**
     * Describes the pending sync entry for a guid as "class/syncType", for example the
     * `VerifiedMethodClass` value followed by "/updated"; returns null when nothing is queued,
     * which is how the tests confirm a sync emptied the queue.
     */
    static String queuedType(String guid) {
        ObjectToSyncEntry entry = SQLite.select().from(ObjectToSyncEntry.class)
                .where(ObjectToSyncEntry_Table.objectable_guid.eq(guid)).querySingle();
        return entry == null ? null : entry.objectable_class + "/" + entry.sync_type;
    }

    /**
     * A right swipe approves a method and a left swipe marks one not applicable, and both changes
     * reach the server on the next sync.
     */
    @Test
    public void swipesApproveAndSetNotApplicableAndTheServerGetsBoth() {
        // The form is created on the server before the first sync, so that sync downloads it with
        // its verified methods.
        String siffGuid = SiteSyncTestSupport.serverSiff(PLANNING);
        SiteSyncTestSupport.loginAndFirstSync(SiteSyncTestSupport.STANDARD_SITE);
        ServiceInspectionFormFilledDetailActivity activity = openDetail(siffGuid, PLANNING);
        View root = activity.findViewById(R.id.service_inspection_form_filled_detail_frag_recycler_view);
        try {
            // Waits for two cards and a non-zero width on the second card, because `swipe` derives
            // its path from the width.
            SiteSyncTestSupport.await(() -> methodCards(root).size() >= 2 && methodCards(root).get(1).getWidth() > 0, 10000);
        } catch (AssertionError e) {
            // On timeout, the dump of the whole window's view tree is attached to the failure to
            // show what was on screen.
            throw new AssertionError(SiteSyncTestSupport.dump(activity.getWindow().getDecorView()), e);
        }

        // the team: the card's members line opens the list of the form's people but its creator
        ServiceInspectionFormFilledDetailFragBinding screen = DataBindingUtil.getBinding(activity.getSupportFragmentManager()
                .findFragmentById(R.id.service_inspection_form_filled_preview_content_frame).getView());
        // The visualisation card is a wrapper view; its first child holds the bound layout with
        // the team line.
        ServiceInspectionFormFilledDetailVisualisationFormCardViewBinding card = DataBindingUtil.getBinding(
                screen.serviceInspectionFormFilledDetailServiceInspectionFormFilledVisualisationFormCard.getChildAt(0));
        card.serviceInspectionFormFilledVisualisationFormCardTeamMemberHolderTextView.performClick();
        RecyclerView team = ShadowDialog.getLatestDialog().findViewById(R.id.viewing_users_dialog_recycler);
        // The dialog's list must hold as many people as the form's person rows whose `person_type`
        // is not 0.
        assertEquals(SQLite.select().from(ServiceInspectionFormFilledPersonEntry.class)
                        .where(ServiceInspectionFormFilledPersonEntry_Table.service_inspection_form_filled_guid.eq(siffGuid))
                        .and(ServiceInspectionFormFilledPersonEntry_Table.person_type.notEq(0)).queryList().size(),
                team.getAdapter().getItemCount());
        // Closes the team dialog so it does not cover the list while the cards are swiped.
        ShadowDialog.getLatestDialog().dismiss();

        // first item's methods: "Conferir esquadro" then "Conferir prumo"
        String approved = verifiedMethodOf(siffGuid, "f4000000-0000-4000-a000-000000000001");
        String notApplicable = verifiedMethodOf(siffGuid, "f4000000-0000-4000-a000-000000000002");
        // Approval is detected by the inspection-data row created for the approved verified
        // method.
        swipe(methodCards(root).get(0), true);
        SiteSyncTestSupport.await(() -> SQLite.select().from(InspectionDataEntry.class)
                .where(InspectionDataEntry_Table.verified_method_guid.eq(approved)).querySingle() != null, 10000);
        // Not-applicable is detected by the verified method being queued as updated.
        swipe(methodCards(root).get(1), false);
        SiteSyncTestSupport.await(() -> (ObjectableClassEnum.VerifiedMethodClass.getValue() + "/updated").equals(queuedType(notApplicable)), 10000);

        // `not_applicable` is stored as an Integer, so the expected value is boxed for
        // `assertEquals`.
        assertEquals(Integer.valueOf(1), SQLite.select().from(VerifiedMethodEntry.class)
                .where(VerifiedMethodEntry_Table.guid.eq(notApplicable)).querySingle().not_applicable);
        // Approval creates a new inspection-data row, which is queued as created rather than
        // updated.
        String inspection = SQLite.select().from(InspectionDataEntry.class)
                .where(InspectionDataEntry_Table.verified_method_guid.eq(approved)).querySingle().guid;
        assertEquals(ObjectableClassEnum.InspectionDataClass.getValue() + "/created", queuedType(inspection));

        // The sync pushes the queue to the server, which then holds both the flag and the
        // inspection linked to the approved method.
        SiteSyncTestSupport.syncSite(activity);
        assertEquals(1, QuamezaServer.store().find("verified_methods", notApplicable).get("not_applicable").getAsInt());
        JsonObject sent = QuamezaServer.store().find("inspections_data", inspection);
        assertEquals(approved, sent.get("verified_method_guid").getAsString());
    }

    /**
     * Approving one method and setting the rest not applicable through the screen-wide checkbox
     * leaves the form ready to finish.
     */
    @Test
    public void allNotApplicableCompletesTheFormForFinishing() {
        String siffGuid = SiteSyncTestSupport.serverSiff(PLANNING);
        SiteSyncTestSupport.loginAndFirstSync(SiteSyncTestSupport.STANDARD_SITE);
        ServiceInspectionFormFilledDetailActivity activity = openDetail(siffGuid, PLANNING);
        ServiceInspectionFormFilledDetailFragBinding screen = DataBindingUtil.getBinding(activity.getSupportFragmentManager()
                .findFragmentById(R.id.service_inspection_form_filled_preview_content_frame).getView());
        // Waits for both the bound DTO and at least one card before checking the agreement button,
        // so the check sees the loaded state.
        SiteSyncTestSupport.await(() -> screen.getServiceInspectionFormFilledDetailDto() != null
                && methodCards(screen.getRoot()).size() > 0, 10000);
        // the service needs no agreement: no agreement button
        assertEquals(View.GONE, screen.agreementButton.getVisibility());

        // one method approved, the rest set not applicable at once: the form is complete
        String approved = verifiedMethodOf(siffGuid, "f4000000-0000-4000-a000-000000000001");
        swipe(methodCards(screen.getRoot()).get(0), true);
        SiteSyncTestSupport.await(() -> SQLite.select().from(InspectionDataEntry.class)
                .where(InspectionDataEntry_Table.verified_method_guid.eq(approved)).querySingle() != null, 10000);
        // The checkbox asks for confirmation first; only the dialog's positive button applies
        // not-applicable to the methods.
        screen.checkboxNotApplicable.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits until four verified methods of this form carry `not_applicable` 1.
        SiteSyncTestSupport.await(() -> SQLite.select().from(VerifiedMethodEntry.class)
                .where(VerifiedMethodEntry_Table.service_inspection_form_filled_guid.eq(siffGuid))
                .and(VerifiedMethodEntry_Table.not_applicable.eq(1)).queryList().size() == 4, 10000);
        // The finish offer appears only after every method has an answer, so the state is awaited
        // rather than read at once.
        SiteSyncTestSupport.await(() -> screen.getServiceInspectionFormFilledDetailViewStateEnum() == ServiceInspectionFormFilledDetailViewStateEnum.TO_FINISH, 10000);

        // Spot-checks one method set through the checkbox: it is queued for sync as an update.
        assertEquals(ObjectableClassEnum.VerifiedMethodClass.getValue() + "/updated",
                queuedType(verifiedMethodOf(siffGuid, "f4000000-0000-4000-a000-000000000005")));
    }

    /**
     * Finishing with today's date sets status, finisher and end date locally and on the server,
     * and undo brings the form back to in progress.
     */
    @Test
    public void finishWithTodayAsEndDateReachesTheServerAndUndoReopensTheForm() {
        // The server form already has every method answered, so the screen opens ready to finish.
        String siffGuid = finishableServerSiff();
        ServerStore store = QuamezaServer.store();
        SiteSyncTestSupport.loginAndFirstSync(SiteSyncTestSupport.STANDARD_SITE);
        ServiceInspectionFormFilledDetailActivity activity = openDetail(siffGuid, PLANNING);
        ServiceInspectionFormFilledDetailFragBinding screen = toFinish(activity);

        // finish: the end-date dialog, today picked, confirmed
        Dialog endDate = openFinishDialog(screen);
        // Tapping the date opens a date picker, and its positive button accepts the picker's
        // preset day; idling delivers the choice to the end-date dialog before confirming.
        endDate.findViewById(R.id.end_date_confirmation_dialog_text_view).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        endDate.findViewById(R.id.end_date_confirmation_dialog_confirm_text_view).performClick();
        SiteSyncTestSupport.await(() -> screen.getServiceInspectionFormFilledDetailViewStateEnum() == ServiceInspectionFormFilledDetailViewStateEnum.FINISHED, 10000);

        // Finishing sets status 1 and writes this finisher guid; `end_at` is compared as a
        // calendar day in the system zone, not as an instant.
        ServiceInspectionFormFilledEntry finished = siffEntry(siffGuid);
        assertEquals(Integer.valueOf(1), finished.status);
        assertEquals("b0000000-0000-4000-a000-000000000001", finished.finisher_guid);
        assertEquals(LocalDate.now(), Instant.ofEpochMilli(finished.end_at.getTime()).atZone(ZoneId.systemDefault()).toLocalDate());
        // Finishing writes one status-history row, from 0 to 1, queued as created, while the form
        // itself is queued as updated.
        ServiceInspectionFormFilledStatusEntry history = SQLite.select().from(ServiceInspectionFormFilledStatusEntry.class)
                .where(ServiceInspectionFormFilledStatusEntry_Table.service_inspection_form_filled_guid.eq(siffGuid)).querySingle();
        assertEquals(Integer.valueOf(0), history.previousStatus);
        assertEquals(Integer.valueOf(1), history.actualStatus);
        assertEquals(ObjectableClassEnum.ServiceInspectionFormFilledClass.getValue() + "/updated", queuedType(siffGuid));
        assertEquals(ObjectableClassEnum.ServiceInspectionFormFilledStatusClass.getValue() + "/created", queuedType(history.guid));

        // After sync the server's `end_at` must equal the local date formatted with the same ISO
        // 8601 helper.
        SiteSyncTestSupport.syncSite(activity);
        JsonObject sent = store.find("service_inspection_form_filled", siffGuid);
        assertEquals(1, sent.get("status").getAsInt());
        assertEquals(DateUtils.getISO8601StringForDate(finished.end_at), sent.get("end_at").getAsString());
        assertEquals(1, store.find("service_inspection_form_filled_status", history.guid).get("status_id").getAsInt());
        assertEquals(siffEntry(siffGuid).finisher_guid, sent.get("finisher_guid").getAsString());

        // undo: confirmed, the form is back in progress and can be finished again
        screen.serviceInspectionFormFilledDetailUndoLinkTextView.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        SiteSyncTestSupport.await(() -> screen.getServiceInspectionFormFilledDetailViewStateEnum() == ServiceInspectionFormFilledDetailViewStateEnum.TO_FINISH, 10000);
        assertEquals(Integer.valueOf(0), siffEntry(siffGuid).status);
        assertEquals(null, siffEntry(siffGuid).finisher_guid);
    }

    /**
     * On a multisite planning the finish dialog asks for a percentage, which becomes the performed
     * quantity.
     */
    @Test
    public void multisiteFinishTurnsThePartialPercentIntoThePerformedQuantity() {
        String planning = "14000000-0000-4000-a000-000000000004"; // the multisite site's, quantity 80
        String siffGuid = finishableServerSiff(planning);
        SiteSyncTestSupport.loginAndFirstSync(SiteSyncTestSupport.MULTISITE_SITE);
        ServiceInspectionFormFilledDetailActivity activity = openDetail(siffGuid, planning);
        ServiceInspectionFormFilledDetailFragBinding screen = toFinish(activity);

        // For this planning the finish button opens the multisite dialog, with percentage, end
        // date and confirm fields.
        Dialog finish = openFinishDialog(screen);
        EditText percent = finish.findViewById(R.id.finish_multisite_service_inspection_form_filled_dialog_advance_percent_edit_text);
        View confirm = finish.findViewById(R.id.finish_multisite_service_inspection_form_filled_dialog_confirm_text_view);
        // no percentage, or more than what is left to run: refused
        confirm.performClick();
        assertEquals(finish.getContext().getString(R.string.service_inspection_form_filled_detail_end_date_confirmation_dialog_empty_fields), ShadowToast.getTextOfLatestToast());
        // 200% is more than can remain on any planning, so confirm shows the invalid-percent
        // toast, the dialog stays open and the status stays 0.
        percent.setText("200");
        confirm.performClick();
        assertEquals(finish.getContext().getString(R.string.service_inspection_form_filled_detail_end_date_confirmation_dialog_percent_not_valid), ShadowToast.getTextOfLatestToast());
        assertTrue(finish.isShowing());
        assertEquals(Integer.valueOf(0), siffEntry(siffGuid).status);

        // 10% of the planned 80, today as end date
        percent.setText("10");
        finish.findViewById(R.id.finish_multisite_service_inspection_form_filled_dialog_end_date_text_view).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        confirm.performClick();
        SiteSyncTestSupport.await(() -> screen.getServiceInspectionFormFilledDetailViewStateEnum() == ServiceInspectionFormFilledDetailViewStateEnum.FINISHED, 10000);

        ServiceInspectionFormFilledEntry finished = siffEntry(siffGuid);
        assertEquals(Integer.valueOf(1), finished.status);
        // A 1e-9 tolerance checks that 10% of 80 lands on 8 with no visible rounding.
        assertEquals(8.0, finished.performed_quantity, 1e-9);
        assertEquals(LocalDate.now(), Instant.ofEpochMilli(finished.end_at.getTime()).atZone(ZoneId.systemDefault()).toLocalDate());
        ServiceInspectionFormFilledStatusEntry history = SQLite.select().from(ServiceInspectionFormFilledStatusEntry.class)
                .where(ServiceInspectionFormFilledStatusEntry_Table.service_inspection_form_filled_guid.eq(siffGuid)).querySingle();
        assertEquals(Integer.valueOf(1), history.actualStatus);
        assertEquals(ObjectableClassEnum.ServiceInspectionFormFilledClass.getValue() + "/updated", queuedType(siffGuid));
        assertEquals(ObjectableClassEnum.ServiceInspectionFormFilledStatusClass.getValue() + "/created", queuedType(history.guid));

        // the save and the finish run one after the other: the queued form carries the new quantity
        SiteSyncTestSupport.syncSite(activity);
        JsonObject sent = QuamezaServer.store().find("service_inspection_form_filled", siffGuid);
        assertEquals(1, sent.get("status").getAsInt());
        assertEquals(8.0, sent.get("performed_quantity").getAsDouble(), 1e-9);
    }

    /**
     * The percentage shown as left to run can be entered exactly and finishes the whole remaining
     * quantity.
     */
    @Test
    public void multisiteFinishAcceptsExactlyThePercentShownAsLeftToRun() {
        String planning = "14000000-0000-4000-a000-000000000004"; // the multisite site's, quantity 80
        String siffGuid = finishableServerSiff(planning);
        // the planning's other form performed 20.04: 74.95% is left to run
        JsonObject other = new JsonObject();
        other.addProperty("performed_quantity", 20.04);
        // The other form of the planning is changed on the server before the first sync, so the
        // device sees its quantity when it works out what is left.
        QuamezaServer.store().update("service_inspection_form_filled", "16000000-0000-4000-a000-000000000003", other, null, SiteSyncTestSupport.MULTISITE_SITE);
        SiteSyncTestSupport.loginAndFirstSync(SiteSyncTestSupport.MULTISITE_SITE);
        ServiceInspectionFormFilledDetailFragBinding screen = toFinish(openDetail(siffGuid, planning));

        Dialog finish = openFinishDialog(screen);
        TextView running = finish.findViewById(R.id.finish_multisite_service_inspection_form_filled_dialog_running_percent_text_view);
        // The remaining share is shown with two decimals and a percent sign.
        assertEquals("74.95%", running.getText().toString());
        ((EditText) finish.findViewById(R.id.finish_multisite_service_inspection_form_filled_dialog_advance_percent_edit_text)).setText("74.95");
        finish.findViewById(R.id.finish_multisite_service_inspection_form_filled_dialog_end_date_text_view).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        finish.findViewById(R.id.finish_multisite_service_inspection_form_filled_dialog_confirm_text_view).performClick();
        SiteSyncTestSupport.await(() -> screen.getServiceInspectionFormFilledDetailViewStateEnum() == ServiceInspectionFormFilledDetailViewStateEnum.FINISHED, 10000);

        // the whole quantity left to run is performed
        assertEquals(Integer.valueOf(1), siffEntry(siffGuid).status);
        // 74.95% of 80 is 59.96, which equals 80 - 20.04; the 1e-3 tolerance absorbs
        // floating-point error in the percent conversion.
        assertEquals(80 - 20.04, siffEntry(siffGuid).performed_quantity, 1e-3);
    }

    /** A form filled on the server whose first method is approved and the others not applicable: it can be finished. */
    static String finishableServerSiff() {
        return finishableServerSiff(PLANNING);
    }

    /** As above, in the given planning. */
    static String finishableServerSiff(String planningGuid) {
        // Creates the form on the server, then changes only the verified methods that belong to
        // it.
        String siffGuid = SiteSyncTestSupport.serverSiff(planningGuid);
        ServerStore store = QuamezaServer.store();
        // Every verified method on the server is scanned, and the form guid filter skips methods
        // of other forms.
        for (JsonObject vm : store.all("verified_methods")) {
            if (!siffGuid.equals(vm.get("service_inspection_form_filled_guid").getAsString())) continue;
            if ("f4000000-0000-4000-a000-000000000001".equals(vm.get("method_item_guid").getAsString())) {
                // An existing inspection-data record is used as a template; `deepCopy` gives a
                // separate object, so the new guid and verified-method link do not alter the
                // record that was found.
                JsonObject approved = store.find("inspections_data", "1a000000-0000-4000-a000-000000000001").deepCopy();
                approved.addProperty("guid", UUID.randomUUID().toString());
                approved.addProperty("verified_method_guid", vm.get("guid").getAsString());
                store.save("inspections_data", approved, null, SiteSyncTestSupport.STANDARD_SITE);
            } else {
                // Every method of the form other than the first item is flagged not applicable and
                // saved back.
                vm.addProperty("not_applicable", 1);
                store.save("verified_methods", vm, null, SiteSyncTestSupport.STANDARD_SITE);
            }
        }
        // The returned guid identifies a form whose answers are all in place before the first
        // sync.
        return siffGuid;
    }

    /** Taps the screen's finish button; returns the end-date dialog it opens. */
    static Dialog openFinishDialog(ServiceInspectionFormFilledDetailFragBinding screen) {
        // The action button is a composite view; the click goes to its inner `button_component`
        // view, and idling lets the dialog show before it is returned.
        screen.serviceInspectionFormFilledDetailSiffActionButtonButtonComponentView.findViewById(R.id.button_component).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    /** The opened detail screen once it offers to finish the form. */
    static ServiceInspectionFormFilledDetailFragBinding toFinish(ServiceInspectionFormFilledDetailActivity activity) {
        // Returns the binding only after the view state reaches `TO_FINISH`, so callers can press
        // finish at once.
        ServiceInspectionFormFilledDetailFragBinding screen = DataBindingUtil.getBinding(activity.getSupportFragmentManager()
                .findFragmentById(R.id.service_inspection_form_filled_preview_content_frame).getView());
        SiteSyncTestSupport.await(() -> screen.getServiceInspectionFormFilledDetailViewStateEnum() == ServiceInspectionFormFilledDetailViewStateEnum.TO_FINISH, 10000);
        return screen;
    }

    /**
     * A begin date in the future makes the end-date dialog refuse to finish.
     */
    @Test
    public void aFormBegunInTheFutureCannotBeFinished() {
        String siffGuid = finishableServerSiff();
        JsonObject future = new JsonObject();
        // 5 days = 5 × 24 × 3600 × 1000 = 432,000,000 ms after now.
        future.addProperty("begin_at", DateUtils.getISO8601StringForDate(new java.util.Date(System.currentTimeMillis() + 5L * 24 * 3600 * 1000)));
        QuamezaServer.store().update("service_inspection_form_filled", siffGuid, future, null, SiteSyncTestSupport.STANDARD_SITE);
        SiteSyncTestSupport.loginAndFirstSync(SiteSyncTestSupport.STANDARD_SITE);
        ServiceInspectionFormFilledDetailFragBinding screen = toFinish(openDetail(siffGuid, PLANNING));

        Dialog endDate = openFinishDialog(screen);
        TextView error = endDate.findViewById(R.id.end_date_confirmation_dialog_date_error_text_view);
        // The error text is already visible when the dialog opens.
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(endDate.getContext().getString(R.string.service_inspection_form_filled_detail_end_date_confirmation_dialog_edit_beginning_date_error_message), error.getText().toString());
        // Tapping the date field opens no picker: the latest dialog is still the end-date dialog.
        endDate.findViewById(R.id.end_date_confirmation_dialog_text_view).performClick();
        assertEquals(endDate, ShadowDialog.getLatestDialog()); // no date picker
        // Confirm only shows the error-detail toast; the dialog stays open, the status stays 0 and
        // the screen stays in `TO_FINISH`.
        endDate.findViewById(R.id.end_date_confirmation_dialog_confirm_text_view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(endDate.getContext().getString(R.string.service_inspection_form_filled_detail_end_date_confirmation_dialog_edit_beginning_date_error_detail),
                ShadowToast.getTextOfLatestToast());
        assertTrue(endDate.isShowing());
        assertEquals(Integer.valueOf(0), siffEntry(siffGuid).status);
        assertEquals(ServiceInspectionFormFilledDetailViewStateEnum.TO_FINISH, screen.getServiceInspectionFormFilledDetailViewStateEnum());
    }

    /**
     * A form whose service is missing on the device still gets the standard end-date dialog, with
     * its confirm control.
     */
    @Test
    public void aFormWhoseServiceIsNotOnTheDeviceOffersTheStandardEndDateDialog() {
        String siffGuid = finishableServerSiff();
        SiteSyncTestSupport.loginAndFirstSync(SiteSyncTestSupport.STANDARD_SITE);
        // the form's inspection form names a service that the device does not hold
        SQLite.update(ServiceInspectionFormEntry.class)
                .set(ServiceInspectionFormEntry_Table.service_guid.eq(UUID.randomUUID().toString())).execute();
        ServiceInspectionFormFilledDetailFragBinding screen = toFinish(openDetail(siffGuid, PLANNING));

        Dialog endDate = openFinishDialog(screen);
        assertTrue(endDate.isShowing());
        assertTrue(endDate.findViewById(R.id.end_date_confirmation_dialog_confirm_text_view) != null);
    }

    /**
     * A picture added to a finished form is stored and sent, and undoing the finish deletes it
     * locally and on the server.
     */
    @Test
    public void aFinishedImageIsStoredAndSentAndReopeningTheFormRemovesIt() {
        String siffGuid = finishableServerSiff();
        ServerStore store = QuamezaServer.store();
        // The server form is already finished, so the screen opens in `FINISHED` and shows the
        // finished-images card.
        JsonObject finished = new JsonObject();
        finished.addProperty("status", 1);
        finished.addProperty("finisher_guid", "b0000000-0000-4000-a000-000000000001");
        finished.addProperty("end_at", DateUtils.getISO8601StringForDate(new java.util.Date()));
        store.update("service_inspection_form_filled", siffGuid, finished, null, SiteSyncTestSupport.STANDARD_SITE);
        // the sender of the images is a process-wide singleton built with the Application (whose files
        // directory holds the pictures); each test here has a new Application: build it anew
        ServiceInspectionFormFilledFinishedImageRepositoryImpl.destroyInstance();
        InjectionRemoteDataSource.provideServiceInspectionFormFilledFinishedImageRemoteDataSource(RuntimeEnvironment.getApplication()).destroyInstance();
        SiteSyncTestSupport.loginAndFirstSync(SiteSyncTestSupport.STANDARD_SITE);
        ServiceInspectionFormFilledDetailActivity activity = openDetail(siffGuid, PLANNING);
        ServiceInspectionFormFilledDetailFragBinding screen = DataBindingUtil.getBinding(activity.getSupportFragmentManager()
                .findFragmentById(R.id.service_inspection_form_filled_preview_content_frame).getView());
        SiteSyncTestSupport.await(() -> screen.getServiceInspectionFormFilledDetailViewStateEnum() == ServiceInspectionFormFilledDetailViewStateEnum.FINISHED, 10000);
        CardShowTakenPictureView card = screen.serviceInspectionFormFilledDetailFinishedImagesCardShowTakenPictureView;
        // The finished-images card is visible in the finished state.
        assertEquals(View.VISIBLE, card.getVisibility());

        // the finished form's card: edit, a picture from the camera, save
        CardShowTakenPictureViewBinding cardView = DataBindingUtil.getBinding(card.getChildAt(0));
        // Enter edit mode first; the save-edit icon then starts the camera activity for a result.
        cardView.cardShowTakenPictureEditIconContainerLinearLayout.getChildAt(0).performClick();
        cardView.cardShowTakenPictureSaveEditIconContainerLinearLayout.getChildAt(0).performClick();
        // The started camera intent is answered with `RESULT_OK` and one picture built by
        // `CameraJobTest`.
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, CameraJobTest.takeOnePicture(camera.intent));
        cardView.cardShowTakenPictureSaveTextView.performClick();
        // Waits for the stored row, the card's image and its identifier, which is set to the
        // stored row's guid.
        SiteSyncTestSupport.await(() -> finishedImages(siffGuid).size() == 1 && card.getCardImages().size() == 1
                && card.getCardImages().get(0).getIdentifier() != null, 10000);
        ServiceInspectionFormFilledFinishedImageEntry image = finishedImages(siffGuid).get(0);
        assertEquals(card.getCardImages().get(0).getIdentifier(), image.guid);
        assertEquals(ObjectableClassEnum.ServiceInspectionFormFilledFinishedImageClass.getValue() + "/created", queuedType(image.guid));

        // After sync the server holds the image for this form with a non-empty URL, and the queue
        // entry for it is gone.
        SiteSyncTestSupport.syncSite(activity);
        JsonObject sent = store.find("service_inspection_form_filled_finished_image", image.guid);
        assertEquals(siffGuid, sent.get("service_inspection_form_filled_guid").getAsString());
        assertTrue(sent.get("image_url").getAsString().length() > 0);
        assertEquals(null, queuedType(image.guid));

        // undo warns that the finished images go; confirmed, the form is reopened without them
        screen.serviceInspectionFormFilledDetailUndoLinkTextView.performClick();
        // The undo confirmation warns that the finished images will be removed.
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.service_inspection_form_filled_detail_frag_alert_confirmation_message_remove_finished_images),
                ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        SiteSyncTestSupport.await(() -> screen.getServiceInspectionFormFilledDetailViewStateEnum() == ServiceInspectionFormFilledDetailViewStateEnum.TO_FINISH, 10000);
        // Confirming clears the stored rows and the card, reopens the form and queues the image as
        // removed.
        assertTrue(finishedImages(siffGuid).isEmpty());
        assertTrue(card.getCardImages().isEmpty());
        assertEquals(Integer.valueOf(0), siffEntry(siffGuid).status);
        assertEquals(ObjectableClassEnum.ServiceInspectionFormFilledFinishedImageClass.getValue() + "/removed", queuedType(image.guid));

        // The next sync deletes the image on the server as well.
        SiteSyncTestSupport.syncSite(activity);
        assertEquals(null, store.find("service_inspection_form_filled_finished_image", image.guid));
    }

    /**
     * Every finished-image row stored on the device for the form; an empty list when there are
     * none.
     */
    static List<ServiceInspectionFormFilledFinishedImageEntry> finishedImages(String siffGuid) {
        return SQLite.select().from(ServiceInspectionFormFilledFinishedImageEntry.class)
                .where(ServiceInspectionFormFilledFinishedImageEntry_Table.service_inspection_form_filled_guid.eq(siffGuid)).queryList();
    }

    /**
     * The device's row for the form, read fresh each time, so every call sees the latest status.
     */
    static ServiceInspectionFormFilledEntry siffEntry(String guid) {
        return SQLite.select().from(ServiceInspectionFormFilledEntry.class)
                .where(ServiceInspectionFormFilledEntry_Table.guid.eq(guid)).querySingle();
    }
}
