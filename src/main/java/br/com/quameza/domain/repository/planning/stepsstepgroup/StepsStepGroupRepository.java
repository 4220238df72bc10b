/*
 * Defines the StepsStepGroup repository contract shared by the policy-dispatching facade and each
 * concrete policy, so the facade can forward every call unchanged. Results come back through
 * callbacks: LoadFirstSyncCallback separates loaded, empty and failed outcomes, and
 * DestroyConstructionSiteCallback only signals completion.
 */
package br.com.quameza.domain.repository.planning.stepsstepgroup;

import br.com.quameza.domain.entity.planning.StepsStepGroup;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;

import java.util.List;

public interface StepsStepGroupRepository extends PolicyBase<StepsStepGroupRepository> {

    void allFirstSyncByConstructionSite(LoadFirstSyncCallback callback);

    void destroyMany(List<String> guids, DestroyConstructionSiteCallback callback);

	void syncAsSavedByGuids(List<String> guids, LoadDataFromApiCallback<StepsStepGroup> callback);

	void removeAllByGuids(List<String> guids, BaseLocalDataSource.RemoveLocalDataCallback callback);

    interface LoadStepsCallback {

		void onStepsLoaded(List<StepsStepGroup> steps);

        void onEmptyData();

        void onFailed(RemoteErrorResponse error);

    }

    interface LoadFirstSyncCallback {

        /**
         * Receives a raw List, so callers get no element type and must cast the entries
         * themselves.
         */
        void onFirstObjectsLoaded(List objects);

        void onEmptyData();

        void onFailed(RemoteErrorResponse error);

    }


    interface DestroyConstructionSiteCallback {

    	void onDestroyed();

    }


    void cleanLocalDatabase();

}
