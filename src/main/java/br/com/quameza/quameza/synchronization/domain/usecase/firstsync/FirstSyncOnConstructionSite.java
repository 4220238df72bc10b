/*
 * Downloads a construction site's data for a first sync by chaining one sync step per entity type,
 * and reports the outcome through a single caller callback. Each call to sync builds a new chain
 * of fourteen steps, links them in a fixed order and configures only the head with the site GUID,
 * company GUID, access token and a completion callback. Remote pending syncs for the site are
 * removed first, and the chain starts only if that succeeds. When the chain succeeds, the site's
 * last sync date is updated, the site is fetched again from the API, and it is saved as the
 * selected site if it is the one currently selected.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.firstsync;

import br.com.quameza.domain.entity.constructionsite.ConstructionSite;
import br.com.quameza.domain.entity.user.UserSession;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.agreement.AgreementRepository;
import br.com.quameza.domain.repository.constructionsite.ConstructionSiteRepository;
import br.com.quameza.domain.repository.dynamicvalueimage.DynamicValueImageRepository;
import br.com.quameza.domain.repository.firstsync.constructionsitefirstsync.ConstructionSiteFirstSyncRepository;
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
import br.com.quameza.domain.repository.serviceinspectionformfilled.verifiedmethod.VerifiedMethodRepository;
import br.com.quameza.domain.repository.session.SessionRepository;
import br.com.quameza.domain.repository.synchronization.SynchronizationRepository;
import br.com.quameza.quameza.QuamezaApplication;
import br.com.quameza.quameza.UseCaseBase;
import br.com.quameza.quameza.selectconstructionsite.domain.usecase.SaveSelectedConstructionSite;
import br.com.quameza.quameza.synchronization.domain.usecase.RemovePendingSyncsByConstructionSite;
import br.com.quameza.quameza.synchronization.domain.usecase.UpdateConstructionSiteLastSyncAtUseCase;
import br.com.quameza.quameza.synchronization.domain.usecase.firstsync.firstsyncbyconstructionsite.AgreementFirstSync;
import br.com.quameza.quameza.synchronization.domain.usecase.firstsync.firstsyncbyconstructionsite.DynamicValueImageFirstSync;
import br.com.quameza.quameza.synchronization.domain.usecase.firstsync.firstsyncbyconstructionsite.InspectionDataFirstSync;
import br.com.quameza.quameza.synchronization.domain.usecase.firstsync.firstsyncbyconstructionsite.InspectionDataImageFirstSync;
import br.com.quameza.quameza.synchronization.domain.usecase.firstsync.firstsyncbyconstructionsite.PlaceFirstSync;
import br.com.quameza.quameza.synchronization.domain.usecase.firstsync.firstsyncbyconstructionsite.PlanningFirstSync;
import br.com.quameza.quameza.synchronization.domain.usecase.firstsync.firstsyncbyconstructionsite.PlanningPersonFirstSync;
import br.com.quameza.quameza.synchronization.domain.usecase.firstsync.firstsyncbyconstructionsite.ServiceInspectionFormFilledFinishedImageFirstSync;
import br.com.quameza.quameza.synchronization.domain.usecase.firstsync.firstsyncbyconstructionsite.ServiceInspectionFormFilledFirstSync;
import br.com.quameza.quameza.synchronization.domain.usecase.firstsync.firstsyncbyconstructionsite.ServiceInspectionFormFilledPersonFirstSync;
import br.com.quameza.quameza.synchronization.domain.usecase.firstsync.firstsyncbyconstructionsite.StepFirstSync;
import br.com.quameza.quameza.synchronization.domain.usecase.firstsync.firstsyncbyconstructionsite.StepGroupFirstSync;
import br.com.quameza.quameza.synchronization.domain.usecase.firstsync.firstsyncbyconstructionsite.StepsStepGroupFirstSync;
import br.com.quameza.quameza.synchronization.domain.usecase.firstsync.firstsyncbyconstructionsite.VerifiedMethodFirstSync;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only injected collaborators and keeps no state between sync calls, because every chain
 * object and callback is created inside sync.
 */
public class FirstSyncOnConstructionSite {

