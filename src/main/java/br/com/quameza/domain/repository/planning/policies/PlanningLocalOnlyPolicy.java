/*
 * Serves the planning repository from the local store alone. Listing by step, planned and executed
 * totals, planned date bounds, lookup, removal and cleanup all pass straight to
 * PlanningLocalDataSource, and policyType reports LOCAL_ONLY. Only destroyMany adds behaviour, by
 * firing its own callback. The single data source is the only state.
 */
package br.com.quameza.domain.repository.planning.policies;

import br.com.quameza.domain.entity.planning.Planning;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.exception.QuamezaException;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;
import br.com.quameza.domain.repository.planning.PlanningLocalDataSource;
import br.com.quameza.domain.repository.planning.PlanningRepository;

import java.util.Date;
import java.util.List;

public class PlanningLocalOnlyPolicy implements PlanningRepository {
    private final PlanningLocalDataSource mLocalDataSource;

    public PlanningLocalOnlyPolicy(PlanningLocalDataSource localDataSource) {
        this.mLocalDataSource = localDataSource;
    }

    @Override
    public PolicyEnum policyType() {
        return PolicyEnum.LOCAL_ONLY;
    }

    @Override
    public void destroyMany(List<String> guids, DestroyConstructionSiteCallback callback) {
        // The local destroyMany takes no callback, so onDestroyed fires here once it returns; if
        // it throws, the callback is never reached.
        mLocalDataSource.destroyMany(guids);
        callback.onDestroyed();
    }

    @Override
    public void allFirstSyncByConstructionSite(LoadFirstSyncCallback callback) {
        QuamezaException.notImplemented("allFirstSyncByCompany", getClass());
    }

    @Override
    public void syncAsSavedByGuids(List<String> guids, PolicyBase.LoadDataFromApiCallback<Planning> callback) {
        QuamezaException.notImplemented("syncAsSavedByGuids", getClass());
    }

    @Override
    public void removeAllByGuids(List<String> guids, BaseLocalDataSource.RemoveLocalDataCallback callback) {
        // The data source receives the callback unchanged and reports completion through it.
        mLocalDataSource.removeAllByGuids(guids, callback);
    }

    @Override
    public List<Planning> allByStep(String stepGuid) {
        return mLocalDataSource.allByStep(stepGuid);
    }

    @Override
    public Double getTotalPlanned(String stepGuid) {
        // Both totals and both planned date bounds are computed per step by the data source and
        // returned as is, with no defaults or rounding added here.
        return mLocalDataSource.getTotalPlanned(stepGuid);
    }

    @Override
    public Double getTotalExecuted(String stepGuid) {
        return mLocalDataSource.getTotalExecuted(stepGuid);
    }

    @Override
    public Date getMinDatePlannedByStep(String stepGuid) {
        return mLocalDataSource.getMinDatePlannedByStep(stepGuid);
    }

    @Override
    public Date getMaxDatePlannedByStep(String stepGuid) {
        return mLocalDataSource.getMaxDatePlannedByStep(stepGuid);
    }

    @Override
    public void find(String guid, BaseLocalDataSource.LoadLocalObjectCallback<Planning> callback) {
        // Unlike the planning-person lookup, this one is asynchronous: the result arrives through
        // the callback, not as a return value.
        mLocalDataSource.find(guid, callback);
    }

    @Override
    public void cleanLocalDatabase() {
        mLocalDataSource.cleanLocalDatabase();
    }

    @Override
    public PlanningRepository withPolicy(PolicyEnum policyType) {
        return null;
    }
}
