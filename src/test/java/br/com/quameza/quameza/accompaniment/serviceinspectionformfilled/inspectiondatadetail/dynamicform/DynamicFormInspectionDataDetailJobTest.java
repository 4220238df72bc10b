/*
 * Robolectric tests for the dynamic-form inspection detail screen, run against the standard site
 * after a login and first sync. Every test reaches the detail the way the app does. It opens the
 * method item detail for one verified method, waits for its single inspection card, taps the
 * card's details button and then builds the detail activity from the intent that tap started. From
 * there the tests use the delete and edit menu items. They check the result through the local
 * DBFlow tables (the inspection, its dynamic values, its images and the ObjectToSync queue) and
 * through the add-form activity that the edit intent opens.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.inspectiondatadetail.dynamicform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import br.com.quameza.infrastructure.local.serviceinspectionformfilled.inspectiondata.InspectionDataEntry;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.inspectiondata.InspectionDataEntry_Table;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.inspectiondata.dynamicvalue.DynamicValueEntry;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.inspectiondata.dynamicvalue.DynamicValueEntry_Table;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.inspectiondata.dynamicvalueimage.DynamicValueImageEntry;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.inspectiondata.dynamicvalueimage.DynamicValueImageEntry_Table;
import br.com.quameza.infrastructure.local.synchronization.objecttosync.ObjectToSyncEntry;
import br.com.quameza.infrastructure.local.synchronization.objecttosync.ObjectToSyncEntry_Table;
import br.com.quameza.quameza.AppTestSupport;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.SiteSyncTestSupport;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.dynamic.AddDynamicFormInspectionDataActivity;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.itemmethodinspectiondetail.ItemMethodInspectionDetailActivity;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.itemmethodinspectiondetail.ItemMethodInspectionDetailJobTest;
import br.com.quameza.quameza.components.dynamicform.textformfield.TextFormField;
import br.com.quameza.quameza.databinding.AddDynamicFormFragmentBinding;
import br.com.quameza.quameza.databinding.DynamicFormInspectionDataDetailFragmentBinding;

import com.google.android.material.textfield.TextInputLayout;

import com.raizlabs.android.dbflow.sql.language.SQLite;

/** J20: a dynamic-form inspection's detail, its edit and its removal. */
@RunWith(RobolectricTestRunner.class)
public class DynamicFormInspectionDataDetailJobTest {

    /**
     * Verified method whose item detail lists exactly one inspection card, the dynamic-form
     * inspection below; the edit intent must also carry it back to the form.
     */
    private static final String VERIFIED_METHOD = "19000000-0000-4000-a000-000000000005";
    /**
     * Guid of that inspection: the card must hand it to the detail, and the delete and edit
     * assertions query by it.
     */
    private static final String INSPECTION = "1a000000-0000-4000-a000-000000000005";

    @Before
    public void syncSite() {
        // Runs before every test, so each test reads the seeded rows of the standard site that the
        // first sync brings in, such as the inspection, its values and the signature image.
        SiteSyncTestSupport.loginAndFirstSync(SiteSyncTestSupport.STANDARD_SITE);
    }

    /** Opens the detail as a tap on the method item detail's inspection card does. */
    private static DynamicFormInspectionDataDetailActivity openFromMethodItem() {
        // Reuses the method item test's helpers so the detail is opened through the real card tap
        // rather than through a hand-made intent.
        ItemMethodInspectionDetailActivity detail = ItemMethodInspectionDetailJobTest.open(VERIFIED_METHOD);
        RecyclerView cards = ItemMethodInspectionDetailJobTest.awaitCards(detail, 1);
        ItemMethodInspectionDetailJobTest.card(cards, 0).inspectionItemCardDetailsButtonContainer.performClick();
        // The details button starts the detail for a result; the shadow records that start instead
        // of launching it, so the intent can be read back here.
        Intent intent = shadowOf(detail).getNextStartedActivityForResult().intent;
        // Checks the card passes the inspection guid under "inspection-data-guid", the extra the
        // detail activity is then built from.
        assertEquals(INSPECTION, intent.getStringExtra("inspection-data-guid"));
        // setup() drives the activity through create, start and resume, so its fragment and menu
        // exist when this returns.
        return Robolectric.buildActivity(DynamicFormInspectionDataDetailActivity.class, intent).setup().get();
    }

