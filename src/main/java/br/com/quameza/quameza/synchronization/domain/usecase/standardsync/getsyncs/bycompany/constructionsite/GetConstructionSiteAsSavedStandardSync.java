/*
 * Requests construction sites matching the given ids under the REMOTE_FIRST policy. It folds the
 * repository's three outcomes (data, empty, failure) into the caller's two: success or failure.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.bycompany.constructionsite;

import br.com.quameza.domain.entity.constructionsite.ConstructionSite;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.constructionsite.ConstructionSiteRepository;
import br.com.quameza.quameza.UseCaseBase;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.GetAsSavedStandardSync;

import java.util.List;

public class GetConstructionSiteAsSavedStandardSync extends GetAsSavedStandardSync {

    private final ConstructionSiteRepository mRepository;

    public GetConstructionSiteAsSavedStandardSync(ConstructionSiteRepository repository) {
        this.mRepository = repository;
    }

    @Override
    public void getAllAsSavedFromApi(List<String> ids, UseCaseBase.LoadFromApiCallback loadFromApiCallback) {
        ((ConstructionSiteRepository) this.mRepository.withPolicy(PolicyEnum.REMOTE_FIRST)).allByGuidsFromApi(ids, new PolicyBase.LoadDataFromApiCallback<ConstructionSite>() {
            @Override
            public void onDataLoaded(List<ConstructionSite> data) {
                loadFromApiCallback.onLoadedSuccess();
            }

            @Override
            public void onEmptyData() {
                loadFromApiCallback.onLoadedSuccess();
            }

            @Override
            public void onFailed(RemoteErrorResponse response) {
                loadFromApiCallback.onFailed(response);
            }
        });
    }
}
