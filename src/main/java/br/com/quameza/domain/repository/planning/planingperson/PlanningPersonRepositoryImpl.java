/*
 * Acts as the single process-wide planning-person repository, forwarding each call to one of two
 * injected policies registered with BaseRepository under their own policyType. The inherited
 * onPolicy and onPolicyWithResult pick which policy runs; this class keeps no other state.
 * getInstance creates the instance lazily and destroyInstance clears it, so the next getInstance
 * builds a new one from the arguments given at that time.
 */
package br.com.quameza.domain.repository.planning.planingperson;

import br.com.quameza.domain.entity.planning.PlanningPerson;
import br.com.quameza.domain.repository.BaseRepository;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;

import java.util.List;

public class PlanningPersonRepositoryImpl extends BaseRepository<PlanningPersonRepository> implements PlanningPersonRepository {

    /**
     * Once set, it is returned by every getInstance call, and the policies passed on later calls
     * are ignored.
     */
    private static PlanningPersonRepositoryImpl INSTANCE = null;

    private final PlanningPersonRepository mLocalOnlyPolicy;
    private final PlanningPersonRepository mRemoteFirstPolicy;

    private PlanningPersonRepositoryImpl(PlanningPersonRepository localOnlyPolicy,
                                         PlanningPersonRepository remoteFirstPolicy) {
        mLocalOnlyPolicy = localOnlyPolicy;
        mRemoteFirstPolicy = remoteFirstPolicy;
        // This must run after both fields are assigned, because configurePolicies calls
        // policyType() on each of them.
        configurePolicies();
    }

    /**
     * Only the first call after creation or after destroyInstance uses its arguments; for example,
     * passing different policies on a second call still returns the instance built with the first
     * pair.
     */
    public static PlanningPersonRepositoryImpl getInstance(
            PlanningPersonRepository localOnlyPolicy,
            PlanningPersonRepository remoteFirstPolicy) {
        if (INSTANCE == null) {
            INSTANCE = new PlanningPersonRepositoryImpl(localOnlyPolicy, remoteFirstPolicy);
        }
        return INSTANCE;
    }

    @Override
    protected void configurePolicies() {
        // Each policy registers under the type it reports itself, so a local-only policy whose
        // policyType is LOCAL_ONLY lands under that key.
        addPolicyConfiguration(mLocalOnlyPolicy.policyType(), mLocalOnlyPolicy);
        addPolicyConfiguration(mRemoteFirstPolicy.policyType(), mRemoteFirstPolicy);
    }

    public static void destroyInstance() {
        INSTANCE = null;
    }

    @Override
    public void allFirstSyncByConstructionSite(LoadFirstSyncCallback loadDaysFirstSyncCallback) {
        onPolicy(repository -> repository.allFirstSyncByConstructionSite(loadDaysFirstSyncCallback));
    }

    @Override
    public void syncAsSavedByGuids(List<String> guids, PolicyBase.LoadDataFromApiCallback<PlanningPerson> loadPlacesFromApiCallback) {
        onPolicy(repository -> repository.syncAsSavedByGuids(guids, loadPlacesFromApiCallback));
    }

    @Override
    public void removeAllByGuids(List<String> guids, BaseLocalDataSource.RemoveLocalDataCallback callback) {
        onPolicy(repository -> repository.removeAllByGuids(guids, callback));
    }

    @Override
    public PlanningPerson find(String guid) {
        // The cast adapts the inherited helper's result, and the selected policy's return value is
        // passed back as is.
        return (PlanningPerson) onPolicyWithResult(repository -> repository.find(guid));
    }

    @Override
    public List<PlanningPerson> allByPlanning(String planningGuid) {
        return (List<PlanningPerson>) onPolicyWithResult(repository -> repository.allByPlanning(planningGuid));
    }

    @Override
    public void destroyManyByPlanningGuids(List<String> guids, BaseLocalDataSource.RemoveLocalObjectsCallback callback) {
        onPolicy(repository -> repository.destroyManyByPlanningGuids(guids, callback));
    }

    @Override
    public void destroyMany(List<String> guids, DestroyPlanningPersonCallback callback) {
        onPolicy(repository -> repository.destroyMany(guids, callback));
    }

    @Override
    public void cleanLocalDatabase() {
        // The cleanup goes only to the policy currently selected.
        onPolicy(PlanningPersonRepository::cleanLocalDatabase);
    }

}
