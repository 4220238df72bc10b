/*
 * Runs the company-level standard sync for the entity types named in a list of pending syncs. A
 * map built once in the constructor links each sync class name to a GetStandardSyncTemplate for
 * one entity type. sync reads the company guid from the user session and picks the templates whose
 * class names appear in the pending list. Every later template is handed to the first through
 * setNextSync. The first is then configured with the company guid, callback and pending list, and
 * started. Results reach the caller's callback unchanged.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync;

import br.com.quameza.domain.entity.synchronization.PendingSync;
import br.com.quameza.domain.enums.SyncClassEnum;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.constructionsite.ConstructionSiteRepository;
import br.com.quameza.domain.repository.constructionsite.constructionsiteperson.ConstructionSitePersonRepository;
import br.com.quameza.domain.repository.person.PersonRepository;
import br.com.quameza.domain.repository.planning.service.ServiceRepository;
import br.com.quameza.domain.repository.role.RoleRepository;
import br.com.quameza.domain.repository.serviceinspectionforms.ServiceInspectionFormRepository;
import br.com.quameza.domain.repository.serviceinspectionforms.item.ItemRepository;
import br.com.quameza.domain.repository.serviceinspectionforms.methoditem.MethodItemRepository;
import br.com.quameza.domain.repository.serviceinspectionforms.methoditemimages.MethodItemImageRepository;
import br.com.quameza.domain.repository.session.SessionRepository;
import br.com.quameza.domain.repository.synchronization.SynchronizationRepository;
import br.com.quameza.quameza.UseCaseBase;
import br.com.quameza.quameza.selectconstructionsite.domain.usecase.SaveSelectedConstructionSite;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.bycompany.constructionsite.GetConstructionSiteStandardSync;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.bycompany.constructionsiteperson.GetConstructionSitePersonStandardSync;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.bycompany.item.GetItemStandardSync;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.bycompany.methoditem.GetMethodItemStandardSync;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.bycompany.methoditemimage.GetMethodItemImageStandardSync;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.bycompany.person.GetPersonStandardSync;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.bycompany.role.GetRoleStandardSync;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.bycompany.service.GetServiceStandardSync;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.bycompany.serviceinspectionform.GetServiceInspectionFormStandardSync;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.templates.GetStandardSyncTemplate;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.google.common.base.Preconditions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StandardSyncOnCompany {

//  ====================================================================================================================
//  ARGUMENTS
//  ====================================================================================================================

    private final SynchronizationRepository mSynchronizationRepository;
    /**
     * Source of the company guid read at the start of each sync call.
     */
    private final SessionRepository mSessionRepository;
    private final ConstructionSiteRepository mConstructionSiteRepository;
    private final ConstructionSitePersonRepository mConstructionSitePersonRepository;
    private final PersonRepository mPersonRepository;
    private final RoleRepository mRoleRepository;
    private final ServiceRepository mServiceRepository;
    private final ItemRepository mItemRepository;
    private final MethodItemRepository mMethodItemRepository;
    private final MethodItemImageRepository mMethodItemImageRepository;
    private final ServiceInspectionFormRepository mServiceInspectionFormRepository;
    private final SaveSelectedConstructionSite mSaveSelectedConstructionSite;

    /**
     * Keyed by SyncClassEnum value, with one template instance per type. The same instances are
     * reconfigured by setters on every sync call, so they carry state from one call to the next.
     */
    private final Map<String, GetStandardSyncTemplate> mGetStandardSyncOnCompanyMap;

//  ====================================================================================================================
//  CONSTRUCTORS & INITIALIZERS
//  ====================================================================================================================

    public StandardSyncOnCompany(SynchronizationRepository synchronizationRepository,
                                 SessionRepository sessionRepository,
                                 ConstructionSiteRepository constructionSiteRepository,
                                 ConstructionSitePersonRepository constructionSitePersonRepository,
                                 PersonRepository personRepository,
                                 RoleRepository roleRepository,
                                 ServiceRepository serviceRepository,
                                 ItemRepository itemRepository,
                                 MethodItemRepository methodItemRepository,
                                 MethodItemImageRepository methodItemImageRepository,
                                 ServiceInspectionFormRepository serviceInspectionFormRepository,
                                 SaveSelectedConstructionSite saveSelectedConstructionSite) {

        // Each checkNotNull throws NullPointerException on a null argument, so a missing
        // repository fails here rather than when a template first uses it.
        mSynchronizationRepository = Preconditions.checkNotNull(synchronizationRepository);
        mSessionRepository = Preconditions.checkNotNull(sessionRepository);
        mConstructionSiteRepository = Preconditions.checkNotNull(constructionSiteRepository);
        mConstructionSitePersonRepository = Preconditions.checkNotNull(constructionSitePersonRepository);
        mPersonRepository = Preconditions.checkNotNull(personRepository);
        mRoleRepository = Preconditions.checkNotNull(roleRepository);
        mServiceRepository = Preconditions.checkNotNull(serviceRepository);
        mItemRepository = Preconditions.checkNotNull(itemRepository);
        mMethodItemRepository = Preconditions.checkNotNull(methodItemRepository);
        mMethodItemImageRepository = Preconditions.checkNotNull(methodItemImageRepository);
        mServiceInspectionFormRepository = Preconditions.checkNotNull(serviceInspectionFormRepository);
        mSaveSelectedConstructionSite = saveSelectedConstructionSite;

        // Must come after the repository fields are assigned, because the templates are created
        // from them; called earlier, every template would receive null repositories.
        mGetStandardSyncOnCompanyMap = getStandardSyncOnCompanyMap();
    }

