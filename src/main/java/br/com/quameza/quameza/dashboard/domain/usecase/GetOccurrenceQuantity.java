/*
 * Loads how many occurrences a construction site has for a given user, querying the remote source
 * on each call. It maps the repository's three outcomes (loaded, empty, failed) onto the two-way
 * use-case callback.
 */
package br.com.quameza.quameza.dashboard.domain.usecase;

import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.occurrence.OccurrencesRepository;
import br.com.quameza.quameza.UseCaseBase;

import com.google.common.base.Preconditions;

public class GetOccurrenceQuantity {

    private final OccurrencesRepository mOccurrencesRepository;

    public GetOccurrenceQuantity(OccurrencesRepository repository) {
        // A missing repository fails fast with a NullPointerException at construction rather than
        // on the first query.
        mOccurrencesRepository = Preconditions.checkNotNull(repository);
    }

    public void getQuantityByConstructionSiteAndCurrentUser(final String id,String email, final UseCaseBase.UseCaseCallback<Integer> callback) {

        // REMOTE_ONLY is requested on each call, so cached occurrence data never feeds this count.
        mOccurrencesRepository.withPolicy(PolicyEnum.REMOTE_ONLY).getQuantityByConstructionSiteAndCurrentUser(id, email, new OccurrencesRepository.LoadOccurrencesQuantityCallback() {

            @Override
            public void onOccurrenceLoaded(Integer quantity) {
                callback.onSuccess(quantity);
            }

            @Override
            public void onEmptyData() {
                // An empty result is reported as a successful count of zero, so callers never see
                // empty data as an error; only onFailed reaches onError.
                callback.onSuccess(0);
            }

            @Override
            public void onFailed(RemoteErrorResponse error) {
                callback.onError();
            }
        });
    }

}
