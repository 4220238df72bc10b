/*
 * Thin use case over the filled-form repository for the list screen. One method pages the DTOs of
 * a planning through a callback, and the other returns a single DTO directly.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionsformfilled.domain.usecase;

import br.com.quameza.domain.entity.serviceinspectionformfilled.ServiceInspectionFormFilledDto;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionformfilled.ServiceInspectionFormFilledRepository;

import com.google.common.base.Preconditions;

public class GetServiceInspectionsFormFilled {

    private final ServiceInspectionFormFilledRepository mServiceInspectionFormFilledRepository;

    public GetServiceInspectionsFormFilled(ServiceInspectionFormFilledRepository serviceInspectionFormFilledRepository) {
        mServiceInspectionFormFilledRepository = Preconditions.checkNotNull(serviceInspectionFormFilledRepository);
    }

    public void allDtoByPlanning(String planningGuid, Integer currentPage, BaseLocalDataSource.LoadLocalListCallback<ServiceInspectionFormFilledDto> callback) {
        mServiceInspectionFormFilledRepository.allDtoByPlanning(planningGuid, currentPage, callback);
    }

    /**
     * Runs synchronously and returns whatever the repository gives; the presenter calls it from a
     * background task.
     */
    public ServiceInspectionFormFilledDto findDtoByGuid(String guid) {
        return mServiceInspectionFormFilledRepository.findDto(guid);
    }
}
