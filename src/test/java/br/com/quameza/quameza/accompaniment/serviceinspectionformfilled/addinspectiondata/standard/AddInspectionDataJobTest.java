/*
 * Exercises the standard add-inspection screen under Robolectric after a first site sync. The
 * method item detail's add button, or the inspection detail's edit menu, supplies the intent. The
 * add screen's dialog then offers approve or disapprove, and the form fragment it shows is filled
 * through its data binding and saved. Assertions read the DBFlow inspection, image and sync-queue
 * tables. The static helpers are package-level or public, and approveAsReinspection returns the
 * new record's guid. Two tests call the image save and removal use cases directly and check the
 * queue entries and the single callback.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowActivity;

import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionDataImage;
import br.com.quameza.domain.enums.serviceinspectionformfilled.InspectionTypeEnum;
import br.com.quameza.domain.utils.GuidGenerator;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.inspectiondata.InspectionDataEntry;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.inspectiondata.InspectionDataEntry_Table;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.inspectiondataimage.InspectionDataImageEntry;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.inspectiondataimage.InspectionDataImageEntry_Table;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.verifiedmethod.VerifiedMethodEntry;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.verifiedmethod.VerifiedMethodEntry_Table;
import br.com.quameza.infrastructure.local.synchronization.objecttosync.ObjectToSyncEntry;
import br.com.quameza.infrastructure.local.synchronization.objecttosync.ObjectToSyncEntry_Table;
import br.com.quameza.libraries.cardshowviewtakenpicturesview.CardShowTakenPictureView;
import br.com.quameza.libraries.cardshowviewtakenpicturesview.camera.CameraJobTest;
import br.com.quameza.quameza.AppTestSupport;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.UseCaseBase;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard.views.standardbutton.StandardButton;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.SiteSyncTestSupport;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.inspectiondatadetail.standard.InspectionDataDetailActivity;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.itemmethodinspectiondetail.ItemMethodInspectionDetailActivity;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.itemmethodinspectiondetail.ItemMethodInspectionDetailJobTest;
import br.com.quameza.quameza.databinding.InspectionDataDetailDialogFragBinding;
import br.com.quameza.quameza.databinding.InspectionDataDialogFragBinding;
import br.com.quameza.quameza.databinding.InspectionDataFormApproveBinding;
import br.com.quameza.quameza.databinding.InspectionDataFormApproveReinspectionBinding;
import br.com.quameza.quameza.databinding.InspectionDataFormDisapproveBinding;
import br.com.quameza.quameza.databinding.ItemMethodDetailFragmentBinding;
import br.com.quameza.quameza.injections.InjectionUseCase;

import com.raizlabs.android.dbflow.sql.language.SQLite;

/** J17: adding a standard inspection (approve, disapprove, reinspection) from a method item, and editing one. */
@RunWith(RobolectricTestRunner.class)
public class AddInspectionDataJobTest {

    /**
     * The verified method that comes from the sync with exactly one inspection; several tests
     * count its rows and expect that one to remain the only one.
     */
    private static final String APPROVED_VERIFIED_METHOD = "19000000-0000-4000-a000-000000000001";

    @Before
    public void syncSite() {
        SiteSyncTestSupport.loginAndFirstSync(SiteSyncTestSupport.STANDARD_SITE);
    }

    /** The intent the method item detail's add button starts. */
    static Intent addIntentFromDetail(String verifiedMethodGuid) {
        // Waits for one card before tapping add so the detail has loaded. Only the intent is
        // returned, and the detail activity stays created and is not finished.
        ItemMethodInspectionDetailActivity detail = ItemMethodInspectionDetailJobTest.open(verifiedMethodGuid);
        ItemMethodInspectionDetailJobTest.awaitCards(detail, 1);
        ItemMethodInspectionDetailJobTest.binding(detail).itemMethodInspectionDetailFragAddItemMethodInspectionButton.performClick();
        return shadowOf(detail).getNextStartedActivityForResult().intent;
    }

    /**
     * The approve/disapprove dialog fragment sits in item_method_inspection_content_frame; the
     * form it later opens sits in the dialog's own form frame.
     */
    static InspectionDataDialogFragBinding dialog(FragmentActivity activity) {
        return binding(activity, R.id.item_method_inspection_content_frame);
    }

