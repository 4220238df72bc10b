/*
 * Checks data moving between the app's repositories and the server store that QuamezaServer
 * exposes, under Robolectric. Pull tests seed or change records in that store, log in with
 * SessionLogin.login, run a first-sync use case or a REMOTE_FIRST repository call, and compare
 * what was stored locally with the server's record. Push tests save an entity locally, queue it as
 * an ObjectToSync with queue, run a send through send, then check the server store and confirm the
 * queue entry is gone. Callback-based calls become waits: each callback sets an atomic flag or
 * reference, and AppTestSupport.await polls it up to a time limit before the assertions run. The
 * server store outlives a single test, which is why the renaming test writes the site's record
 * back in a finally block.
 */
package br.com.quameza.domain.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionDataImage;
import br.com.quameza.domain.entity.planning.PlanningPerson;
import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionData;
import br.com.quameza.domain.entity.serviceinspectionformfilled.serviceinspectionformfilledperson.ServiceInspectionFormFilledPerson;
import br.com.quameza.domain.entity.serviceinspectionforms.methoditemimages.MethodItemImage;
import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.enums.synchronization.SendSynchronizationTypeEnum;
import br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondataimages.InspectionDataImageRepository;
import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledperson.ServiceInspectionFormFilledPersonRepository;
import br.com.quameza.domain.repository.serviceinspectionforms.methoditemimages.MethodItemImageRepository;
import br.com.quameza.domain.utils.DateUtils;
import br.com.quameza.infrastructure.local.synchronization.objecttosync.ObjectToSyncLocalDataSourceImpl;
import br.com.quameza.infrastructure.remote.SessionLogin;
import br.com.quameza.quameza.AppTestSupport;
import br.com.quameza.quameza.QuamezaApplication;
import br.com.quameza.quameza.UseCaseBase;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.SiteSyncTestSupport;
import br.com.quameza.quameza.injections.InjectionRepository;
import br.com.quameza.quameza.injections.InjectionService;
import br.com.quameza.quameza.injections.InjectionUseCase;
import br.com.quameza.server.QuamezaServer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Server records converted into entities and stored through the repositories' remote-first
 * policies, and local changes sent back as their requests.
 */
@RunWith(RobolectricTestRunner.class)
public class RepositoriesSyncTest {

    /**
     * SITE is the site these tests sync and send for; OTHER_SITE is only ever selected in the
     * session, to show that a lookup follows its argument and not the session.
     */
    private static final String SITE = "d0000000-0000-4000-a000-000000000001";
    private static final String OTHER_SITE = "d0000000-0000-4000-a000-000000000002";
    /**
     * The filled form that the seeded verified method and the people saved here point to, through
     * service_inspection_form_filled_guid.
     */
    private static final String FORM_FILLED = "16000000-0000-4000-a000-000000000001";
    /**
     * Writes milliseconds and an offset such as -03:00, which is the form these tests use for date
     * fields they put in the server store.
     */
    private static final DateTimeFormatter SERVER_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");

