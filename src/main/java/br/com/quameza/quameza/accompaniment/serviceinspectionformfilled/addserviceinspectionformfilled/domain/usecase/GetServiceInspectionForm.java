/*
 * Reads service inspection form templates from their repository, either directly by service or,
 * through a callback, as the latest version for a planning.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.domain.usecase;

import br.com.quameza.domain.entity.serviceinspectionform.ServiceInspectionForm;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionforms.ServiceInspectionFormRepository;
import br.com.quameza.quameza.UseCaseBase;

public class GetServiceInspectionForm {

    private final ServiceInspectionFormRepository serviceInspectionFormRepository;

    public GetServiceInspectionForm(ServiceInspectionFormRepository serviceInspectionFormRepository){
        this.serviceInspectionFormRepository = serviceInspectionFormRepository;
    }

    /**
     * Runs synchronously and returns whatever findByService returns, including its result when no
     * form matches.
     */
    public ServiceInspectionForm getServiceInspectionFormByService(String service_guid) {
        return serviceInspectionFormRepository.findByService(service_guid);
    }

    /**
     * Runs through a callback: the latest version found for the planning goes to onSuccess, and a
     * missing form becomes onError with no argument.
     */
    public void getLastVersionServiceInspectionFormByPlanning(String planning,final UseCaseBase.UseCaseCallback<ServiceInspectionForm> useCaseCallback) {
        serviceInspectionFormRepository.findLastVersionByPlanning(planning, new BaseLocalDataSource.LoadLocalObjectCallback<ServiceInspectionForm>() {
            @Override
            public void onSuccess(ServiceInspectionForm object) {
                useCaseCallback.onSuccess(object);
            }

            @Override
            public void objectNotFound() {
                useCaseCallback.onError();
            }
        });
    }
}
