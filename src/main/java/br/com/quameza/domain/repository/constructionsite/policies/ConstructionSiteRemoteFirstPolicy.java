/*
 * Fetches construction sites from the remote data source and saves each non-empty result to the
 * local data source before handing the saved list to the caller's callback. The two remote
 * operations, allFirstSyncByCompany and allByGuidsFromApi, each wrap the caller's callback in an
 * anonymous LoadDataCallback that maps the remote outcomes onto it. Loaded data goes through
 * saveMany first, while empty and failed results are forwarded without touching local storage.
 * Every other repository operation, local reads and writes included, is routed to
 * QuamezaException.notImplemented, and withPolicy returns null.
 */
package br.com.quameza.domain.repository.constructionsite.policies;

import br.com.quameza.domain.entity.constructionsite.ConstructionSite;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.exception.QuamezaException;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.RemoteDataSourceBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.constructionsite.ConstructionSiteLocalDataSource;
import br.com.quameza.domain.repository.constructionsite.ConstructionSiteRemoteDataSource;
import br.com.quameza.domain.repository.constructionsite.ConstructionSiteRepository;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;

import java.util.ArrayList;
import java.util.List;

public class ConstructionSiteRemoteFirstPolicy implements ConstructionSiteRepository {
    /**
     * Used only for saveMany after a remote load, so callers receive the entities as saved rather
     * than as fetched.
     */
    private final ConstructionSiteLocalDataSource mLocalDataSource;
    /**
     * Source of both remote operations; no other method reads from it.
     */
    private final ConstructionSiteRemoteDataSource mRemoteDataSource;

    public ConstructionSiteRemoteFirstPolicy(
            final ConstructionSiteLocalDataSource constructionSiteLocalDataSource,
            final ConstructionSiteRemoteDataSource constructionSiteRemoteDataSource
    ) {
        mLocalDataSource = constructionSiteLocalDataSource;
        mRemoteDataSource = constructionSiteRemoteDataSource;
    }

    @Override
    public PolicyEnum policyType() {
        return PolicyEnum.REMOTE_FIRST;
    }

    @Override
    public void destroyInstance() {
        // Even destroyInstance is left to notImplemented under this policy.
        QuamezaException.notImplemented("destroyInstance", ConstructionSiteRemoteFirstPolicy.class);
    }

    @Override
    public void allFirstSyncByCompany(LoadFirstSyncCallback loadFirstSyncCallback) {
        // The caller's callback is wrapped so loaded data can be persisted before it is reported.
        mRemoteDataSource.allFirstSyncByCompany(new RemoteDataSourceBase.LoadDataCallback<ConstructionSite>() {
            @Override
            public void onDataLoaded(List<ConstructionSite> data) {
                // The callback receives saveMany's return value rather than the raw remote list,
                // so the caller sees what the local data source reports as stored.
                List<ConstructionSite> listOfSavedEntities = mLocalDataSource.saveMany(data);

                loadFirstSyncCallback.onFirstObjectsLoaded(listOfSavedEntities);
            }

            @Override
            public void onEmptyData() {
                // An empty remote result is forwarded as onEmptyData, with no write to local
                // storage.
                loadFirstSyncCallback.onEmptyData();
            }

            @Override
            public void onFailed(RemoteErrorResponse errorResponse) {
                // Failures pass the remote error response through untouched.
                loadFirstSyncCallback.onFailed(errorResponse);
            }
        });
    }

    @Override
    public void allByGuidsFromApi(List<String> guids, PolicyBase.LoadDataFromApiCallback loadDataFromApiCallback) {
        mRemoteDataSource.allByGuidsFromApi(guids, new RemoteDataSourceBase.LoadDataCallback<ConstructionSite>() {
            @Override
            public void onDataLoaded(List<ConstructionSite> data) {
                // Same save-then-report order as the first sync: the caller gets saveMany's
                // result, not the fetched list.
                List<ConstructionSite> listOfSavedEntities = mLocalDataSource.saveMany(data);

                loadDataFromApiCallback.onDataLoaded(listOfSavedEntities);
            }

            @Override
            public void onEmptyData() {
                // Here an empty remote result is reported as onDataLoaded with a new empty list,
                // not as a separate empty signal as in allFirstSyncByCompany, so callers handle
                // both outcomes in one branch.
                loadDataFromApiCallback.onDataLoaded(new ArrayList<>());
            }

            @Override
            public void onFailed(RemoteErrorResponse errorResponse) {
                // The error response reaches the caller unchanged, and nothing is saved locally.
                loadDataFromApiCallback.onFailed(errorResponse);
            }
        });
    }

    @Override
    public void removeAllByGuids(List<String> guidsToDelete, BaseLocalDataSource.RemoveLocalDataCallback removeLocalDataCallback) {
        // The operations from here down are local-only. Under this policy they go to
        // QuamezaException.notImplemented.
        QuamezaException.notImplemented("removeAllByGuids", getClass());
    }

    @Override
    public void find(String constructionSiteGuid, LoadConstructionSiteCallback loadConstructionSiteCallback) {
        QuamezaException.notImplemented("find", getClass());
    }

    @Override
    public void allByCompany(String companyGuid, LoadConstructionSitesCallback loadConstructionSitesCallback) {
        QuamezaException.notImplemented("allByCompany", getClass());
    }

    @Override
    public void allByCompanyAndCurrentUser(String companyGuid, String currentUserGuid,
                        final String filter,
                        final String sort,
                        final Integer limit,
                        final LoadLocalConstructionSitesCallback allByCompanyCallback) {
        QuamezaException.notImplemented("allByCompanyAndCurrentUser", getClass());
    }

    @Override
    public List<ConstructionSite> getSynchronizedConstructionSitesByCompanyAndCurrentUser(String companyGuid, String currentUserGuid) {
        QuamezaException.notImplemented("getSynchronizedConstructionSitesByCompanyAndCurrentUser", getClass());
        // notImplemented runs first; if it returns, the caller receives null instead of a list.
        return null;
    }

    @Override
    public List<ConstructionSite> getNotSynchronizedConstructionSitesByCompanyAndCurrentUser(String companyGuid, String currentUserGuid) {
        QuamezaException.notImplemented("getNotSynchronizedConstructionSitesByCompanyAndCurrentUser", getClass());
        // As above, null reaches the caller whenever notImplemented returns normally.
        return null;
    }

    @Override
    public void updateConstructionSiteLastSyncAt(String constructionSiteGuid) {
        QuamezaException.notImplemented("updateConstructionSiteLastSyncAt", getClass());
    }

    @Override
    public void cleanLocalDatabase() {
        QuamezaException.notImplemented("cleanLocalDatabase", getClass());
    }

    @Override
    public ConstructionSiteRepository withPolicy(PolicyEnum policy) {
        // Returns null for every policy value, so this policy offers no switch to another policy.
        return null;
    }
}
