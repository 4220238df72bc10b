/*
 * Robolectric tests for the standard inspection detail activity, opened directly with an intent
 * that carries the inspection type, guid, a block-actions flag and edit permission. Each test
 * starts from a logged-in, first-synced standard site. Deleting goes through the overflow popup
 * menu. A plain inspection is removed and a "removed" sync entry is queued, while an inspection
 * that has a reinspection stays and a toast is shown. With actions blocked the menu icon is
 * hidden.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.inspectiondatadetail.standard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupMenu;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import br.com.quameza.domain.enums.serviceinspectionformfilled.InspectionTypeEnum;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.inspectiondata.InspectionDataEntry;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.inspectiondata.InspectionDataEntry_Table;
import br.com.quameza.infrastructure.local.synchronization.objecttosync.ObjectToSyncEntry;
import br.com.quameza.infrastructure.local.synchronization.objecttosync.ObjectToSyncEntry_Table;
import br.com.quameza.quameza.AppTestSupport;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.SiteSyncTestSupport;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard.AddInspectionDataJobTest;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.itemmethodinspectiondetail.ItemMethodInspectionDetailActivity;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.itemmethodinspectiondetail.ItemMethodInspectionDetailJobTest;
import br.com.quameza.quameza.databinding.InspectionDataDetailDialogFragBinding;

import com.raizlabs.android.dbflow.sql.language.SQLite;

/** J18: an inspection's detail and its removal. */
@RunWith(RobolectricTestRunner.class)
public class InspectionDataDetailJobTest {

    /** Disapproved, severity 3, two errors, one image. */
    private static final String DISAPPROVED_INSPECTION = "1a000000-0000-4000-a000-000000000002";

    @Before
    public void syncSite() {
        // Gives every test the seeded inspections of the standard site, including the disapproved
        // one and its errors and image.
        SiteSyncTestSupport.loginAndFirstSync(SiteSyncTestSupport.STANDARD_SITE);
    }