    /**
     * Read at the start of every sync, so the company GUID and token used are the ones current at
     * that call.
     */
    private final SessionRepository mSessionRepository;
    /**
     * Given only to the head of the chain, not to the other steps.
     */
    private final ConstructionSiteFirstSyncRepository mConstructionSiteFirstSyncRepository;
    private final StepRepository mStepRepository;
    private final PlaceRepository mPlaceRepository;
    private final PlanningRepository mPlanningRepository;
    private final PlanningPersonRepository mPlanningPersonRepository;
    private final ServiceInspectionFormFilledRepository mServiceInspectionFormFilledRepository;
    private final ServiceInspectionFormFilledPersonRepository mServiceInspectionFormFilledPersonRepository;
    private final ServiceInspectionFormFilledFinishedImageRepository mServiceInspectionFormFilledFinishedImageRepository;
    private final AgreementRepository mAgreementRepository;
    private final VerifiedMethodRepository mVerifiedMethodRepository;
    private final InspectionDataRepository mInspectionDataRepository;
    private final InspectionDataImageRepository mInspectionDataImageRepository;
    private final StepGroupRepository mStepGroupRepository;
    private final StepsStepGroupRepository mStepsStepGroupRepository;
    private final SynchronizationRepository mSynchronizationRepository;
    private final DynamicValueImageRepository mDynamicValueImageRepository;
    /**
     * Called only after the whole chain succeeds, so a failed or interrupted sync leaves the last
     * sync date unchanged.
     */
    private final UpdateConstructionSiteLastSyncAtUseCase mUpdateConstructionSiteLastSyncAtUseCase;
    /**
     * Used after the chain succeeds to fetch the site again from the API so that the stored
     * selected site can be refreshed.
     */
    private final ConstructionSiteRepository mConstructionSiteRepository;
    /**
     * Stores the fetched site only when its GUID matches the site currently selected in
     * QuamezaApplication.
     */
    private final SaveSelectedConstructionSite mSaveSelectedConstructionSite;

    /**
     * Each argument goes through Guava's checkNotNull, so a null dependency throws
     * NullPointerException here at construction, not later during an asynchronous sync. Callers
     * must pass arguments in the declared order, which is not the order of the assignments below.
     */
    public FirstSyncOnConstructionSite(SessionRepository sessionRepository,
                                       ConstructionSiteFirstSyncRepository constructionSiteFirstSyncRepository,
                                       StepRepository stepRepository,
                                       PlaceRepository placeRepository,
                                       PlanningRepository planningRepository,
                                       PlanningPersonRepository planningPersonRepository,
                                       ServiceInspectionFormFilledRepository serviceInspectionFormFilledRepository,
                                       ServiceInspectionFormFilledPersonRepository serviceInspectionFormFilledPersonRepository,
                                       ServiceInspectionFormFilledFinishedImageRepository serviceInspectionFormFilledFinishedImageRepository,
                                       AgreementRepository agreementRepository,
                                       VerifiedMethodRepository verifiedMethodRepository,
                                       InspectionDataRepository inspectionDataRepository,
                                       InspectionDataImageRepository inspectionDataImageRepository,
                                       StepGroupRepository stepGroupRepository,
                                       StepsStepGroupRepository stepsStepGroupRepository,
                                       SynchronizationRepository synchronizationRepository,
                                       ConstructionSiteRepository constructionSiteRepository,
                                       SaveSelectedConstructionSite saveSelectedConstructionSite,
                                       DynamicValueImageRepository dynamicValueImageRepository,
                                       UpdateConstructionSiteLastSyncAtUseCase updateConstructionSiteLastSyncAtUseCase) {

        mSessionRepository = Preconditions.checkNotNull(sessionRepository);
        mConstructionSiteFirstSyncRepository = Preconditions.checkNotNull(constructionSiteFirstSyncRepository);

        mStepRepository = Preconditions.checkNotNull(stepRepository);
        mPlaceRepository = Preconditions.checkNotNull(placeRepository);
        mPlanningRepository = Preconditions.checkNotNull(planningRepository);
        mPlanningPersonRepository = Preconditions.checkNotNull(planningPersonRepository);
        mServiceInspectionFormFilledRepository = Preconditions.checkNotNull(serviceInspectionFormFilledRepository);
        mServiceInspectionFormFilledPersonRepository = Preconditions.checkNotNull(serviceInspectionFormFilledPersonRepository);
        mServiceInspectionFormFilledFinishedImageRepository = Preconditions.checkNotNull(serviceInspectionFormFilledFinishedImageRepository);
        mAgreementRepository = Preconditions.checkNotNull(agreementRepository);
        mVerifiedMethodRepository = Preconditions.checkNotNull(verifiedMethodRepository);
        mInspectionDataRepository = Preconditions.checkNotNull(inspectionDataRepository);
        mInspectionDataImageRepository = Preconditions.checkNotNull(inspectionDataImageRepository);
        mStepGroupRepository = Preconditions.checkNotNull(stepGroupRepository);
        mStepsStepGroupRepository = Preconditions.checkNotNull(stepsStepGroupRepository);
        mSynchronizationRepository = Preconditions.checkNotNull(synchronizationRepository);
        mDynamicValueImageRepository = Preconditions.checkNotNull(dynamicValueImageRepository);
        mUpdateConstructionSiteLastSyncAtUseCase = Preconditions.checkNotNull(updateConstructionSiteLastSyncAtUseCase);
        mConstructionSiteRepository = Preconditions.checkNotNull(constructionSiteRepository);
        mSaveSelectedConstructionSite = Preconditions.checkNotNull(saveSelectedConstructionSite);
    }

