/*
 * Defines the step-group operations that the facade and both policies implement, so the facade can
 * forward each call to whichever policy is selected. Lookups return values directly, while sync,
 * load, destroy and removal operations report through callbacks, including the three nested
 * callback types declared here.
 */
package br.com.quameza.domain.repository.planning.stepgroup;

import br.com.quameza.domain.entity.planning.StepGroup;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;

import java.util.List;

public interface StepGroupRepository extends PolicyBase<StepGroupRepository> {

    void destroyMany(final List<String> stepGroupGuids, final DestroyConstructionSiteCallback callback);

    void allFirstSyncByConstructionSite(final LoadFirstSyncCallback callback);

    void syncAsSavedByGuids(List<String> guids, final LoadDataFromApiCallback<StepGroup> callback);

    void removeAllByGuids(List<String> guids, final BaseLocalDataSource.RemoveLocalDataCallback callback);

    void allWithPlanningByConstructionSite(String constructionSiteGuid, final LoadStepGroupsCallback callback);

    List<StepGroup> allByConstructionSite(String constructionSiteGuid);

    List<StepGroup> allByStepGroup(String stepGroupGuid);

    Boolean hasStepGroup(String stepGroupGuid);

    void cleanLocalDatabase();

    /**
     * The local-only policy calls onEmptyData rather than onStepsLoaded when the stored list is
     * empty, so onStepsLoaded always gets at least one group from it.
     */
    interface LoadStepGroupsCallback {
        void onStepsLoaded(List<StepGroup> stepGroups);

        void onEmptyData();

        void onFailed(RemoteErrorResponse errorResponse);
    }

    interface DestroyConstructionSiteCallback {
        void onDestroyed();
    }

    interface LoadFirstSyncCallback {
        /**
         * Takes a raw List; the remote-first policy passes it the list returned by saveMany, not
         * the list the server sent.
         */
        void onFirstObjectsLoaded(List callBackObject);

        void onEmptyData();

        void onFailed(RemoteErrorResponse errorResponse);
    }

}
