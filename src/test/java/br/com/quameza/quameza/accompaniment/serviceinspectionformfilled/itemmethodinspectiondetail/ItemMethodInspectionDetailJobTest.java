/*
 * Robolectric tests for the method item detail, which shows a verified method's description, its
 * status title, its inspection cards and a pager of method images. The public static helpers open,
 * binding, awaitCards and card are also used by the two inspection detail test classes to reach a
 * card and tap it. The tests cover opening a method image in its viewer, removing the only
 * inspection and then marking the item not applicable, and finding the edit intent of a
 * reinspection. Every test starts from the standard site after login and first sync.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.itemmethodinspectiondetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import br.com.quameza.infrastructure.local.serviceinspectionformfilled.inspectiondata.InspectionDataEntry;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.inspectiondata.InspectionDataEntry_Table;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.verifiedmethod.VerifiedMethodEntry;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.verifiedmethod.VerifiedMethodEntry_Table;
import br.com.quameza.infrastructure.local.synchronization.objecttosync.ObjectToSyncEntry;
import br.com.quameza.infrastructure.local.synchronization.objecttosync.ObjectToSyncEntry_Table;
import br.com.quameza.quameza.AppTestSupport;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.SiteSyncTestSupport;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard.AddInspectionDataActivity;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.itemmethodinspectiondetail.methoditemimageviewer.MethodItemImageActivity;
import br.com.quameza.quameza.databinding.ItemMethodDetailFragmentBinding;
import br.com.quameza.quameza.databinding.ItemMethodInspectionDetailInspectionItemCardBinding;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard.AddInspectionDataJobTest;

import com.raizlabs.android.dbflow.sql.language.SQLite;

/** J16: a method item's detail with its inspections and images. */
@RunWith(RobolectricTestRunner.class)
public class ItemMethodInspectionDetailJobTest {

    /** "Conferir esquadro": one approved inspection and one method image. */
    static final String APPROVED_VERIFIED_METHOD = "19000000-0000-4000-a000-000000000001";
    /** "Juntas preenchidas": one disapproved inspection, no reinspection. */
    static final String DISAPPROVED_VERIFIED_METHOD = "19000000-0000-4000-a000-000000000004";

    @Before
    public void syncSite() {
        // Gives every test the seeded verified methods, inspections and method image of the
        // standard site.
        SiteSyncTestSupport.loginAndFirstSync(SiteSyncTestSupport.STANDARD_SITE);
    }

