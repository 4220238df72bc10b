/*
 * Keeps one shared StepsStepGroupRepository facade that registers a local-only and a remote-first
 * policy under the PolicyEnum each reports. Every public method wraps its call in a lambda and
 * hands it to onPolicy, inherited from BaseRepository, which picks the policy that runs it.
 */
package br.com.quameza.domain.repository.planning.stepsstepgroup;

import br.com.quameza.domain.entity.planning.StepsStepGroup;
import br.com.quameza.domain.repository.BaseRepository;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;

import java.util.List;

public class StepsStepGroupRepositoryImpl extends BaseRepository<StepsStepGroupRepository> implements StepsStepGroupRepository {

	/**
	 * Filled once by getInstance and cleared by destroyInstance, so the next getInstance after a
	 * destroy builds a new facade with the policies passed at that time.
	 */
	private static StepsStepGroupRepositoryImpl INSTANCE;

	private final StepsStepGroupRepository mLocalOnlyPolicy;

	private final StepsStepGroupRepository mRemoteFirstPolicy;


	private StepsStepGroupRepositoryImpl(StepsStepGroupRepository localOnlyPolicy,
										StepsStepGroupRepository remoteFirstPolicy) {

		// Both fields must be assigned before configurePolicies runs, since it reads them.
		mLocalOnlyPolicy = localOnlyPolicy;

		mRemoteFirstPolicy = remoteFirstPolicy;

		// initialize policies
		configurePolicies();

	}

	public static StepsStepGroupRepositoryImpl getInstance(StepsStepGroupRepository localOnlyPolicy,
														   StepsStepGroupRepository remoteFirstPolicy) {
		// The arguments only matter on the first call; later calls return the existing facade even
		// if different policies are passed.
		if (INSTANCE == null) {
			INSTANCE = new StepsStepGroupRepositoryImpl(localOnlyPolicy, remoteFirstPolicy);
		}
		return INSTANCE;
	}

	public static void destroyInstance() {
		INSTANCE = null;
	}

	@Override
	protected void configurePolicies() {

		// The key comes from each policy's own policyType(); with the policies in this package
		// these are LOCAL_ONLY and REMOTE_FIRST.
		addPolicyConfiguration(mLocalOnlyPolicy.policyType(), mLocalOnlyPolicy);

		addPolicyConfiguration(mRemoteFirstPolicy.policyType(), mRemoteFirstPolicy);

	}

	@Override
	public void destroyMany(List<String> guids, DestroyConstructionSiteCallback callback) {

		onPolicy(repository -> repository.destroyMany(guids, callback));

	}

	@Override
	public void allFirstSyncByConstructionSite(LoadFirstSyncCallback callback) {

		onPolicy(repository -> repository.allFirstSyncByConstructionSite(callback));

	}

	@Override
	public void syncAsSavedByGuids(List<String> guids, PolicyBase.LoadDataFromApiCallback<StepsStepGroup> callback) {

		onPolicy(repository -> repository.syncAsSavedByGuids(guids, callback));

	}


	@Override
	public void removeAllByGuids(List<String> guids, BaseLocalDataSource.RemoveLocalDataCallback callback) {

		onPolicy(repository -> repository.removeAllByGuids(guids, callback));

	}

	@Override
	public void cleanLocalDatabase() {

		// Same forwarding as the other methods, written as a method reference because there are no
		// arguments to capture.
		onPolicy(StepsStepGroupRepository::cleanLocalDatabase);

	}

}
