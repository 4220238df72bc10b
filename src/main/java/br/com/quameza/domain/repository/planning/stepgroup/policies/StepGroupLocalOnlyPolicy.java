/*
 * Serves step groups from the local data source only: reads, removals, deletion and cleanup go
 * straight to it, and the callback-based load turns an empty result into onEmptyData. The two
 * server sync operations call notImplemented, as this policy holds no remote source.
 */
package br.com.quameza.domain.repository.planning.stepgroup.policies;

import br.com.quameza.domain.entity.planning.StepGroup;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.exception.QuamezaException;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;
import br.com.quameza.domain.repository.planning.stepgroup.StepGroupLocalDataSource;
import br.com.quameza.domain.repository.planning.stepgroup.StepGroupRepository;

import java.util.List;

public class StepGroupLocalOnlyPolicy implements StepGroupRepository {

    private final StepGroupLocalDataSource mLocalDataSource;

    public StepGroupLocalOnlyPolicy(StepGroupLocalDataSource localDataSource) {
        this.mLocalDataSource = localDataSource;
    }

    @Override
    public PolicyEnum policyType() {
        // The key under which the facade registers this policy.
        return PolicyEnum.LOCAL_ONLY;
    }

    @Override
    public void destroyMany(List<String> stepGroupGuids, DestroyConstructionSiteCallback callback) {
        this.mLocalDataSource.destroyMany(stepGroupGuids);
        // Called only after destroyMany returns, so the caller is told of completion once the rows
        // are gone; if destroyMany throws, the callback never runs.
        callback.onDestroyed();
    }

    @Override
    public void allFirstSyncByConstructionSite(LoadFirstSyncCallback callback) {
        QuamezaException.notImplemented("allFirstSyncByCompany", getClass());
    }

    @Override
    public void syncAsSavedByGuids(List<String> guids, LoadDataFromApiCallback<StepGroup> callback) {
        QuamezaException.notImplemented("syncAsSavedByGuids", getClass());
    }

    @Override
    public void removeAllByGuids(List<String> guids, BaseLocalDataSource.RemoveLocalDataCallback callback) {
        // The callback is handed on as is, so the data source decides when it fires.
        this.mLocalDataSource.removeAllByGuids(guids, callback);
    }

    @Override
    public void allWithPlanningByConstructionSite(String constructionSiteGuid, LoadStepGroupsCallback callback) {

        List<StepGroup> stepGroupList = this.mLocalDataSource.allWithPlanningByConstructionSite(constructionSiteGuid);

        // Splits the outcome: a site with no planned groups gives an empty list and onEmptyData,
        // while one with, say, three groups gives onStepsLoaded with those three.
        if (stepGroupList.isEmpty()) {
            callback.onEmptyData();
        } else {
            callback.onStepsLoaded(stepGroupList);
        }
    }

    @Override
    public List<StepGroup> allByConstructionSite(String constructionSiteGuid) {
        return this.mLocalDataSource.allByConstructionSite(constructionSiteGuid);
    }

    @Override
    public List<StepGroup> allByStepGroup(String stepGroupGuid) {
        return this.mLocalDataSource.allByStepGroup(stepGroupGuid);
    }

    @Override
    public Boolean hasStepGroup(String stepGroupGuid) {
        return this.mLocalDataSource.hasStepGroup(stepGroupGuid);
    }

    @Override
    public void cleanLocalDatabase() {
        this.mLocalDataSource.cleanLocalDatabase();
    }

    @Override
    public StepGroupRepository withPolicy(PolicyEnum policyEnum) {
        return null;
    }
}