    /**
     * Opens the detail with actions not blocked, form status 0 and editing allowed, so the add,
     * edit and remove controls are all available.
     */
    public static ItemMethodInspectionDetailActivity open(String verifiedMethodGuid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ItemMethodInspectionDetailActivity.class)
                .putExtra(ItemMethodInspectionDetailActivity.KEY_VERIFIED_METHOD_GUID, verifiedMethodGuid)
                .putExtra(ItemMethodInspectionDetailActivity.KEY_ACTIONS_BLOCKED, false)
                .putExtra(ItemMethodInspectionDetailActivity.KEY_SERVICE_INSPECTION_FORM_FILLED_STATUS, 0)
                .putExtra(ItemMethodInspectionDetailActivity.KEY_IS_USER_ALLOWED_TO_EDIT, true);
        // setup() brings the activity up to resumed, so the fragment and its lists exist once this
        // returns.
        return Robolectric.buildActivity(ItemMethodInspectionDetailActivity.class, intent).setup().get();
    }

    public static ItemMethodDetailFragmentBinding binding(ItemMethodInspectionDetailActivity activity) {
        // The detail fragment lives in the item_method_content_frame; its root view carries the
        // binding.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.item_method_content_frame);
        return DataBindingUtil.getBinding(fragment.requireView());
    }

    /** Waits until the list shows the given number of inspection cards. */
    public static RecyclerView awaitCards(ItemMethodInspectionDetailActivity activity, int count) {
        RecyclerView list = binding(activity).itemMethodInspectionDetailFragInspectionsRecycler;
        // Waits on both counts: the adapter can report items before the rows are attached, and
        // card() reads rows by child index.
        SiteSyncTestSupport.await(() -> list.getAdapter().getItemCount() == count && list.getChildCount() == count, 10000);
        return list;
    }

    /** The inspection card at the given row of the list. */
    public static ItemMethodInspectionDetailInspectionItemCardBinding card(RecyclerView list, int position) {
        // findBinding walks up from a view inside the row to the nearest view with a binding,
        // which is the card's root, so any view in the card would do.
        return DataBindingUtil.findBinding(list.getChildAt(position).findViewById(R.id.inspection_item_card_edit_text_view));
    }

    @Test
    public void showsTheMethodItemWithItsInspectionAndOpensItsImage() {
        ItemMethodInspectionDetailActivity activity = open(APPROVED_VERIFIED_METHOD);
        awaitCards(activity, 1);
        ItemMethodDetailFragmentBinding binding = binding(activity);

        // The description and title come from the verified method and its one approved inspection.
        assertEquals("Conferir esquadro", binding.itemMethodInspectionDetailFragDescriptionTextView.getText().toString());
        assertEquals(activity.getString(R.string.inspection_data_detail_dialog_approved),
                binding.itemMethodInspectionDetailFragTitleTextView.getText().toString());

        // The pager's pages are rows of an inner RecyclerView, looked up by its id inside the
        // pager.
        ViewGroup pages = binding.itemMethodInspectionDetailImagePreviewPager.findViewById(R.id.image_preview_pager_image_recycler_view);
        // One page, for the single method image of this verified method.
        SiteSyncTestSupport.await(() -> pages.getChildCount() == 1, 10000);
        pages.getChildAt(0).performClick();

        // The image viewer is started with startActivity, not for a result, so the plain next
        // started activity is read.
        Intent image = shadowOf(activity).getNextStartedActivity();
        assertEquals(MethodItemImageActivity.class.getName(), image.getComponent().getClassName());
        // The image URL must end with the seeded file name; the part before it is not checked.
        assertTrue(image.getStringExtra("image_url").endsWith("method-image-1.png"));
        MethodItemImageActivity viewer = Robolectric.buildActivity(MethodItemImageActivity.class, image).setup().get();
        // The viewer must be able to build itself from that intent and host its fragment.
        assertNotNull(viewer.getSupportFragmentManager().findFragmentById(R.id.method_item_image_content_frame));
    }

    @Test
    public void removingTheOnlyInspectionQueuesItsRemovalAndLetsTheItemBeMarkedNotApplicable() {
        ItemMethodInspectionDetailActivity activity = open(DISAPPROVED_VERIFIED_METHOD);
        RecyclerView list = awaitCards(activity, 1);

        // The remove button asks for confirmation first; the positive button of the latest
        // AlertDialog confirms it.
        card(list, 0).inspectionItemCardRemoveButtonContainer.performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        ItemMethodDetailFragmentBinding binding = binding(activity);
        // The empty layout shows once the list has no inspections left, which marks the end of the
        // removal.
        SiteSyncTestSupport.await(() -> binding.itemMethodInspectionDetailFragEmptyLinearLayout.getVisibility() == View.VISIBLE, 10000);
        assertNull(SQLite.select().from(InspectionDataEntry.class)
                .where(InspectionDataEntry_Table.guid.eq("1a000000-0000-4000-a000-000000000004")).querySingle());
        // The removal is queued as a "removed" sync entry for the inspection's guid.
        assertNotNull(SQLite.select().from(ObjectToSyncEntry.class)
                .where(ObjectToSyncEntry_Table.objectable_guid.eq("1a000000-0000-4000-a000-000000000004"))
                .and(ObjectToSyncEntry_Table.sync_type.eq("removed")).querySingle());

        // With no inspection left the applicable switch can be turned off; a tap marks the item
        // not applicable.
        binding.itemMethodInspectionDetailFragApplicableSwitch.performClick();

        // Waits until the verified method row stores not_applicable as 1.
        SiteSyncTestSupport.await(() -> SQLite.select().from(VerifiedMethodEntry.class)
                .where(VerifiedMethodEntry_Table.guid.eq(DISAPPROVED_VERIFIED_METHOD)).querySingle().not_applicable == 1, 10000);
        // Once not applicable, adding inspections is disabled and the title shows the
        // not-applicable string.
        assertTrue(!binding.itemMethodInspectionDetailFragAddItemMethodInspectionButton.isEnabled());
        assertEquals(activity.getString(R.string.inspection_data_detail_dialog_not_applicable),
                binding.itemMethodInspectionDetailFragTitleTextView.getText().toString());
    }

    @Test
    public void editingAReinspectionHandsItsParentInspectionToTheForm() {
        // A reinspection of the disapproved inspection, approved through the form the add button opens.
        ItemMethodInspectionDetailActivity activity = open(DISAPPROVED_VERIFIED_METHOD);
        // The disapproved method starts with one card; the add button then opens the form to add
        // its reinspection.
        awaitCards(activity, 1);
        binding(activity).itemMethodInspectionDetailFragAddItemMethodInspectionButton.performClick();
        Intent add = shadowOf(activity).getNextStartedActivityForResult().intent;
        // approveAsReinspection fills and saves the form from that intent and returns the guid of
        // the new reinspection.
        String reinspectionGuid = AddInspectionDataJobTest.approveAsReinspection(add);

        // Delivers RESULT_OK back to the detail as the closed form would, so the list reloads and
        // shows two cards.
        shadowOf(activity).receiveResult(add, Activity.RESULT_OK, null);
        RecyclerView list = awaitCards(activity, 2);
        Intent edit = null;
        // Card order is not assumed: each card's edit is tapped until the started intent carries
        // the reinspection's guid as KEY_GUID.
        for (int position = 0; position < 2 && edit == null; position++) {
            card(list, position).inspectionItemCardEditButtonContainer.performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (reinspectionGuid.equals(started.getStringExtra("KEY_GUID"))) {
                edit = started;
            }
        }

        assertEquals(AddInspectionDataActivity.class.getName(), edit.getComponent().getClassName());
        // The edit intent for a reinspection must carry its parent inspection under
        // KEY_INSPECTION_DATA_GUID, here the disapproved inspection.
        assertEquals("1a000000-0000-4000-a000-000000000004", edit.getStringExtra("KEY_INSPECTION_DATA_GUID"));
    }
}