    /**
     * The Robolectric application, passed to every provide call so that all of them resolve
     * against the same app.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void aSyncedInspectionKeepsItsServerDeadline() {
        // a disapproved inspection on the server (as another device sends it), its deadline in
        // the server's ISO 8601 with its -03:00 offset
        String inspection = disapprovedInspection(OffsetDateTime.now(ZoneOffset.ofHours(-3)).minusDays(3));

        // Every test logs in before it calls any repository or use case; only the records written
        // to the server store come earlier.
        SessionLogin.login();
        AtomicBoolean companyDone = new AtomicBoolean();
        // The company-wide first access must finish before the site sync starts, so this test
        // waits on it separately and with its own limit.
        InjectionUseCase.provideSyncFirstAccess(context).sync(InjectionRepository.provideSessionRepository(context).getUserSession(),
                new UseCaseBase.UseCaseFirstSyncCallback<Object>() {
                    @Override public void onSuccess(Object response) {
                        companyDone.set(true);
                    }

                    @Override public void onError(RemoteErrorResponse error) {
                        // A remote error becomes an AssertionError whose message is the error's
                        // JSON.
                        throw new AssertionError(error.asJson());
                    }
                });
        // Waits for up to 30000 ms for the company sync to report success.
        AppTestSupport.await(companyDone::get, 30000);
        // Selects SITE in the session before that site's own first sync runs.
        InjectionRepository.provideSessionRepository(context).saveConstructionSiteGuid(SITE);
        AtomicBoolean siteDone = new AtomicBoolean();
        InjectionUseCase.provideFirstSyncOnConstructionSite(context).sync(SITE, new UseCaseBase.UseCaseSyncCallback() {
            @Override public void onSuccess() {
                siteDone.set(true);
            }

            // Progress messages are not checked.
            @Override public void showMessage(int messageResource) {
            }

            @Override public void onError(RemoteErrorResponse error) {
                throw new AssertionError(error.asJson());
            }
        });
        // The site sync gets a longer limit, 60000 ms, than the company sync.
        AppTestSupport.await(siteDone::get, 60000);

        // the server's deadline is the same instant (to the second, as SQLUtils.toSqlDate stores it) in the stored entity
        Date serverDeadline = DateUtils.stringToDateISOFormat(QuamezaServer.store().find("inspections_data", inspection).get("deadline_at").getAsString());
        // Both sides are divided by 1000 because the stored date keeps only whole seconds: for
        // example, 12_345 ms and 12_999 ms both come to 12, so a lost fraction of a second does
        // not fail the test.
        assertEquals(serverDeadline.getTime() / 1000,
                InjectionRepository.provideInspectionDataRepository(context).findByGuid(inspection).getDeadlineAt().getTime() / 1000);
    }

    @Test
    public void aSitesFirstSyncReportsSuccessOnlyOnceTheSelectedSiteIsSaved() {
        // Runs an initial sync so that the next first sync works on a site that is already stored
        // locally.
        SiteSyncTestSupport.loginAndFirstSync(SITE);
        // Keeps the untouched record so it can be written back afterwards.
        JsonObject site = QuamezaServer.store().find("construction_site", SITE);
        JsonObject renamed = new JsonObject();
        renamed.addProperty("title", "Residencial Jardim das Flores - Fase 2");
        // The rename is made as another device would make it, so the next first sync has to bring
        // it down.
        QuamezaServer.store().update("construction_site", SITE, renamed, "another-device", null);
        try {
            // Captures the title at the moment onSuccess runs; reading it later would not show
            // whether the site had already been saved when success was reported.
            AtomicReference<String> titleOnSuccess = new AtomicReference<>();
            InjectionUseCase.provideFirstSyncOnConstructionSite(context).sync(SITE, new UseCaseBase.UseCaseSyncCallback() {
                @Override public void onSuccess() {
                    titleOnSuccess.set(QuamezaApplication.currentConstructionSite().getTitle());
                }

                @Override public void showMessage(int messageResource) {
                }

                @Override public void onError(RemoteErrorResponse error) {
                    throw new AssertionError(error.asJson());
                }
            });
            // A null reference means onSuccess has not run yet.
            AppTestSupport.await(() -> titleOnSuccess.get() != null, 60000);

            // the selected site is the server's, renamed, when the success is reported
            assertEquals("Residencial Jardim das Flores - Fase 2", titleOnSuccess.get());
        } finally {
            // Puts the original record back so later tests see the seeded title.
            QuamezaServer.store().update("construction_site", SITE, site, "another-device", null);
        }
    }

    /** A verified method of the seeded form on the site, with one disapproved inspection. */
    private static String disapprovedInspection(OffsetDateTime deadline) {
        // A fresh guid on each call, so every inspection this helper makes hangs from its own
        // verified method.
        String verifiedMethod = UUID.randomUUID().toString();
        JsonObject method = new JsonObject();
        method.addProperty("guid", verifiedMethod);
        method.addProperty("method_item_guid", "f4000000-0000-4000-a000-000000000004");
        method.addProperty("service_inspection_form_filled_guid", FORM_FILLED);
        method.addProperty("not_applicable", 0);
        // The verified method is saved first, because the inspection refers to it through
        // verified_method_guid.
        QuamezaServer.store().save("verified_methods", method, null, SITE);
        // Takes the current time at the same -03:00 offset as the deadline and formats it the same
        // way.
        String now = OffsetDateTime.now(ZoneOffset.ofHours(-3)).format(SERVER_DATE);
        JsonObject inspection = new JsonObject();
        inspection.addProperty("guid", UUID.randomUUID().toString());
        inspection.addProperty("situation", 1);
        inspection.addProperty("verified_method_guid", verifiedMethod);
        inspection.addProperty("person_guid", "b0000000-0000-4000-a000-000000000001");
        inspection.addProperty("description", "fora de prumo");
        inspection.addProperty("errors_count", 1);
        inspection.addProperty("deadline_at", deadline.format(SERVER_DATE));
        inspection.addProperty("inspectable_at", now);
        inspection.addProperty("created_at", now);
        inspection.addProperty("updated_at", now);
        // An empty array, so the record still carries a dynamic_values field.
        inspection.add("dynamic_values", new JsonArray());
        // Returns the guid from the record the store saved, not the local one.
        return QuamezaServer.store().save("inspections_data", inspection, null, SITE).get("guid").getAsString();
    }

