/*
 * Fetches step groups from the server and stores them locally before handing them to the caller.
 * Both sync methods wrap the caller's callback in an adapter: on data it saves the list with
 * saveMany and forwards the saved list, while empty and failed results pass straight through
 * untouched. The local reads, removals and cleanup call notImplemented instead.
 */
package br.com.quameza.domain.repository.planning.stepgroup.policies;

import br.com.quameza.domain.entity.planning.StepGroup;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.exception.QuamezaException;
import br.com.quameza.domain.repository.RemoteDataSourceBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;
import br.com.quameza.domain.repository.planning.stepgroup.StepGroupLocalDataSource;
import br.com.quameza.domain.repository.planning.stepgroup.StepGroupRemoteDataSource;
import br.com.quameza.domain.repository.planning.stepgroup.StepGroupRepository;

import java.util.List;

public class StepGroupRemoteFirstPolicy implements StepGroupRepository {

    private final StepGroupLocalDataSource mLocalDataSource;
    private final StepGroupRemoteDataSource mRemoteDataSource;

    public StepGroupRemoteFirstPolicy(StepGroupLocalDataSource localDataSource, StepGroupRemoteDataSource remoteDataSource) {
        this.mLocalDataSource = localDataSource;
        this.mRemoteDataSource = remoteDataSource;
    }

    @Override
    public PolicyEnum policyType() {
        return PolicyEnum.REMOTE_FIRST;
    }

    /**
     * Deletion is a local operation, so this remote policy only calls notImplemented for it.
     */
    @Override
    public void destroyMany(List<String> stepGroupGuids, DestroyConstructionSiteCallback callback) {
        QuamezaException.notImplemented("destroyMany", getClass());
    }

    @Override
    public void allFirstSyncByConstructionSite(final LoadFirstSyncCallback callback) {

        // The anonymous adapter keeps the caller's callback, so the server reply is first routed
        // through local storage.
        this.mRemoteDataSource.allFirstSyncByConstructionSite(new RemoteDataSourceBase.LoadDataCallback<StepGroup>() {
            @Override
            public void onDataLoaded(List list) {
                // The unchecked list from the server goes into saveMany, and the caller then
                // receives what saveMany returns rather than the downloaded objects.
                List<StepGroup> stepGroupList = StepGroupRemoteFirstPolicy.this.mLocalDataSource.saveMany(list);
                // Runs only after saving, so the caller sees data already stored; if saveMany
                // throws, the caller is never notified.
                callback.onFirstObjectsLoaded(stepGroupList);
            }

            @Override
            public void onEmptyData() {
                // Empty and failed replies skip local storage and reach the caller unchanged.
                callback.onEmptyData();
            }

            @Override
            public void onFailed(RemoteErrorResponse errorResponse) {
                callback.onFailed(errorResponse);
            }
        });
    }

    @Override
    public void syncAsSavedByGuids(List<String> guids, final LoadDataFromApiCallback<StepGroup> callback) {
        // Same save-then-forward pattern as the first sync, but with a typed list and the caller's
        // LoadDataFromApiCallback.
        this.mRemoteDataSource.syncAsSavedByGuids(guids, new RemoteDataSourceBase.LoadDataCallback<StepGroup>() {
            @Override
            public void onDataLoaded(List<StepGroup> posData) {
                List<StepGroup> stepGroupList = StepGroupRemoteFirstPolicy.this.mLocalDataSource.saveMany(posData);
                callback.onDataLoaded(stepGroupList);
            }

            @Override
            public void onEmptyData() {
                callback.onEmptyData();
            }

            @Override
            public void onFailed(RemoteErrorResponse errorResponse) {
                callback.onFailed(errorResponse);
            }
        });
    }

    @Override
    public void removeAllByGuids(List<String> guids, BaseLocalDataSource.RemoveLocalDataCallback callback) {
        QuamezaException.notImplemented("removeAllByGuids", getClass());
    }

    @Override
    public void allWithPlanningByConstructionSite(String constructionSiteGuid, LoadStepGroupsCallback callback) {
        QuamezaException.notImplemented("allWithPlanningByConstructionSite", getClass());
    }

    @Override
    public List<StepGroup> allByConstructionSite(String constructionSiteGuid) {
        QuamezaException.notImplemented("allByConstructionSite", getClass());
        // The null return is reached only if notImplemented returns normally.
        return null;
    }

    @Override
    public List<StepGroup> allByStepGroup(String stepGroupGuid) {
        QuamezaException.notImplemented("allByStepGroup", getClass());
        return null;
    }

    @Override
    public Boolean hasStepGroup(String stepGroupGuid) {
        QuamezaException.notImplemented("hasStepGroup", getClass());
        return null;
    }

    @Override
    public void cleanLocalDatabase() {
        QuamezaException.notImplemented("cleanLocalDatabase", getClass());
    }

    @Override
    public StepGroupRepository withPolicy(PolicyEnum policyEnum) {
        return null;
    }

}
