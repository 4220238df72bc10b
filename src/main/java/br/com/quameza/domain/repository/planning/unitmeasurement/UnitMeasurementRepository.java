/*
 * Defines the UnitMeasurement repository contract that the policy facade implements and forwards:
 * a first sync by company, a local lookup by planning id, and clearing the local database.
 * LoadFirstSyncCallback separates loaded, empty and failed outcomes, like the StepsStepGroup
 * callback of the same name.
 */
package br.com.quameza.domain.repository.planning.unitmeasurement;

import br.com.quameza.domain.entity.planning.UnitMeasurement;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;

import java.util.List;

public interface UnitMeasurementRepository extends PolicyBase<UnitMeasurementRepository> {

    void allFirstSyncByCompany(LoadFirstSyncCallback callback);


    void findByPlanning(String planningId, BaseLocalDataSource.LoadLocalObjectCallback<UnitMeasurement> callback);

    void cleanLocalDatabase();

    interface LoadFirstSyncCallback {

        void onFirstObjectsLoaded(List objects);

        void onEmptyData();

        void onFailed(RemoteErrorResponse error);

    }

    void destroyInstance();

}
