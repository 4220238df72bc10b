/*
 * Defines the step operations that both the policy-routing repository and each policy implement,
 * so a policy can stand in for the repository. Remote operations report through callbacks, while
 * the group queries return lists directly.
 */
package br.com.quameza.domain.repository.planning.step;

import br.com.quameza.domain.entity.planning.Step;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;

import java.util.List;

public interface StepRepository extends PolicyBase<StepRepository> {

    void allFirstSyncByConstructionSite(LoadFirstSyncCallback loadFirstSyncCallback);

    void syncStepsByGuids(List<String> stepGuidsToLoad, LoadDataFromApiCallback<Step> loadStepsFromApiCallback);

    List<Step> allStepsByStepGroupGuid(String stepGroupGuid);

    List<Step> getStepsWithoutGroup(String constructionSiteGuid);

    void destroyMany(List<String> stepGuidsToDestroy, DestroyConstructionSiteCallback destroyCallback);

    void removeAllByGuids(List<String> guids, BaseLocalDataSource.RemoveLocalDataCallback callback);

    void allWithPlanningByConstructionSite(String constructionSiteGuid, BaseLocalDataSource.LoadLocalListCallback<Step> callback);

    void cleanLocalDatabase();

    /**
     * Signalled after the given steps are deleted; the local-only policy calls it straight after
     * its synchronous delete.
     */
    interface DestroyConstructionSiteCallback {

        void onDestroyed();
    }

    interface LoadFirstSyncCallback {

        /**
         * Takes a raw List; the remote-first policy passes the steps as returned by the local
         * save.
         */
        void onFirstObjectsLoaded(List firstObjects);

        void onEmptyData();

        void onFailed(RemoteErrorResponse errorResponse);
    }
}
