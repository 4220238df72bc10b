/*
 * Keeps one shared UnitMeasurementRepository facade that registers a local-only and a remote-first
 * policy under the PolicyEnum each reports, then sends every call through onPolicy, inherited from
 * BaseRepository, to the selected one. The constructor stores both policies before
 * configurePolicies reads them.
 */
package br.com.quameza.domain.repository.planning.unitmeasurement;

import br.com.quameza.domain.entity.planning.UnitMeasurement;
import br.com.quameza.domain.repository.BaseRepository;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;

public class UnitMeasurementRepositoryImpl extends BaseRepository<UnitMeasurementRepository> implements UnitMeasurementRepository {

    private static UnitMeasurementRepositoryImpl INSTANCE;

    private final UnitMeasurementRepository mLocalOnlyPolicy;

    private final UnitMeasurementRepository mRemoteFirstPolicy;

    private UnitMeasurementRepositoryImpl(UnitMeasurementRepository localOnlyPolicy,
                                         UnitMeasurementRepository remoteFirstPolicy) {

        mLocalOnlyPolicy = localOnlyPolicy;

        mRemoteFirstPolicy = remoteFirstPolicy;

        configurePolicies();

    }

    @Override
    protected void configurePolicies() {

        addPolicyConfiguration(mLocalOnlyPolicy.policyType(), mLocalOnlyPolicy);

        addPolicyConfiguration(mRemoteFirstPolicy.policyType(), mRemoteFirstPolicy);

    }

    public static UnitMeasurementRepositoryImpl getInstance(UnitMeasurementRepository localOnlyPolicy,
                                                            UnitMeasurementRepository remoteFirstPolicy) {

        // The arguments only matter on the first call; later calls return the existing facade even
        // if different policies are passed.
        if (INSTANCE == null) {
            INSTANCE = new UnitMeasurementRepositoryImpl(localOnlyPolicy, remoteFirstPolicy);
        }

        return INSTANCE;

    }

    /**
     * Unlike the static destroyInstance of the StepsStepGroup facade, this is an instance method,
     * so a caller needs a reference to clear the static singleton; the object it is called on
     * keeps its policies.
     */
    @Override
    public void destroyInstance() {

        INSTANCE = null;

    }

    @Override
    public void allFirstSyncByCompany(LoadFirstSyncCallback callback) {

        // The lambda captures the callback; onPolicy decides which registered policy receives the
        // call.
        onPolicy(repository -> repository.allFirstSyncByCompany(callback));

    }

    @Override
    public void findByPlanning(String planningId, BaseLocalDataSource.LoadLocalObjectCallback<UnitMeasurement> callback) {

        onPolicy(repository -> repository.findByPlanning(planningId, callback));

    }

    @Override
    public void cleanLocalDatabase() {

        // Forwarded like the other methods, as a method reference because there are no arguments
        // to capture.
        onPolicy(UnitMeasurementRepository::cleanLocalDatabase);

    }

}
