/*
 * Serves StepsStepGroup requests from the local data source alone: destroy, remove and clean go
 * straight to it, while the two remote sync methods are routed to QuamezaException.notImplemented.
 * policyType reports LOCAL_ONLY, the key under which the facade registers it.
 */
package br.com.quameza.domain.repository.planning.stepsstepgroup.policies;

import br.com.quameza.domain.entity.planning.StepsStepGroup;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.exception.QuamezaException;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;
import br.com.quameza.domain.repository.planning.stepsstepgroup.StepsStepGroupLocalDataSource;
import br.com.quameza.domain.repository.planning.stepsstepgroup.StepsStepGroupRepository;

import java.util.List;

public class StepsStepGroupLocalOnlyPolicy implements StepsStepGroupRepository {

	private final StepsStepGroupLocalDataSource mLocalDataSource;


	public StepsStepGroupLocalOnlyPolicy(StepsStepGroupLocalDataSource localDataSource) {

		mLocalDataSource = localDataSource;

	}

	@Override
	public PolicyEnum policyType() {
		return PolicyEnum.LOCAL_ONLY;
	}

	@Override
	public void destroyMany(List<String> guids, DestroyConstructionSiteCallback callback) {

		// Destroys synchronously and only then notifies, so onDestroyed runs after destroyMany
		// returns and is skipped if it throws.
		mLocalDataSource.destroyMany(guids);

		callback.onDestroyed();

	}

	@Override
	public void allFirstSyncByConstructionSite(LoadFirstSyncCallback callback) {
		// Remote syncs have no local counterpart, so this is reported through
		// QuamezaException.notImplemented.
		QuamezaException.notImplemented("allFirstSyncByCompany", getClass());
	}

	@Override
	public void syncAsSavedByGuids(List<String> guids, PolicyBase.LoadDataFromApiCallback<StepsStepGroup> callback) {
		QuamezaException.notImplemented("syncAsSavedByGuids", getClass());
	}

	@Override
	public void removeAllByGuids(List<String> guids, BaseLocalDataSource.RemoveLocalDataCallback callback) {

		// Completion is reported by the data source through the given callback, not by this
		// method.
		mLocalDataSource.removeAllByGuids(guids, callback);

	}

	@Override
	public void cleanLocalDatabase() {

		mLocalDataSource.cleanLocalDatabase();

	}

	@Override
	public StepsStepGroupRepository withPolicy(PolicyEnum policy) {
		return null;
	}

}