    @Test
    public void theInspectionDataFirstSyncFetchesTheSiteItIsGiven() {
        // an inspection on SITE, while the session has the other site selected
        String inspection = disapprovedInspection(OffsetDateTime.now(ZoneOffset.ofHours(-3)).minusDays(3));
        SessionLogin.login();
        // OTHER_SITE is selected, so the inspection can only be fetched if the call uses the SITE
        // argument it is given.
        InjectionRepository.provideSessionRepository(context).saveConstructionSiteGuid(OTHER_SITE);

        // The lookup has to end in onDataLoaded, and the inspection has to be findable locally
        // afterwards.
        assertEquals("loaded", RepositoriesSyncTest.<InspectionData>fetch(callback -> InjectionRepository.provideInspectionDataRepository(context)
                .withPolicy(PolicyEnum.REMOTE_FIRST).allFirstSyncByConstructionSite(SITE, callback)));
        assertNotNull(InjectionRepository.provideInspectionDataRepository(context).findByGuid(inspection));
    }

    @Test
    public void theMethodItemImagesFirstSyncHandsOnTheImagesItLoaded() {
        SessionLogin.login();
        AtomicReference<List<MethodItemImage>> loaded = new AtomicReference<>();
        InjectionRepository.provideMethodItemImageRepository(context).withPolicy(PolicyEnum.REMOTE_FIRST)
                .allFirstSyncByCompany(new MethodItemImageRepository.LoadFirstSyncCallback() {
                    @Override public void onFirstObjectsLoaded(List<MethodItemImage> methodItemImages) {
                        loaded.set(methodItemImages);
                    }

                    @Override public void onEmptyData() {
                        // An empty answer fails the test, as does a remote error.
                        throw new AssertionError("no images loaded");
                    }

                    @Override public void onFailed(RemoteErrorResponse error) {
                        throw new AssertionError(error.asJson());
                    }
                });
        // Waits until the callback has handed over a list, for up to 20000 ms.
        AppTestSupport.await(() -> loaded.get() != null, 20000);

        // Compares counts only: every method_images record on the server has to arrive, but the
        // contents are not checked.
        assertEquals(QuamezaServer.store().all("method_images").size(), loaded.get().size());
    }

    @Test
    public void aPlanningPersonLookupByGuidsIsAnswered() {
        SessionLogin.login();
        // Either "loaded" or "empty" passes; the test only requires that the lookup is answered
        // with something other than a failure.
        assertNotEquals("failed", RepositoriesSyncTest.<PlanningPerson>fetch(callback -> InjectionRepository.providePlanningPersonRepository(context)
                .withPolicy(PolicyEnum.REMOTE_FIRST).syncAsSavedByGuids(Collections.singletonList("15000000-0000-4000-a000-000000000001"), callback)));
    }

