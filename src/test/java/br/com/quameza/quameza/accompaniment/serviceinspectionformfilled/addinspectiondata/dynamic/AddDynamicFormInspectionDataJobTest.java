/*
 * Drives the dynamic-form add screen end to end under Robolectric, starting every case from the
 * site data the @Before sync stores. Tests reach the screen through the method item detail's add
 * button or through an edit intent. Helpers find the five recycler rows by position (text,
 * numeric, selection, geolocation, signature), type into them, sign and read back the DBFlow
 * tables the save writes. Each test checks what was stored: the inspection row, its dynamic
 * values, images, possible-value links and sync-queue entry. The last case also checks what a
 * later site sync sends to the test server.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import br.com.quameza.infrastructure.local.serviceinspectionformfilled.inspectiondata.InspectionDataEntry;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.inspectiondata.InspectionDataEntry_Table;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.inspectiondata.dynamicvalue.DynamicValueEntry;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.inspectiondata.dynamicvalue.DynamicValueEntry_Table;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.inspectiondata.dynamicvalueimage.DynamicValueImageEntry;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.inspectiondata.dynamicvalueimage.DynamicValueImageEntry_Table;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.inspectiondata.possibledynamicvalue.PossibleDynamicValueEntry;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.inspectiondata.possibledynamicvalue.PossibleDynamicValueEntry_Table;
import br.com.quameza.infrastructure.local.serviceinspectionforms.methoditem.dynamicfield.DynamicFieldEntry;
import br.com.quameza.infrastructure.local.serviceinspectionforms.methoditem.dynamicfield.DynamicFieldEntry_Table;
import br.com.quameza.infrastructure.local.synchronization.objecttosync.ObjectToSyncEntry;
import br.com.quameza.infrastructure.local.synchronization.objecttosync.ObjectToSyncEntry_Table;
import br.com.quameza.quameza.AppTestSupport;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.SiteSyncTestSupport;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.confirmgeolocation.ConfirmGeolocationActivity;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.itemmethodinspectiondetail.ItemMethodInspectionDetailActivity;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.itemmethodinspectiondetail.ItemMethodInspectionDetailJobTest;
import br.com.quameza.quameza.components.dynamicform.signatureformfield.SignatureFormField;
import br.com.quameza.quameza.components.dynamicform.textformfield.TextFormField;
import br.com.quameza.quameza.components.pickerdialog.PickerDialog;
import br.com.quameza.quameza.databinding.AddDynamicFormFragmentBinding;
import br.com.quameza.quameza.injections.InjectionUseCase;
import br.com.quameza.quameza.UseCaseBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.server.QuamezaServer;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.SQLite;

/** J19: a dynamic-form inspection filled in from the method item detail. */
@RunWith(RobolectricTestRunner.class)
public class AddDynamicFormInspectionDataJobTest {

    /** "Formulário de conferência": text, numeric, selection, geolocation and signature fields. */
    private static final String DYNAMIC_VERIFIED_METHOD = "19000000-0000-4000-a000-000000000005";

    /**
     * Runs before each test, so the local database holds the standard site's synced data,
     * including the verified method and the one inspection that already exists for it; the
     * multiple-select test adds server data and syncs again itself.
     */
    @Before
    public void syncSite() {
        SiteSyncTestSupport.loginAndFirstSync(SiteSyncTestSupport.STANDARD_SITE);
    }

    /** Opens the form as the method item detail's add button does; waits for its five fields. */
    private static AddDynamicFormInspectionDataActivity openNewForm() {
        // Waits for one card on the detail screen before tapping add, so the detail has loaded the
        // method item; the intent it starts is checked to target the dynamic add screen and is
        // reused as-is to build that screen, keeping whatever extras the detail put in it.
        ItemMethodInspectionDetailActivity detail = ItemMethodInspectionDetailJobTest.open(DYNAMIC_VERIFIED_METHOD);
        ItemMethodInspectionDetailJobTest.awaitCards(detail, 1);
        ItemMethodInspectionDetailJobTest.binding(detail).itemMethodInspectionDetailFragAddItemMethodInspectionButton.performClick();
        Intent add = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(AddDynamicFormInspectionDataActivity.class.getName(), add.getComponent().getClassName());

        AddDynamicFormInspectionDataActivity activity =
                Robolectric.buildActivity(AddDynamicFormInspectionDataActivity.class, add).setup().get();
        RecyclerView fields = binding(activity).addDynamicFormRecyclerView;
        // The rows bind asynchronously; waiting up to 10000 ms for exactly five children keeps the
        // position-based field helper from reading a row that is not yet laid out, since
        // getChildAt returns null for a missing child.
        SiteSyncTestSupport.await(() -> fields.getChildCount() == 5, 10000);
        return activity;
    }

