/*
 * Builds and starts the chain of download syncs for the selected construction site from the class
 * names in a PendingSync list. The constructor stores its dependencies and then fills a lookup
 * table from sync class name to a GetStandardSyncTemplate for fourteen entity kinds.
 * runStandardSyncsToGet maps each pending class name through that table and drops names it does
 * not know. It links fresh instances in the order of the pending list, configures the first with
 * company, construction site, callback and the full pending list, and starts it. Session values
 * are read at the start of each run, not at construction.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.standardsynconconstructionsite;

import br.com.quameza.domain.entity.synchronization.PendingSync;
import br.com.quameza.domain.enums.SyncClassEnum;
import br.com.quameza.domain.repository.agreement.AgreementRepository;
import br.com.quameza.domain.repository.dynamicvalueimage.DynamicValueImageRepository;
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
import br.com.quameza.domain.usecases.constructionsite.planning.planning.RemoveLocalPlanningsAndDependents;
import br.com.quameza.quameza.UseCaseBase;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.byconstructionsite.agreement.GetAgreementStandardSync;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.byconstructionsite.dynamicvalueimage.GetDynamicValueImageStandardSync;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.byconstructionsite.inspectiondata.GetInspectionDataStandardSync;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.byconstructionsite.inspectiondataimage.GetInspectionDataImageStandardSync;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.byconstructionsite.place.GetPlaceStandardSync;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.byconstructionsite.planning.GetPlanningStandardSync;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.byconstructionsite.planningperson.GetPlanningPersonStandardSync;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.byconstructionsite.serviceinspectionformfilled.GetServiceInspectionFormFilledStandardSync;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.byconstructionsite.serviceinspectionformfilledfinishedimage.GetServiceInspectionFormFilledFinishedImageStandardSync;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.byconstructionsite.serviceinspectionformfilledperson.GetServiceInspectionFormFilledPersonStandardSync;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.byconstructionsite.step.GetStepStandardSync;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.byconstructionsite.stepgroup.GetStepGroupStandardSync;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.byconstructionsite.stepsstepgroup.GetStepsStepGroupStandardSync;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.byconstructionsite.verifiedmethod.GetVerifiedMethodStandardSync;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.templates.GetStandardSyncTemplate;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GetObjectsToSyncByConstructionSite {

    /**
     * Read on every run for the company guid and the selected construction site guid; no template
     * receives it.
     */
    private final SessionRepository mSessionRepository;
    /**
     * Shared by all fourteen templates built in the lookup table.
     */
    private final SynchronizationRepository mSynchronizationRepository;
    private final PlanningRepository mPlanningRepository;
    private final RemoveLocalPlanningsAndDependents mRemoveLocalPlanningsAndDependents;
    private final StepRepository mStepRepository;
    private final PlaceRepository mPlaceRepository;
    private final ServiceInspectionFormFilledRepository mServiceInspectionFormFilledRepository;
    private final VerifiedMethodRepository mVerifiedMethodRepository;
    private final ServiceInspectionFormFilledPersonRepository mServiceInspectionFormFilledPersonRepository;
    private final ServiceInspectionFormFilledFinishedImageRepository mServiceInspectionFormFilledFinishedImageRepository;
    private final AgreementRepository mAgreementRepository;
    private final PlanningPersonRepository mPlanningPersonRepository;
    private final InspectionDataRepository mInspectionDataRepository;
    private final InspectionDataImageRepository mInspectionDataImageRepository;
    private final StepGroupRepository mStepGroupRepository;
    private final StepsStepGroupRepository mStepsStepGroupRepository;
    private final DynamicValueImageRepository mDynamicValueImageRepository;
    /**
     * Keyed by SyncClassEnum value strings, the same strings compared with
     * PendingSync.getClassName(). It is built once and only read afterwards. Its entries are
     * sources for newInstance() and are never run or linked themselves.
     */
    private final Map<String, GetStandardSyncTemplate> mGetStandardSyncOnConstructionSiteMap;

    /**
     * Takes seventeen dependencies. Sixteen of them only feed the template table; the session
     * repository is the one used at run time.
     */
    public GetObjectsToSyncByConstructionSite(SessionRepository sessionRepository,
                                              SynchronizationRepository synchronizationRepository,
                                              PlanningRepository planningRepository,
                                              RemoveLocalPlanningsAndDependents removeLocalPlanningsAndDependents,
                                              StepRepository stepRepository,
                                              PlaceRepository placeRepository, ServiceInspectionFormFilledRepository serviceInspectionFormFilledRepository,
                                              VerifiedMethodRepository verifiedMethodRepository,
                                              ServiceInspectionFormFilledPersonRepository serviceInspectionFormFilledPersonRepository,
                                              ServiceInspectionFormFilledFinishedImageRepository serviceInspectionFormFilledFinishedImageRepository,
                                              AgreementRepository agreementRepository,
                                              PlanningPersonRepository planningPersonRepository,
                                              InspectionDataRepository inspectionDataRepository,
                                              InspectionDataImageRepository inspectionDataImageRepository,
                                              StepGroupRepository stepGroupRepository,
                                              StepsStepGroupRepository stepsStepGroupRepository,
                                              DynamicValueImageRepository dynamicValueImageRepository) {
        mSessionRepository = sessionRepository;
        mSynchronizationRepository = synchronizationRepository;
        mPlanningRepository = planningRepository;
        mRemoveLocalPlanningsAndDependents = removeLocalPlanningsAndDependents;
        mStepRepository = stepRepository;
        mPlaceRepository = placeRepository;
        mServiceInspectionFormFilledRepository = serviceInspectionFormFilledRepository;
        mVerifiedMethodRepository = verifiedMethodRepository;
        mServiceInspectionFormFilledPersonRepository = serviceInspectionFormFilledPersonRepository;
        mServiceInspectionFormFilledFinishedImageRepository = serviceInspectionFormFilledFinishedImageRepository;
        mAgreementRepository = agreementRepository;
        mPlanningPersonRepository = planningPersonRepository;
        mInspectionDataRepository = inspectionDataRepository;
        mInspectionDataImageRepository = inspectionDataImageRepository;
        mStepGroupRepository = stepGroupRepository;
        mStepsStepGroupRepository = stepsStepGroupRepository;
        mDynamicValueImageRepository = dynamicValueImageRepository;
        // Must stay after every assignment: the table builder reads the fields, and called earlier
        // it would hand null repositories to the templates.
        mGetStandardSyncOnConstructionSiteMap = getGetStandardSyncOnConstructionSiteMap();
    }

    /**
     * Reports through useCaseSyncCallback directly, with onSuccess, only when nothing matches.
     * Otherwise it hands the callback to the first template and makes no further callback call
     * itself.
     */
    public void runStandardSyncsToGet(List<PendingSync> pendingSyncList,
                                      UseCaseBase.UseCaseSyncCallback useCaseSyncCallback) {
        // Read before the empty check. If getUserSession() returned null, this would throw even
        // when there is nothing to sync.
        String companyGuid = mSessionRepository.getUserSession().getCompanyGuid();
        String constructionSiteGuid = getSelectedConstructionSiteGuid();
        // Order follows pendingSyncList, not the table. For example, pending names [Place, X,
        // Step] with X unknown give [GetPlace, GetStep].
        List<GetStandardSyncTemplate> standardSyncsToGet = getStandardSyncTemplatesFromPendingSyncs(pendingSyncList);
        // Covers both an empty pending list and one whose names all miss the table. The callback
        // is told success and no template instance is created.
        if (standardSyncsToGet.isEmpty()) {
            useCaseSyncCallback.onSuccess();
            return;
        }
        // The table entry is not run directly: newInstance() is called on it, and the result is
        // cast to GetStandardSyncTemplate so it can be configured below.
        GetStandardSyncTemplate firstSync = (GetStandardSyncTemplate) standardSyncsToGet.get(0).newInstance();
        // Starts at 1 because entry 0 is already the head, and every later instance goes to the
        // head's setNextSync in list order. With [GetPlace, GetStep], the head is a new GetPlace
        // and setNextSync receives a new GetStep. A class named twice in the pending list yields
        // two entries and two instances.
        for (int index = 1; index < standardSyncsToGet.size(); index++) {
            firstSync.setNextSync(standardSyncsToGet.get(index).newInstance());
        }
        // Only the head receives company, callback, construction site and pending list. Later
        // syncs get these only through the template's own handling.
        firstSync.setCompanyGuid(companyGuid);
        firstSync.setUseCaseCallback(useCaseSyncCallback);
        firstSync.setConstructionSiteGuid(constructionSiteGuid);
        // The full, unfiltered pending list is passed, including entries whose class name had no
        // template.
        firstSync.setPendingSyncs(pendingSyncList);
        // Starts the chain; the outcome reaches useCaseSyncCallback through the templates, not
        // through this method.
        firstSync.runStandardSync();
    }

    /**
     * Reads the construction site currently selected in the session, so a change of selection
     * applies from the next run on.
     */
    private String getSelectedConstructionSiteGuid() {
        return mSessionRepository.getConstructionSiteGuid();
    }

    /**
     * Unknown class names map to null through the table and are filtered out instead of failing
     * the run.
     */
    private List<GetStandardSyncTemplate> getStandardSyncTemplatesFromPendingSyncs(List<PendingSync> pendingSyncs) {
        return Stream.of(pendingSyncs)
                .map(pendingSync -> mGetStandardSyncOnConstructionSiteMap.get(pendingSync.getClassName()))
                .filter(getStandardSyncOnConstructionSite -> getStandardSyncOnConstructionSite != null)
                .collect(Collectors.toList());
    }

    /**
     * One entry per class that the construction-site download covers; a class name not put here is
     * ignored by runStandardSyncsToGet. Because this is a HashMap, putting the same key twice
     * would keep only the later template.
     */
    private Map<String, GetStandardSyncTemplate> getGetStandardSyncOnConstructionSiteMap() {
        Map<String, GetStandardSyncTemplate> getStandardSyncMap = new HashMap<>();
        getStandardSyncMap.put(SyncClassEnum.StepClass.getValue(), new GetStepStandardSync(mStepRepository, mSynchronizationRepository));
        getStandardSyncMap.put(SyncClassEnum.PlaceClass.getValue(), new GetPlaceStandardSync(mPlaceRepository, mSynchronizationRepository));
        // Planning is the only template that receives a third dependency,
        // RemoveLocalPlanningsAndDependents, besides its repository and the synchronization
        // repository.
        getStandardSyncMap.put(SyncClassEnum.PlanningClass.getValue(), new GetPlanningStandardSync(mRemoveLocalPlanningsAndDependents, mPlanningRepository, mSynchronizationRepository));
        getStandardSyncMap.put(SyncClassEnum.PlanningPersonClass.getValue(), new GetPlanningPersonStandardSync(mPlanningPersonRepository, mSynchronizationRepository));
        getStandardSyncMap.put(SyncClassEnum.ServiceInspectionFormFilledClass.getValue(), new GetServiceInspectionFormFilledStandardSync(mServiceInspectionFormFilledRepository, mSynchronizationRepository));
        getStandardSyncMap.put(SyncClassEnum.ServiceInspectionFormFilledPersonClass.getValue(), new GetServiceInspectionFormFilledPersonStandardSync(mServiceInspectionFormFilledPersonRepository, mSynchronizationRepository));
        getStandardSyncMap.put(SyncClassEnum.ServiceInspectionFormFilledFinishedImageClass.getValue(), new GetServiceInspectionFormFilledFinishedImageStandardSync(mServiceInspectionFormFilledFinishedImageRepository, mSynchronizationRepository));
        getStandardSyncMap.put(SyncClassEnum.AgreementClass.getValue(), new GetAgreementStandardSync(mAgreementRepository, mSynchronizationRepository));
        getStandardSyncMap.put(SyncClassEnum.VerifiedMethodClass.getValue(), new GetVerifiedMethodStandardSync(mVerifiedMethodRepository, mSynchronizationRepository));
        getStandardSyncMap.put(SyncClassEnum.InspectionDataClass.getValue(), new GetInspectionDataStandardSync(mInspectionDataRepository, mSynchronizationRepository));
        getStandardSyncMap.put(SyncClassEnum.InspectionDataImageClass.getValue(), new GetInspectionDataImageStandardSync(mInspectionDataImageRepository, mSynchronizationRepository));
        getStandardSyncMap.put(SyncClassEnum.StepGroupsClass.getValue(), new GetStepGroupStandardSync(mStepGroupRepository, mSynchronizationRepository));
        getStandardSyncMap.put(SyncClassEnum.StepsStepGroupsClass.getValue(), new GetStepsStepGroupStandardSync(mStepsStepGroupRepository, mSynchronizationRepository));
        getStandardSyncMap.put(SyncClassEnum.DynamicValueImageClass.getValue(), new GetDynamicValueImageStandardSync(mDynamicValueImageRepository, mSynchronizationRepository));
        return getStandardSyncMap;
    }
}