    private static DynamicFormInspectionDataDetailFragmentBinding binding(DynamicFormInspectionDataDetailActivity activity) {
        // The detail's fragment sits in this content frame; getBinding reads the data binding
        // attached to the fragment's root view.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.dynamic_form_inspection_data_detail_content_frame);
        return DataBindingUtil.getBinding(fragment.requireView());
    }

    @Test
    public void showsTheFilledValuesAndDeletingQueuesTheRemoval() {
        DynamicFormInspectionDataDetailActivity activity = openFromMethodItem();
        // Rows are bound after the activity is set up, so the tests wait on the child count rather
        // than reading it at once.
        RecyclerView values = binding(activity).dynamicFormInspectionDataRecyclerView;
        // The signature's empty value is left out: four rows shown, the first the text field's.
        SiteSyncTestSupport.await(() -> values.getChildCount() == 4, 10000);
        // Row 0 is the text field's row; its formatted description must contain the stored text of
        // the seeded value.
        assertTrue(((TextView) values.getChildAt(0).findViewById(R.id.formattedDetailDescriptionTextView))
                .getText().toString().contains("Sem ocorr\u00eancias"));

        // Fires the activity's options-item handling for the delete entry without showing a real
        // menu.
        shadowOf(activity).clickMenuItem(R.id.delete);

        // Finishing the activity is taken as the sign that the delete work has ended before the
        // tables are checked.
        SiteSyncTestSupport.await(activity::isFinishing, 10000);
        // The inspection row is gone locally.
        assertNull(SQLite.select().from(InspectionDataEntry.class).where(InspectionDataEntry_Table.guid.eq(INSPECTION)).querySingle());
        // A "removed" entry naming the inspection guid must be queued in ObjectToSync, so the
        // removal is sent on a later sync and not only made locally.
        assertNotNull(SQLite.select().from(ObjectToSyncEntry.class)
                .where(ObjectToSyncEntry_Table.objectable_guid.eq(INSPECTION))
                .and(ObjectToSyncEntry_Table.sync_type.eq("removed")).querySingle());
    }

    @Test
    public void deletingAlsoRemovesTheSignatureImageAndQueuesItsRemoval() {
        // the signature's value as the form stores it once signed; its image came with the first sync
        DynamicValueEntry signature = new DynamicValueEntry();
        // A new value for the signature field, so that the inspection now has a non-empty
        // signature value beside the four seeded ones.
        signature.setGuid("1b000000-0000-4000-a000-000000000005");
        signature.setInspectionDataGuid(INSPECTION);
        signature.setDynamicFieldGuid("f5000000-0000-4000-a000-000000000005");
        // A non-empty value, so the detail shows a signature row and the delete has an image to
        // remove with it.
        signature.setValue("signature-1.png");
        signature.save();
        String signatureImage = "1e000000-0000-4000-a000-000000000001";
        // Precondition: the image row exists before the delete, so the null check later shows the
        // delete removed it.
        assertNotNull(SQLite.select().from(DynamicValueImageEntry.class)
                .where(DynamicValueImageEntry_Table.guid.eq(signatureImage)).querySingle());
        DynamicFormInspectionDataDetailActivity activity = openFromMethodItem();
        RecyclerView values = binding(activity).dynamicFormInspectionDataRecyclerView;
        // Five rows instead of four, because the signature value is no longer empty and so is no
        // longer left out.
        SiteSyncTestSupport.await(() -> values.getChildCount() == 5, 10000);

        shadowOf(activity).clickMenuItem(R.id.delete);

        SiteSyncTestSupport.await(activity::isFinishing, 10000);
        // Deleting the inspection also deletes the signature's image row.
        assertNull(SQLite.select().from(DynamicValueImageEntry.class)
                .where(DynamicValueImageEntry_Table.guid.eq(signatureImage)).querySingle());
        // The image gets its own "removed" sync entry, separate from the one for the inspection.
        assertNotNull(SQLite.select().from(ObjectToSyncEntry.class)
                .where(ObjectToSyncEntry_Table.objectable_guid.eq(signatureImage))
                .and(ObjectToSyncEntry_Table.sync_type.eq("removed")).querySingle());
    }

