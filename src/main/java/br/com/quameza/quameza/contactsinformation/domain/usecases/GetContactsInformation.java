/*
 * Loads the people of one construction site from the person repository and passes the result on to
 * the caller's callback. A loaded list goes to onLoaded and an empty result goes to onEmptyData,
 * so the repository's callback shape becomes the generic use-case callback.
 */
package br.com.quameza.quameza.contactsinformation.domain.usecases;

import br.com.quameza.domain.entity.person.Person;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.person.PersonRepository;
import br.com.quameza.quameza.UseCaseBase;

import java.util.List;

public class GetContactsInformation {
    private final PersonRepository mPersonRepository;

    public GetContactsInformation(PersonRepository personRepository) {
        this.mPersonRepository = personRepository;
    }

    public void allByConstructionSite(String filterCode,
                                      final UseCaseBase.LoadUseCaseCallback<List<Person>> useCaseCallback) {
        mPersonRepository.allByConstructionSite(filterCode, new PersonRepository.LoadPeopleCallback() {

            @Override
            public void onPeopleLoaded(List<Person> people) {
                useCaseCallback.onLoaded(people);
            }

            @Override
            public void onEmptyData() {
                useCaseCallback.onEmptyData();
            }

            @Override
            public void onFailed(RemoteErrorResponse errorResponse) {
            }
        });
    }
}
