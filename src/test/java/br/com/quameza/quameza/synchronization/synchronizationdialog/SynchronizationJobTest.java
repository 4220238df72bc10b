/*
 * Robolectric tests of the synchronization options in the main menu of a site's tabs screen, plus
 * two stages of a planning removal called directly. Most tests start from openSyncedSite, which
 * logs in, runs the standard site's first sync and opens its tabs. They then change data locally
 * through editLocallyAndQueue, or on the server store under another device's id. Next they tap an
 * option through syncFromMainMenu, which also waits for the summary dialog. Results are read back
 * from the server store or from the local tables through DBFlow queries. The stage tests collect
 * callback outcomes with recorder.
 */
package br.com.quameza.quameza.synchronization.synchronizationdialog;

import static br.com.quameza.quameza.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import br.com.quameza.domain.entity.dynamicvalueimage.DynamicValueImage;
import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.domain.usecases.BaseUseCase;
import br.com.quameza.domain.usecases.agreement.RemoveLocalAgreementByPlannings;
import br.com.quameza.domain.usecases.constructionsite.inspectiondata.inspectiondata.RemoveLocalInspectionsDataByPlanning;
import br.com.quameza.domain.enums.synchronization.SendSynchronizationTypeEnum;
import br.com.quameza.infrastructure.local.planning.place.PlaceEntry;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.inspectiondata.dynamicvalueimage.DynamicValueImageEntry;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.inspectiondata.dynamicvalueimage.DynamicValueImageEntry_Table;
import br.com.quameza.infrastructure.local.planning.place.PlaceEntry_Table;
import br.com.quameza.infrastructure.local.role.RoleEntry;
import br.com.quameza.infrastructure.local.role.RoleEntry_Table;
import br.com.quameza.infrastructure.local.planning.step.StepEntry;
import br.com.quameza.infrastructure.local.planning.step.StepEntry_Table;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.ServiceInspectionFormFilledEntry;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.ServiceInspectionFormFilledEntry_Table;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.people.ServiceInspectionFormFilledPersonEntry;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.people.ServiceInspectionFormFilledPersonEntry_Table;
import br.com.quameza.quameza.AppTestSupport;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.UseCaseBase;
import br.com.quameza.quameza.constructionsitedatatabs.ConstructionSiteDataTabsActivity;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.SiteSyncTestSupport;
import br.com.quameza.quameza.constructionsitedatatabs.SiteTestSupport;
import br.com.quameza.quameza.injections.InjectionLocalDataSource;
import br.com.quameza.quameza.injections.InjectionPolicy;
import br.com.quameza.quameza.injections.InjectionRepository;
import br.com.quameza.quameza.injections.InjectionUseCase;
import br.com.quameza.domain.entity.serviceinspectionformfilled.ServiceInspectionFormFilled;
import br.com.quameza.domain.repository.serviceinspectionformfilled.ServiceInspectionFormFilledRepository;
import br.com.quameza.quameza.serviceinspectionsformfilledbycurrentusercardswithproblems.ServiceInspectionsFormFilledByCurrentUserCardsWithProblemsActivity;
import br.com.quameza.server.QuamezaServer;

/** J8 sync from the main menu (and J23, the forms a refused send left with a sync error). */
@RunWith(RobolectricTestRunner.class)
public class SynchronizationJobTest {

    /**
     * Guid of a form present both locally after the first sync and in the server store, where the
     * first test reads its quantity back.
     */
    private static final String SIFF = "16000000-0000-4000-a000-000000000001";
    /**
     * Planning guid passed as the single item of the list that both removal stages receive.
     */
    private static final String PLANNING = "14000000-0000-4000-a000-000000000001";

    @Test
    public void syncOnTheSiteSendsTheAppsChangeAndBringsBackTheServersChange() {
        ActivityController<ConstructionSiteDataTabsActivity> site = openSyncedSite();
        // nextInt(80) yields 0 to 79, so the quantity falls between 10 and 89, and the server
        // holds it only if this sync sent the edit.
        double performed = 10 + new java.util.Random().nextInt(80);
        editLocallyAndQueue(SIFF, performed);
        // A new step is saved on the server under another device's id for the standard site, so
        // only a download by this sync can put it in StepEntry.
        String stepGuid = UUID.randomUUID().toString();
        JsonObject step = new JsonObject();
        step.addProperty("guid", stepGuid);
        step.addProperty("name", "Etapa de outro aparelho");
        step.addProperty("construction_site_guid", SiteTestSupport.STANDARD_SITE);
        step.addProperty("created_at", "2026-12-01T10:00:00-03:00");
        step.addProperty("updated_at", "2026-12-01T10:00:00-03:00");
        QuamezaServer.store().save("steps", step, "another-device", SiteTestSupport.STANDARD_SITE);

        // The data sync option both sends the queued update and downloads the new step in one run.
        syncFromMainMenu(site, R.id.main_menu_dialog_sync_data_container_linear_layout);

        // Compared with a 0.001 tolerance because the quantity travels as a double through JSON.
        assertEquals(performed, QuamezaServer.store().find("service_inspection_form_filled", SIFF).get("performed_quantity").getAsDouble(), 0.001);
        assertNotNull(SQLite.select().from(StepEntry.class).where(StepEntry_Table.guid.eq(stepGuid)).querySingle());
    }

