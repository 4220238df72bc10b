/*
 * Declares a remote first sync of UnitMeasurement records, delivered through a LoadDataCallback,
 * and a destroyInstance operation.
 */
package br.com.quameza.domain.repository.planning.unitmeasurement;

import br.com.quameza.domain.entity.planning.UnitMeasurement;
import br.com.quameza.domain.repository.RemoteDataSourceBase;

public interface UnitMeasurementRemoteDataSource extends RemoteDataSourceBase {

    void allFirstSyncByCompany(LoadDataCallback<UnitMeasurement> callback);

    void destroyInstance();

}