    private static AddDynamicFormFragmentBinding binding(AddDynamicFormInspectionDataActivity activity) {
        // Takes the first fragment in the support manager, so it relies on the form fragment being
        // the first one the activity added; requireView throws if that fragment has no view yet.
        Fragment fragment = activity.getSupportFragmentManager().getFragments().get(0);
        return DataBindingUtil.getBinding(fragment.requireView());
    }

    /**
     * Position is the laid-out child index, which matches the form's row order only while all rows
     * are on screen; the five-row wait in openNewForm is what makes indexes 0 to 4 valid.
     */
    private static View field(AddDynamicFormInspectionDataActivity activity, int position) {
        return binding(activity).addDynamicFormRecyclerView.getChildAt(position);
    }

    /**
     * Reaches the EditText inside the row's TextInputLayout; the numeric row is filled through the
     * same textFormField view, which is how "10" reaches row 1.
     */
    private static void type(View field, String text) {
        TextFormField textField = field.findViewById(R.id.textFormField);
        ((TextInputLayout) textField.findViewById(R.id.text_form_field_input_layout)).getEditText().setText(text);
    }

    /**
     * Filters only by the verified method, so the result includes the inspection the first sync
     * brought as well as any the test saves; that is why the warning test expects a size of 1.
     */
    private static List<InspectionDataEntry> inspections() {
        return SQLite.select().from(InspectionDataEntry.class)
                .where(InspectionDataEntry_Table.verified_method_guid.eq(DYNAMIC_VERIFIED_METHOD)).queryList();
    }

    /** The user draws the signature field's signature and saves the drawing. */
    private static void sign(AddDynamicFormInspectionDataActivity activity) {
        // Taps row 4's add-signature button, then calls await with an always-true condition before
        // looking up the fragment tagged drawModuleDialog; the lookup and the cast to
        // DialogFragment assume the dialog is committed by then. Saving from the dialog fills the
        // field, and the last wait ends once the dialog is being removed or is no longer added.
        field(activity, 4).findViewById(R.id.signature_form_field_component_add_signature_button).performClick();
        SiteSyncTestSupport.await(() -> true, 1000);
        DialogFragment draw = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("drawModuleDialog");
        draw.requireView().findViewById(R.id.save_button).performClick();
        SiteSyncTestSupport.await(() -> draw.isRemoving() || !draw.isAdded(), 10000);
    }

    /** The inspection the form saved (the seed already holds one for the method). */
    private static InspectionDataEntry savedInspection() {
        // Skips the synced inspection by its guid and takes the first remaining row, so it assumes
        // the test saved exactly one; get() throws NoSuchElementException when the save stored
        // nothing.
        return inspections().stream()
                .filter(i -> !i.guid.equals("1a000000-0000-4000-a000-000000000005")).findFirst().get();
    }

    /** The device's GPS has a fix. */
    private static void locateDevice(AddDynamicFormInspectionDataActivity activity) {
        // The fix is stamped with the current time and handed to the shadow LocationManager; the
        // confirm test later expects these exact coordinates back, formatted as "-23.5505,
        // -46.6333".
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(-23.5505);
        fix.setLongitude(-46.6333);
        fix.setTime(System.currentTimeMillis());
        shadowOf(activity.getSystemService(LocationManager.class)).simulateLocation(fix);
    }

    /** The map's confirm screen the form started, if it did (other screens started meanwhile are skipped). */
    private static Intent startedMap(AddDynamicFormInspectionDataActivity activity) {
        // Drains the shadow's queue of activities started for result until a
        // ConfirmGeolocationActivity intent turns up. Every intent polled before it, including
        // ones without a component, is consumed and lost. Null means the queue emptied without
        // one.
        for (ShadowActivity.IntentForResult next; (next = shadowOf(activity).getNextStartedActivityForResult()) != null; ) {
            if (next.intent.getComponent() != null
                    && next.intent.getComponent().getClassName().equals(ConfirmGeolocationActivity.class.getName())) {
                return next.intent;
            }
        }
        return null;
    }

