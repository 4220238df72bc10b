/*
 * Acts as a single-instance facade over two PlanningRepository policies, a local-only one and a
 * remote-first one. The constructor registers both with BaseRepository under the keys each returns
 * from policyType(). Every public method wraps the identical call in a lambda that onPolicy or
 * onPolicyWithResult runs against a registered policy, so no method here touches a data source
 * directly.
 */
package br.com.quameza.domain.repository.planning;

import br.com.quameza.domain.entity.planning.Planning;
import br.com.quameza.domain.repository.BaseRepository;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;

import java.util.Date;
import java.util.List;

public class PlanningRepositoryImpl extends BaseRepository<PlanningRepository> implements PlanningRepository {
    private final PlanningRepository mLocalOnlyPolicy;

    private final PlanningRepository mRemoteFirstPolicy;

    /**
     * Shared by every getInstance caller until destroyInstance clears it.
     */
    private static PlanningRepositoryImpl INSTANCE;

    private PlanningRepositoryImpl(PlanningRepository localOnlyPolicy, PlanningRepository remotePolicy) {
        mLocalOnlyPolicy = localOnlyPolicy;
        mRemoteFirstPolicy = remotePolicy;
        // Must run after both fields are assigned: configurePolicies calls policyType() on them,
        // so calling it earlier would dereference null.
        configurePolicies();
    }

    /**
     * Only the first call builds the instance; later calls return it and ignore their arguments,
     * so passing different policies requires a destroyInstance call first.
     */
    public static PlanningRepositoryImpl getInstance(
            PlanningRepository localOnlyPolicy, PlanningRepository remotePolicy) {
        if (INSTANCE == null) {
            INSTANCE = new PlanningRepositoryImpl(localOnlyPolicy, remotePolicy);
        }
        return INSTANCE;
    }

    /**
     * Clearing the field lets the next getInstance build a fresh instance with new policies;
     * callers holding the old reference keep using it.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    @Override
    protected void configurePolicies() {
        addPolicyConfiguration(mLocalOnlyPolicy.policyType(), mLocalOnlyPolicy);
        addPolicyConfiguration(mRemoteFirstPolicy.policyType(), mRemoteFirstPolicy);
    }

    @Override
    public void destroyMany(List<String> guids, DestroyConstructionSiteCallback callback) {
        onPolicy(repository -> repository.destroyMany(guids, callback));
    }

    @Override
    public void allFirstSyncByConstructionSite(LoadFirstSyncCallback callback) {
        onPolicy(repository -> repository.allFirstSyncByConstructionSite(callback));
    }

    @Override
    public void syncAsSavedByGuids(List<String> guids, PolicyBase.LoadDataFromApiCallback<Planning> callback) {
        onPolicy(repository -> repository.syncAsSavedByGuids(guids, callback));
    }

    @Override
    public void removeAllByGuids(List<String> guids, BaseLocalDataSource.RemoveLocalDataCallback callback) {
        onPolicy(repository -> repository.removeAllByGuids(guids, callback));
    }

    @Override
    public List<Planning> allByStep(String stepGuid) {
        return onPolicyWithResult(repository -> repository.allByStep(stepGuid));
    }

    @Override
    public Double getTotalPlanned(String stepGuid) {
        return onPolicyWithResult(repository -> repository.getTotalPlanned(stepGuid));
    }

    @Override
    public Double getTotalExecuted(String stepGuid) {
        return onPolicyWithResult(repository -> repository.getTotalExecuted(stepGuid));
    }

    @Override
    public Date getMinDatePlannedByStep(String stepGuid) {
        return onPolicyWithResult(repository -> repository.getMinDatePlannedByStep(stepGuid));
    }

    @Override
    public Date getMaxDatePlannedByStep(String stepGuid) {
        return onPolicyWithResult(repository -> repository.getMaxDatePlannedByStep(stepGuid));
    }

    @Override
    public void find(String planningGuid, BaseLocalDataSource.LoadLocalObjectCallback<Planning> callback) {
        onPolicy(repository -> repository.find(planningGuid, callback));
    }

    @Override
    public void cleanLocalDatabase() {
        // A method reference fits here because cleanLocalDatabase takes no argument besides the
        // policy it is invoked on.
        onPolicy(PlanningRepository::cleanLocalDatabase);
    }
}
