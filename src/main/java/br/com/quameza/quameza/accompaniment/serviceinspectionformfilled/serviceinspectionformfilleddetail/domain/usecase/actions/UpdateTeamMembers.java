/*
 * Hands a list of filled-form person entries to the person repository's updateGuids and returns
 * its result directly, with no callback.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.usecase.actions;

import br.com.quameza.domain.entity.serviceinspectionformfilled.serviceinspectionformfilledperson.ServiceInspectionFormFilledPerson;
import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledperson.ServiceInspectionFormFilledPersonRepository;

import java.util.List;

public class UpdateTeamMembers {

    private final ServiceInspectionFormFilledPersonRepository serviceInspectionFormFilledPersonRepository;

    public UpdateTeamMembers(ServiceInspectionFormFilledPersonRepository pServiceInspectionFormFilledPersonRepository) {
        this.serviceInspectionFormFilledPersonRepository = pServiceInspectionFormFilledPersonRepository;
    }

    public List<ServiceInspectionFormFilledPerson> update(List<ServiceInspectionFormFilledPerson> pServiceInspectionFormFilledPersonList){

        // The call is synchronous, and the returned list is whatever updateGuids returns.
        return serviceInspectionFormFilledPersonRepository.updateGuids(pServiceInspectionFormFilledPersonList);
    }
}
