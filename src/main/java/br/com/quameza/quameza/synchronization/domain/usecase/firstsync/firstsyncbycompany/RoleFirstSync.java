/*
 * Runs the first company-wide synchronization of roles through RoleRepository and passes its
 * result to the hooks inherited from FirstSyncByCompanyTemplate. getObjectableClassEnum returns
 * the RoleClass tag, and allFirstSync issues one repository call whose callback maps loaded or
 * empty data to success.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.firstsync.firstsyncbycompany;

import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.role.RoleRepository;
import br.com.quameza.quameza.synchronization.domain.usecase.firstsync.FirstSyncByCompanyTemplate;

import java.util.List;

public class RoleFirstSync extends FirstSyncByCompanyTemplate {
    /**
     * Assigned in the constructor and used only by allFirstSync.
     */
    private RoleRepository mRepository;

    public RoleFirstSync(RoleRepository repository) {
        mRepository = repository;
    }

    @Override
    protected ObjectableClassEnum getObjectableClassEnum() {
        return ObjectableClassEnum.RoleClass;
    }

    /**
     * Triggers the load; the outcome arrives later through the callback, not as a return value.
     */
    @Override
    protected void allFirstSync() {
        mRepository.withPolicy(PolicyEnum.REMOTE_FIRST)
                .allFirstSyncByCompany(new RoleRepository.LoadFirstSyncCallback() {
                    @Override public void onFirstObjectsLoaded(List objects) {
                        onFirstSyncSuccess();
                    }
                    // No roles still counts as success.
                    @Override public void onEmptyData() {
                        onFirstSyncSuccess();
                    }

                    // The error is forwarded unchanged.
                    @Override public void onFailed(RemoteErrorResponse failure) {
                        onFirstSyncFailed(failure);
                    }
        });
    }

}