    /** How a remote-first lookup ends: "loaded", "empty" or "failed". */
    private static <T> String fetch(Consumer<PolicyBase.LoadDataFromApiCallback<T>> lookup) {
        // Stays null until one of the three callbacks fires; if a later callback fires, it
        // overwrites the outcome.
        AtomicReference<String> outcome = new AtomicReference<>();
        lookup.accept(new PolicyBase.LoadDataFromApiCallback<T>() {
            @Override public void onDataLoaded(List<T> result) {
                outcome.set("loaded");
            }

            @Override public void onEmptyData() {
                outcome.set("empty");
            }

            @Override public void onFailed(RemoteErrorResponse errorResponse) {
                outcome.set("failed");
            }
        });
        // Waits up to 20000 ms for any outcome, then returns whichever one was recorded.
        AppTestSupport.await(() -> outcome.get() != null, 20000);
        return outcome.get();
    }

    @Test
    public void aPersonAddedToAFormIsSentAsItsRequestAndItsRemovalDeletesIt() {
        SessionLogin.login();
        InjectionRepository.provideSessionRepository(context).saveConstructionSiteGuid(SITE);
        ServiceInspectionFormFilledPersonRepository people = InjectionRepository.provideServiceInspectionFormFilledPersonRepository(context);
        String guid = UUID.randomUUID().toString();
        // A fixed instant with whole milliseconds, so the equality check on created_at after the
        // round trip through the server is exact.
        Date createdAt = new Date(1_700_000_000_000L);
        // The constructor's false, 2 and 4 come back as in_charge 0, person_type 2 and worked_days
        // 4 in the sent record, as the assertions below check.
        people.saveMany(Collections.singletonList(new ServiceInspectionFormFilledPerson(guid, FORM_FILLED,
                "b0000000-0000-4000-a000-000000000002", false, 2, createdAt, createdAt, 4)));
        // The entity is saved first and queued afterwards; the send works from the queue, so
        // saving alone would not send anything.
        queue(SendSynchronizationTypeEnum.CREATED, guid);

        // The send has to finish without an error callback.
        send(callback -> people.withPolicy(PolicyEnum.REMOTE_FIRST).sendAllAsCreatedToSync(SITE, callback));

        JsonObject sent = QuamezaServer.store().find("service_inspection_form_filled_people", guid);
        assertEquals(FORM_FILLED, sent.get("service_inspection_form_filled_guid").getAsString());
        assertEquals("b0000000-0000-4000-a000-000000000002", sent.get("person_guid").getAsString());
        assertEquals(0, sent.get("in_charge").getAsInt());
        assertEquals(2, sent.get("person_type").getAsInt());
        assertEquals(4, sent.get("worked_days").getAsInt());
        // Parses the sent ISO string back to a Date and requires the same millisecond value that
        // was saved.
        assertEquals(createdAt, DateUtils.stringToDateISOFormat(sent.get("created_at").getAsString()));
        // A successful send also removes the CREATED entry for this class from the queue.
        assertFalse(ObjectToSyncLocalDataSourceImpl.getInstance().checkIfExistObjectToSync(
                ObjectableClassEnum.ServiceInspectionFormFilledPersonClass.getValue(), SendSynchronizationTypeEnum.CREATED.getValue()));

        // DELETE answers a JSON string, which the API's Observable<String> reads
        queue(SendSynchronizationTypeEnum.REMOVED, guid);
        // The same guid is now queued as REMOVED and sent.
        send(callback -> people.withPolicy(PolicyEnum.REMOTE_FIRST).sendAllAsRemovedToSync(SITE, callback));
        // The server store no longer has the record.
        assertNull(QuamezaServer.store().find("service_inspection_form_filled_people", guid));
    }

