/*
 * Asks the local repository for the newest form filled of a planning. It turns the repository's
 * two-branch callback (found or not found) into the use case's onSuccess and onError pair. Nothing
 * is changed; the method only forwards whichever branch the repository calls.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionsformfilled.domain.usecase;

import br.com.quameza.domain.entity.serviceinspectionformfilled.ServiceInspectionFormFilled;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionformfilled.ServiceInspectionFormFilledRepository;
import br.com.quameza.quameza.UseCaseBase;

import com.google.common.base.Preconditions;

/**
 * Finds the service inspection form filled last created for a planning, so a new one can start
 * from its values.
 */
public class GetLastServiceInspectionFormFilled {

    private final ServiceInspectionFormFilledRepository mServiceInspectionFormFilledRepository;

    public GetLastServiceInspectionFormFilled(ServiceInspectionFormFilledRepository serviceInspectionFormFilledRepository) {
        // A null repository is rejected when the use case is built.
        mServiceInspectionFormFilledRepository = Preconditions.checkNotNull(serviceInspectionFormFilledRepository);
    }

    /**
     * A planning with no form filled yet is reported through onError.
     */
    public void getLastServiceInspectionFormFilled(String planningGuid,
                                                   UseCaseBase.UseCaseCallback<ServiceInspectionFormFilled> useCaseCallback) {
        // LOCAL_ONLY restricts the lookup to the local source. Which form counts as last is
        // decided inside findLastCreated.
        mServiceInspectionFormFilledRepository.withPolicy(PolicyEnum.LOCAL_ONLY)
                .findLastCreated(planningGuid, new BaseLocalDataSource.LoadLocalObjectCallback<ServiceInspectionFormFilled>() {
                    @Override
                    public void onSuccess(ServiceInspectionFormFilled serviceInspectionFormFilled) {
                        // The found form is passed on as is, so the caller can read its values to
                        // seed a new one.
                        useCaseCallback.onSuccess(serviceInspectionFormFilled);
                    }

                    @Override
                    public void objectNotFound() {
                        // Not found is the only branch that leads to onError.
                        useCaseCallback.onError();
                    }
                });
    }
}