    /**
     * Returns immediately and reports its result only through mainCallback: one onSuccess, or one
     * onError from whichever stage failed first, with showMessage passed through from the chain.
     * Every call builds new step objects, so two calls never share a chain.
     */
    public void sync(String constructionSiteGuid, UseCaseBase.UseCaseSyncCallback mainCallback) {

        // Supplies the company GUID and access token for the head of the chain. If getUserSession
        // returned null, the setCompanyGuid call below would throw NullPointerException after the
        // cleanup request had been built but before it was sent.
        final UserSession userSession = mSessionRepository.getUserSession();

        // One step object per entity type, each wrapping only its own repository. The steps are
        // created per call and dropped once the chain ends.
        final StepFirstSync stepFirstSync = new StepFirstSync(mStepRepository);
        final PlaceFirstSync placeFirstSync = new PlaceFirstSync(mPlaceRepository);
        final PlanningFirstSync planningFirstSync = new PlanningFirstSync(mPlanningRepository);
        final PlanningPersonFirstSync planningPersonFirstSync = new PlanningPersonFirstSync(mPlanningPersonRepository);
        final ServiceInspectionFormFilledFirstSync serviceInspectionFormFilledFirstSync = new ServiceInspectionFormFilledFirstSync(mServiceInspectionFormFilledRepository);
        final ServiceInspectionFormFilledPersonFirstSync serviceInspectionFormFilledPersonFirstSync = new ServiceInspectionFormFilledPersonFirstSync(mServiceInspectionFormFilledPersonRepository);
        final ServiceInspectionFormFilledFinishedImageFirstSync serviceInspectionFormFilledFinishedImageFirstSync = new ServiceInspectionFormFilledFinishedImageFirstSync(mServiceInspectionFormFilledFinishedImageRepository);
        final AgreementFirstSync agreementFirstSync = new AgreementFirstSync(mAgreementRepository);
        final DynamicValueImageFirstSync dynamicValueImageFirstSync = new DynamicValueImageFirstSync(mDynamicValueImageRepository);
        final VerifiedMethodFirstSync verifiedMethodFirstSync = new VerifiedMethodFirstSync(mVerifiedMethodRepository);
        final InspectionDataFirstSync inspectionDataFirstSync = new InspectionDataFirstSync(mInspectionDataRepository);
        final InspectionDataImageFirstSync inspectionDataImageFirstSync = new InspectionDataImageFirstSync(mInspectionDataImageRepository);
        final StepGroupFirstSync stepGroupFirstSync = new StepGroupFirstSync(mStepGroupRepository);
        final StepsStepGroupFirstSync stepsStepGroupFirstSync = new StepsStepGroupFirstSync(mStepsStepGroupRepository);
        // Used once below to clear remote pending syncs for the site before any download begins.
        final RemovePendingSyncsByConstructionSite removePendingSyncsByConstructionSite = new RemovePendingSyncsByConstructionSite(mSynchronizationRepository);

        // Fixes the run order: steps, places, planning, planning persons, filled inspection forms,
        // their persons, their finished images, agreements, verified methods, inspection data,
        // inspection data images, dynamic value images, step groups and finally
        // steps-to-step-group links. Moving a link changes which data is stored before which.
        stepFirstSync.setNextSync(placeFirstSync);
        placeFirstSync.setNextSync(planningFirstSync);
        planningFirstSync.setNextSync(planningPersonFirstSync);
        planningPersonFirstSync.setNextSync(serviceInspectionFormFilledFirstSync);
        serviceInspectionFormFilledFirstSync.setNextSync(serviceInspectionFormFilledPersonFirstSync);
        serviceInspectionFormFilledPersonFirstSync.setNextSync(serviceInspectionFormFilledFinishedImageFirstSync);
        serviceInspectionFormFilledFinishedImageFirstSync.setNextSync(agreementFirstSync);
        agreementFirstSync.setNextSync(verifiedMethodFirstSync);
        verifiedMethodFirstSync.setNextSync(inspectionDataFirstSync);
        inspectionDataFirstSync.setNextSync(inspectionDataImageFirstSync);
        inspectionDataImageFirstSync.setNextSync(dynamicValueImageFirstSync);
        dynamicValueImageFirstSync.setNextSync(stepGroupFirstSync);
        // stepsStepGroupFirstSync is given no next step, so it ends the chain.
        stepGroupFirstSync.setNextSync(stepsStepGroupFirstSync);

        // Turns completion of the whole chain into follow-up work. Only onSuccess does more than
        // forward to mainCallback.
        UseCaseBase.UseCaseSyncCallback syncCallback = new UseCaseBase.UseCaseSyncCallback() {
            @Override
            public void onSuccess() {
                // Runs before the site is fetched again, so the last sync date is recorded even
                // when that fetch later fails and mainCallback gets onError.
                mUpdateConstructionSiteLastSyncAtUseCase.updateConstructionSiteLastSyncDate(constructionSiteGuid);

                // allByGuidsFromApi takes a list, so the single GUID is wrapped. For example, GUID
                // "A" becomes ["A"]. The repository is switched to REMOTE_FIRST for this call, and
                // the cast is needed because withPolicy is not typed as
                // ConstructionSiteRepository.
                ArrayList<String> constructionSiteGuids = new ArrayList<>();
                constructionSiteGuids.add(constructionSiteGuid);

                ((ConstructionSiteRepository) mConstructionSiteRepository.withPolicy(PolicyEnum.REMOTE_FIRST))
                        .allByGuidsFromApi(constructionSiteGuids, new PolicyBase.LoadDataFromApiCallback<ConstructionSite>() {
                            // Receives the freshly fetched sites and refreshes the stored
                            // selection only where a GUID matches.
                            @Override
                            public void onDataLoaded(List<ConstructionSite> constructionSiteResponse) {
                                // Walks every returned site, not just the first. With a response
                                // holding site "A" and "A" currently selected, "A" is saved. With
                                // "B" selected, nothing is saved, and the sync still ends in
                                // success.
                                for(ConstructionSite constructionSite: constructionSiteResponse) {
                                    // The null check comes first, so nothing is saved and no
                                    // NullPointerException occurs when no site is selected.
                                    // currentConstructionSite is called a second time for the GUID
                                    // comparison.
                                    if(QuamezaApplication.currentConstructionSite() != null
                                            && constructionSite.getGuid().equals(QuamezaApplication.currentConstructionSite().getGuid())) {
                                        mSaveSelectedConstructionSite.save(constructionSite);
                                    }
                                }
                                // Reached after the loop whether or not any site matched, so
                                // success does not depend on the synced site being the selected
                                // one.
                                mainCallback.onSuccess();
                            }

                            // No data means nothing is saved; the completed chain is still
                            // reported to mainCallback as a success.
                            @Override
                            public void onEmptyData() {
                                mainCallback.onSuccess();
                            }

                            // The chain has already completed and the last sync date has been
                            // updated, yet a failure to fetch the site again is still reported to
                            // the caller as an error.
                            @Override
                            public void onFailed(RemoteErrorResponse remoteErrorResponse) {
                                mainCallback.onError(remoteErrorResponse);
                            }
                        });
            }

            // Called when a step in the chain fails. The last sync date is not updated and the
            // site is not fetched again.
            @Override
            public void onError(RemoteErrorResponse remoteErrorResponse) {
                mainCallback.onError(remoteErrorResponse);
            }

            // The chain's progress messages, given as resource IDs, are passed through unchanged
            // so the caller can display them.
            @Override
            public void showMessage(int resourceId) {
                mainCallback.showMessage(resourceId);
            }
        };

        // Only the head step is configured here, with the repository, site GUID, company GUID,
        // token and completion callback. The other steps get nothing beyond their own repository
        // and next link.
        stepFirstSync.setConstructionSiteFirstSyncRepository(this.mConstructionSiteFirstSyncRepository);
        stepFirstSync.setConstructionSiteGuid(constructionSiteGuid);
        stepFirstSync.setCompanyGuid(userSession.getCompanyGuid());
        // The token is passed already formatted as a header value, taken from the session read at
        // the start of this call.
        stepFirstSync.setToken(userSession.getAccessTokenAsHeader());
        // The callback must be set before the chain starts, because it is the only route by which
        // chain completion reaches mainCallback.
        stepFirstSync.setUseCaseFirstSyncCallback(syncCallback);

        // Remote cleanup must finish before any download begins. If it fails, the chain never
        // starts, no entity data is fetched, and the last sync date stays as it was.
        removePendingSyncsByConstructionSite.removeRemotePendingSyncsByConstructionSite(new UseCaseBase.SimpleRemoteUseCaseCallback() {
            @Override
            public void onSuccess() {
                // Starts the configured chain only after the pending syncs have been removed.
                stepFirstSync.sync();
            }

            @Override
            public void onError(RemoteErrorResponse remoteErrorResponse) {
                // A failed cleanup is reported directly to mainCallback, so syncCallback is never
                // invoked.
                mainCallback.onError(remoteErrorResponse);
            }
        });


    }
}
