/*
 * Fetches the filled inspection forms whose status matches the given code, returning the
 * repository's list synchronously.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.usecase.actions;

import br.com.quameza.domain.entity.serviceinspectionformfilled.ServiceInspectionFormFilled;
import br.com.quameza.domain.repository.serviceinspectionformfilled.ServiceInspectionFormFilledRepository;

import com.google.common.base.Preconditions;

import java.util.List;

public class GetServiceInspectionFormFilledByStatus {

    private final ServiceInspectionFormFilledRepository mServiceInspectionFormFilledRepository;

    public GetServiceInspectionFormFilledByStatus(ServiceInspectionFormFilledRepository repository) {
        mServiceInspectionFormFilledRepository = Preconditions.checkNotNull(repository);
    }

    /**
     * Status is a boxed Integer handed on unchanged, so a null status reaches the repository
     * without any check here.
     */
    public List<ServiceInspectionFormFilled> findByStatus(Integer status) {
        return mServiceInspectionFormFilledRepository.findAllByStatus(status);
    }
}