    @Test
    public void aSendTheServerRefusesIsRecordedThereAndListedAmongTheFormsWithProblems() {
        ActivityController<ConstructionSiteDataTabsActivity> site = openSyncedSite();
        // a form only this device holds (the server never had it): its update is refused
        String guid = UUID.randomUUID().toString();
        ServiceInspectionFormFilledEntry form = SQLite.select().from(ServiceInspectionFormFilledEntry.class)
                .where(ServiceInspectionFormFilledEntry_Table.guid.eq(SIFF)).querySingle();
        // The person row of the seeded form for one person is copied as well and pointed at the
        // new form guid, so the copied form has its person locally.
        ServiceInspectionFormFilledPersonEntry person = SQLite.select().from(ServiceInspectionFormFilledPersonEntry.class)
                .where(ServiceInspectionFormFilledPersonEntry_Table.service_inspection_form_filled_guid.eq(SIFF))
                .and(ServiceInspectionFormFilledPersonEntry_Table.person_guid.eq("b0000000-0000-4000-a000-000000000001")).querySingle();
        form.guid = guid;
        form.save();
        person.guid = UUID.randomUUID().toString();
        person.service_inspection_form_filled_guid = guid;
        person.save();
        // The count is taken now so the check below is relative to errors left in the shared store
        // by earlier tests.
        int errorsBefore = QuamezaServer.store().syncErrors().size();
        // J23 before any refusal: no form with problems, the screen says so
        View none = openFormsWithProblems().get().findViewById(R.id.service_inspections_form_filled_by_current_user_no_siff_text_view);
        await(() -> none.getVisibility() == View.VISIBLE, 10000);
        // The update is queued only after the empty screen was seen, so that check ran before any
        // refusal existed.
        editLocallyAndQueue(guid, 1);

        Dialog summary = syncFromMainMenu(site, R.id.main_menu_dialog_sync_data_container_linear_layout);

        // The summary must show the success-with-observations message: the sync completes, but it
        // reports that an item was refused.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.main_menu_option_synchronize_resume_success_with_observations_msg),
                ((TextView) summary.findViewById(R.id.success_message_text)).getText().toString());
        // The refusal must add at least one entry to the server's sync errors.
        assertTrue(QuamezaServer.store().syncErrors().size() > errorsBefore);
        // The refused form is flagged locally with has_sync_error, which is what the
        // forms-with-problems list shows.
        assertTrue(SQLite.select().from(ServiceInspectionFormFilledEntry.class)
                .where(ServiceInspectionFormFilledEntry_Table.guid.eq(guid)).querySingle().has_sync_error);

