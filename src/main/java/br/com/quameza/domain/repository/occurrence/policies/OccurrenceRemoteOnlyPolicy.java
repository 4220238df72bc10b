/*
 * Fulfils occurrence count requests from the remote data source alone, adapting its callback to
 * the repository callback.
 */
package br.com.quameza.domain.repository.occurrence.policies;

import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.occurrence.OccurrenceRemoteDataSource;
import br.com.quameza.domain.repository.occurrence.OccurrencesRepository;

public class OccurrenceRemoteOnlyPolicy implements OccurrencesRepository {

    private final OccurrenceRemoteDataSource mRemoteDataSource;

    public OccurrenceRemoteOnlyPolicy(OccurrenceRemoteDataSource remoteDataSource) {
        mRemoteDataSource = remoteDataSource;
    }

    @Override
    public PolicyEnum policyType() {
        // OccurrencesRepositoryImpl uses this value as the key when registering the policy.
        return PolicyEnum.REMOTE_ONLY;
    }

    @Override
    public void getQuantityByConstructionSiteAndCurrentUser(String constructionSiteGuid, String currentUserGuid, LoadOccurrencesQuantityCallback callback) {
        // Each remote outcome is passed on one to one except the empty case, so the repository
        // callback's onEmptyData is never called from here.
        mRemoteDataSource.getQuantityByConstructionSiteAndCurrentUser(constructionSiteGuid, currentUserGuid, new OccurrenceRemoteDataSource.LoadOccurrencesQuantityCallback() {

            @Override
            public void onOccurenceLoaded(Integer quantity) {
                callback.onOccurrenceLoaded(quantity);
            }

            @Override
            public void onFailed(RemoteErrorResponse remoteErrorResponse) {
                callback.onFailed(remoteErrorResponse);
            }

            @Override
            public void onEmptyData() {
                // An empty response is reported as a loaded count of zero, so a site with no
                // occurrences yields onOccurrenceLoaded(0) rather than an empty-data signal.
                callback.onOccurrenceLoaded(0);
            }

        });
    }

    @Override
    public OccurrencesRepository withPolicy(PolicyEnum policy) {
        return null;
    }
}
