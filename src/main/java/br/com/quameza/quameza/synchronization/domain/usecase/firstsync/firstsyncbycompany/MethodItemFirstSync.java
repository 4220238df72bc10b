/*
 * Runs the first company-wide synchronization of method items through MethodItemRepository and
 * hands the result to the hooks inherited from FirstSyncByCompanyTemplate. The class tag comes
 * from getObjectableClassEnum, and allFirstSync makes one repository call; its callback sends
 * loaded and empty results to success and errors to failure.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.firstsync.firstsyncbycompany;

import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.serviceinspectionforms.methoditem.MethodItemRepository;
import br.com.quameza.quameza.synchronization.domain.usecase.firstsync.FirstSyncByCompanyTemplate;

import java.util.List;

public class MethodItemFirstSync extends FirstSyncByCompanyTemplate {
    /**
     * Set by the constructor and read only inside allFirstSync.
     */
    private MethodItemRepository mRepository;

    public MethodItemFirstSync(MethodItemRepository repository) {
        mRepository = repository;
    }

    /**
     * Tags this sync as MethodItemClass for the template.
     */
    @Override
    protected ObjectableClassEnum getObjectableClassEnum() {
        return ObjectableClassEnum.MethodItemClass;
    }

    @Override protected void allFirstSync() {
        // The REMOTE_FIRST policy is applied before requesting everything for the company.
        mRepository.withPolicy(PolicyEnum.REMOTE_FIRST)
                .allFirstSyncByCompany(new MethodItemRepository.LoadFirstSyncCallback() {
                    @Override public void onFirstObjectsLoaded(List objects) {
                        onFirstSyncSuccess();
                    }
                    // An empty response is treated as success, like a loaded one.
                    @Override public void onEmptyData() {
                        onFirstSyncSuccess();
                    }

                    // The error object is forwarded without change.
                    @Override public void onFailed(RemoteErrorResponse failure) {
                        onFirstSyncFailed(failure);
                    }
        });
    }

}
