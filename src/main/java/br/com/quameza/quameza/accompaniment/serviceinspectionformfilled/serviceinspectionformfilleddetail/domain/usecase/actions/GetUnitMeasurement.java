/*
 * Finds the unit of measurement tied to a planning and adapts the repository's local-object
 * callback to the use-case callback.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.usecase.actions;

import br.com.quameza.domain.entity.planning.UnitMeasurement;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;
import br.com.quameza.domain.repository.planning.unitmeasurement.UnitMeasurementRepository;
import br.com.quameza.quameza.UseCaseBase.UseCaseCallback;

import com.google.common.base.Preconditions;

public class GetUnitMeasurement {

    private final UnitMeasurementRepository mUnitMeasurementRepository;

    public GetUnitMeasurement(UnitMeasurementRepository repository){
        mUnitMeasurementRepository = Preconditions.checkNotNull(repository);
    }

    public void findByPlanning(String planningGuid, final UseCaseCallback<UnitMeasurement> useCaseCallback) {
        // A found unit goes to onSuccess; objectNotFound turns into onError carrying no reason,
        // the same mapping GetPlanning.findByGuid uses.
        mUnitMeasurementRepository.findByPlanning(planningGuid, new BaseLocalDataSource.LoadLocalObjectCallback<UnitMeasurement>() {
            @Override
            public void onSuccess(UnitMeasurement data) {
                useCaseCallback.onSuccess(data);
            }

            @Override
            public void objectNotFound() {
                useCaseCallback.onError();
            }
        });
    }
}
