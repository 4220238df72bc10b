/*
 * Requests construction-site-person records for the given ids under the REMOTE_FIRST policy. It
 * reduces the repository's three callbacks (data, empty, failure) to the caller's success or
 * failure.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.bycompany.constructionsiteperson;

import br.com.quameza.domain.entity.constructionsite.ConstructionSitePerson;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.constructionsite.constructionsiteperson.ConstructionSitePersonRepository;
import br.com.quameza.quameza.UseCaseBase;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.GetAsSavedStandardSync;

import java.util.List;

public class GetConstructionSitePersonAsSavedStandardSync extends GetAsSavedStandardSync {

    private final ConstructionSitePersonRepository mRepository;

    public GetConstructionSitePersonAsSavedStandardSync(ConstructionSitePersonRepository repository) {
        this.mRepository = repository;
    }

    @Override
    public void getAllAsSavedFromApi(List<String> ids, UseCaseBase.LoadFromApiCallback loadFromApiCallback) {
        ((ConstructionSitePersonRepository) this.mRepository.withPolicy(PolicyEnum.REMOTE_FIRST)).allByGuidsFromApi(ids, new PolicyBase.LoadDataFromApiCallback<ConstructionSitePerson>() {
            @Override
            public void onDataLoaded(List<ConstructionSitePerson> data) {
                // The returned list is discarded; only the fact of success is signalled.
                loadFromApiCallback.onLoadedSuccess();
            }

            @Override
            public void onEmptyData() {
                // No data counts as success too, so an empty response never fails this step.
                loadFromApiCallback.onLoadedSuccess();
            }

            @Override
            public void onFailed(RemoteErrorResponse response) {
                // Failure carries the remote error response through untouched.
                loadFromApiCallback.onFailed(response);
            }
        });
    }
}