    /**
     * Used for negative checks: the always-true await lets the click's work run first, then the
     * queue is searched, and consumed, for a confirm-map start.
     */
    private static boolean mapOpened(AddDynamicFormInspectionDataActivity activity) {
        SiteSyncTestSupport.await(() -> true, 1000);
        return startedMap(activity) != null;
    }

    /**
     * Values are linked to an inspection only through inspection_data_guid; the row order of the
     * list is not relied on, since the assertions use anyMatch or filter by field guid.
     */
    private static List<DynamicValueEntry> values(InspectionDataEntry inspection) {
        return SQLite.select().from(DynamicValueEntry.class)
                .where(DynamicValueEntry_Table.inspection_data_guid.eq(inspection.guid)).queryList();
    }

    /**
     * Fills rows 0 to 2, signs and saves, then waits for the screen to finish. It expects
     * situation 2 on the new inspection, all three entered values among its dynamic values,
     * exactly one image row with a local path and a "created" queue entry for the inspection.
     */
    @Test
    public void aFilledFormWithASignatureIsStoredWithItsValuesAndQueued() {
        AddDynamicFormInspectionDataActivity activity = openNewForm();
        type(field(activity, 0), "Sem trincas");
        type(field(activity, 1), "10");
        AutoCompleteTextView select = field(activity, 2).findViewById(R.id.select_form_field_auto_complete_text_view);
        // Setting the text alone only filters the adapter; the listener call that follows, with
        // null views and position 0, is what records "Concreto" as the chosen value.
        select.setText("Concreto");
        // The typed text leaves one row: the user picks it.
        select.getOnItemClickListener().onItemClick(null, null, 0, 0);

        sign(activity);

        binding(activity).addDynamicFormSaveButton.performClick();
        SiteSyncTestSupport.await(activity::isFinishing, 10000);

        InspectionDataEntry saved = savedInspection();
        assertEquals(Integer.valueOf(2), saved.situation);
        List<DynamicValueEntry> values = values(saved);
        assertTrue(values.stream().anyMatch(v -> v.getValue().equals("Sem trincas")));
        assertTrue(values.stream().anyMatch(v -> v.getValue().equals("10")));
        assertTrue(values.stream().anyMatch(v -> v.getValue().equals("Concreto")));
        // Counts rows with a local path across the whole image table rather than by inspection, so
        // it expects the signature drawn here to be the only locally stored image.
        assertEquals(1, SQLite.select().from(DynamicValueImageEntry.class).queryList().stream()
                .filter(image -> image.getLocal_path() != null).count());
        assertNotNull(SQLite.select().from(ObjectToSyncEntry.class)
                .where(ObjectToSyncEntry_Table.objectable_guid.eq(saved.guid))
                .and(ObjectToSyncEntry_Table.sync_type.eq("created")).querySingle());
    }

