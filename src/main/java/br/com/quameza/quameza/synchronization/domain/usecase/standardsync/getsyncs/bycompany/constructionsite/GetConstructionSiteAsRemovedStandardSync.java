/*
 * Deletes construction-site records by id from local storage only and relays the removal outcome
 * to the caller's callback.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.bycompany.constructionsite;

import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.repository.constructionsite.ConstructionSiteRepository;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.GetAsRemovedStandardSync;

import java.util.List;

public class GetConstructionSiteAsRemovedStandardSync extends GetAsRemovedStandardSync {

    /**
     * Repository whose policy is chosen per call; GetConstructionSiteStandardSync hands this same
     * instance to the saved-sync helper too.
     */
    private final ConstructionSiteRepository mRepository;

    public GetConstructionSiteAsRemovedStandardSync(ConstructionSiteRepository repository) {
        this.mRepository = repository;
    }

    @Override
    public void getAllAsRemovedFromApi(List<String> ids, BaseLocalDataSource.RemoveLocalDataCallback removeLocalDataCallback) {
        ((ConstructionSiteRepository) this.mRepository.withPolicy(PolicyEnum.LOCAL_ONLY)).removeAllByGuids(ids, new BaseLocalDataSource.RemoveLocalDataCallback() {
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
