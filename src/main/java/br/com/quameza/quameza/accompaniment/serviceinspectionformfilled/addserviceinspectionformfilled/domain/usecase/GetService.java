/*
 * Looks up a Service from the local repository, either by its own guid or by the guid of a filled
 * inspection form. Each lookup turns the repository's not-found signal into an error on the
 * caller's callback.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.domain.usecase;

import br.com.quameza.domain.entity.service.Service;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;
import br.com.quameza.domain.repository.planning.service.ServiceRepository;
import br.com.quameza.domain.usecases.BaseUseCase;
import br.com.quameza.quameza.UseCaseBase;

import com.google.common.base.Preconditions;

public class GetService {

    private final ServiceRepository mServiceRepository;

    public GetService(ServiceRepository serviceRepository) {
        mServiceRepository = Preconditions.checkNotNull(serviceRepository);
    }

    /**
     * Uses the repository's find method; a missing service triggers onError with no argument on
     * the UseCaseBase callback.
     */
    public void findByGuid(String serviceGuid, final UseCaseBase.UseCaseCallback<Service> useCaseCallback) {
        mServiceRepository.find(serviceGuid, new BaseLocalDataSource.LoadLocalObjectCallback<Service>() {
            @Override
            public void onSuccess(Service object) {
                useCaseCallback.onSuccess(object);
            }

            @Override
            public void objectNotFound() {
                useCaseCallback.onError();
            }
        });
    }

    /**
     * Takes a callback from BaseUseCase, a different type from the one findByGuid takes, whose
     * onError takes a message. A missing service is reported with the text "Service Not Found"
     * rather than a resource id.
     */
    public void findByServiceInspectionFormFilledGuid(String serviceInspectionFormFilledGuid, final BaseUseCase.UseCaseCallback<Service> useCaseCallback) {
        mServiceRepository.findByServiceInspectionFormFilledGuid(serviceInspectionFormFilledGuid, new BaseLocalDataSource.LoadLocalObjectCallback<Service>() {
            @Override
            public void onSuccess(Service object) {
                useCaseCallback.onSuccess(object);
            }

            @Override
            public void objectNotFound() {
                useCaseCallback.onError("Service Not Found");
            }
        });
    }
}
