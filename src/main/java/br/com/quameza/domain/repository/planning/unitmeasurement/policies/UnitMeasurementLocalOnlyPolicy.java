/*
 * Serves unit measurements from the local data source alone and reports LOCAL_ONLY as its policy
 * type. Planning lookups and clearing the local store go straight to that source, and the policy
 * keeps no state of its own.
 */
package br.com.quameza.domain.repository.planning.unitmeasurement.policies;

import br.com.quameza.domain.entity.planning.UnitMeasurement;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.exception.QuamezaException;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;
import br.com.quameza.domain.repository.planning.unitmeasurement.UnitMeasurementLocalDataSource;
import br.com.quameza.domain.repository.planning.unitmeasurement.UnitMeasurementRepository;

public class UnitMeasurementLocalOnlyPolicy implements UnitMeasurementRepository {

    /**
     * This is the policy's only collaborator, so every answer it gives comes from this source.
     */
    private final UnitMeasurementLocalDataSource mLocalDataSource;

    public UnitMeasurementLocalOnlyPolicy(UnitMeasurementLocalDataSource localDataSource) {
        mLocalDataSource = localDataSource;
    }

    @Override
    public PolicyEnum policyType() {
        return PolicyEnum.LOCAL_ONLY;
    }

    @Override
    public UnitMeasurementRepository withPolicy(PolicyEnum policyType) {
        return null;
    }

    @Override
    public void destroyInstance() {
        QuamezaException.notImplemented("destroyInstance", getClass());
    }

    @Override
    public void allFirstSyncByCompany(LoadFirstSyncCallback callback) {
        QuamezaException.notImplemented("allFirstSyncByCompany", getClass());
    }

    @Override
    public void findByPlanning(String planningGuid, BaseLocalDataSource.LoadLocalObjectCallback<UnitMeasurement> localCallback) {
        // The result is delivered through localCallback rather than returned, and no filtering or
        // fallback is added here.
        mLocalDataSource.findByPlanning(planningGuid, localCallback);
    }

    @Override
    public void cleanLocalDatabase() {
        mLocalDataSource.cleanLocalDatabase();
    }

}