    /**
     * blockActions fills KEY_BLOCK_ACTIONS; the type is always the plain inspection type and
     * editing is always allowed.
     */
    private static InspectionDataDetailActivity open(String guid, boolean blockActions) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InspectionDataDetailActivity.class)
                .putExtra("KEY_INSPECTION_TYPE", InspectionTypeEnum.INSPECTION.getValue())
                .putExtra("KEY_GUID", guid)
                .putExtra("KEY_BLOCK_ACTIONS", blockActions)
                .putExtra("is-user-allowed-to-edit", true);
        // setup() creates, starts and resumes the activity, so its fragment is in place when
        // binding() looks it up.
        return Robolectric.buildActivity(InspectionDataDetailActivity.class, intent).setup().get();
    }

    private static InspectionDataDetailDialogFragBinding binding(InspectionDataDetailActivity activity) {
        // The detail's fragment lives in this content frame; its root view carries the data
        // binding the tests read.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.inspection_data_detail_content_frame);
        return DataBindingUtil.getBinding(fragment.requireView());
    }

    private static void chooseDelete(InspectionDataDetailDialogFragBinding binding) {
        // Tapping the menu icon shows a PopupMenu, which the shadow then returns as the latest
        // one.
        binding.inspectionDataDetailDialogFragMenuActionImageView.performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the popup's listener directly with the delete item, the same path a real tap on
        // that item would take.
        shadowOf(popup).getOnMenuItemClickListener()
                .onMenuItemClick(popup.getMenu().findItem(R.id.delete_action_item_inspection_menu));
    }

    @Test
    public void showsADisapprovedInspectionAndDeletingItQueuesItsRemoval() {
        InspectionDataDetailActivity activity = open(DISAPPROVED_INSPECTION, false);
        InspectionDataDetailDialogFragBinding binding = binding(activity);
        // The attitude text is filled once the inspection has been loaded and bound, so the checks
        // below wait for it.
        SiteSyncTestSupport.await(() -> binding.inspectionDataDetailDialogFragAttitudeValueTextView.getText().length() > 0, 10000);

        // The situation label must be the disapproved string, matching the seeded inspection.
        assertEquals(activity.getString(R.string.inspection_data_detail_dialog_disapproved),
                binding.inspectionDataDetailDialogFragSituationValueTextView.getText().toString());
        assertEquals("Parede fora de prumo", binding.inspectionDataDetailDialogFragDescriptionValueTextView.getText().toString());
        assertEquals("Refazer a primeira fiada", binding.inspectionDataDetailDialogFragAttitudeValueTextView.getText().toString());
        // The errors text must contain the count 2 of the seeded errors.
        assertTrue(binding.inspectionDataDetailDialogFragErrorsValueTextView.getText().toString().contains("2"));
        // The main image is shown because the inspection has one image.
        assertEquals(View.VISIBLE, binding.inspectionDataDetailDialogFragMainImageView.getVisibility());

        chooseDelete(binding);

        SiteSyncTestSupport.await(activity::isFinishing, 10000);
        // On a successful delete the activity finishes with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertNull(SQLite.select().from(InspectionDataEntry.class)
                .where(InspectionDataEntry_Table.guid.eq(DISAPPROVED_INSPECTION)).querySingle());
        // The removal is queued as a "removed" ObjectToSync entry for the inspection guid.
        assertNotNull(SQLite.select().from(ObjectToSyncEntry.class)
                .where(ObjectToSyncEntry_Table.objectable_guid.eq(DISAPPROVED_INSPECTION))
                .and(ObjectToSyncEntry_Table.sync_type.eq("removed")).querySingle());
    }

    @Test
    public void anInspectionWithAReinspectionIsNotDeleted() {
        // Builds a reinspection of the disapproved inspection through the add flow: open its
        // method item, tap add, then fill and save the started form as an approved reinspection.
        ItemMethodInspectionDetailActivity detail = ItemMethodInspectionDetailJobTest.open("19000000-0000-4000-a000-000000000004");
        ItemMethodInspectionDetailJobTest.awaitCards(detail, 1);
        ItemMethodInspectionDetailJobTest.binding(detail).itemMethodInspectionDetailFragAddItemMethodInspectionButton.performClick();
        AddInspectionDataJobTest.approveAsReinspection(shadowOf(detail).getNextStartedActivityForResult().intent);

        // Guid of the disapproved inspection of that verified method, the parent of the
        // reinspection just saved.
        String parent = "1a000000-0000-4000-a000-000000000004";
        InspectionDataDetailActivity activity = open(parent, false);
        InspectionDataDetailDialogFragBinding binding = binding(activity);
        SiteSyncTestSupport.await(() -> binding.inspectionDataDetailDialogFragAttitudeValueTextView.getText().length() > 0, 10000);
        chooseDelete(binding);
        // The condition is already true, so this call waits on no state; it stands between the
        // delete choice and the toast check.
        SiteSyncTestSupport.await(() -> true, 1000);

        // The refusal comes as a custom toast; its message is read from the toast_green_text view
        // of the toast's own layout.
        assertEquals(activity.getString(R.string.inspection_detail_delete_with_reinspection_error), ((android.widget.TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_green_text)).getText().toString());
        // The activity stays open and the parent row stays in the table: with a reinspection
        // present, delete does nothing.
        assertFalse(activity.isFinishing());
        assertNotNull(SQLite.select().from(InspectionDataEntry.class).where(InspectionDataEntry_Table.guid.eq(parent)).querySingle());
    }

    @Test
    public void blockedActionsHideTheMenu() {
        InspectionDataDetailDialogFragBinding binding = binding(open(DISAPPROVED_INSPECTION, true));
        // A set background image is taken as the sign that the binding has been filled before the
        // menu icon is checked.
        SiteSyncTestSupport.await(() -> binding.getBackgroundImage() != null, 10000);
        // With KEY_BLOCK_ACTIONS true the menu icon is GONE, so no delete or other action can be
        // reached.
        assertEquals(View.GONE, binding.inspectionDataDetailDialogFragMenuActionImageView.getVisibility());
    }
}
