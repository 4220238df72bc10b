/*
 * Loads the services of one planning step from the ServiceRepository and reports them through a
 * use-case callback, turning the repository's three outcomes into either success or error.
 */
package br.com.quameza.quameza.accompaniment.plannings.services.domain.usecase;

import androidx.annotation.NonNull;

import br.com.quameza.domain.entity.service.Service;
import br.com.quameza.domain.repository.planning.service.ServiceRepository;
import br.com.quameza.quameza.UseCaseBase;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class GetServices {
    private final ServiceRepository mServiceRepository;

    public GetServices(@NonNull ServiceRepository serviceRepository){
        mServiceRepository = Preconditions.checkNotNull(serviceRepository);
    }

    /**
     * An empty result is reported as success with a new empty list, so callers never need an
     * empty-data branch; a failure calls onError, and the repository's reason string is not passed
     * on.
     */
    public void allByPlanningStep(String stepGuid, UseCaseBase.UseCaseCallback<List<Service>> useCaseCallback){
        mServiceRepository.allWithPlanningByStep(stepGuid, new ServiceRepository.LoadServicesCallback() {
            @Override
            public void onServicesLoaded(List<Service> services) {
                    useCaseCallback.onSuccess(services);
            }

            @Override
            public void onEmptyData() {
                //Sem dados: retorna uma lista vazia como sucesso
                useCaseCallback.onSuccess(new ArrayList<>());
            }

            @Override
            public void onFailed(String reason) {
                useCaseCallback.onError();
            }
        });
    }

}
