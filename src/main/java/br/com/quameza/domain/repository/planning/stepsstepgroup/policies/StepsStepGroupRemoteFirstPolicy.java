/*
 * Fetches StepsStepGroup records from the remote data source, saves each non-empty result locally
 * with saveMany and hands the caller the saved list rather than the one the server sent. Empty and
 * failed remote outcomes are forwarded unchanged with nothing written locally. The purely local
 * operations (destroy, remove, clean) are routed to QuamezaException.notImplemented; the
 * local-only policy in this package serves them.
 */
package br.com.quameza.domain.repository.planning.stepsstepgroup.policies;

import br.com.quameza.domain.entity.planning.StepsStepGroup;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.exception.QuamezaException;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.RemoteDataSourceBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;
import br.com.quameza.domain.repository.planning.stepsstepgroup.StepsStepGroupLocalDataSource;
import br.com.quameza.domain.repository.planning.stepsstepgroup.StepsStepGroupRemoteDataSource;
import br.com.quameza.domain.repository.planning.stepsstepgroup.StepsStepGroupRepository;

import java.util.List;

public class StepsStepGroupRemoteFirstPolicy implements StepsStepGroupRepository {

    /**
     * Written to after each successful remote load; this class reads nothing back from it.
     */
    private final StepsStepGroupLocalDataSource mLocalDataSource;

    private final StepsStepGroupRemoteDataSource mRemoteDataSource;


    public StepsStepGroupRemoteFirstPolicy(StepsStepGroupLocalDataSource localDataSource,
											StepsStepGroupRemoteDataSource remoteDataSource) {

        mLocalDataSource = localDataSource;

        mRemoteDataSource = remoteDataSource;

    }

    @Override
    public PolicyEnum policyType() {
        return PolicyEnum.REMOTE_FIRST;
    }

	@Override
	public void destroyMany(List<String> guids, DestroyConstructionSiteCallback callback) {

    	QuamezaException.notImplemented("destroyMany", getClass());

	}

    @Override
    public void allFirstSyncByConstructionSite(LoadFirstSyncCallback callback) {

        // The chain is remote load, then saveMany, then onFirstObjectsLoaded, all inside the
        // remote listener, so the local save runs on whichever thread the remote source delivers
        // on.
        mRemoteDataSource.allFirstSyncByConstructionSite(new RemoteDataSourceBase.LoadDataCallback<StepsStepGroup>() {
            @Override
            public void onDataLoaded(List objects) {

                // objects arrives as a raw List and reaches saveMany as an unchecked conversion;
                // the caller receives whatever saveMany returns for those elements.
                List<StepsStepGroup> savedData = mLocalDataSource.saveMany(objects);

                callback.onFirstObjectsLoaded(savedData);

            }

            @Override
            public void onEmptyData() {

                // No local write happens for an empty result, so existing local rows stay as they
                // were.
                callback.onEmptyData();

            }

            @Override
            public void onFailed(RemoteErrorResponse error) {

                // The error is passed on as received and nothing is saved.
                callback.onFailed(error);

            }
        });

    }

	@Override
	public void syncAsSavedByGuids(List<String> guids, final PolicyBase.LoadDataFromApiCallback<StepsStepGroup> callback) {

		mRemoteDataSource.syncAsSavedByGuids(guids, new RemoteDataSourceBase.LoadDataCallback<StepsStepGroup>() {

			@Override
			public void onDataLoaded(List<StepsStepGroup> objects) {

				// Same save-then-report order as the first sync: if saveMany throws, onDataLoaded
				// is never called.
				List<StepsStepGroup> savedData = mLocalDataSource.saveMany(objects);

				callback.onDataLoaded(savedData);

			}

			@Override
			public void onEmptyData() {

				callback.onEmptyData();

			}

			@Override
			public void onFailed(RemoteErrorResponse error) {

				callback.onFailed(error);

			}

		});

	}

	@Override
	public void removeAllByGuids(List<String> guids, BaseLocalDataSource.RemoveLocalDataCallback callback) {
		QuamezaException.notImplemented("removeAllByGuids", getClass());
	}

	@Override
	public void cleanLocalDatabase() {

		QuamezaException.notImplemented("cleanLocalDatabase", getClass());

	}

	@Override
	public StepsStepGroupRepository withPolicy(PolicyEnum policy) {
		return null;
	}

}
