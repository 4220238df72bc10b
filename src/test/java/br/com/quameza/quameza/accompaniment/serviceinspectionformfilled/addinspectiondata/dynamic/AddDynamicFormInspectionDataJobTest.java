package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import br.com.quameza.infrastructure.local.serviceinspectionformfilled.inspectiondata.InspectionDataEntry;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.inspectiondata.InspectionDataEntry_Table;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.inspectiondata.dynamicvalue.DynamicValueEntry;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.inspectiondata.dynamicvalue.DynamicValueEntry_Table;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.inspectiondata.dynamicvalueimage.DynamicValueImageEntry;
import br.com.quameza.infrastructure.local.synchronization.objecttosync.ObjectToSyncEntry;
import br.com.quameza.infrastructure.local.synchronization.objecttosync.ObjectToSyncEntry_Table;
import br.com.quameza.quameza.AppTestSupport;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.SiteFirstSyncSupport;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.itemmethodinspectiondetail.ItemMethodInspectionDetailActivity;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.itemmethodinspectiondetail.ItemMethodInspectionDetailJobTest;
import br.com.quameza.quameza.components.dynamicform.textformfield.TextFormField;
import br.com.quameza.quameza.databinding.AddDynamicFormFragmentBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.raizlabs.android.dbflow.sql.language.SQLite;

/** J19: a dynamic-form inspection filled in from the method item detail. */
@RunWith(RobolectricTestRunner.class)
public class AddDynamicFormInspectionDataJobTest {

    /** "Formulário de conferência": text, numeric, selection, geolocation and signature fields. */
    private static final String DYNAMIC_VERIFIED_METHOD = "19000000-0000-4000-a000-000000000005";

    @Before
    public void syncSite() {
        SiteFirstSyncSupport.loginAndFirstSync();
    }

    /** Opens the form as the method item detail's add button does; waits for its five fields. */
    private static AddDynamicFormInspectionDataActivity openNewForm() {
        ItemMethodInspectionDetailActivity detail = ItemMethodInspectionDetailJobTest.open(DYNAMIC_VERIFIED_METHOD);
        ItemMethodInspectionDetailJobTest.awaitCards(detail, 1);
        ItemMethodInspectionDetailJobTest.binding(detail).itemMethodInspectionDetailFragAddItemMethodInspectionButton.performClick();
        Intent add = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(AddDynamicFormInspectionDataActivity.class.getName(), add.getComponent().getClassName());

        AddDynamicFormInspectionDataActivity activity =
                Robolectric.buildActivity(AddDynamicFormInspectionDataActivity.class, add).setup().get();
        RecyclerView fields = binding(activity).addDynamicFormRecyclerView;
        SiteFirstSyncSupport.awaitUi(() -> fields.getChildCount() == 5, 10000);
        return activity;
    }

    private static AddDynamicFormFragmentBinding binding(AddDynamicFormInspectionDataActivity activity) {
        Fragment fragment = activity.getSupportFragmentManager().getFragments().get(0);
        return DataBindingUtil.getBinding(fragment.requireView());
    }

    private static View field(AddDynamicFormInspectionDataActivity activity, int position) {
        return binding(activity).addDynamicFormRecyclerView.getChildAt(position);
    }

    private static void type(View field, String text) {
        TextFormField textField = field.findViewById(R.id.textFormField);
        ((TextInputLayout) textField.findViewById(R.id.text_form_field_input_layout)).getEditText().setText(text);
    }

    private static List<InspectionDataEntry> inspections() {
        return SQLite.select().from(InspectionDataEntry.class)
                .where(InspectionDataEntry_Table.verified_method_guid.eq(DYNAMIC_VERIFIED_METHOD)).queryList();
    }

    @Test
    public void aFilledFormWithASignatureIsStoredWithItsValuesAndQueued() {
        AddDynamicFormInspectionDataActivity activity = openNewForm();
        type(field(activity, 0), "Sem trincas");
        type(field(activity, 1), "10");
        AutoCompleteTextView select = field(activity, 2).findViewById(R.id.select_form_field_auto_complete_text_view);
        select.setText("Concreto");
        // The typed text leaves one row: the user picks it.
        select.getOnItemClickListener().onItemClick(null, null, 0, 0);

        field(activity, 4).findViewById(R.id.signature_form_field_component_add_signature_button).performClick();
        SiteFirstSyncSupport.awaitUi(() -> true, 1000);
        DialogFragment draw = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("drawModuleDialog");
        draw.requireView().findViewById(R.id.save_button).performClick();
        SiteFirstSyncSupport.awaitUi(() -> draw.isRemoving() || !draw.isAdded(), 10000);

        binding(activity).addDynamicFormSaveButton.performClick();
        SiteFirstSyncSupport.awaitUi(activity::isFinishing, 10000);

        InspectionDataEntry saved = inspections().stream()
                .filter(i -> !i.guid.equals("1a000000-0000-4000-a000-000000000005")).findFirst().get();
        assertEquals(Integer.valueOf(2), saved.situation);
        List<DynamicValueEntry> values = SQLite.select().from(DynamicValueEntry.class)
                .where(DynamicValueEntry_Table.inspection_data_guid.eq(saved.guid)).queryList();
        assertTrue(values.stream().anyMatch(v -> v.getValue().equals("Sem trincas")));
        assertTrue(values.stream().anyMatch(v -> v.getValue().equals("10")));
        assertTrue(values.stream().anyMatch(v -> v.getValue().equals("Concreto")));
        assertEquals(1, SQLite.select().from(DynamicValueImageEntry.class).queryList().stream()
                .filter(image -> image.getLocal_path() != null).count());
        assertNotNull(SQLite.select().from(ObjectToSyncEntry.class)
                .where(ObjectToSyncEntry_Table.objectable_guid.eq(saved.guid))
                .and(ObjectToSyncEntry_Table.sync_type.eq("created")).querySingle());
    }

    @Test
    public void aFormWithoutItsSignatureShowsTheWarningAndSavesNothing() {
        AddDynamicFormInspectionDataActivity activity = openNewForm();
        type(field(activity, 0), "Sem trincas");

        binding(activity).addDynamicFormSaveButton.performClick();
        SiteFirstSyncSupport.awaitUi(() -> true, 1000);

        assertEquals(activity.getString(R.string.add_dynamic_form_inspection_data_warning), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertTrue(binding(activity).addDynamicFormSaveButton.isEnabled());
        assertEquals(1, inspections().size());
    }
}
