/*
 * Runs the first company-wide synchronization of persons via PersonRepository and reports the
 * outcome through the inherited template hooks. getObjectableClassEnum names the data type as
 * PersonClass, while allFirstSync makes the one repository call whose callback picks success or
 * failure.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.firstsync.firstsyncbycompany;

import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.person.PersonRepository;
import br.com.quameza.quameza.synchronization.domain.usecase.firstsync.FirstSyncByCompanyTemplate;

import java.util.List;

public class PersonFirstSync extends FirstSyncByCompanyTemplate {
    /**
     * Constructor-injected; the single source allFirstSync uses.
     */
    private PersonRepository mRepository;

    public PersonFirstSync(PersonRepository repository) {
        mRepository = repository;
    }

    @Override protected ObjectableClassEnum getObjectableClassEnum() {
        return ObjectableClassEnum.PersonClass;
    }

    @Override protected void allFirstSync() {
        // The REMOTE_FIRST policy is set before the company-wide load is requested.
        mRepository.withPolicy(PolicyEnum.REMOTE_FIRST)
                .allFirstSyncByCompany(new PersonRepository.LoadFirstSyncCallback() {
                    @Override public void onFirstObjectsLoaded(List objects) {
                        onFirstSyncSuccess();
                    }
                    // Finding no persons still completes the sync successfully.
                    @Override public void onEmptyData() {
                        onFirstSyncSuccess();
                    }

                    // The remote failure reaches the failure hook as received.
                    @Override public void onFailed(RemoteErrorResponse failure) {
                        onFirstSyncFailed(failure);
                    }
        });
    }

}
