/*
 * Runs the first company-wide synchronization of service inspection forms via
 * ServiceInspectionFormRepository and reports back through the hooks inherited from
 * FirstSyncByCompanyTemplate. getObjectableClassEnum gives the template the
 * ServiceInspectionFormClass tag, and allFirstSync's callback maps loaded and empty results to
 * success and a remote error to failure.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.firstsync.firstsyncbycompany;

import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.serviceinspectionforms.ServiceInspectionFormRepository;
import br.com.quameza.quameza.synchronization.domain.usecase.firstsync.FirstSyncByCompanyTemplate;

import java.util.List;

public class ServiceInspectionFormFirstSync extends FirstSyncByCompanyTemplate {
    /**
     * Set once by the constructor and read only in allFirstSync.
     */
    private ServiceInspectionFormRepository mRepository;

    public ServiceInspectionFormFirstSync(ServiceInspectionFormRepository repository) {
        mRepository = repository;
    }

    @Override protected ObjectableClassEnum getObjectableClassEnum() {
        return ObjectableClassEnum.ServiceInspectionFormClass;
    }

    @Override protected void allFirstSync() {
        // The REMOTE_FIRST policy is applied on the chain before the company-wide load.
        mRepository.withPolicy(PolicyEnum.REMOTE_FIRST)
                .allFirstSyncByCompany(new ServiceInspectionFormRepository.LoadFirstSyncCallback() {
                    // The returned forms are not inspected here; finishing the load is what
                    // counts.
                    @Override public void onFirstObjectsLoaded(List objects) {
                        onFirstSyncSuccess();
                    }
                    @Override public void onEmptyData() {
                        onFirstSyncSuccess();
                    }

                    // The failure is handed to the failure hook untouched.
                    @Override public void onFailed(RemoteErrorResponse failure) {
                        onFirstSyncFailed(failure);
                    }
        });
    }

}
