/*
 * Fills the local planning store from the remote data source. First sync requests pages in turn
 * through one shared PagedResponseResult, saving each page locally before it either recurses for
 * the next page or reports completion. syncAsSavedByGuids fetches the given guids once, saves them
 * and returns the saved list. Step queries, lookup, removal and cleanup are answered by
 * PlanningLocalOnlyPolicy from the local store.
 */
package br.com.quameza.domain.repository.planning.policies;

import br.com.quameza.domain.entity.planning.Planning;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.exception.QuamezaException;
import br.com.quameza.domain.repository.PagedResponseResult;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.RemoteDataSourceBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;
import br.com.quameza.domain.repository.planning.PlanningLocalDataSource;
import br.com.quameza.domain.repository.planning.PlanningRemoteDataSource;
import br.com.quameza.domain.repository.planning.PlanningRepository;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PlanningRemoteFirstPolicy implements PlanningRepository {
    private final PlanningLocalDataSource mLocalDataSource;
    /**
     * Source of all planning data in this policy; results are always written into the local source
     * before any callback fires.
     */
    private final PlanningRemoteDataSource mRemoteDataSource;

    public PlanningRemoteFirstPolicy(PlanningLocalDataSource localDataSource, PlanningRemoteDataSource remoteDataSource) {
        this.mLocalDataSource = localDataSource;
        this.mRemoteDataSource = remoteDataSource;
    }

    @Override
    public br.com.quameza.domain.enums.PolicyEnum policyType() {
        // Fully qualified, but this is the same PolicyEnum that is imported above.
        return br.com.quameza.domain.enums.PolicyEnum.REMOTE_FIRST;
    }

    @Override
    public void destroyMany(List<String> guids, DestroyConstructionSiteCallback callback) {
        QuamezaException.notImplemented("destroyMany", getClass());
    }

    @Override
    public List<Planning> allByStep(String stepGuid) {
        QuamezaException.notImplemented("allByStep", getClass());
        return null;
    }

    @Override
    public Double getTotalPlanned(String stepGuid) {
        QuamezaException.notImplemented("getTotalPlanned", getClass());
        return null;
    }

    @Override
    public Double getTotalExecuted(String stepGuid) {
        QuamezaException.notImplemented("getTotalExecuted", getClass());
        return null;
    }

    @Override
    public Date getMinDatePlannedByStep(String stepGuid) {
        QuamezaException.notImplemented("getMinDatePlannedByStep", getClass());
        return null;
    }

    @Override
    public Date getMaxDatePlannedByStep(String stepGuid) {
        QuamezaException.notImplemented("getMaxDatePlannedByStep", getClass());
        return null;
    }

    @Override
    public void find(String guid, BaseLocalDataSource.LoadLocalObjectCallback<Planning> callback) {
        QuamezaException.notImplemented("find", getClass());
    }

    @Override
    public void cleanLocalDatabase() {
        QuamezaException.notImplemented("cleanLocalDatabase", getClass());
    }

    @Override
    public void allFirstSyncByConstructionSite(LoadFirstSyncCallback callback) {
        // A new PagedResponseResult per run, so each first sync starts from its own page position.
        callAsFirstSync(new PagedResponseResult<>(), callback);
    }

    private void callAsFirstSync(PagedResponseResult<Planning> pagedResponseResult, LoadFirstSyncCallback callback) {
        // The remote method here is allFirstAccessByConstructionSite, and the page number comes
        // from the shared result object, which the recursion keeps passing along.
        this.mRemoteDataSource.allFirstAccessByConstructionSite(
                pagedResponseResult.getCurrentPage(),
                new RemoteDataSourceBase.LoadDataPagedCallback<Planning>() {
                    @Override
                    public void onDataLoaded(List data, Integer count) {
                        // Example: if the remote source has three pages and the result object
                        // finds a further page after the first and second, saveMany runs three
                        // times, callAsFirstSync runs three times, and onFirstObjectsLoaded fires
                        // once, after the third page, with an empty list.
                        pagedResponseResult.responseResult(data, count)
                                .always(mLocalDataSource::saveMany)
                                .nextPage(() -> callAsFirstSync(pagedResponseResult, callback))
                                .noNextPage(() -> callback.onFirstObjectsLoaded(new ArrayList<>()))
                                .execute();
                    }

                    @Override
                    public void onEmptyData() {
                        // An empty response ends the run through onEmptyData; pages already saved
                        // stay as they were.
                        callback.onEmptyData();
                    }

                    @Override
                    public void onFailed(RemoteErrorResponse response) {
                        // The failure goes straight to the caller with no retry, on whichever page
                        // it happens.
                        callback.onFailed(response);
                    }
                }
        );
    }

    @Override
    public void syncAsSavedByGuids(List<String> guids, PolicyBase.LoadDataFromApiCallback<Planning> callback) {
        this.mRemoteDataSource.syncAsSavedByGuids(guids, new RemoteDataSourceBase.LoadDataCallback<Planning>() {
            @Override
            public void onDataLoaded(List<Planning> data) {
                // The caller gets what saveMany returns, not the raw remote list, so it sees the
                // records as stored locally.
                final List<Planning> savedData = mLocalDataSource.saveMany(data);
                callback.onDataLoaded(savedData);
            }

            @Override
            public void onEmptyData() {
                callback.onEmptyData();
            }

            @Override
            public void onFailed(RemoteErrorResponse response) {
                callback.onFailed(response);
            }
        });
    }

    @Override
    public void removeAllByGuids(List<String> guids, BaseLocalDataSource.RemoveLocalDataCallback callback) {
        // Local removal is handled by PlanningLocalOnlyPolicy, which passes it to
        // PlanningLocalDataSource.
        QuamezaException.notImplemented("removeAllByGuids", getClass());
    }

    @Override
    public PlanningRepository withPolicy(PolicyEnum policyType) {
        return null;
    }
}
