/*
 * Implements the object-to-sync repository contract purely on local storage: every query, save and
 * removal is forwarded unchanged to the one ObjectToSyncLocalDataSource given at construction,
 * with no remote step, caching or argument checks in between. Results, callbacks and any
 * exceptions therefore come straight from that data source. The class holds no state beyond that
 * reference, so the order of calls matters only as far as the data source itself requires.
 */
package br.com.quameza.domain.repository.objecttosync.policies;

import br.com.quameza.domain.entity.synchronization.ObjectToSync;
import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.repository.objecttosync.ObjectToSyncLocalDataSource;
import br.com.quameza.domain.repository.objecttosync.ObjectToSyncRepository;

import java.util.List;

public class ObjectToSyncLocalOnlyPolicy implements ObjectToSyncRepository {
    /**
     * Sole collaborator, set once in the constructor and never replaced, so a null passed there
     * fails only when a method is first called.
     */
    private final ObjectToSyncLocalDataSource mObjectToSyncLocalDataSource;

    public ObjectToSyncLocalOnlyPolicy(ObjectToSyncLocalDataSource objectToSyncLocalDataSource) {
        mObjectToSyncLocalDataSource = objectToSyncLocalDataSource;
    }

    @Override
    public PolicyEnum policyType() {
        // Tag under which this object identifies itself as a policy; it reports local-only
        // whatever data source it wraps.
        return PolicyEnum.LOCAL_ONLY;
    }

    @Override
    public List<String> allGuidsByTypeAndConstructionSite(String typeName, String constructionSiteGuid, final String action) {
        return mObjectToSyncLocalDataSource.allGuidsByTypeAndConstructionSite(typeName, constructionSiteGuid, action);
    }

    @Override
    public List<String> allGuidsByTypePaginatedByConstructionSite(String typeName, String constructionSiteGuid, int quantity, final String action) {
        // The quantity page size is forwarded as is; no bound or default is applied here.
        return mObjectToSyncLocalDataSource.allGuidsByTypePaginatedByConstructionSite(typeName, constructionSiteGuid, quantity, action);
    }

    @Override
    public boolean checkIfExistObjectToSync(String objectableGuid, String objectableClass) {
        return mObjectToSyncLocalDataSource.checkIfExistObjectToSync(objectableGuid, objectableClass);
    }

    @Override
    public List<ObjectToSync> allByClassTypeAndConstructionSite(String objectableClass, String constructionSiteGuid, String action) {
        return mObjectToSyncLocalDataSource.allByClassTypeAndConstructionSite(objectableClass, constructionSiteGuid, action);
    }

    @Override
    public void save(ObjectToSync objectToSync, SavedObjectToSyncCallback savedObjectToSyncCallback) {
        // The callback goes straight to the data source, so success or failure is reported by it,
        // not by this class.
        mObjectToSyncLocalDataSource.save(objectToSync, savedObjectToSyncCallback);
    }

    @Override
    public void updateDate(ObjectToSync objectToSync) {
        mObjectToSyncLocalDataSource.updateDate(objectToSync);
    }

    @Override
    public void saveMany(List<ObjectToSync> objectToSyncs, SavedObjectToSyncCallback savedObjectToSyncCallback) {
        mObjectToSyncLocalDataSource.saveMany(objectToSyncs, savedObjectToSyncCallback);
    }

    @Override
    public void removeByGuids(String constructionSiteGuid, final String className, final List<String> guids) {
        // The construction site and class name narrow which guids are removed; an empty guid list
        // is passed through without a short-circuit.
        mObjectToSyncLocalDataSource.removeByGuids(constructionSiteGuid, className, guids);
    }

    @Override
    public void removeAllRemovedCreatedUpdatedByGuidsAndObjectableClass(ObjectableClassEnum objectableClass, List<String> guids) {
        mObjectToSyncLocalDataSource.removeAllRemovedCreatedUpdatedByGuidsAndObjectableClass(objectableClass, guids);
    }

    @Override
    public void removeByObjectableGuids(List<String> objectableGuids) {
        mObjectToSyncLocalDataSource.removeByObjectableGuids(objectableGuids);
    }

    @Override
    public List<String> getAllObjectableClassNamesToSync(String constructionSiteGuid) {
        return mObjectToSyncLocalDataSource.getAllObjectableClassNamesToSync(constructionSiteGuid);
    }

    @Override
    public void cleanLocalDatabase() {
        mObjectToSyncLocalDataSource.cleanLocalDatabase();
    }

    @Override
    public ObjectToSyncRepository withPolicy(PolicyEnum policy) {
        return null;
    }
}
