/*
 * Runs the first company-wide synchronization of services through ServiceRepository and sends the
 * outcome to the inherited template hooks. getObjectableClassEnum tags the data as ServiceClass,
 * and allFirstSync makes the single repository call whose callback chooses between the success
 * hook and the failure hook.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.firstsync.firstsyncbycompany;

import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.planning.service.ServiceRepository;
import br.com.quameza.quameza.synchronization.domain.usecase.firstsync.FirstSyncByCompanyTemplate;

import java.util.List;

public class ServiceFirstSync extends FirstSyncByCompanyTemplate {
    /**
     * Injected via the constructor; the only collaborator of allFirstSync.
     */
    private ServiceRepository mRepository;

    public ServiceFirstSync(ServiceRepository repository) {
        mRepository = repository;
    }

    @Override protected ObjectableClassEnum getObjectableClassEnum() {
        return ObjectableClassEnum.ServiceClass;
    }

    @Override protected void allFirstSync() {
        // The REMOTE_FIRST policy is selected before requesting all of the company's services.
        mRepository.withPolicy(PolicyEnum.REMOTE_FIRST)
                .allFirstSyncByCompany(new ServiceRepository.LoadFirstSyncCallback() {
                    @Override public void onFirstObjectsLoaded(List objects) {
                        onFirstSyncSuccess();
                    }
                    // An empty result ends in the same success hook as loaded data.
                    @Override public void onEmptyData() {
                        onFirstSyncSuccess();
                    }

                    // The remote error is passed on as it came.
                    @Override public void onFailed(RemoteErrorResponse failure) {
                        onFirstSyncFailed(failure);
                    }
        });
    }

}