    @Test
    public void destroyingAFormWithItsDependentsDropsItsPeoplesQueuedSyncs() {
        SessionLogin.login();
        InjectionRepository.provideSessionRepository(context).saveConstructionSiteGuid(SITE);
        String guid = UUID.randomUUID().toString();
        // A person of FORM_FILLED, queued as created, so there is a queued sync for the destroyer
        // to drop.
        InjectionRepository.provideServiceInspectionFormFilledPersonRepository(context).saveMany(Collections.singletonList(
                new ServiceInspectionFormFilledPerson(guid, FORM_FILLED, "b0000000-0000-4000-a000-000000000002", false, 2, new Date(), new Date(), 4)));
        queue(SendSynchronizationTypeEnum.CREATED, guid);

        // as the sync error solvers do for a form whose planning or form is gone on the server
        InjectionService.provideServiceInspectionFormFilledManagerDestroyer().destroyWithDependents(FORM_FILLED);

        // After destroyWithDependents runs on the form, no CREATED entry is left for the person
        // class.
        assertFalse(ObjectToSyncLocalDataSourceImpl.getInstance().checkIfExistObjectToSync(
                ObjectableClassEnum.ServiceInspectionFormFilledPersonClass.getValue(), SendSynchronizationTypeEnum.CREATED.getValue()));
    }

    @Test
    public void aQueuedImageThatCannotBeUploadedLeavesTheQueueAndTheSendEnds() {
        SessionLogin.login();
        InjectionRepository.provideSessionRepository(context).saveConstructionSiteGuid(SITE);
        InspectionDataImageRepository images = InjectionRepository.provideInspectionDataImageRepository(context);
        // an image the server already holds (it has its URL and no local file), queued as created
        String guid = UUID.randomUUID().toString();
        Date createdAt = new Date(1_700_000_000_000L);
        // The null argument leaves no local file; the empty last argument is passed as it stands.
        images.saveMany(Collections.singletonList(new InspectionDataImage(guid, UUID.randomUUID().toString(),
                "https://example.com/foto.jpg", null, createdAt, createdAt, "")));
        queue(SendSynchronizationTypeEnum.CREATED, guid, ObjectableClassEnum.InspectionDataImageClass);

        // send fails the test on any error callback, so the send has to end in success even though
        // this item cannot be uploaded.
        send(callback -> images.withPolicy(PolicyEnum.REMOTE_FIRST).sendAllAsCreatedToSync(SITE, callback));

        // The entry is removed from the queue instead of staying there to be retried.
        assertFalse(ObjectToSyncLocalDataSourceImpl.getInstance().checkIfExistObjectToSync(
                ObjectableClassEnum.InspectionDataImageClass.getValue(), SendSynchronizationTypeEnum.CREATED.getValue()));
    }

    /**
     * Defaults to the person class, which most of the tests here queue.
     */
    private void queue(SendSynchronizationTypeEnum type, String guid) {
        queue(type, guid, ObjectableClassEnum.ServiceInspectionFormFilledPersonClass);
    }

    private void queue(SendSynchronizationTypeEnum type, String guid, ObjectableClassEnum objectableClass) {
        AtomicBoolean queued = new AtomicBoolean();
        // Queues one entry of the given type and class for the guid.
        InjectionUseCase.provideObjectToSyncUseCase(context).createManySyncs(type, Collections.singletonList(guid),
                objectableClass.getValue(), new UseCaseBase.UseCaseCallback() {
                    @Override public void onSuccess(Object object) {
                        queued.set(true);
                    }

                    @Override public void onError() {
                        throw new AssertionError("not queued");
                    }
                });
        // Asserts right after the call, with no wait, so this only passes if createManySyncs runs
        // its callback before it returns.
        assertTrue(queued.get());
    }

    /**
     * Records either a success or the first error, so a send ends on whichever callback arrives
     * first.
     */
    private static void send(Consumer<PolicyBase.SendDataToApiCallback> sender) {
        AtomicBoolean sent = new AtomicBoolean();
        AtomicReference<RemoteErrorResponse> error = new AtomicReference<>();
        sender.accept(new PolicyBase.SendDataToApiCallback() {
            @Override public void onSendSuccess() {
                sent.set(true);
            }

            @Override public void onError(RemoteErrorResponse remoteErrorResponse) {
                error.set(remoteErrorResponse);
            }
        });
        // Waits up to 20000 ms for either callback.
        AppTestSupport.await(() -> sent.get() || error.get() != null, 20000);
        // Passes only when no error was recorded; when one was, its JSON becomes the failure
        // message.
        assertNull(error.get() == null ? null : error.get().asJson(), error.get());
    }
}
