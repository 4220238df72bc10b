/*
 * Gathers the people involved with a filled inspection form: all people of a construction site
 * from the person repository, and the form's members, selected team and responsible from the
 * form-person repository. The site lookup is driven by the person repository's own callback, while
 * the form-person queries run synchronously and report through the use-case callback before
 * returning. getPersonByGuid resolves a single person directly without a callback.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.usecase.actions;

import br.com.quameza.domain.entity.person.Person;
import br.com.quameza.domain.entity.serviceinspectionformfilled.serviceinspectionformfilledperson.ServiceInspectionFormFilledPerson;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.person.PersonRepository;
import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledperson.ServiceInspectionFormFilledPersonRepository;
import br.com.quameza.quameza.UseCaseBase.UseCaseCallback;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class GetTeamMembers {
    private final ServiceInspectionFormFilledPersonRepository mServiceInspectionFormFilledPersonRepository;
    private final PersonRepository mPersonRepository;

    public GetTeamMembers(ServiceInspectionFormFilledPersonRepository serviceInspectionFormFilledPersonRepository, PersonRepository personRepository){
        mServiceInspectionFormFilledPersonRepository = Preconditions.checkNotNull(serviceInspectionFormFilledPersonRepository);
        mPersonRepository = Preconditions.checkNotNull(personRepository);
    }

    public void allByConstructionSite(String constructionSiteGuid, final UseCaseCallback<List<Person>> useCaseCallback){
        // Empty data is reported as success with a new empty list and the remote error is
        // discarded, so callers only distinguish loaded from failed.
        mPersonRepository.allByConstructionSite(constructionSiteGuid, new PersonRepository.LoadPeopleCallback() {
            @Override
            public void onPeopleLoaded(List<Person> personList) {
                useCaseCallback.onSuccess(personList);
            }

            @Override
            public void onEmptyData() {
                useCaseCallback.onSuccess(new ArrayList<Person>());
            }

            @Override
            public void onFailed(RemoteErrorResponse error) {
                useCaseCallback.onError();
            }
        });
    }

    public void getTeamMembersByServiceInspectionFormFilled(String serviceInspectionFormFilledGuid, UseCaseCallback<List<ServiceInspectionFormFilledPerson>> useCaseCallback) {
        List<ServiceInspectionFormFilledPerson> serviceInspectionFormFilledPersonList = mServiceInspectionFormFilledPersonRepository.allByServiceInspectionFormFilled(serviceInspectionFormFilledGuid);

        // Only null counts as failure here; an empty list is still passed to onSuccess.
        if(serviceInspectionFormFilledPersonList != null){
            useCaseCallback.onSuccess(serviceInspectionFormFilledPersonList);
        }else{
            useCaseCallback.onError();
        }

    }

    /**
     * Synchronous lookup with no callback; the repository's result is returned as it comes.
     */
    public Person getPersonByGuid(String personGuid) {
        return mPersonRepository.find(personGuid);
    }

    public void getTeamSelectedByServiceInspectionFormFilled(String serviceInspectionFormFilledGuid, UseCaseCallback<List<ServiceInspectionFormFilledPerson>> useCaseCallback) {
        List<ServiceInspectionFormFilledPerson> serviceInspectionFormFilledPersonList = mServiceInspectionFormFilledPersonRepository.getTeamSelectedByServiceInspectionFormFilled(serviceInspectionFormFilledGuid);

        // Same null-means-error rule as the member list above, applied to the selected team.
        if(serviceInspectionFormFilledPersonList != null){
            useCaseCallback.onSuccess(serviceInspectionFormFilledPersonList);
        }else{
            useCaseCallback.onError();
        }
    }

    public void getResponsibleByServiceInspectionFormFilled(String serviceInspectionFormFilledGuid, UseCaseCallback<ServiceInspectionFormFilledPerson> useCaseCallback) {
        ServiceInspectionFormFilledPerson serviceInspectionFormFilledPerson = mServiceInspectionFormFilledPersonRepository.getResponsibleByServiceInspectionFormFilled(serviceInspectionFormFilledGuid);

        // Unlike the list queries, a null responsible still goes to onSuccess, so callers must
        // handle a form with no responsible person.
        useCaseCallback.onSuccess(serviceInspectionFormFilledPerson);
    }
}