//  ====================================================================================================================
//  PUBLIC METHODS
//  ====================================================================================================================

    public void sync(List<PendingSync> pendingTypesToSync,
                     UseCaseBase.UseCaseSyncCallback useCaseSyncCallback) {

        // Read from the user session at call time; it is the only guid the templates receive for
        // this run.
        final String companyGuid = mSessionRepository.getUserSession().getCompanyGuid();

        // The wrapper forwards onSuccess, onError and showMessage to the caller's callback as they
        // are.
        runStandardSyncsToGet(companyGuid, pendingTypesToSync, new UseCaseBase.UseCaseSyncCallback() {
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

//  ====================================================================================================================
//  PRIVATE METHODS
//  ====================================================================================================================

    private void runStandardSyncsToGet(String companyGuid,
                                       List<PendingSync> typesToGtSync,
                                       UseCaseBase.UseCaseSyncCallback syncCallback) {

        // Only pending types that have a registered template are kept, in pending-list order.
        List<GetStandardSyncTemplate> getStandardSyncTemplateList = getStandardSyncTemplatesFromPendingSyncs(typesToGtSync);

        // When no pending class name matches a template, nothing is run and success is reported at
        // once; an empty pending list ends here too.
        if (getStandardSyncTemplateList.isEmpty()) {
            syncCallback.onSuccess();
            return;
        }

        // The first matched template is the one that gets started. The others reach it only
        // through setNextSync, and how they are linked and run after it is left to the template.
        GetStandardSyncTemplate getStandardSyncTemplate = getStandardSyncTemplateList.get(0);

        // For templates [A, B, C] the loop calls A.setNextSync(B) and then A.setNextSync(C); index
        // starts at 1, so A is never passed to itself.
        for (int index = 1; index < getStandardSyncTemplateList.size(); index++) {
            getStandardSyncTemplate.setNextSync(getStandardSyncTemplateList.get(index));
        }

        // These settings go to the first template only and are applied before runStandardSync
        // starts it. The construction site guid is set to null, so the templates run with the
        // company guid alone.
        getStandardSyncTemplate.setCompanyGuid(companyGuid);
        getStandardSyncTemplate.setConstructionSiteGuid(null);
        getStandardSyncTemplate.setUseCaseCallback(syncCallback);
        // The full pending list is passed on, including entries that had no template.
        getStandardSyncTemplate.setPendingSyncs(typesToGtSync);
        getStandardSyncTemplate.runStandardSync();
    }

    private List<GetStandardSyncTemplate> getStandardSyncTemplatesFromPendingSyncs(List<PendingSync> typesToGtSync) {
        // Looks up each PendingSync by its class name; a name absent from the map gives null,
        // which the filter drops. For example, pending [Person, unknown, Role] yields
        // [GetPersonStandardSync, GetRoleStandardSync]. A class name listed twice yields the same
        // template instance twice.
        return Stream.of(typesToGtSync)
                .map(pendingSync -> mGetStandardSyncOnCompanyMap.get(pendingSync.getClassName()))
                .filter(getStandardSyncTemplate -> getStandardSyncTemplate != null)
                .collect(Collectors.toList());
    }



    private Map<String, GetStandardSyncTemplate> getStandardSyncOnCompanyMap() {
        // Nine entity types are registered. Each template pairs its own entity repository with the
        // shared SynchronizationRepository. A pending type that is not registered here is skipped
        // without notice during sync.
        Map<String, GetStandardSyncTemplate> getStandardSyncOnCompanyMap = new HashMap<>();

        getStandardSyncOnCompanyMap.put(SyncClassEnum.ConstructionSiteClass.getValue(),
                new GetConstructionSiteStandardSync(mConstructionSiteRepository, mSynchronizationRepository));

        getStandardSyncOnCompanyMap.put(SyncClassEnum.ConstructionSitePersonClass.getValue(),
                new GetConstructionSitePersonStandardSync(mConstructionSitePersonRepository, mSynchronizationRepository));

        getStandardSyncOnCompanyMap.put(SyncClassEnum.PersonClass.getValue(),
                new GetPersonStandardSync(mPersonRepository, mSynchronizationRepository));

        getStandardSyncOnCompanyMap.put(SyncClassEnum.RoleClass.getValue(),
                new GetRoleStandardSync(mRoleRepository, mSynchronizationRepository));

        getStandardSyncOnCompanyMap.put(SyncClassEnum.ServiceClass.getValue(),
                new GetServiceStandardSync(mServiceRepository, mSynchronizationRepository));

        getStandardSyncOnCompanyMap.put(SyncClassEnum.ItemClass.getValue(),
                new GetItemStandardSync(mItemRepository, mSynchronizationRepository));

        getStandardSyncOnCompanyMap.put(SyncClassEnum.MethodItemClass.getValue(),
                new GetMethodItemStandardSync(mMethodItemRepository, mSynchronizationRepository));

        getStandardSyncOnCompanyMap.put(SyncClassEnum.MethodItemImageClass.getValue(),
                new GetMethodItemImageStandardSync(mMethodItemImageRepository, mSynchronizationRepository));

        getStandardSyncOnCompanyMap.put(SyncClassEnum.ServiceInspectionFormClass.getValue(),
                new GetServiceInspectionFormStandardSync(mServiceInspectionFormRepository, mSynchronizationRepository));

        return getStandardSyncOnCompanyMap;
    }

}
