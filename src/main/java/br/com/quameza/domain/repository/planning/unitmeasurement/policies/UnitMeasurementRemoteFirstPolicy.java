/*
 * Fetches unit measurements from the remote source and caches them in the local one, reporting
 * REMOTE_FIRST as its policy type. The first sync for the company passes through an anonymous
 * LoadDataCallback. That callback receives the remote answer, saves loaded records, and then maps
 * the three outcomes onto the caller's LoadFirstSyncCallback. The local source is only written to
 * on this path and never read.
 */
package br.com.quameza.domain.repository.planning.unitmeasurement.policies;

import br.com.quameza.domain.entity.planning.UnitMeasurement;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.exception.QuamezaException;
import br.com.quameza.domain.repository.RemoteDataSourceBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;
import br.com.quameza.domain.repository.planning.unitmeasurement.UnitMeasurementLocalDataSource;
import br.com.quameza.domain.repository.planning.unitmeasurement.UnitMeasurementRemoteDataSource;
import br.com.quameza.domain.repository.planning.unitmeasurement.UnitMeasurementRepository;

import java.util.List;

public class UnitMeasurementRemoteFirstPolicy implements UnitMeasurementRepository {

    /**
     * Used only to persist the results of a successful remote load.
     */
    private final UnitMeasurementLocalDataSource mLocalDataSource;
    private final UnitMeasurementRemoteDataSource mRemoteDataSource;

    public UnitMeasurementRemoteFirstPolicy(UnitMeasurementLocalDataSource localDataSource,
                                            UnitMeasurementRemoteDataSource remoteDataSource) {
        mLocalDataSource = localDataSource;
        mRemoteDataSource = remoteDataSource;
    }

    @Override
    public PolicyEnum policyType() {
        return PolicyEnum.REMOTE_FIRST;
    }

    @Override
    public UnitMeasurementRepository withPolicy(PolicyEnum policyType) {
        return null;
    }

    @Override
    public void destroyInstance() {
        QuamezaException.notImplemented("destroyInstance", UnitMeasurementRemoteFirstPolicy.class);
    }

    @Override
    public void allFirstSyncByCompany(LoadFirstSyncCallback callback) {
        // Order matters here: the remote result is saved before the caller is notified. By the
        // time onFirstObjectsLoaded runs, the records are already in the local store.
        mRemoteDataSource.allFirstSyncByCompany(new RemoteDataSourceBase.LoadDataCallback<UnitMeasurement>() {
            @Override
            public void onDataLoaded(List<UnitMeasurement> objects) {
                // The list handed on is the one saveMany returns, not the raw remote list, so
                // callers see what the local source produced when storing.
                List<UnitMeasurement> data = mLocalDataSource.saveMany(objects);
                callback.onFirstObjectsLoaded(data);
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
    public void findByPlanning(String planningGuid, BaseLocalDataSource.LoadLocalObjectCallback<UnitMeasurement> localCallback) {
        QuamezaException.notImplemented("findByPlanning", getClass());
    }

    @Override
    public void cleanLocalDatabase() {
        QuamezaException.notImplemented("cleanLocalDatabase", getClass());
    }
}
