/*
 * Runs a two-phase sync for the construction site held in the session. It first runs
 * GetObjectsToSyncByConstructionSite on the pending types; only if that succeeds does it run
 * SendObjectsToSyncByConstructionSite. After a successful send it updates the site's last sync
 * date and reloads the site with a REMOTE_FIRST policy. If the reloaded site is the application's
 * current one, it saves it as the selected site. The constructor builds both helpers from the
 * repositories it receives, and errors from either phase go straight to the caller's callback.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync;

import br.com.quameza.domain.entity.constructionsite.ConstructionSite;
import br.com.quameza.domain.entity.synchronization.PendingSync;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.agreement.AgreementRepository;
import br.com.quameza.domain.repository.constructionsite.ConstructionSiteRepository;
import br.com.quameza.domain.repository.dynamicvalueimage.DynamicValueImageRepository;
import br.com.quameza.domain.repository.objecttosync.ObjectToSyncRepository;
import br.com.quameza.domain.repository.planning.PlanningRepository;
import br.com.quameza.domain.repository.planning.place.PlaceRepository;
import br.com.quameza.domain.repository.planning.planingperson.PlanningPersonRepository;
import br.com.quameza.domain.repository.planning.step.StepRepository;
import br.com.quameza.domain.repository.planning.stepgroup.StepGroupRepository;
import br.com.quameza.domain.repository.planning.stepsstepgroup.StepsStepGroupRepository;
import br.com.quameza.domain.repository.serviceinspectionformfilled.ServiceInspectionFormFilledRepository;
import br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondata.InspectionDataRepository;
import br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondataimages.InspectionDataImageRepository;
import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledfinishedimage.ServiceInspectionFormFilledFinishedImageRepository;
import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledperson.ServiceInspectionFormFilledPersonRepository;
import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledstatus.ServiceInspectionFormFilledStatusRepository;
import br.com.quameza.domain.repository.serviceinspectionformfilled.verifiedmethod.VerifiedMethodRepository;
import br.com.quameza.domain.repository.session.SessionRepository;
import br.com.quameza.domain.repository.synchronization.SynchronizationRepository;
import br.com.quameza.domain.usecases.constructionsite.planning.planning.RemoveLocalPlanningsAndDependents;
import br.com.quameza.quameza.QuamezaApplication;
import br.com.quameza.quameza.UseCaseBase;
import br.com.quameza.quameza.selectconstructionsite.domain.usecase.SaveSelectedConstructionSite;
import br.com.quameza.quameza.synchronization.domain.usecase.UpdateConstructionSiteLastSyncAtUseCase;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.standardsynconconstructionsite.GetObjectsToSyncByConstructionSite;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.standardsynconconstructionsite.SendObjectsToSyncByConstructionSite;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class StandardSyncOnConstructionSite {

    /**
     * Supplies the construction site guid for the send phase; it is read twice, once before
     * sending and again when the send succeeds.
     */
    private final SessionRepository mSessionRepository;
    /**
     * Called with the session guid after a successful send to store that site's last sync date.
     */
    private final UpdateConstructionSiteLastSyncAtUseCase mUpdateConstructionSiteLastSyncAtUseCase;
    private final ConstructionSiteRepository mConstructionSiteRepository;
    /**
     * Stores the reloaded site as the selected one, but only when its guid matches the
     * application's current site.
     */
    private final SaveSelectedConstructionSite mSaveSelectedConstructionSite;

    /**
     * Used only in the send phase, to mark records before the send starts.
     */
    private final ServiceInspectionFormFilledRepository mServiceInspectionFormFilledRepository;

    /**
     * Both helpers are created in the constructor and owned by this object; most of the
     * constructor's repositories are only handed to them and not stored here.
     */
    private final GetObjectsToSyncByConstructionSite mGetObjectsToSyncByConstructionSite;
    private final SendObjectsToSyncByConstructionSite mSendObjectsToSyncByConstructionSite;

    public StandardSyncOnConstructionSite(SessionRepository sessionRepository,
                                          ObjectToSyncRepository objectToSyncRepository,
                                          StepRepository stepRepository,
                                          PlaceRepository placeRepository,
                                          PlanningRepository planningRepository,
                                          RemoveLocalPlanningsAndDependents removeLocalPlanningsAndDependents,
                                          PlanningPersonRepository planningPersonRepository,
                                          ServiceInspectionFormFilledRepository serviceInspectionFormFilledRepository,
                                          ServiceInspectionFormFilledPersonRepository serviceInspectionFormFilledPersonRepository,
                                          ServiceInspectionFormFilledFinishedImageRepository serviceInspectionFormFilledFinishedImageRepository,
                                          AgreementRepository agreementRepository,
                                          VerifiedMethodRepository verifiedMethodRepository,
                                          InspectionDataRepository inspectionDataRepository,
                                          SynchronizationRepository synchronizationRepository,
                                          InspectionDataImageRepository inspectionDataImageRepository,
                                          ServiceInspectionFormFilledStatusRepository serviceInspectionFormFilledStatusRepository,
                                          StepGroupRepository stepGroupRepository,
                                          StepsStepGroupRepository stepsStepGroupRepository,
                                          UpdateConstructionSiteLastSyncAtUseCase updateConstructionSiteLastSyncAtUseCase,
                                          ConstructionSiteRepository constructionSiteRepository,
                                          SaveSelectedConstructionSite saveSelectedConstructionSite,
                                          DynamicValueImageRepository dynamicValueImageRepository) {
        mSessionRepository = sessionRepository;
        mUpdateConstructionSiteLastSyncAtUseCase = updateConstructionSiteLastSyncAtUseCase;
        // checkNotNull throws NullPointerException when any of these three is null.
        mConstructionSiteRepository = Preconditions.checkNotNull(constructionSiteRepository);
        mSaveSelectedConstructionSite = Preconditions.checkNotNull(saveSelectedConstructionSite);
        mServiceInspectionFormFilledRepository = Preconditions.checkNotNull(serviceInspectionFormFilledRepository);

        mGetObjectsToSyncByConstructionSite = new GetObjectsToSyncByConstructionSite(
                sessionRepository,
                synchronizationRepository,
                planningRepository,
                removeLocalPlanningsAndDependents,
                stepRepository,
                placeRepository,
                serviceInspectionFormFilledRepository,
                verifiedMethodRepository,
                serviceInspectionFormFilledPersonRepository,
                serviceInspectionFormFilledFinishedImageRepository,
                agreementRepository,
                planningPersonRepository,
                inspectionDataRepository,
                inspectionDataImageRepository,
                stepGroupRepository,
                stepsStepGroupRepository,
                dynamicValueImageRepository
        );

        mSendObjectsToSyncByConstructionSite = new SendObjectsToSyncByConstructionSite(
                mSessionRepository,
                objectToSyncRepository,
                serviceInspectionFormFilledRepository,
                serviceInspectionFormFilledPersonRepository,
                serviceInspectionFormFilledFinishedImageRepository,
                agreementRepository,
                serviceInspectionFormFilledStatusRepository,
                verifiedMethodRepository,
                inspectionDataRepository,
                inspectionDataImageRepository,
                dynamicValueImageRepository
        );
    }

    public void sync(List<PendingSync> typesToSync, UseCaseBase.UseCaseSyncCallback mainCallback) {
        // Sending starts only from the get phase's onSuccess, so a failed get means nothing is
        // sent and the caller receives the get error.
        runStandardSyncsToGet(typesToSync, new UseCaseBase.UseCaseSyncCallback() {
            @Override
            public void onSuccess() {
                // mainCallback is handed on, so the caller's final result comes from the send
                // phase rather than from this one.
                runStandardSyncsToSend(mainCallback);
            }

            @Override
            public void onError(RemoteErrorResponse remoteErrorResponse) {
                mainCallback.onError(remoteErrorResponse);
            }

            @Override
            public void showMessage(int messageId) {
                mainCallback.showMessage(messageId);
            }
        });
    }

    /**
     * Can also be called on its own, without the send phase; the wrapper forwards every callback
     * unchanged to useCaseSyncCallback.
     */
    public void runStandardSyncsToGet(List<PendingSync> typesToSync, UseCaseBase.UseCaseSyncCallback useCaseSyncCallback) {
        mGetObjectsToSyncByConstructionSite.runStandardSyncsToGet(typesToSync, new UseCaseBase.UseCaseSyncCallback() {
            @Override
            public void onSuccess() {
                useCaseSyncCallback.onSuccess();
            }

            @Override
            public void onError(RemoteErrorResponse remoteErrorResponse) {
                useCaseSyncCallback.onError(remoteErrorResponse);
            }

            @Override
            public void showMessage(int messageId) {
                useCaseSyncCallback.showMessage(messageId);
            }
        });
    }

    public void runStandardSyncsToSend(UseCaseBase.UseCaseSyncCallback mainCallback) {
        // Runs against local storage only (LOCAL_ONLY) and before the send, so the marking is in
        // place when SendObjectsToSyncByConstructionSite starts.
        mServiceInspectionFormFilledRepository
                .withPolicy(PolicyEnum.LOCAL_ONLY)
                .markAllWithoutSyncError();

        // The guid is captured before sending and wrapped in a one-element list for the reload on
        // success; if the session returns null, the list holds a single null.
        final String constructionSiteGuid = mSessionRepository.getConstructionSiteGuid();
        List<String> constructionSiteGuids = new ArrayList<>();
        constructionSiteGuids.add(constructionSiteGuid);

        // The send starts only after the marking and the guid capture; its showMessage calls are
        // forwarded to mainCallback.
        mSendObjectsToSyncByConstructionSite.runStandardSyncsToSend(new UseCaseBase.UseCaseSyncCallback() {
            @Override
            public void onSuccess() {
                // The session guid is read again here. A null guid skips the last-sync date update
                // but not the reload below.
                Optional.ofNullable(getSelectedConstructionSiteGuid())
                        .executeIfPresent(mUpdateConstructionSiteLastSyncAtUseCase::updateConstructionSiteLastSyncDate);

                // Reloads the synced site with a REMOTE_FIRST policy. Only a returned site whose
                // guid matches QuamezaApplication.currentConstructionSite is saved as selected.
                mConstructionSiteRepository.withPolicy(PolicyEnum.REMOTE_FIRST)
                        .allByGuidsFromApi(constructionSiteGuids, new PolicyBase.LoadDataFromApiCallback<ConstructionSite>() {
                            @Override
                            public void onDataLoaded(List<ConstructionSite> data) {
                                Stream.of(data)
                                        .forEach(constructionSite -> {
                                            if (isCurrentConstructionSite(constructionSite.getGuid())) {
                                                mSaveSelectedConstructionSite.save(constructionSite);
                                            }
                                        });
                            }

                            // Empty or failed loads leave the selected site as it was and are not
                            // reported to mainCallback.
                            @Override
                            public void onEmptyData() {

                            }

                            @Override
                            public void onFailed(RemoteErrorResponse error) {

                            }
                        });

                // Runs once allByGuidsFromApi returns, not from the load callbacks, so the
                // caller's success does not depend on the reload.
                mainCallback.onSuccess();
            }

            @Override
            public void onError(RemoteErrorResponse remoteErrorResponse) {
                // A send error skips both the last-sync update and the reload.
                mainCallback.onError(remoteErrorResponse);
            }

            @Override
            public void showMessage(int messageId) {
                mainCallback.showMessage(messageId);
            }
        });
    }

    /**
     * Same session read as the guid captured before sending; the two differ only if the session
     * changes during the send.
     */
    private String getSelectedConstructionSiteGuid() {
        return mSessionRepository.getConstructionSiteGuid();
    }

    private boolean isCurrentConstructionSite(String guid) {
        // equals is called on the given guid, so a site with a null guid throws
        // NullPointerException, as does a null currentConstructionSite().
        return guid.equals(QuamezaApplication.currentConstructionSite().getGuid());
    }
}
