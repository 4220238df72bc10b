/*
 * Runs the first company-wide synchronization of construction-site person links through their
 * repository and reports the outcome to the inherited template hooks. getObjectableClassEnum
 * supplies the class tag, and allFirstSync makes one repository call whose callback maps both the
 * loaded and the empty outcome to success and the failed outcome to failure.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.firstsync.firstsyncbycompany;

import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.constructionsite.constructionsiteperson.ConstructionSitePersonRepository;
import br.com.quameza.quameza.synchronization.domain.usecase.firstsync.FirstSyncByCompanyTemplate;

import java.util.List;

public class ConstructionSitePersonFirstSync extends FirstSyncByCompanyTemplate {
    /**
     * Supplied by the constructor and used only by allFirstSync.
     */
    private ConstructionSitePersonRepository mRepository;

    public ConstructionSitePersonFirstSync(ConstructionSitePersonRepository repository) {
        mRepository = repository;
    }

    @Override protected ObjectableClassEnum getObjectableClassEnum() {
        return ObjectableClassEnum.ConstructionSitePersonClass;
    }

    @Override protected void allFirstSync() {
        // The REMOTE_FIRST policy is chosen before the company-wide load is requested.
        mRepository.withPolicy(PolicyEnum.REMOTE_FIRST)
                .allFirstSyncByCompany(new ConstructionSitePersonRepository.LoadFirstSyncCallback() {
                    // The loaded list is not read here; only the fact that loading finished
                    // matters.
                    @Override public void onFirstObjectsLoaded(List objects) {
                        onFirstSyncSuccess();
                    }
                    @Override public void onEmptyData() {
                        onFirstSyncSuccess();
                    }

                    // The failure is forwarded as received.
                    @Override public void onFailed(RemoteErrorResponse failure) {
                        onFirstSyncFailed(failure);
                    }
        });
    }

}
