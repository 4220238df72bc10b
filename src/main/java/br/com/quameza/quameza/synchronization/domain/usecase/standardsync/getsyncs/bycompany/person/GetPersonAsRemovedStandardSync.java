/*
 * Deletes from the device store the Person records whose guids the sync process reports as
 * removed, and passes the outcome back through the given callback. On each call the repository is
 * narrowed to a local-only policy, so no network request is made here.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.bycompany.person;

import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;
import br.com.quameza.domain.repository.person.PersonRepository;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.GetAsRemovedStandardSync;

import java.util.List;

/**
 * Usecase "as-removed" implementation for the synchronization "get-only" {@link Person} standard synchronization
 *
 * @see GetPersonStandardSync
 */
public class GetPersonAsRemovedStandardSync extends GetAsRemovedStandardSync {
    /**
     * Same repository instance that GetPersonStandardSync also hands to the as-saved step.
     */
    private final PersonRepository mRepository;

    public GetPersonAsRemovedStandardSync(PersonRepository repository) {
        this.mRepository = repository;
    }

    @Override
    public void getAllAsRemovedFromApi(List<String> guids, final BaseLocalDataSource.RemoveLocalDataCallback removeLocalDataCallback) {
        // The cast is required because withPolicy returns a wider type. LOCAL_ONLY keeps the
        // removal on the device.
        PersonRepository personRepository = (PersonRepository) mRepository.withPolicy(PolicyEnum.LOCAL_ONLY);
        // Both callback outcomes are relayed directly, with no retry or translation.
        personRepository.removeAllByGuids(guids, new BaseLocalDataSource.RemoveLocalDataCallback() {

            @Override
            public void onRemoved() {
                removeLocalDataCallback.onRemoved();
            }

            @Override
            public void onError() {
                removeLocalDataCallback.onError();
            }
        });
    }
}
