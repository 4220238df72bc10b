/*
 * Singleton repository for the queue of objects waiting to be synchronized, built around one
 * local-only policy. The constructor stores the policy and registers it under its own type. Every
 * public method then wraps the matching call in a lambda and passes it to BaseRepository's
 * onPolicy for void operations or onPolicyWithResult for queries. getInstance builds the instance
 * once, and destroyInstance clears it so the next getInstance call can bring a different policy.
 */
package br.com.quameza.domain.repository.objecttosync;

import br.com.quameza.domain.entity.synchronization.ObjectToSync;
import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.domain.repository.BaseRepository;

import java.util.List;

public class ObjectToSyncRepositoryImpl extends BaseRepository<ObjectToSyncRepository> implements ObjectToSyncRepository {

    private static ObjectToSyncRepositoryImpl INSTANCE;
    private final ObjectToSyncRepository mLocalOnlyPolicy;

    private ObjectToSyncRepositoryImpl(ObjectToSyncRepository objectToSyncRepository) {
        this.mLocalOnlyPolicy = objectToSyncRepository;
        // Must follow the assignment, since configurePolicies reads mLocalOnlyPolicy to learn its
        // type.
        configurePolicies();
    }


    @Override
    protected void configurePolicies() {
        addPolicyConfiguration(mLocalOnlyPolicy.policyType(), mLocalOnlyPolicy);
    }

    /**
     * Once an instance exists the argument is ignored, so a new policy takes effect only after
     * destroyInstance.
     */
    public static ObjectToSyncRepositoryImpl getInstance(ObjectToSyncRepository repository) {
        if (INSTANCE == null) {
            INSTANCE = new ObjectToSyncRepositoryImpl(repository);
        }
        return INSTANCE;
    }

    public static void destroyInstance(){
        INSTANCE = null;
    }


    @Override
    public List<String> allGuidsByTypeAndConstructionSite(String classType, String guidConstructionSite, String guidCompany) {
        return onPolicyWithResult(source -> source.allGuidsByTypeAndConstructionSite(classType, guidConstructionSite, guidCompany));
    }

    @Override
    public List<String> allGuidsByTypePaginatedByConstructionSite(String classType, String guidCompany, int limit, String guidConstructionSite) {
        // The int named limit here fills the interface's page parameter unchanged.
        return onPolicyWithResult(source -> source.allGuidsByTypePaginatedByConstructionSite(classType, guidCompany, limit, guidConstructionSite));
    }

    @Override
    public boolean checkIfExistObjectToSync(String objectableGuids, String localCompleteClassName) {
        return onPolicyWithResult(source -> source.checkIfExistObjectToSync(objectableGuids, localCompleteClassName));
    }

    @Override
    public List<ObjectToSync> allByClassTypeAndConstructionSite(String softLocalClassName, String guidConstructionSite, String guidCompany) {
        return onPolicyWithResult(source -> source.allByClassTypeAndConstructionSite(softLocalClassName, guidConstructionSite, guidCompany));
    }

    @Override
    public void save(ObjectToSync objectToSync, SavedObjectToSyncCallback callback) {
        // Saving reports through the callback, not a return value; this method only forwards the
        // callback.
        onPolicy(repository -> repository.save(objectToSync, callback));
    }

    @Override
    public void updateDate(ObjectToSync objectToSync) {
        onPolicy(repository -> repository.updateDate(objectToSync));
    }

    @Override
    public void saveMany(List<ObjectToSync> objectsToSync, SavedObjectToSyncCallback callback) {
        onPolicy(repository -> repository.saveMany(objectsToSync, callback));
    }

    @Override
    public void removeByGuids(String guidCompany, String guidConstructionSite, List<String> guids) {
        // Arguments keep their positions, so the value named guidConstructionSite fills the
        // interface's classType slot.
        onPolicy(repository -> repository.removeByGuids(guidCompany, guidConstructionSite, guids));
    }

    @Override
    public void removeAllRemovedCreatedUpdatedByGuidsAndObjectableClass(ObjectableClassEnum classType, List<String> guids) {
        onPolicy(source -> source.removeAllRemovedCreatedUpdatedByGuidsAndObjectableClass(classType, guids));
    }

    @Override
    public void removeByObjectableGuids(List<String> objectableGuids) {
        onPolicy(repository -> repository.removeByObjectableGuids(objectableGuids));
    }

    @Override
    public List<String> getAllObjectableClassNamesToSync(String companyGuid) {
        // Returns the class names that the policy's source reports for the company; the policy,
        // not this class, decides which entries count.
        return onPolicyWithResult(source -> source.getAllObjectableClassNamesToSync(companyGuid));
    }

    @Override
    public void cleanLocalDatabase() {
        onPolicy(source -> source.cleanLocalDatabase());
    }

}
