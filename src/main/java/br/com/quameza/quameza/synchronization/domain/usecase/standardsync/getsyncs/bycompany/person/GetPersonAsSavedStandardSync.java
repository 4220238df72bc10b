/*
 * Asks the API for the Person records whose guids the sync process lists as saved, and reduces the
 * answer to success or failure for the caller. On each call the repository is switched to a
 * remote-first policy. The returned people are not forwarded, so the caller only learns whether
 * the fetch completed.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.bycompany.person;

import br.com.quameza.domain.entity.person.Person;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.person.PersonRepository;
import br.com.quameza.quameza.UseCaseBase;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.GetAsSavedStandardSync;

import java.util.List;

/**
 * Usecase "as-saved" implemenation for the synchronization "get-only" {@link Person} standard synchronization
 *
 * @see GetPersonStandardSync
 */
public class GetPersonAsSavedStandardSync extends GetAsSavedStandardSync {
    private final PersonRepository mRepository;

    public GetPersonAsSavedStandardSync(PersonRepository repository) {
        this.mRepository = repository;
    }

    @Override
    public void getAllAsSavedFromApi(List<String> guids, final UseCaseBase.LoadFromApiCallback loadFromApiCallback) {
        // REMOTE_FIRST directs the lookup to the API first. The cast is needed because withPolicy
        // returns a wider type.
        PersonRepository personRepository = (PersonRepository) mRepository.withPolicy(PolicyEnum.REMOTE_FIRST);
        personRepository.allByGuidsFromApi(guids, new PolicyBase.LoadDataFromApiCallback<Person>() {

            @Override
            public void onDataLoaded( List<Person> people) {
                // The received list is ignored here; only completion is signalled.
                loadFromApiCallback.onLoadedSuccess();
            }

            @Override
            public void onEmptyData() {
                // No data for the requested guids is not an error. It reports onLoadedSuccess just
                // as a filled list does.
                loadFromApiCallback.onLoadedSuccess();
            }

            @Override
            public void onFailed( RemoteErrorResponse remoteErrorResponse ) {
                // The failure carries the original RemoteErrorResponse to the caller unchanged.
                loadFromApiCallback.onFailed(remoteErrorResponse);
            }

        });
    }
}
