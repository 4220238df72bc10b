/*
 * Runs the first company-wide synchronization of construction sites by asking the repository for
 * all of them and turning its callback into the inherited success or failure hooks. The two
 * overrides give FirstSyncByCompanyTemplate the class tag for this data and the sync step itself.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.firstsync.firstsyncbycompany;

import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.constructionsite.ConstructionSiteRepository;
import br.com.quameza.quameza.synchronization.domain.usecase.firstsync.FirstSyncByCompanyTemplate;

import java.util.List;

public class ConstructionSiteFirstSync extends FirstSyncByCompanyTemplate {
    /**
     * Set once in the constructor; allFirstSync reads no other data source.
     */
    private ConstructionSiteRepository mRepository;

    public ConstructionSiteFirstSync(ConstructionSiteRepository repository) {
        mRepository = repository;
    }

    @Override protected ObjectableClassEnum getObjectableClassEnum() {
        return ObjectableClassEnum.ConstructionSiteClass;
    }

    @Override protected void allFirstSync() {
        // The REMOTE_FIRST policy is applied on the chain before allFirstSyncByCompany is called.
        mRepository.withPolicy(PolicyEnum.REMOTE_FIRST)
                .allFirstSyncByCompany(new ConstructionSiteRepository.LoadFirstSyncCallback() {
                    @Override public void onFirstObjectsLoaded(List objects) {
                        onFirstSyncSuccess();
                    }
                    // An empty result ends in the same success hook as a loaded list, so a company
                    // with no construction sites still completes.
                    @Override public void onEmptyData() {
                        onFirstSyncSuccess();
                    }

                    // The remote error goes to the failure hook unchanged.
                    @Override public void onFailed(RemoteErrorResponse failure) {
                        onFirstSyncFailed(failure);
                    }
        });
    }

}
