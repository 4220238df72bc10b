/*
 * Declares the planning-person contract shared by the policies and the repository that switches
 * between them. It combines API sync with local reads and deletions. The first sync reports
 * through its own LoadFirstSyncCallback, while sync by guids uses the typed callback from
 * PolicyBase.
 */
package br.com.quameza.domain.repository.planning.planingperson;

import br.com.quameza.domain.entity.planning.PlanningPerson;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;

import java.util.List;

public interface PlanningPersonRepository extends PolicyBase<PlanningPersonRepository> {

    /**
     * Unlike the typed PolicyBase callback, onFirstObjectsLoaded takes a raw List, so callers must
     * know the element type themselves.
     */
    interface LoadFirstSyncCallback {
        void onFirstObjectsLoaded(List listDays);
        void onEmptyData();
        void onFailed(RemoteErrorResponse response);
    }

    void allFirstSyncByConstructionSite(PlanningPersonRepository.LoadFirstSyncCallback loadDaysFirstSyncCallback);

    void syncAsSavedByGuids(List<String> guids, PolicyBase.LoadDataFromApiCallback<PlanningPerson> loadPlacesFromApiCallback);

    void removeAllByGuids(List<String> guids, BaseLocalDataSource.RemoveLocalDataCallback callback);

    List<PlanningPerson> allByPlanning(String placeGuid);

    PlanningPerson find(String guid);


    /**
     * Destroys all data cleaning local storage.
     */
    void cleanLocalDatabase();

    void destroyManyByPlanningGuids(List<String> guids, BaseLocalDataSource.RemoveLocalObjectsCallback callback);

    /**
     * Completion is reported through DestroyPlanningPersonCallback, whose single method carries no
     * result or error.
     */
    void destroyMany(List<String> guids, DestroyPlanningPersonCallback callback);

    interface DestroyPlanningPersonCallback {
        void onDestroyed();
    }

}
