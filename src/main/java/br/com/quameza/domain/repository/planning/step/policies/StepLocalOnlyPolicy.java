/*
 * Serves step operations from the local store alone, turning its direct return values into the
 * callback results the repository interface expects. Remote sync operations are not handled here
 * and report through QuamezaException.notImplemented.
 */
package br.com.quameza.domain.repository.planning.step.policies;

import br.com.quameza.domain.entity.planning.Step;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.exception.QuamezaException;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;
import br.com.quameza.domain.repository.planning.step.StepLocalDataSource;
import br.com.quameza.domain.repository.planning.step.StepRepository;

import java.util.List;

public class StepLocalOnlyPolicy implements StepRepository {

    private final StepLocalDataSource mLocalDataSource;

    public StepLocalOnlyPolicy(StepLocalDataSource localDataSource) {
        mLocalDataSource = localDataSource;
    }

    @Override
    public PolicyEnum policyType() {
        return PolicyEnum.LOCAL_ONLY;
    }

    @Override
    public StepRepository withPolicy(PolicyEnum policyType) {
        // No policy switching is offered; callers get null.
        return null;
    }

    @Override
    public void allFirstSyncByConstructionSite(LoadFirstSyncCallback loadFirstSyncCallback) {
        // First sync needs the server, so this policy only reports the call as not implemented.
        QuamezaException.notImplemented("allFirstSyncByCompany", getClass());
    }

    @Override
    public void syncStepsByGuids(List<String> stepGuidsToLoad, PolicyBase.LoadDataFromApiCallback<Step> loadStepsFromApiCallback) {
        QuamezaException.notImplemented("syncStepsByGuids", getClass());
    }

    @Override
    public List<Step> allStepsByStepGroupGuid(String stepGroupGuid) {
        return mLocalDataSource.allStepsByStepGroupGuid(stepGroupGuid);
    }

    @Override
    public List<Step> getStepsWithoutGroup(String constructionSiteGuid) {
        return mLocalDataSource.getStepsWithoutGroup(constructionSiteGuid);
    }

    @Override
    public void destroyMany(List<String> stepGuidsToDestroy, DestroyConstructionSiteCallback destroyCallback) {
        // The delete runs synchronously, so the callback fires only after it has returned.
        mLocalDataSource.destroyMany(stepGuidsToDestroy);
        destroyCallback.onDestroyed();
    }

    @Override
    public void removeAllByGuids(List<String> guids, BaseLocalDataSource.RemoveLocalDataCallback callback) {
        // Completion is left to the data source, which receives the callback directly.
        mLocalDataSource.removeAllByGuids(guids, callback);
    }

    @Override
    public void allWithPlanningByConstructionSite(String constructionSiteGuid, BaseLocalDataSource.LoadLocalListCallback<Step> loadLocalListCallback) {
        // Requires a non-null list, since isEmpty is called on it.
        List<Step> steps = mLocalDataSource.allWithPlanningByConstructionSite(constructionSiteGuid);
        // An empty result goes to emptyList and stops, so onSuccess only ever receives at least
        // one step; for example, a site with no planned steps triggers emptyList alone.
        if (steps.isEmpty()) {
            loadLocalListCallback.emptyList();
            return;
        }
        loadLocalListCallback.onSuccess(steps);
    }

    @Override
    public void cleanLocalDatabase() {
        mLocalDataSource.cleanLocalDatabase();
    }
}
