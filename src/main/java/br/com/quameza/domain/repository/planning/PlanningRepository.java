/*
 * Declares the planning repository contract that both the policies and the delegating
 * PlanningRepositoryImpl implement, so one interface serves as both policy and facade. Sync and
 * lookup operations report through callbacks, while step queries return values directly.
 */
package br.com.quameza.domain.repository.planning;

import br.com.quameza.domain.entity.planning.Planning;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;

import java.util.Date;
import java.util.List;

public interface PlanningRepository extends PolicyBase<PlanningRepository> {
    void destroyMany(List<String> guids, DestroyConstructionSiteCallback callback);

    void allFirstSyncByConstructionSite(LoadFirstSyncCallback callback);

    /**
     * LoadDataFromApiCallback is used unqualified because it is a member type inherited from
     * PolicyBase.
     */
    void syncAsSavedByGuids(List<String> guids, LoadDataFromApiCallback<Planning> callback);

    void removeAllByGuids(List<String> guids, BaseLocalDataSource.RemoveLocalDataCallback callback);

    void cleanLocalDatabase();

    List<Planning> allByStep(String stepGuid);

    Double getTotalPlanned(String stepGuid);

    Double getTotalExecuted(String stepGuid);

    Date getMinDatePlannedByStep(String stepGuid);

    Date getMaxDatePlannedByStep(String stepGuid);

    void find(String planningGuid, BaseLocalDataSource.LoadLocalObjectCallback<Planning> callback);

    /**
     * The callbacks here take a raw List, so callers receive elements without compile-time type
     * checks.
     */
    interface LoadFirstSyncCallback {
        void onFirstObjectsLoaded(List objects);

        void onFailed(RemoteErrorResponse response);

        void onEmptyData();
    }

    interface LoadPlanningsCallback {
        void onPlanningsLoaded(List planning);

        void onFailed(RemoteErrorResponse response);

        void onEmptyData();
    }

    /**
     * Used as the callback of destroyMany; onDestroyed carries no data.
     */
    interface DestroyConstructionSiteCallback{
        void onDestroyed();
    }
}
