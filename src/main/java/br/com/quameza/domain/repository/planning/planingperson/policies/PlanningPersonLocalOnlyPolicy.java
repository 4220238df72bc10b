/*
 * Serves the planning-person repository from the local store alone. Removal, lookup, listing by
 * planning and cleanup calls pass straight to the PlanningPersonLocalDataSource given to the
 * constructor, and policyType reports LOCAL_ONLY so a caller can tell which policy it holds. That
 * data source is the only state, so no call order is required.
 */
package br.com.quameza.domain.repository.planning.planingperson.policies;

import br.com.quameza.domain.entity.planning.PlanningPerson;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.exception.QuamezaException;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;
import br.com.quameza.domain.repository.planning.planingperson.PlanningPersonLocalDataSource;
import br.com.quameza.domain.repository.planning.planingperson.PlanningPersonRepository;

import java.util.List;

public class PlanningPersonLocalOnlyPolicy implements PlanningPersonRepository {
    /**
     * Set once in the constructor and used by every delegating method; it is never replaced.
     */
    private final PlanningPersonLocalDataSource mLocalDataSource;

    public PlanningPersonLocalOnlyPolicy(PlanningPersonLocalDataSource localDataSource) {
        this.mLocalDataSource = localDataSource;
    }

    @Override
    public PolicyEnum policyType() {
        return PolicyEnum.LOCAL_ONLY;
    }

    @Override
    public void allFirstSyncByConstructionSite(LoadFirstSyncCallback callback) {
        QuamezaException.notImplemented("allFirstSyncByCompany", getClass());
    }

    @Override
    public void syncAsSavedByGuids(List<String> guids, PolicyBase.LoadDataFromApiCallback<PlanningPerson> callback) {
        QuamezaException.notImplemented("syncAsSavedByGuids", getClass());
    }

    @Override
    public void removeAllByGuids(List<String> guids, BaseLocalDataSource.RemoveLocalDataCallback callback) {
        // The callback goes through unchanged, so the data source decides when and how completion
        // is reported.
        mLocalDataSource.removeAllByGuids(guids, callback);
    }

    @Override
    public PlanningPerson find(String guid) {
        // This lookup is synchronous: the result is whatever the local source returns for the
        // guid, with no remote fallback.
        return mLocalDataSource.find(guid);
    }

    @Override
    public List<PlanningPerson> allByPlanning(String planningGuid) {
        return mLocalDataSource.allByPlanning(planningGuid);
    }

    @Override
    public void destroyManyByPlanningGuids(List<String> planningGuids, BaseLocalDataSource.RemoveLocalObjectsCallback callback) {
        mLocalDataSource.destroyManyByPlanningGuids(planningGuids, callback);
    }

    @Override
    public void destroyMany(List<String> guids, DestroyPlanningPersonCallback callback) {
        // The data source's destroyMany takes no callback, so onDestroyed is fired here right
        // after it returns, on the same thread; if the local call throws, the callback never
        // fires.
        mLocalDataSource.destroyMany(guids);

        callback.onDestroyed();
    }

    @Override
    public void cleanLocalDatabase() {
        mLocalDataSource.cleanLocalDatabase();
    }

    @Override
    public PlanningPersonRepository withPolicy(PolicyEnum policyType) {
        return null;
    }
}