    /**
     * Only the text field is filled and nothing is signed. The save must be refused: the warning
     * toast is shown, the screen stays open with its save button enabled, and the count for the
     * method stays at the synced one.
     */
    @Test
    public void aFormWithoutItsSignatureShowsTheWarningAndSavesNothing() {
        AddDynamicFormInspectionDataActivity activity = openNewForm();
        type(field(activity, 0), "Sem trincas");

        binding(activity).addDynamicFormSaveButton.performClick();
        SiteSyncTestSupport.await(() -> true, 1000);

        assertEquals(activity.getString(R.string.add_dynamic_form_inspection_data_warning), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertTrue(binding(activity).addDynamicFormSaveButton.isEnabled());
        assertEquals(1, inspections().size());
    }

    /**
     * The geolocation field: the device's fix (Play services' fused location is a host these
     * machines lack: stubs/fusedlocation stands in for it) goes to the confirm screen, whose
     * confirmation the form shows and stores with the inspection.
     */
    @Test
    public void aConfirmedGeolocationIsShownAndStoredWithTheInspection() {
        AddDynamicFormInspectionDataActivity activity = openNewForm();
        // The fix is simulated before the tap so the field has a location to pass to the confirm
        // screen.
        locateDevice(activity);

        View geolocation = field(activity, 3);
        geolocation.findViewById(R.id.geolocation_form_field_button).performClick();
        // The one-slot array lets the lambda keep the intent it found, because startedMap consumes
        // the queue and a second call would not return it again.
        Intent[] started = new Intent[1];
        SiteSyncTestSupport.await(() -> (started[0] = startedMap(activity)) != null, 10000);
        Intent confirm = started[0];
        // The confirm screen is built from the very intent the form started. Its result code and
        // data go back through receiveResult with that same intent, which is how the form learns
        // of the confirmation.
        ConfirmGeolocationActivity map = Robolectric.buildActivity(ConfirmGeolocationActivity.class, confirm).setup().get();
        map.findViewById(R.id.confirm_geolocation_button).performClick();
        assertTrue(map.isFinishing());
        shadowOf(activity).receiveResult(confirm, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());

        // The confirmed position is shown as latitude and longitude joined by a comma and a space.
        assertEquals("-23.5505, -46.6333",
                ((TextView) geolocation.findViewById(R.id.geolocation_form_field_value_text_view)).getText().toString());
        // and on the field's map, which here shows Play services' notice (no Play services on this host)
        ViewGroup fieldMap = geolocation.findViewById(R.id.geolocation_form_field_map_view);
        // The field's map view becomes visible once a position is confirmed. Without Play services
        // its first child's first child holds the notice text this line checks.
        assertEquals(View.VISIBLE, fieldMap.getVisibility());
        assertTrue(((TextView) ((ViewGroup) fieldMap.getChildAt(0)).getChildAt(0)).getText().toString().contains("Google Play services"));
        // The signature must be drawn before save, as the warning test shows, or the geolocation
        // value would never be stored.
        sign(activity);
        binding(activity).addDynamicFormSaveButton.performClick();
        SiteSyncTestSupport.await(activity::isFinishing, 10000);

        // The stored value for the geolocation field's guid is the same text the field shows.
        assertEquals("-23.5505, -46.6333", values(savedInspection()).stream()
                .filter(v -> v.getDynamicFieldGuid().equals("f5000000-0000-4000-a000-000000000004"))
                .findFirst().get().getValue());
    }

    /** With the location off the field says so; without the permission it asks for it. Neither opens the map. */
    @Test
    public void theGeolocationFieldAsksForTheLocationAndItsPermissionFirst() {
        AddDynamicFormInspectionDataActivity activity = openNewForm();
        locateDevice(activity);
        View button = field(activity, 3).findViewById(R.id.geolocation_form_field_button);
        LocationManager locationManager = activity.getSystemService(LocationManager.class);

        // With GPS disabled, the tap shows an alert titled with the not-enabled string and starts
        // no confirm screen.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        button.performClick();
        assertEquals(activity.getString(R.string.geolocation_location_not_enabled_alert_title),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertFalse(mapOpened(activity));

        // With GPS back on but fine location denied, the tap first shows the permission
        // explanation dialog. Tapping its confirmation text is what issues the request for
        // ACCESS_FINE_LOCATION.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(activity.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        button.performClick();
        Dialog permission = ShadowDialog.getLatestDialog();
        permission.findViewById(R.id.permission_information_dialog_confirmation_text_view).performClick();
        assertTrue(Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.ACCESS_FINE_LOCATION));

        // The permission is still not granted after the request, so the map must stay closed.
        assertFalse(mapOpened(activity));
    }

    /** A form whose last field is a sketch (the seed's is a signature): its edit shows the sketch's stored image. */
    @Test
    public void editingAnInspectionShowsTheStoredImageOfItsSketchField() {
        // Changes the field's type to sketch only in the local table, so the edit screen renders
        // row 4 as a sketch while the row still holds the SignatureFormField view the sketch
        // helper finds.
        SQLite.update(DynamicFieldEntry.class).set(DynamicFieldEntry_Table.type.eq("sketch"))
                .where(DynamicFieldEntry_Table.guid.eq("f5000000-0000-4000-a000-000000000005")).execute();
        // its value as the form stores it once drawn; its image came with the first sync
        DynamicValueEntry drawn = new DynamicValueEntry();
        // Stores a drawn value for that field on the synced inspection. The image row read next
        // was stored by the first sync, and its image url is what the edit must show.
        drawn.setGuid("1b000000-0000-4000-a000-000000000005");
        drawn.setInspectionDataGuid("1a000000-0000-4000-a000-000000000005");
        drawn.setDynamicFieldGuid("f5000000-0000-4000-a000-000000000005");
        drawn.setValue("signature-1.png");
        drawn.save();
        String stored = SQLite.select().from(DynamicValueImageEntry.class)
                .where(DynamicValueImageEntry_Table.guid.eq("1e000000-0000-4000-a000-000000000001")).querySingle().getImage_url();
        // Unlike the add intent, this one carries inspection-data-guid, so the screen opens on the
        // existing inspection and its values.
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), AddDynamicFormInspectionDataActivity.class)
                .putExtra("verified-method-guid", DYNAMIC_VERIFIED_METHOD)
                .putExtra("method-item-guid", "f4000000-0000-4000-a000-000000000005")
                .putExtra("inspection-data-guid", "1a000000-0000-4000-a000-000000000005");
        AddDynamicFormInspectionDataActivity activity = Robolectric.buildActivity(AddDynamicFormInspectionDataActivity.class, edit).setup().get();
        // Waits both for the five rows and for the sketch field to hold data, because its image
        // can arrive after the rows are bound.
        SiteSyncTestSupport.await(() -> binding(activity).addDynamicFormRecyclerView.getChildCount() == 5
                && !sketch(activity).getCurrentSignatureFormFieldValueDtoData().isEmpty(), 10000);