        // J23: the main menu's "forms with problems" lists it
        RecyclerView list = openFormsWithProblems().get().findViewById(R.id.service_inspections_form_filled_by_current_user_list_recycler_view);
        // A fresh instance of the screen is built, and exactly one item must appear: the refused
        // form.
        await(() -> list.getAdapter().getItemCount() == 1, 10000);
    }

    /** The main menu's "forms with problems" screen, with the extras the menu passes. */
    private static ActivityController<ServiceInspectionsFormFilledByCurrentUserCardsWithProblemsActivity> openFormsWithProblems() {
        // setup() takes the activity through create, start and resume, so its views can be looked
        // up at once.
        Context context = RuntimeEnvironment.getApplication();
        return Robolectric.buildActivity(ServiceInspectionsFormFilledByCurrentUserCardsWithProblemsActivity.class,
                new Intent(context, ServiceInspectionsFormFilledByCurrentUserCardsWithProblemsActivity.class)
                        .putExtra("chosen_construction_site_guid", SiteTestSupport.STANDARD_SITE)
                        .putExtra("construction_site_title", "Residencial Jardim das Flores")).setup();
    }

    @Test
    public void syncOnTheCompanyBringsBackACompanyChange() {
        ActivityController<ConstructionSiteDataTabsActivity> site = openSyncedSite();
        String roleGuid = UUID.randomUUID().toString();
        JsonObject role = new JsonObject();
        role.addProperty("guid", roleGuid);
        role.addProperty("title", "Eletricista");
        // Saved on the server with a null site, so it belongs only to the company and is reached
        // by the sites update option rather than by a site's data sync.
        role.addProperty("role_type", 5);
        role.addProperty("company_guid", "c0000000-0000-4000-a000-000000000001");
        role.addProperty("created_at", "2026-12-01T10:00:00-03:00");
        role.addProperty("updated_at", "2026-12-01T10:00:00-03:00");
        QuamezaServer.store().save("roles", role, "another-device", null);

        syncFromMainMenu(site, R.id.main_menu_dialog_update_construction_sites_container_linear_layout);

        assertNotNull(SQLite.select().from(RoleEntry.class).where(RoleEntry_Table.guid.eq(roleGuid)).querySingle());
    }

    @Test
    public void syncOfAllSitesRunsTheFirstSyncOfTheSitesNeverSynced() {
        ActivityController<ConstructionSiteDataTabsActivity> site = openSyncedSite();
        // The multisite site has no local places before this sync, so a non-empty result
        // afterwards can only come from its first sync run by this option.
        assertTrue(SQLite.select().from(PlaceEntry.class).where(PlaceEntry_Table.construction_site_guid.eq(SiteTestSupport.MULTISITE)).queryList().isEmpty());

        syncFromMainMenu(site, R.id.main_menu_dialog_sync_construction_sites_container_linear_layout);

        assertFalse(SQLite.select().from(PlaceEntry.class).where(PlaceEntry_Table.construction_site_guid.eq(SiteTestSupport.MULTISITE)).queryList().isEmpty());
    }

    @Test
    public void aDynamicValueImageTheServerCannotSendEndsTheSyncWithTheErrorDialog() {
        ActivityController<ConstructionSiteDataTabsActivity> site = openSyncedSite();
        // another device's image of a dynamic value, with a date the app cannot read
        JsonObject image = QuamezaServer.store().find("figure_dynamic_value", "1e000000-0000-4000-a000-000000000001");
        image.addProperty("guid", UUID.randomUUID().toString());
        image.addProperty("created_at", "not a date");
        QuamezaServer.store().save("figure_dynamic_value", image, "another-device", SiteTestSupport.STANDARD_SITE);
        try {
            // Only starts the sync, since this run ends in the error dialog and no summary is
            // awaited.
            startSyncFromMainMenu(site, R.id.main_menu_dialog_sync_data_container_linear_layout);

            // Polls up to 60000 ms for any showing dialog that holds the remote error text view.
            await(() -> ShadowDialog.getShownDialogs().stream()
                    .anyMatch(dialog -> dialog.isShowing() && dialog.findViewById(R.id.remote_error_text_view) != null), 60000);
        } finally {
            // The bad record is removed in finally, so later syncs in the shared store do not hit
            // it.
            QuamezaServer.store().remove("figure_dynamic_value", image.get("guid").getAsString(), "another-device", SiteTestSupport.STANDARD_SITE);
        }
    }

    @Test
    public void thePlanningRemovalsAgreementStageReportsItsOutcome() {
        // the stage of the removal of a planning the server removed (RemoveLocalPlanningsAndDependents)
        List<String> reported = new ArrayList<>();
        // The stage is built from the injected repositories and run on the planning list; only the
        // outcomes of the first callback are asserted, and the second records into a list that is
        // dropped.
        new RemoveLocalAgreementByPlannings(InjectionRepository.provideServiceInspectionFormFilledRepository(RuntimeEnvironment.getApplication()),
                InjectionRepository.provideAgreementRepository(RuntimeEnvironment.getApplication()))
                .removeAllObjects(Collections.singletonList(PLANNING), recorder(reported), recorder(new ArrayList<>()));

        // Exactly one success: a stage that reported twice, or reported an error, fails the list
        // equality.
        assertEquals(Collections.singletonList("success"), reported);
    }

    @Test
    public void thePlanningRemovalsInspectionDataStageRemovesTheirDynamicValuesImages() {
        // The first sync puts the planning's seeded inspection data locally, so the stage has data
        // to remove.
        SiteSyncTestSupport.loginAndFirstSync(SiteTestSupport.STANDARD_SITE);
        // a photo on a field of the planning's seeded dynamic form inspection
        String photo = InjectionRepository.provideDynamicValueImageRepository(RuntimeEnvironment.getApplication()).save(new DynamicValueImage(
                UUID.randomUUID().toString(), "1b000000-0000-4000-a000-000000000001", null, "/fotos/campo.jpg", new Date(), new Date())).getGuid();
        List<String> reported = new ArrayList<>();
        new RemoveLocalInspectionsDataByPlanning(InjectionRepository.provideInspectionDataRepository(RuntimeEnvironment.getApplication()),
                InjectionRepository.provideDynamicValueImageRepository(RuntimeEnvironment.getApplication()),
                InjectionLocalDataSource.provideDynamicValueLocalDataSource())
                .removeAllObjects(Collections.singletonList(PLANNING), recorder(reported), recorder(new ArrayList<>()));

        assertEquals(Collections.singletonList("success"), reported);
        // The image row saved above must be gone, so removing the planning's inspection data also
        // removes its images.
        assertNull(SQLite.select().from(DynamicValueImageEntry.class).where(DynamicValueImageEntry_Table.guid.eq(photo)).querySingle());
    }

    /** Records "success" or "error" for each outcome a stage of the planning removal reports. */
    private static BaseUseCase.UseCaseCallback<List<String>> recorder(List<String> outcomes) {
        // Each callback call appends one entry, so the list shows both how many outcomes a stage
        // reported and which ones.
        return new BaseUseCase.UseCaseCallback<List<String>>() {
            @Override
            public void onSuccess(List<String> result) {
                outcomes.add("success");
            }

            @Override
            public void onError(String message) {
                outcomes.add("error");
            }
        };
    }

    /** Logs in, runs the standard site's first sync and opens its tabs as the summary's OK does. */
    static ActivityController<ConstructionSiteDataTabsActivity> openSyncedSite() {
        SiteTestSupport.login();
        // Taps OK on the first sync's summary, which starts the tabs activity whose intent is read
        // next.
        SiteTestSupport.openSiteAndRunFirstSync(SiteTestSupport.STANDARD_SITE)
                .findViewById(R.id.synchronization_resume_dialog_ok_button).performClick();
        Intent tabs = SiteTestSupport.startedActivity(ConstructionSiteDataTabsActivity.class);
        // Clears the dialogs recorded so far, so later lookups of shown dialogs see only those
        // opened after this point.
        ShadowDialog.reset();
        // The tabs screen is built with the intent the OK button started, so it gets the same
        // extras as in the app.
        return Robolectric.buildActivity(ConstructionSiteDataTabsActivity.class, tabs).setup();
    }

    /** As EditServiceInspectionFormFilled: the form is saved locally and queued as updated with its JSON. */
    private static void editLocallyAndQueue(String guid, double performedQuantity) {
        // The local-only policy saves the form on the device without sending it, so the send
        // happens only when the test syncs.
        ServiceInspectionFormFilledRepository forms = InjectionPolicy.provideServiceInspectionFormFilledLocalOnlyPolicy();
        ServiceInspectionFormFilled form = forms.find(guid);
        form.setPerformedQuantity(performedQuantity);
        // A one-element array gives the anonymous callbacks a flag they can set, since a captured
        // local variable cannot be reassigned.
        boolean[] queued = {false};
        forms.save(form, new ServiceInspectionFormFilledRepository.SavedServiceInspectionsFormFilledCallback() {
            @Override
            public void onSavedServiceInspectionsFormFilled(String savedGuid) {
                // Queues the form's JSON as an UPDATED send for its class, using the guid that the
                // save returned.
                InjectionUseCase.provideObjectToSyncUseCase(RuntimeEnvironment.getApplication()).createSync(form.asJson(),
                        SendSynchronizationTypeEnum.UPDATED, savedGuid, ObjectableClassEnum.ServiceInspectionFormFilledClass.getValue(),
                        new UseCaseBase.UseCaseCallback() {
                            @Override
                            public void onSuccess(Object response) {
                                queued[0] = true;
                            }

                            @Override
                            public void onError() {
                            }
                        });
            }

            @Override
            public void onFailed() {
            }
        });
        // onFailed and onError leave the flag false, so this wait of up to 10000 ms ends early
        // only once the update is queued.
        await(() -> queued[0], 10000);
    }

    /** Opens the main menu from the site's title bar and taps one of its sync options. */
    private static Dialog syncFromMainMenu(ActivityController<ConstructionSiteDataTabsActivity> site, int option) {
        startSyncFromMainMenu(site, option);
        // Returns the summary dialog so callers can check its message.
        return SiteTestSupport.awaitSyncSummary();
    }

    private static void startSyncFromMainMenu(ActivityController<ConstructionSiteDataTabsActivity> site, int option) {
        ViewPager pager = site.get().findViewById(R.id.construction_site_data_tabs_frag_main_view_pager);
        // The tabs are ready once the pager has an adapter; the main menu is opened only after
        // that.
        await(() -> pager.getAdapter() != null, 10000);
        site.get().findViewById(R.id.main_menu_user_picture_circular_image_view).performClick();
        // The option's view is looked up in the shown dialog that contains it, so the tap reaches
        // the menu dialog rather than another dialog.
        SiteTestSupport.shownDialogWith(option).findViewById(option).performClick();
    }
}