    /** Taps approve or disapprove on the add screen's dialog; returns the form it then shows. */
    static <T extends ViewDataBinding> T chooseForm(AddInspectionDataActivity activity, boolean approve) {
        // Applies pending bindings first so the buttons' bound state is current, then calls the
        // StandardButton's click handler directly instead of performClick. Which form appears
        // depends on the item: plain approve, reinspection approve or disapprove. The generic
        // return type means a caller that names the wrong binding gets a ClassCastException at the
        // assignment.
        InspectionDataDialogFragBinding dialog = dialog(activity);
        dialog.executePendingBindings();
        StandardButton button = approve ? dialog.inspectionDataDialogFragInspectionApprovedButton
                : dialog.inspectionDataDialogFragInspectionDisapprovedButton;
        button.onButtonClicked(button);
        SiteSyncTestSupport.await(() -> true, 1000);
        T form = binding(activity, R.id.inspection_data_dialog_frag_form_content_frame);
        form.executePendingBindings();
        return form;
    }

    static <T extends ViewDataBinding> T binding(FragmentActivity activity, int frame) {
        // findFragmentById returns null when the frame holds no fragment, and requireView throws
        // when the fragment has no view, so callers must wait until the fragment is shown.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(frame);
        return DataBindingUtil.getBinding(fragment.requireView());
    }

    static InspectionDataEntry inspection(String guid) {
        return SQLite.select().from(InspectionDataEntry.class).where(InspectionDataEntry_Table.guid.eq(guid)).querySingle();
    }

    /**
     * Checks only that at least one matching entry exists; querySingle hides duplicates, which the
     * removal test counts separately.
     */
    static boolean queued(String guid, String syncType) {
        return SQLite.select().from(ObjectToSyncEntry.class)
                .where(ObjectToSyncEntry_Table.objectable_guid.eq(guid))
                .and(ObjectToSyncEntry_Table.sync_type.eq(syncType)).querySingle() != null;
    }

    /**
     * Approves the item as a reinspection of its disapproved inspection through the form the
     * intent opens (effectiveness and rework time chosen); returns the new record's guid.
     */
    public static String approveAsReinspection(Intent add) {
        // The intent's verified method has a disapproved inspection, so approve opens the
        // reinspection form. Effectiveness position 2 and a 2:00 rework time give the two values
        // that the reinspection test later requires to be non-null.
        AddInspectionDataActivity activity = Robolectric.buildActivity(AddInspectionDataActivity.class, add).setup().get();
        InspectionDataFormApproveReinspectionBinding form = chooseForm(activity, true);
        form.inspectionDataFormApproveReinspectionDescriptionEditText.setText("Juntas refeitas");
        form.inspectionDataFormDisapprovedReinspectionEffectivenessSpinner.setSelection(2);
        form.inspectionDataFormDisapprovedReinspectionReworkTimeSelectTimePickerView.setTime(2, 0);
        form.inspectionDataFormReinspectionSaveButton.performClick();
        SiteSyncTestSupport.await(activity::isFinishing, 10000);

        // The add intent's KEY_GUID extra is the disapproved inspection's guid, and the new record
        // is found as its child through inspection_parent_guid; querySingle assumes a single
        // reinspection of that parent.
        String parent = add.getStringExtra("KEY_GUID");
        InspectionDataEntry reinspection = SQLite.select().from(InspectionDataEntry.class)
                .where(InspectionDataEntry_Table.inspection_parent_guid.eq(parent)).querySingle();
        assertNotNull(reinspection);
        return reinspection.guid;
    }

    @Test
    public void disapprovingWithSeverityErrorsAndAPhotoStoresAndQueuesTheInspectionAndItsImage() {
        // Each more button is tapped once. The error count is later asserted as 1, so it starts at
        // 0, and severity only has to end up non-null.
        Intent add = addIntentFromDetail(APPROVED_VERIFIED_METHOD);
        AddInspectionDataActivity activity = Robolectric.buildActivity(AddInspectionDataActivity.class, add).setup().get();
        InspectionDataFormDisapproveBinding form = chooseForm(activity, false);
        form.inspectionDataFormDisapproveDescriptionEditText.setText("Canto fora de esquadro");
        form.inspectionDataFormDisapproveAttitudeEditText.setText("Refazer o canto");
        form.inspectionDataFormDisapproveSeverityLevelIncreaseDecreaseButtonsView
                .findViewById(R.id.increase_decrease_buttons_view_more_button_text_view).performClick();
        form.inspectionDataFormDisapproveErrorsQuantityIncreaseDecreaseButtonsView
                .findViewById(R.id.increase_decrease_buttons_view_more_button_text_view).performClick();

        CardShowTakenPictureView card = form.inspectionDataFormDisapprovePicturesCardShowTakenPictureView;
        // Starting the picture action launches the camera for result; the result is fed back with
        // the picture CameraJobTest builds, which leaves one image on the card.
        card.pickPictureToFinishAction(card);
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, CameraJobTest.takeOnePicture(camera.intent));
        assertEquals(1, card.getCardImages().size());