        // The first entry of the sketch's data must point at the stored image url, not at the
        // "signature-1.png" value written above.
        assertEquals(stored, sketch(activity).getCurrentSignatureFormFieldValueDtoData().get(0).getRemoteUri());
    }

    private static SignatureFormField sketch(AddDynamicFormInspectionDataActivity activity) {
        return field(activity, 4).findViewById(R.id.signatureFormField);
    }

    /**
     * A multiple-select field (the seed has none): a copy of the dynamic method item whose only
     * field picks any of three values, and a verified method of it in the seeded form filled, made
     * on the server and synced. Two picks in the picker show on the field and are stored as the
     * field's value linked to both possible values; the queued inspection reaches the server with both.
     */
    @Test
    public void twoValuesPickedInAMultipleSelectFieldAreShownAndStoredWithTheInspection() {
        // The deep copy leaves the stored method item untouched. The new guid and description make
        // it a separate item, and its copied selection field becomes a multiple-select field.
        JsonObject methodItem = QuamezaServer.store().find("method_items", "f4000000-0000-4000-a000-000000000005").deepCopy();
        methodItem.addProperty("guid", UUID.randomUUID().toString());
        methodItem.addProperty("description", "Materiais conferidos");
        JsonObject field = methodItem.getAsJsonArray("dynamic_fields").get(2).getAsJsonObject();
        field.addProperty("guid", UUID.randomUUID().toString());
        field.addProperty("field_type", "multiple");
        field.addProperty("name", "Materiais");
        JsonArray possibleValues = field.getAsJsonArray("possible_values");
        // Cloning value 1 and renaming it gives three values, with order 3 on the added one. Fresh
        // guids for all three keep them from clashing with the originals the first sync stored.
        possibleValues.add(possibleValues.get(1).deepCopy());
        possibleValues.get(2).getAsJsonObject().addProperty("value", "Madeira");
        possibleValues.get(2).getAsJsonObject().addProperty("order", 3);
        for (int i = 0; i < 3; i++) possibleValues.get(i).getAsJsonObject().addProperty("guid", UUID.randomUUID().toString());
        // Replacing dynamic_fields with a one-element array leaves the multiple field as the
        // form's only row, hence the later wait for one child.
        JsonArray fields = new JsonArray();
        fields.add(field);
        methodItem.add("dynamic_fields", fields);
        QuamezaServer.store().save("method_items", methodItem, null, null);
        // A copy of the verified method, pointed at the new method item and saved for the standard
        // site, gives the detail screen something to open.
        JsonObject verified = QuamezaServer.store().find("verified_methods", DYNAMIC_VERIFIED_METHOD).deepCopy();
        String verifiedGuid = UUID.randomUUID().toString();
        verified.addProperty("guid", verifiedGuid);
        verified.addProperty("method_item_guid", methodItem.get("guid").getAsString());
        QuamezaServer.store().save("verified_methods", verified, null, SiteSyncTestSupport.STANDARD_SITE);
        // method items are the company's: its sync brings the new one, the site's sync the verified method
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Holds true on success or the error response on failure; asserting true then shows the
        // response when the sync fails, rather than only a timeout.
        Object[] companySync = new Object[1];
        InjectionUseCase.provideMainSyncUsecase(host).syncOnCompany(new UseCaseBase.UseCaseSyncCallback() {
            @Override public void onSuccess() { companySync[0] = true; }
            @Override public void showMessage(int messageResource) { }
            @Override public void onError(RemoteErrorResponse response) { companySync[0] = response; }
        });
        AppTestSupport.await(() -> companySync[0] != null, 90000);
        assertEquals(true, companySync[0]);
        // The site sync runs after the company sync, so the new verified method arrives after the
        // method item it refers to.
        SiteSyncTestSupport.syncSite(host);

        ItemMethodInspectionDetailActivity detail = ItemMethodInspectionDetailJobTest.open(verifiedGuid);
        // The detail shows the new description only after it has loaded the copied method item;
        // waiting on it avoids tapping add too early.
        SiteSyncTestSupport.await(() -> ItemMethodInspectionDetailJobTest.binding(detail)
                .itemMethodInspectionDetailFragDescriptionTextView.getText().toString().equals("Materiais conferidos"), 10000);
        ItemMethodInspectionDetailJobTest.binding(detail).itemMethodInspectionDetailFragAddItemMethodInspectionButton.performClick();
        AddDynamicFormInspectionDataActivity activity = Robolectric.buildActivity(AddDynamicFormInspectionDataActivity.class,
                shadowOf(detail).getNextStartedActivityForResult().intent).setup().get();
        SiteSyncTestSupport.await(() -> binding(activity).addDynamicFormRecyclerView.getChildCount() == 1, 10000);
        TextView shown = field(activity, 0).findViewById(R.id.select_form_field_auto_complete_text_view);

        // Tapping the field opens the picker dialog found by its tag; the options list is then
        // waited on until all three values are laid out.
        shown.performClick();
        SiteSyncTestSupport.await(() -> activity.getSupportFragmentManager().findFragmentByTag(PickerDialog.pickerDialogTag) != null, 10000);
        View picker = activity.getSupportFragmentManager().findFragmentByTag(PickerDialog.pickerDialogTag).requireView();
        RecyclerView options = picker.findViewById(R.id.picker_dialog_recycler_view);
        SiteSyncTestSupport.await(() -> options.getChildCount() == 3, 10000);
        // Picks the first and third options, which must map to possible values 0 and 2. The field
        // then shows the first pick's label followed by the count of the other picks, here 1.
        options.getChildAt(0).performClick();
        options.getChildAt(2).performClick();
        picker.findViewById(R.id.picker_dialog_save_button).performClick();
        assertEquals("Cer\u00e2mico e mais 1 itens", shown.getText().toString());

        binding(activity).addDynamicFormSaveButton.performClick();
        SiteSyncTestSupport.await(activity::isFinishing, 10000);

        // querySingle is valid because this verified method was created in this test and the save
        // adds its only inspection.
        InspectionDataEntry saved = SQLite.select().from(InspectionDataEntry.class)
                .where(InspectionDataEntry_Table.verified_method_guid.eq(verifiedGuid)).querySingle();
        DynamicValueEntry value = values(saved).get(0);
        assertEquals(field.get("guid").getAsString(), value.getDynamicFieldGuid());
        // Both sides are sorted, so the assertions do not depend on the order in which links are
        // stored or sent.
        List<String> picked = Arrays.asList(possibleValues.get(0).getAsJsonObject().get("guid").getAsString(),
                possibleValues.get(2).getAsJsonObject().get("guid").getAsString()).stream().sorted().collect(Collectors.toList());
        assertEquals(picked, SQLite.select().from(PossibleDynamicValueEntry.class)
                .where(PossibleDynamicValueEntry_Table.dynamic_value_guid.eq(value.getGuid())).queryList().stream()
                .map(link -> link.getPossibleValueGuid()).sorted().collect(Collectors.toList()));
        assertNotNull(SQLite.select().from(ObjectToSyncEntry.class)
                .where(ObjectToSyncEntry_Table.objectable_guid.eq(saved.guid))
                .and(ObjectToSyncEntry_Table.sync_type.eq("created")).querySingle());

        // A second site sync pushes the queued inspection. The server then holds its first dynamic
        // value with possible_values_guids, which must be the same two guids.
        SiteSyncTestSupport.syncSite(host);
        JsonArray sent = QuamezaServer.store().find("inspections_data", saved.guid).getAsJsonArray("dynamic_values")
                .get(0).getAsJsonObject().getAsJsonArray("possible_values_guids");
        assertEquals(picked, java.util.stream.StreamSupport.stream(sent.spliterator(), false)
                .map(guid -> guid.getAsString()).sorted().collect(Collectors.toList()));
    }
}
