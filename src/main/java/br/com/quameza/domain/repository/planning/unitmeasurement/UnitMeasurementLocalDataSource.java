/*
 * Declares local storage for UnitMeasurement: single and bulk saves that return the stored
 * entities, and a lookup by planning id answered through a LoadLocalObjectCallback.
 */
package br.com.quameza.domain.repository.planning.unitmeasurement;

import br.com.quameza.domain.entity.planning.UnitMeasurement;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;

import java.util.List;

public interface UnitMeasurementLocalDataSource extends BaseLocalDataSource {

    UnitMeasurement save(UnitMeasurement element);

    List<UnitMeasurement> saveMany(List<UnitMeasurement> elements);


    void findByPlanning(String planningId, LoadLocalObjectCallback<UnitMeasurement> callback);

}