    @Test
    public void editOpensTheFormOnTheSameInspection() {
        DynamicFormInspectionDataDetailActivity activity = openFromMethodItem();
        // The edit menu item starts the add-form activity for a result; its intent is read back
        // below instead of being launched.
        shadowOf(activity).clickMenuItem(R.id.edit);

        Intent edit = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Editing reuses the add-form activity; the three extras below tell it which verified
        // method, method item and inspection to load.
        assertEquals(AddDynamicFormInspectionDataActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(VERIFIED_METHOD, edit.getStringExtra("verified-method-guid"));
        assertEquals("f4000000-0000-4000-a000-000000000005", edit.getStringExtra("method-item-guid"));
        // The same inspection guid, so saving updates the existing inspection instead of creating
        // another one.
        assertEquals(INSPECTION, edit.getStringExtra("inspection-data-guid"));
    }

    /**
     * Row position is the RecyclerView child index, so it only reaches rows that are laid out; the
     * input layout inside the row's TextFormField gives access to its EditText.
     */
    private static TextInputLayout textField(RecyclerView fields, int position) {
        TextFormField field = fields.getChildAt(position).findViewById(R.id.textFormField);
        return field.findViewById(R.id.text_form_field_input_layout);
    }

    /** The form as the detail's edit starts it: it shows the stored values; a changed text is saved over them. */
    @Test
    public void editingSavesTheChangedValueOnTheSameInspectionAndQueuesItsUpdate() {
        // Opens the form from the detail's edit intent, as the app does, so the form gets the
        // exact extras the detail sends.
        DynamicFormInspectionDataDetailActivity detail = openFromMethodItem();
        shadowOf(detail).clickMenuItem(R.id.edit);
        AddDynamicFormInspectionDataActivity form = Robolectric.buildActivity(AddDynamicFormInspectionDataActivity.class,
                shadowOf(detail).getNextStartedActivityForResult().intent).setup().get();
        // Assumes the form's fragment is the first one in its manager; getBinding then reads that
        // fragment's root binding.
        AddDynamicFormFragmentBinding binding =
                DataBindingUtil.getBinding(form.getSupportFragmentManager().getFragments().get(0).requireView());
        RecyclerView fields = binding.addDynamicFormRecyclerView;
        // Waits on the preloaded text as well as the row count, so the rows hold the stored values
        // and not only empty fields.
        SiteSyncTestSupport.await(() -> fields.getChildCount() == 5
                && textField(fields, 0).getEditText().getText().toString().equals("Sem ocorr\u00eancias"), 10000);
        // Row 1 shows its stored value "12" and row 2 its stored select choice, so every kind of
        // field is filled from storage.
        assertEquals("12", textField(fields, 1).getEditText().getText().toString());
        assertEquals("Cer\u00e2mico", ((AutoCompleteTextView) fields.getChildAt(2)
                .findViewById(R.id.select_form_field_auto_complete_text_view)).getText().toString());

        // Replaces the stored text; this is the value that must later be saved over the old one.
        textField(fields, 0).getEditText().setText("Fissura no reboco");
        // The seeded signature is empty: the user signs before saving.
        fields.getChildAt(4).findViewById(R.id.signature_form_field_component_add_signature_button).performClick();
        // The condition is already true, so this call waits on no state; it stands between the
        // button click and the lookup of the draw dialog.
        SiteSyncTestSupport.await(() -> true, 1000);
        // The signature button shows the draw dialog under the tag "drawModuleDialog"; the cast
        // relies on it being a DialogFragment.
        DialogFragment draw = (DialogFragment) form.getSupportFragmentManager().findFragmentByTag("drawModuleDialog");
        draw.requireView().findViewById(R.id.save_button).performClick();
        // Waits until the dialog is removed, so the signature has been handed back to the field
        // before the form is saved.
        SiteSyncTestSupport.await(() -> !draw.isAdded(), 10000);
        // Saving is only pressed after the signature step, since the comment above says the user
        // signs before saving.
        binding.addDynamicFormSaveButton.performClick();

        SiteSyncTestSupport.await(form::isFinishing, 10000);
        // The form reports RESULT_OK so its caller knows to reload.
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        // Still exactly one inspection for the verified method: the edit updated the inspection
        // and did not add a new one.
        assertEquals(1, SQLite.select().from(InspectionDataEntry.class)
                .where(InspectionDataEntry_Table.verified_method_guid.eq(VERIFIED_METHOD)).queryList().size());
        // Five values for the inspection after the save: the four seeded ones plus the newly
        // signed signature.
        assertEquals(5, SQLite.select().from(DynamicValueEntry.class)
                .where(DynamicValueEntry_Table.inspection_data_guid.eq(INSPECTION)).queryList().size());
        // The text field's value, chosen by its dynamic field guid, now holds the new text.
        assertEquals("Fissura no reboco", SQLite.select().from(DynamicValueEntry.class)
                .where(DynamicValueEntry_Table.inspection_data_guid.eq(INSPECTION))
                .and(DynamicValueEntry_Table.dynamic_field_guid.eq("f5000000-0000-4000-a000-000000000001"))
                .querySingle().getValue());
        // An "updated" entry for the inspection is queued for sync.
        assertNotNull(SQLite.select().from(ObjectToSyncEntry.class)
                .where(ObjectToSyncEntry_Table.objectable_guid.eq(INSPECTION))
                .and(ObjectToSyncEntry_Table.sync_type.eq("updated")).querySingle());
    }

    /** The form as the detail's edit starts it shows the selection field's stored choice, here not the first it offers. */
    @Test
    public void editingShowsTheStoredChoiceOfTheSelectionField() {
        // Stores a choice other than the one the select field offers first, straight in the table
        // before the detail opens, so a form that just showed its default would fail the check
        // below.
        SQLite.update(DynamicValueEntry.class).set(DynamicValueEntry_Table.value.eq("Concreto"))
                .where(DynamicValueEntry_Table.inspection_data_guid.eq(INSPECTION))
                .and(DynamicValueEntry_Table.dynamic_field_guid.eq("f5000000-0000-4000-a000-000000000003")).execute();
        DynamicFormInspectionDataDetailActivity detail = openFromMethodItem();
        shadowOf(detail).clickMenuItem(R.id.edit);
        AddDynamicFormInspectionDataActivity form = Robolectric.buildActivity(AddDynamicFormInspectionDataActivity.class,
                shadowOf(detail).getNextStartedActivityForResult().intent).setup().get();
        RecyclerView fields = ((AddDynamicFormFragmentBinding) DataBindingUtil.getBinding(
                form.getSupportFragmentManager().getFragments().get(0).requireView())).addDynamicFormRecyclerView;
        // A non-empty text field is taken as the sign that stored values have been loaded into the
        // rows.
        SiteSyncTestSupport.await(() -> fields.getChildCount() == 5
                && textField(fields, 0).getEditText().getText().length() > 0, 10000);

        // Row 2 is the select field; its text must be the stored choice set above.
        assertEquals("Concreto", ((AutoCompleteTextView) fields.getChildAt(2)
                .findViewById(R.id.select_form_field_auto_complete_text_view)).getText().toString());
    }
}
