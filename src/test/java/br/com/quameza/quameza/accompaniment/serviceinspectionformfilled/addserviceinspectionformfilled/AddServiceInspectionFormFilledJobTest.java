/*
 * Drives the add and edit screens for a filled service inspection form from end to end under
 * Robolectric. Each test logs in and runs a first sync through SiteSyncTestSupport. It then opens
 * the screen, either from the list's floating button or with an explicit intent, fills fields
 * through the picker dialogs and taps the save menu item. Results are checked in three places: the
 * intent the screen starts next, the DBFlow rows in ServiceInspectionFormFilledEntry and the
 * ObjectToSyncEntry queue, and, after syncSite, the records in the QuamezaServer store. The static
 * helpers are shared steps and assume the newest fragment is the last one the fragment manager
 * lists.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.UUID;

import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.ServiceInspectionFormFilledEntry;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.ServiceInspectionFormFilledEntry_Table;
import br.com.quameza.infrastructure.local.synchronization.objecttosync.ObjectToSyncEntry;
import br.com.quameza.infrastructure.local.synchronization.objecttosync.ObjectToSyncEntry_Table;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.SiteSyncTestSupport;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.ServiceInspectionFormFilledDetailActivity;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionsformfilled.ServiceInspectionsFormFilledActivity;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.multisite.AddMultisiteServiceInspectionFormFilledFragment;
import br.com.quameza.quameza.databinding.AddMultisiteServiceInspectionFormFilledFragmentBinding;
import br.com.quameza.quameza.databinding.ServiceInspectionFormFilledAddFragBinding;
import br.com.quameza.quameza.databinding.ServiceInspectionFormFilledDetailFragBinding;
import br.com.quameza.quameza.databinding.ServiceInspectionFormFilledDetailVisualisationFormCardViewBinding;
import br.com.quameza.quameza.databinding.ServiceInspectionFormFilledAddSelectQuantityDialogBinding;
import br.com.quameza.quameza.databinding.ServiceInspectionFormFilledAddSelectResponsibleRecycleItemBinding;
import br.com.quameza.quameza.databinding.ServiceInspectionFormFilledAddSelectTeamRecycleItemBinding;
import br.com.quameza.server.QuamezaServer;

import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.SQLite;

/**
 * Tests share the DBFlow tables and the QuamezaServer store through static calls. Any server data
 * a test needs, such as serverSiff or a saved planning, is written before loginAndFirstSync so
 * that the first sync brings it down.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h6000dp") // the detail screen shows its whole content
public class AddServiceInspectionFormFilledJobTest {

    /**
     * Planning guid used by most tests. It is sent as the "planning_guid" extra and is expected
     * back on the detail intent after a save.
     */
    static final String PLANNING = "14000000-0000-4000-a000-000000000001";

    /** The add screen as the list's "+" button opens it. */
    static AddServiceInspectionFormFilledActivity openAddFromTheList(String planningGuid) {
        // Builds the add activity from the intent the list screen really started, so it gets the
        // same extras as in the app. setup() runs it through create, start, resume and visible.
        return Robolectric.buildActivity(AddServiceInspectionFormFilledActivity.class, addIntentFromTheList(planningGuid)).setup().get();
    }

    static Intent addIntentFromTheList(String planningGuid) {
        // Starts the list with the planning guid and a place title, because the list passes these
        // on to the add screen it opens.
        ServiceInspectionsFormFilledActivity list = Robolectric.buildActivity(ServiceInspectionsFormFilledActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ServiceInspectionsFormFilledActivity.class)
                        .putExtra("planning_guid", planningGuid)
                        .putExtra(ServiceInspectionsFormFilledActivity.KEY_PLACE_TITLE, "place")).setup().get();
        list.findViewById(R.id.service_inspections_form_filled_floating_action_button).performClick();
        // The start may happen after the click returns, so the wait polls with
        // peekNextStartedActivity, which leaves the intent in place. getNextStartedActivity then
        // takes it off.
        SiteSyncTestSupport.await(() -> shadowOf(list).peekNextStartedActivity() != null, 10000);
        Intent add = shadowOf(list).getNextStartedActivity();
        // Fails at once if the button opened some other screen rather than the add screen.
        assertEquals(AddServiceInspectionFormFilledActivity.class.getName(), add.getComponent().getClassName());
        return add;
    }

    static ServiceInspectionFormFilledAddFragBinding bindingOf(AddServiceInspectionFormFilledActivity activity) {
        // The form fragment lives in the content frame. Its fields are reached through the data
        // binding attached to its root view.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.add_service_inspection_form_filled_content_frame);
        return DataBindingUtil.getBinding(fragment.getView());
    }

    static RecyclerView pickerList(AddServiceInspectionFormFilledActivity activity, int listId) {
        // Waits up to 5 s until the newest fragment is a dialog with its view created.
        SiteSyncTestSupport.await(() -> lastDialogFragment(activity) != null
                && lastDialogFragment(activity).getView() != null, 5000);
        RecyclerView list = lastDialogFragment(activity).getView().findViewById(listId);
        // Then waits for the list to lay out at least one row, so callers can index rows with
        // getChildAt.
        SiteSyncTestSupport.await(() -> list.getChildCount() > 0, 5000);
        return list;
    }

    static DialogFragment lastDialogFragment(AddServiceInspectionFormFilledActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        // Takes the last fragment as the open dialog and needs at least one fragment, since an
        // empty list makes get(-1) throw. It returns null instead of casting when that fragment is
        // not a dialog, so await predicates can keep polling.
        Fragment last = fragments.get(fragments.size() - 1);
        return last instanceof DialogFragment ? (DialogFragment) last : null;
    }

    /** Opens the responsible picker from its field, picks the first person and saves. */
    static void pickFirstResponsible(AddServiceInspectionFormFilledActivity activity, View field) {
        field.performClick();
        // Row 0 is the first person in the responsible list.
        RecyclerView responsibles = pickerList(activity, R.id.select_responsible_recycler_view);
        ((ServiceInspectionFormFilledAddSelectResponsibleRecycleItemBinding) DataBindingUtil.getBinding(responsibles.getChildAt(0)))
                .serviceInspectionResponsibleRecycleItem.performClick();
        // The row tap is followed by the dialog's save button, as a user would do. The dialog is
        // looked up again from the fragment manager.
        lastDialogFragment(activity).getView().findViewById(R.id.select_responsible_save_button).performClick();
    }

    /** Opens the team picker from its field, picks the second person and saves. */
    static void pickSecondTeamMember(AddServiceInspectionFormFilledActivity activity, View field) {
        field.performClick();
        // Row index 1 below is the second person, so this list must show at least two rows.
        RecyclerView team = pickerList(activity, R.id.select_team_recycler_view);
        ((ServiceInspectionFormFilledAddSelectTeamRecycleItemBinding) DataBindingUtil.getBinding(team.getChildAt(1)))
                .serviceInspectionTeamRecycleItem.performClick();
        lastDialogFragment(activity).getView().findViewById(R.id.select_team_save_button).performClick();
    }

    /** Opens the quantity dialog from its field and types the quantity, confirmed by the keyboard's done. */
    static void typeQuantity(View field, String value) {
        field.performClick();
        // The quantity dialog is a plain Dialog, not a fragment, so it is taken from ShadowDialog
        // as the latest one the click opened.
        EditText quantity = ShadowDialog.getLatestDialog().findViewById(R.id.select_quantity_dialog_quantity_selected_edit_text);
        quantity.setText(value);
        // Sending IME_ACTION_DONE through onEditorAction stands for the keyboard's done key. No
        // button of the dialog is pressed.
        quantity.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    static void pickToday(android.widget.TextView dateField) {
        dateField.performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work the click posted, so the field is updated before
        // the caller goes on.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void userFillsTheFormSavesItAndTheDetailOpensWithItsQueuedRecords() {
        // Login and first sync come before the screen opens, because the form fills its service
        // and place from the synced data.
        SiteSyncTestSupport.loginAndFirstSync(SiteSyncTestSupport.STANDARD_SITE);
        AddServiceInspectionFormFilledActivity activity = openAddFromTheList(PLANNING);
        ServiceInspectionFormFilledAddFragBinding form = bindingOf(activity);
        // Service and place appear asynchronously, so the pickers are touched only once both show
        // text.
        SiteSyncTestSupport.await(() -> form.serviceInspectionFormFilledAddFragSelectServiceTextView.getText().length() > 0
                && form.serviceInspectionFormFilledAddFragSelectPlaceTextView.getText().length() > 0, 10000);
        assertEquals("Alvenaria de vedação", form.serviceInspectionFormFilledAddFragSelectServiceTextView.getText().toString());

        pickFirstResponsible(activity, form.serviceInspectionFormFilledAddFragResponsibleContainerLinearLayout);

        pickSecondTeamMember(activity, form.serviceInspectionFormFilledAddFragSelectTeamTextView);

        typeQuantity(form.serviceInspectionFormFilledAddFragSelectQuantityValueTextView, "1");

        // Begin and end are both set to the same accepted date.
        pickToday(form.serviceInspectionFormFilledAddFragBeginAtTextView);
        pickToday(form.serviceInspectionFormFilledAddFragEndAtTextView);
        form.serviceInspectionFormFilledAddFragObservationEditText.setText("J12 standard");

        // clickMenuItem fires the toolbar save as the user's tap would.
        shadowOf(activity).clickMenuItem(R.id.action_save);

        // A successful save starts the detail screen. Its intent carries the new form's guid,
        // which the rest of the test uses to find its records.
        SiteSyncTestSupport.await(() -> shadowOf(activity).peekNextStartedActivity() != null, 10000);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ServiceInspectionFormFilledDetailActivity.class.getName(), detail.getComponent().getClassName());
        String siffGuid = detail.getStringExtra("service_inspection_form_filled_guid");
        assertEquals(PLANNING, detail.getStringExtra("planning_guid"));

        ServiceInspectionFormFilledEntry saved = SQLite.select().from(ServiceInspectionFormFilledEntry.class)
                .where(ServiceInspectionFormFilledEntry_Table.guid.eq(siffGuid)).querySingle();
        // performed_quantity is a double, so the typed "1" is read back as 1.0 and compared with a
        // tolerance of 0.001.
        assertEquals(1.0, saved.performed_quantity, 0.001);
        assertEquals("J12 standard", saved.observation);
        // Exactly one "created" queue row exists for the form itself.
        assertEquals(1, queued(ObjectableClassEnum.ServiceInspectionFormFilledClass.getValue(), "created"));
        // responsible, one team member and the creator
        assertEquals(3, queued(ObjectableClassEnum.ServiceInspectionFormFilledPersonClass.getValue(), "created"));
        // one verified method for each method item of the form
        assertEquals(5, queued(ObjectableClassEnum.VerifiedMethodClass.getValue(), "created"));

        // syncSite pushes the queue to the server. The server store then holds the observation and
        // five verified_methods rows carrying this form's guid, the same count that was queued
        // locally.
        SiteSyncTestSupport.syncSite(activity);
        assertEquals("J12 standard", QuamezaServer.store().find("service_inspection_form_filled", siffGuid)
                .get("observation").getAsString());
        assertEquals(5, QuamezaServer.store().all("verified_methods").stream()
                .filter(method -> siffGuid.equals(method.get("service_inspection_form_filled_guid").getAsString())).count());
    }

    @Test
    public void savingTheStandardFormWithRequiredFieldsEmptyShowsWhyAndSavesNothing() {
        SiteSyncTestSupport.loginAndFirstSync(SiteSyncTestSupport.STANDARD_SITE);
        AddServiceInspectionFormFilledActivity activity = openAddFromTheList(PLANNING);
        ServiceInspectionFormFilledAddFragBinding form = bindingOf(activity);
        // Only the service is awaited here, because the save is tapped with every field left
        // empty.
        SiteSyncTestSupport.await(() -> form.serviceInspectionFormFilledAddFragSelectServiceTextView.getText().length() > 0, 10000);

        shadowOf(activity).clickMenuItem(R.id.action_save);

        // Validation writes its message into the quantity error view and makes that view visible.
        assertEquals(activity.getString(R.string.saripaar_errors_add_service_inspection_form_filled_not_quantity_selected),
                form.serviceInspectionFormFilledAddFragSelectQuantityErrorTextView.getText().toString());
        assertEquals(android.view.View.VISIBLE, form.serviceInspectionFormFilledAddFragSelectQuantityErrorTextView.getVisibility());
        // The date error is shown in its own view, but the responsible field reports its error
        // only by turning its label to red_error.
        assertEquals(activity.getString(R.string.saripaar_errors_add_service_inspection_form_filled_not_dates_selected),
                form.serviceInspectionFormFilledAddFragSelectDateErrorTextView.getText().toString());
        assertEquals(activity.getResources().getColor(R.color.red_error),
                form.serviceInspectionFormFilledAddFragSelectResponsibleFieldNameTextView.getCurrentTextColor());
        // The activity staying open and no "created" queue row together show that nothing was
        // saved.
        assertFalse(activity.isFinishing());
        assertEquals(0, queued(ObjectableClassEnum.ServiceInspectionFormFilledClass.getValue(), "created"));
    }

    @Test
    public void editFromTheDetailSavesTheChangesAndTheServerGetsThem() {
        // A form is first made on the server, so the first sync brings it down as an existing
        // record to edit.
        String siffGuid = SiteSyncTestSupport.serverSiff(PLANNING);
        SiteSyncTestSupport.loginAndFirstSync(SiteSyncTestSupport.STANDARD_SITE);
        // The detail screen is opened directly with the form and planning guids, without going
        // through the list.
        ServiceInspectionFormFilledDetailActivity detail = Robolectric.buildActivity(ServiceInspectionFormFilledDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ServiceInspectionFormFilledDetailActivity.class)
                        .putExtra("service_inspection_form_filled_guid", siffGuid)
                        .putExtra("planning_guid", PLANNING)).setup().get();
        ServiceInspectionFormFilledDetailFragBinding detailScreen = DataBindingUtil.getBinding(detail.getSupportFragmentManager()
                .findFragmentById(R.id.service_inspection_form_filled_preview_content_frame).getView());
        // The visualisation card is the first child of the card container. Its binding holds the
        // edit icon.
        ServiceInspectionFormFilledDetailVisualisationFormCardViewBinding card = DataBindingUtil.getBinding(
                detailScreen.serviceInspectionFormFilledDetailServiceInspectionFormFilledVisualisationFormCard.getChildAt(0));
        // The icon is clicked only once it is visible and the detail DTO is loaded.
        SiteSyncTestSupport.await(() -> card.serviceInspetionFormFilledDetailVisualisationFormCardViewEditIconImageView.getVisibility() == android.view.View.VISIBLE
                && detailScreen.getServiceInspectionFormFilledDetailDto() != null, 10000);

        card.serviceInspetionFormFilledDetailVisualisationFormCardViewEditIconImageView.performClick();
        // The detail starts the edit screen for a result. Robolectric records that start but does
        // not launch the activity, so the test builds it from the recorded intent.
        ShadowActivity.IntentForResult call = shadowOf(detail).getNextStartedActivityForResult();
        AddServiceInspectionFormFilledActivity edit = Robolectric.buildActivity(AddServiceInspectionFormFilledActivity.class, call.intent).setup().get();
        ServiceInspectionFormFilledAddFragBinding form = bindingOf(edit);
        // "Em andamento" is the seeded form's observation. Waiting for it and for the responsible
        // shows the existing record has been loaded into the form before it is changed.
        SiteSyncTestSupport.await(() -> "Em andamento".equals(form.serviceInspectionFormFilledAddFragObservationEditText.getText().toString())
                && form.getResponsible() != null, 10000);
        form.serviceInspectionFormFilledAddFragObservationEditText.setText("J13 edited");
        shadowOf(edit).clickMenuItem(R.id.action_save);

        // In edit mode the save finishes the screen with RESULT_OK instead of starting the detail.
        SiteSyncTestSupport.await(edit::isFinishing, 10000);
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(edit).getResultCode());
        assertEquals("J13 edited", SQLite.select().from(ServiceInspectionFormFilledEntry.class)
                .where(ServiceInspectionFormFilledEntry_Table.guid.eq(siffGuid)).querySingle().observation);
        // The queue dump is the failure message. Exactly one "updated" row is expected for the
        // form.
        assertEquals(SiteSyncTestSupport.queue(), 1, queued(ObjectableClassEnum.ServiceInspectionFormFilledClass.getValue(), "updated"));

        SiteSyncTestSupport.syncSite(detail);
        assertEquals("J13 edited", QuamezaServer.store().find("service_inspection_form_filled", siffGuid)
                .get("observation").getAsString());
    }

    @Test
    public void whileEditingTheQuantityDialogKeepsShowingWhatTheOtherFormsExecuted() {
        String siffGuid = SiteSyncTestSupport.serverSiff(PLANNING);
        SiteSyncTestSupport.loginAndFirstSync(SiteSyncTestSupport.STANDARD_SITE);
        // Passing both the planning and the form guid opens the add activity in edit mode for that
        // form.
        AddServiceInspectionFormFilledActivity edit = Robolectric.buildActivity(AddServiceInspectionFormFilledActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddServiceInspectionFormFilledActivity.class)
                        .putExtra("planning_guid", PLANNING)
                        .putExtra("service_inspection_form_filled_guid", siffGuid)).setup().get();
        ServiceInspectionFormFilledAddFragBinding form = bindingOf(edit);
        // Both the loaded observation and the service are awaited, so the dialog opens with the
        // record's data in place.
        SiteSyncTestSupport.await(() -> "Em andamento".equals(form.serviceInspectionFormFilledAddFragObservationEditText.getText().toString())
                && form.serviceInspectionFormFilledAddFragSelectServiceTextView.getText().length() > 0, 10000);

        typeQuantity(form.serviceInspectionFormFilledAddFragSelectQuantityValueTextView, "5");
        // Read from the dialog still showing right after the new quantity of 5 was typed.
        String executedByTheOtherForms = quantityDialog().getExecutedQuantity();
        // the dialog is opened again after the new quantity was picked
        form.serviceInspectionFormFilledAddFragSelectQuantityValueTextView.performClick();

        // The figure for the other forms must not change after this form's own quantity changed.
        // For example, typing 5 here must not add 5 to it.
        assertEquals(executedByTheOtherForms, quantityDialog().getExecutedQuantity());
    }

    static ServiceInspectionFormFilledAddSelectQuantityDialogBinding quantityDialog() {
        // findBinding walks up from a child view to the root that holds the binding, unlike
        // getBinding, which needs the root view itself.
        return DataBindingUtil.findBinding(ShadowDialog.getLatestDialog().findViewById(R.id.select_quantity_dialog_quantity_selected_edit_text));
    }

    @Test
    public void multisiteAddScreenIsKeptWhenRecreated() {
        // Planning on the multisite site. It makes the list open the multisite variant of the
        // form.
        String planning = "14000000-0000-4000-a000-000000000004";
        SiteSyncTestSupport.loginAndFirstSync(SiteSyncTestSupport.MULTISITE_SITE);
        ActivityController<AddServiceInspectionFormFilledActivity> controller = Robolectric.buildActivity(
                AddServiceInspectionFormFilledActivity.class, addIntentFromTheList(planning)).setup();
        // e.g. the device is rotated: the restored multisite screen is kept
        controller.recreate();
        AddServiceInspectionFormFilledActivity activity = controller.get();
        Fragment restored = activity.getSupportFragmentManager().findFragmentById(R.id.add_service_inspection_form_filled_content_frame);
        // The restored fragment must still be the multisite one, not the standard form.
        assertTrue(restored instanceof AddMultisiteServiceInspectionFormFilledFragment);
        AddMultisiteServiceInspectionFormFilledFragmentBinding form = DataBindingUtil.getBinding(restored.getView());
        try {
            SiteSyncTestSupport.await(() -> form.addMultisiteServiceInspectionFormFilledBeginAtTextView.getText().length() > 0, 10000);
        } catch (AssertionError e) {
            // On a timeout the view tree is dumped into the failure to show what the screen held.
            throw new AssertionError(SiteSyncTestSupport.dump(activity.getWindow().getDecorView()), e);
        }

        // The place comes from the multisite planning.
        assertEquals("Loja 01", form.addMultisiteServiceInspectionFormFilledSelectPlaceTextView.getText().toString());
    }

    @Test
    public void multisiteSaveWithEveryFieldFilledQueuesTheRecords() {
        SiteSyncTestSupport.loginAndFirstSync(SiteSyncTestSupport.MULTISITE_SITE);
        AddServiceInspectionFormFilledActivity activity = openAddFromTheList("14000000-0000-4000-a000-000000000004");
        AddMultisiteServiceInspectionFormFilledFragmentBinding form = DataBindingUtil.getBinding(activity.getSupportFragmentManager()
                .findFragmentById(R.id.add_service_inspection_form_filled_content_frame).getView());
        // Save is tapped only once the begin date shows, meaning the form has loaded.
        SiteSyncTestSupport.await(() -> form.addMultisiteServiceInspectionFormFilledBeginAtTextView.getText().length() > 0, 10000);
        // with no responsible yet the field says why nothing is saved
        shadowOf(activity).clickMenuItem(R.id.action_save);
        // Here the error message replaces the text of the responsible value view itself.
        assertEquals(activity.getString(R.string.saripaar_errors_add_service_inspection_form_filled_not_select_responsible),
                form.addMultisiteServiceInspectionFormFilledSelectResponsibleValueTextView.getText().toString());

        pickFirstResponsible(activity, form.addMultisiteServiceInspectionFormFilledResponsibleContainerLinearLayout);
        pickSecondTeamMember(activity, form.addMultisiteServiceInspectionFormFilledSelectTeamTextView);
        typeQuantity(form.addMultisiteServiceInspectionFormFilledSelectQuantityValueTextView, "1");
        pickToday(form.addMultisiteServiceInspectionFormFilledBeginAtTextView);
        pickToday(form.addMultisiteServiceInspectionFormFilledEndAtTextView);
        // On multisite the verified unit is typed by hand.
        form.addMultisiteServiceInspectionFormFilledVerifiedUnitEditText.setText("Loja 02");
        form.addMultisiteServiceInspectionFormFilledObservationEditText.setText("J12 multisite");

        shadowOf(activity).clickMenuItem(R.id.action_save);

        // The next started activity is proof that the save went through before the queue is
        // counted.
        SiteSyncTestSupport.await(() -> shadowOf(activity).peekNextStartedActivity() != null, 10000);
        assertEquals(1, queued(ObjectableClassEnum.ServiceInspectionFormFilledClass.getValue(), "created"));
        // the responsible, one team member and the creator
        assertEquals(3, queued(ObjectableClassEnum.ServiceInspectionFormFilledPersonClass.getValue(), "created"));
    }

    @Test
    public void childPlacesChosenInTheDialogAreSavedAsTheVerifiedUnit() {
        // a planning on "Torre A", whose child places are its two floors, made on the server
        JsonObject planning = QuamezaServer.store().find("plannings", PLANNING);
        String planningGuid = UUID.randomUUID().toString();
        planning.addProperty("guid", planningGuid);
        planning.addProperty("place_guid", "13000000-0000-4000-a000-000000000001");
        QuamezaServer.store().save("plannings", planning, null, SiteSyncTestSupport.STANDARD_SITE);
        SiteSyncTestSupport.loginAndFirstSync(SiteSyncTestSupport.STANDARD_SITE);
        AddServiceInspectionFormFilledActivity activity = openAddFromTheList(planningGuid);
        ServiceInspectionFormFilledAddFragBinding form = bindingOf(activity);
        SiteSyncTestSupport.await(() -> form.serviceInspectionFormFilledAddFragSelectServiceTextView.getText().length() > 0
                && "Torre A".equals(form.serviceInspectionFormFilledAddFragSelectPlaceTextView.getText().toString()), 10000);

        // The circular image beside the place opens the child places dialog.
        form.serviceInspectionFormFilledSelectPlaceCircularImage.performClick();
        Dialog children = ShadowDialog.getLatestDialog();
        RecyclerView places = children.findViewById(R.id.select_place_children_dialog_recycler_view);
        // The test waits until exactly two rows, the two floors, are laid out.
        SiteSyncTestSupport.await(() -> places.getChildCount() == 2, 5000);
        // "Select all" checks every row and switches its label to the deselect text.
        children.findViewById(R.id.select_place_children_dialog_select_all_checkbox).performClick();
        assertEquals(activity.getString(R.string.select_place_children_deselect_all),
                ((TextView) children.findViewById(R.id.select_place_children_dialog_select_all_text_view)).getText().toString());
        // then the first floor is left out
        places.getChildAt(0).findViewById(R.id.select_place_children_checkbox).performClick();
        // Saving closes the dialog and writes the names of the checked places into the verified
        // unit field.
        children.findViewById(R.id.select_place_children_dialog_button_save).performClick();
        assertFalse(children.isShowing());
        // With only the second floor left checked, the field holds exactly "2º Pavimento".
        assertEquals("2º Pavimento", form.serviceInspectionFormFilledAddFragVerifiedUnitEditText.getText().toString());

        // No team member is picked here, yet the save below still succeeds.
        pickFirstResponsible(activity, form.serviceInspectionFormFilledAddFragResponsibleContainerLinearLayout);
        typeQuantity(form.serviceInspectionFormFilledAddFragSelectQuantityValueTextView, "1");
        pickToday(form.serviceInspectionFormFilledAddFragBeginAtTextView);
        pickToday(form.serviceInspectionFormFilledAddFragEndAtTextView);
        shadowOf(activity).clickMenuItem(R.id.action_save);

        SiteSyncTestSupport.await(() -> shadowOf(activity).peekNextStartedActivity() != null, 10000);
        // The detail intent gives the new form's guid for the database and server checks.
        String siffGuid = shadowOf(activity).getNextStartedActivity().getStringExtra("service_inspection_form_filled_guid");
        assertEquals("2º Pavimento", SQLite.select().from(ServiceInspectionFormFilledEntry.class)
                .where(ServiceInspectionFormFilledEntry_Table.guid.eq(siffGuid)).querySingle().verified_unit);
        assertEquals(1, queued(ObjectableClassEnum.ServiceInspectionFormFilledClass.getValue(), "created"));
        SiteSyncTestSupport.syncSite(activity);
        assertEquals("2º Pavimento", QuamezaServer.store().find("service_inspection_form_filled", siffGuid)
                .get("verified_unit").getAsString());
    }

    static long queued(String objectableClass, String syncType) {
        // Counts the queue rows that match both the objectable class and the sync type ("created",
        // "updated"). It loads the matching rows and returns the list size, so no matches gives 0.
        return SQLite.select().from(ObjectToSyncEntry.class)
                .where(ObjectToSyncEntry_Table.objectable_class.eq(objectableClass))
                .and(ObjectToSyncEntry_Table.sync_type.eq(syncType)).queryList().size();
    }
}