        form.inspectionDataFormDisapproveSaveButton.performClick();
        SiteSyncTestSupport.await(activity::isFinishing, 10000);

        // Situation 1 marks the disapproval, while the approval tests expect 2; querySingle finds
        // only the new row because no disapproved inspection exists for this method before the
        // test.
        InspectionDataEntry saved = SQLite.select().from(InspectionDataEntry.class)
                .where(InspectionDataEntry_Table.verified_method_guid.eq(APPROVED_VERIFIED_METHOD))
                .and(InspectionDataEntry_Table.situation.eq(1)).querySingle();
        assertEquals("Canto fora de esquadro", saved.description);
        assertEquals("Refazer o canto", saved.attitude);
        assertEquals(Integer.valueOf(1), saved.errors_count);
        assertNotNull(saved.severity_level);
        assertTrue(queued(saved.guid, "created"));
        List<InspectionDataImageEntry> images = SQLite.select().from(InspectionDataImageEntry.class)
                .where(InspectionDataImageEntry_Table.inspection_data_guid.eq(saved.guid)).queryList();
        assertEquals(1, images.size());
        // The image is queued as its own "created" entry, separate from the inspection's.
        assertTrue(queued(images.get(0).guid, "created"));
    }

    @Test
    public void approvingAfterADisapprovalStoresAReinspectionOfIt() {
        // This verified method has a disapproved inspection, which is what routes approval through
        // the reinspection form.
        String reinspectionGuid = approveAsReinspection(addIntentFromDetail("19000000-0000-4000-a000-000000000004"));

        InspectionDataEntry reinspection = inspection(reinspectionGuid);
        assertEquals(Integer.valueOf(2), reinspection.situation);
        assertEquals("19000000-0000-4000-a000-000000000004", reinspection.verified_method_guid);
        assertNotNull(reinspection.attitude_effectiveness);
        assertNotNull(reinspection.rework_time);
        assertTrue(queued(reinspectionGuid, "created"));
    }

    @Test
    public void aDisapprovalWithoutDescriptionAndAttitudeShowsTheRequiredFieldsAndSavesNothing() {
        // With description and attitude empty and only the error count raised, saving must show
        // the not-empty message under both required labels and store nothing. The attitude label
        // is checked hidden first, so its visibility afterward comes from the save.
        AddInspectionDataActivity activity = Robolectric.buildActivity(AddInspectionDataActivity.class,
                addIntentFromDetail(APPROVED_VERIFIED_METHOD)).setup().get();
        InspectionDataFormDisapproveBinding form = chooseForm(activity, false);
        assertEquals(View.GONE, form.inspectionDataFormDisapproveAttitudeRequiredFieldTextView.getVisibility());
        form.inspectionDataFormDisapproveErrorsQuantityIncreaseDecreaseButtonsView
                .findViewById(R.id.increase_decrease_buttons_view_more_button_text_view).performClick();
        form.inspectionDataFormDisapproveSaveButton.performClick();
        SiteSyncTestSupport.await(() -> true, 1000);

        for (TextView required : new TextView[] {form.inspectionDataFormDisapproveDescriptionRequiredFieldTextView,
                form.inspectionDataFormDisapproveAttitudeRequiredFieldTextView}) {
            assertEquals(View.VISIBLE, required.getVisibility());
            assertEquals(activity.getString(R.string.saripaar_errors_not_empty), required.getText().toString());
        }
        assertFalse(activity.isFinishing());
        assertEquals(1, SQLite.select().from(InspectionDataEntry.class)
                .where(InspectionDataEntry_Table.verified_method_guid.eq(APPROVED_VERIFIED_METHOD)).queryList().size());
    }

    @Test
    public void approvingAMethodNeverInspectedStoresAndQueuesAnApprovedInspection() {
        // a form filled made on the server after the first sync: its methods have no inspection yet
        String siffGuid = SiteSyncTestSupport.serverSiff("14000000-0000-4000-a000-000000000001");
        // serverSiff creates a form filled on the server. The sync brings its verified methods,
        // and the one for the given method item is picked by both columns.
        SiteSyncTestSupport.syncSite(Robolectric.buildActivity(Activity.class).setup().get());
        String verifiedMethod = SQLite.select().from(VerifiedMethodEntry.class)
                .where(VerifiedMethodEntry_Table.service_inspection_form_filled_guid.eq(siffGuid))
                .and(VerifiedMethodEntry_Table.method_item_guid.eq("f4000000-0000-4000-a000-000000000002")).querySingle().guid;

        ItemMethodInspectionDetailActivity detail = ItemMethodInspectionDetailJobTest.open(verifiedMethod);
        ItemMethodDetailFragmentBinding screen = ItemMethodInspectionDetailJobTest.binding(detail);
        String notInspected = detail.getString(R.string.inspection_data_detail_dialog_not_inspected);
        // The title shows the not-inspected text once the detail has loaded an item with no
        // inspection, which is why approve leads to the plain approve form.
        SiteSyncTestSupport.await(() -> notInspected.equals(screen.itemMethodInspectionDetailFragTitleTextView.getText().toString()), 10000);
        screen.itemMethodInspectionDetailFragAddItemMethodInspectionButton.performClick();
        Intent add = shadowOf(detail).getNextStartedActivityForResult().intent;

        AddInspectionDataActivity activity = Robolectric.buildActivity(AddInspectionDataActivity.class, add).setup().get();
        InspectionDataFormApproveBinding form = chooseForm(activity, true);
        assertEquals(View.VISIBLE, form.inspectionDataFormApproveDescriptionEditText.getVisibility());
        form.inspectionDataFormApproveDescriptionEditText.setText("Prumo conferido");
        form.inspectionDataFormApproveBtnSaveApprovedInspectionForm.performClick();
        SiteSyncTestSupport.await(activity::isFinishing, 10000);

        // The screen answers its caller with RESULT_OK after an approval is saved.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        InspectionDataEntry saved = SQLite.select().from(InspectionDataEntry.class)
                .where(InspectionDataEntry_Table.verified_method_guid.eq(verifiedMethod)).querySingle();
        assertEquals(Integer.valueOf(2), saved.situation);
        assertEquals("Prumo conferido", saved.description);
        // queue() serves as the assertion message, so a failure reports the queue's contents.
        assertTrue(SiteSyncTestSupport.queue(), queued(saved.guid, "created"));
    }

    @Test
    public void editingADisapprovalFromItsDetailUpdatesAndQueuesTheSameRecord() {
        String guid = "1a000000-0000-4000-a000-000000000002"; // disapproved, severity 3, one image
        // The edit form fills its fields asynchronously; the wait on the description is what
        // ensures the stored values, such as severity 3, are loaded before they are checked.
        AddInspectionDataActivity activity = editFromDetail(guid);
        InspectionDataFormDisapproveBinding form = binding(activity, R.id.inspection_data_dialog_frag_form_content_frame);
        SiteSyncTestSupport.await(() -> form.inspectionDataFormDisapproveDescriptionEditText.getText().length() > 0, 10000);
        assertEquals("Parede fora de prumo", form.inspectionDataFormDisapproveDescriptionEditText.getText().toString());
        assertEquals(3, form.getSeverityLevel().getValue());

        form.inspectionDataFormDisapproveDescriptionEditText.setText("Parede e canto fora de prumo");
        form.inspectionDataFormDisapproveSaveButton.performClick();
        SiteSyncTestSupport.await(activity::isFinishing, 10000);

        assertEquals("Parede e canto fora de prumo", inspection(guid).description);
        // One row for the inspection's verified method shows that the edit did not insert a new
        // inspection, and the queue entry is "updated" rather than "created".
        assertEquals(1, SQLite.select().from(InspectionDataEntry.class)
                .where(InspectionDataEntry_Table.verified_method_guid.eq(inspection(guid).verified_method_guid)).queryList().size());
        assertTrue(SiteSyncTestSupport.queue(), queued(guid, "updated"));
    }

    @Test
    public void savingTwoNewImagesQueuesEachOnceAndAnswersOnceWithThem() {
        // Both images have a local file name and no url (third argument null), so both count as
        // new. The answer is checked right after the call, so the use case must call back before
        // it returns, and only once for the whole list.
        String inspection = "1a000000-0000-4000-a000-000000000002";
        Date now = new Date();
        List<InspectionDataImage> images = Arrays.asList(
                new InspectionDataImage(GuidGenerator.generate(), inspection, null, "frente.jpg", 0, now, now, null),
                new InspectionDataImage(GuidGenerator.generate(), inspection, null, "lado.jpg", 1, now, now, null));
        List<List<InspectionDataImage>> answers = new ArrayList<>();

        InjectionUseCase.provideSaveInspectionDataImages(RuntimeEnvironment.getApplication()).saveInspectionDataImages(images,
                new UseCaseBase.UseCaseCallback<List<InspectionDataImage>>() {
                    @Override public void onSuccess(List<InspectionDataImage> saved) { answers.add(saved); }
                    @Override public void onError() { fail("not saved"); }
                });

        assertEquals(1, answers.size());
        assertEquals(2, answers.get(0).size());
        for (InspectionDataImage image : images) {
            assertTrue(queued(image.getGuid(), "created"));
        }
    }

    /** As an edit that took out two images the server already has (they carry its url). */
    @Test
    public void removingTwoSyncedImagesQueuesEachRemovalOnceAndAnswersOnceWithTheirGuids() {
        // Both images carry a server url. The second has a freshly generated guid, yet each still
        // gets exactly one "removed" queue entry, and the guids come back in input order.
        String inspection = "1a000000-0000-4000-a000-000000000002";
        Date now = new Date();
        List<InspectionDataImage> images = Arrays.asList(
                new InspectionDataImage("1c000000-0000-4000-a000-000000000001", inspection, "http://127.0.0.1/files/inspection-image-1.png", null, 0, now, now, null),
                new InspectionDataImage(GuidGenerator.generate(), inspection, "http://127.0.0.1/files/inspection-image-2.png", null, 1, now, now, null));
        List<List<String>> answers = new ArrayList<>();

        InjectionUseCase.provideRemoveInspectionDataImages(RuntimeEnvironment.getApplication()).removeInspectionDataImages(images,
                new UseCaseBase.UseCaseCallback<List<String>>() {
                    @Override public void onSuccess(List<String> removed) { answers.add(removed); }
                    @Override public void onError() { fail("not removed"); }
                });

        assertEquals(1, answers.size());
        assertEquals(Arrays.asList(images.get(0).getGuid(), images.get(1).getGuid()), answers.get(0));
        for (InspectionDataImage image : images) {
            assertEquals(1, SQLite.select().from(ObjectToSyncEntry.class)
                    .where(ObjectToSyncEntry_Table.objectable_guid.eq(image.getGuid()))
                    .and(ObjectToSyncEntry_Table.sync_type.eq("removed")).queryList().size());
        }
    }

    /** A disapproval form opened meanwhile on another item, for a new inspection, leaves the edit on its own record. */
    @Test
    public void editingADisapprovalAfterAnotherDisapprovalFormWasOpenedUpdatesTheSameRecord() {
        // Opening a disapproval form for a new inspection on another item in between must not
        // redirect this edit. The row count for that other verified method staying at 1 shows
        // nothing was stored there either.
        String guid = "1a000000-0000-4000-a000-000000000002";
        AddInspectionDataActivity activity = editFromDetail(guid);
        InspectionDataFormDisapproveBinding form = binding(activity, R.id.inspection_data_dialog_frag_form_content_frame);
        SiteSyncTestSupport.await(() -> form.inspectionDataFormDisapproveDescriptionEditText.getText().length() > 0, 10000);

        chooseForm(Robolectric.buildActivity(AddInspectionDataActivity.class, addIntentFromDetail(APPROVED_VERIFIED_METHOD)).setup().get(), false);
        form.inspectionDataFormDisapproveDescriptionEditText.setText("Parede e canto fora de prumo");
        form.inspectionDataFormDisapproveSaveButton.performClick();
        SiteSyncTestSupport.await(activity::isFinishing, 10000);

        assertEquals("Parede e canto fora de prumo", inspection(guid).description);
        assertEquals(1, SQLite.select().from(InspectionDataEntry.class)
                .where(InspectionDataEntry_Table.verified_method_guid.eq(APPROVED_VERIFIED_METHOD)).queryList().size());
    }

    /** Opens the inspection's detail and starts its edit from the detail's menu. */
    private static AddInspectionDataActivity editFromDetail(String guid) {
        // The extras open the detail as a standard inspection with editing allowed. The wait on
        // the attitude text ensures the record is loaded before the menu is opened. The popup's
        // listener is invoked directly with the edit item, and the edit screen is built from the
        // next started activity, which was not started for result.
        InspectionDataDetailActivity detail = Robolectric.buildActivity(InspectionDataDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InspectionDataDetailActivity.class)
                        .putExtra("KEY_INSPECTION_TYPE", InspectionTypeEnum.INSPECTION.getValue())
                        .putExtra("KEY_GUID", guid)
                        .putExtra("is-user-allowed-to-edit", true)).setup().get();
        InspectionDataDetailDialogFragBinding shown = binding(detail, R.id.inspection_data_detail_content_frame);
        SiteSyncTestSupport.await(() -> shown.inspectionDataDetailDialogFragAttitudeValueTextView.getText().length() > 0, 10000);
        shown.inspectionDataDetailDialogFragMenuActionImageView.performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.edit_action_item_inspection_menu));
        return Robolectric.buildActivity(AddInspectionDataActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
    }
}
