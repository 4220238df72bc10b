/*
 * Fetches steps from the server and copies them into the local store before telling the caller,
 * covering the first full sync and targeted sync by guid. Both flows pass empty and failure
 * results straight through without touching the local store. Operations that only read or delete
 * local data are not served by this policy and report through QuamezaException.notImplemented.
 */
package br.com.quameza.domain.repository.planning.step.policies;

import br.com.quameza.domain.entity.planning.Step;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.enums.SyncClassEnum;
import br.com.quameza.domain.exception.QuamezaException;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.RemoteDataSourceBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;
import br.com.quameza.domain.repository.objecttosync.ObjectToSyncLocalDataSource;
import br.com.quameza.domain.repository.planning.step.StepLocalDataSource;
import br.com.quameza.domain.repository.planning.step.StepRemoteDataSource;
import br.com.quameza.domain.repository.planning.step.StepRepository;
import br.com.quameza.domain.repository.synchronization.SynchronizationRemoteDataSource;

import java.util.List;

public class StepRemoteFirstPolicy implements StepRepository {

    private final String mSyncClass = SyncClassEnum.StepClass.getValue();

    private final StepLocalDataSource mLocalDataSource;
    private final StepRemoteDataSource mRemoteDataSource;
    private final ObjectToSyncLocalDataSource mObjectToSyncLocalDataSource;
    private final SynchronizationRemoteDataSource mSynchronizationRemoteDataSource;

    public StepRemoteFirstPolicy(StepLocalDataSource localDataSource, StepRemoteDataSource remoteDataSource,
                                 ObjectToSyncLocalDataSource objectToSyncLocalDataSource, SynchronizationRemoteDataSource synchronizationRemoteDataSource) {
        mLocalDataSource = localDataSource;
        mRemoteDataSource = remoteDataSource;
        mObjectToSyncLocalDataSource = objectToSyncLocalDataSource;
        mSynchronizationRemoteDataSource = synchronizationRemoteDataSource;
    }

    @Override
    public PolicyEnum policyType() {
        return PolicyEnum.REMOTE_FIRST;
    }

    @Override
    public void allFirstSyncByConstructionSite(LoadFirstSyncCallback callback) {
        // The result arrives asynchronously; this method returns nothing, so every outcome reaches
        // the caller only through the callback.
        mRemoteDataSource.allFirstSyncByConstructionSite(new RemoteDataSourceBase.LoadDataCallback<Step>() {

            @Override
            public void onDataLoaded(List steps) {
                // Saving comes first so the steps are stored before the caller hears of them; the
                // caller receives the list that saveMany returns, not the fetched one.
                List<Step> savedSteps = mLocalDataSource.saveMany(steps);
                callback.onFirstObjectsLoaded(savedSteps);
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
    public void syncStepsByGuids(List<String> stepGuidsToLoad, PolicyBase.LoadDataFromApiCallback<Step> loadStepsFromApiCallback) {
        // Only the listed guids are requested, for example two changed steps rather than the whole
        // construction site.
        mRemoteDataSource.allByGuidsFromApi(stepGuidsToLoad, new RemoteDataSourceBase.LoadDataCallback<Step>() {
            @Override
            public void onDataLoaded(List<Step> stepList) {
                // The return of saveMany is ignored here and the fetched list is forwarded
                // instead, unlike the first sync, which forwards the saved list.
                mLocalDataSource.saveMany(stepList);
                loadStepsFromApiCallback.onDataLoaded(stepList);
            }

            @Override
            public void onEmptyData() {
                // Nothing is written locally when the server has no steps or fails; the outcome is
                // forwarded unchanged.
                loadStepsFromApiCallback.onEmptyData();
            }

            @Override
            public void onFailed(RemoteErrorResponse errorResponse) {
                loadStepsFromApiCallback.onFailed(errorResponse);
            }
        });
    }

    @Override
    public List<Step> allStepsByStepGroupGuid(String stepGroupGuid) {
        // Local group lookups belong to the local-only policy; the null below is what callers get
        // if notImplemented returns normally.
        QuamezaException.notImplemented("allStepsByStepGroupGuid", getClass());
        return null;
    }

    @Override
    public List<Step> getStepsWithoutGroup(String constructionSiteGuid) {
        QuamezaException.notImplemented("getStepsWithoutGroup", getClass());
        return null;
    }

    @Override
    public void destroyMany(List<String> stepGuidsToDestroy, DestroyConstructionSiteCallback destroyCallback) {
        // Deletion is local work, so this policy neither deletes nor invokes destroyCallback.
        QuamezaException.notImplemented("destroyMany", getClass());
    }

    @Override
    public void removeAllByGuids(List<String> guids, BaseLocalDataSource.RemoveLocalDataCallback callback) {
        QuamezaException.notImplemented("removeAllByGuids", getClass());
    }

    @Override
    public void allWithPlanningByConstructionSite(String constructionSiteGuid, BaseLocalDataSource.LoadLocalListCallback<Step> loadLocalListCallback) {
        QuamezaException.notImplemented("allWithPlanningByConstructionSite", getClass());
    }

    @Override
    public void cleanLocalDatabase() {
        QuamezaException.notImplemented("cleanLocalDatabase", getClass());
    }

    @Override
    public StepRepository withPolicy(PolicyEnum policyType) {
        // No policy switching is offered; callers get null.
        return null;
    }
}
