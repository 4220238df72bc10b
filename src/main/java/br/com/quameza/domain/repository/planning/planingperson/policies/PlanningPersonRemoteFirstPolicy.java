/*
 * Fills the local planning-person store from the remote data source. First sync pulls pages in
 * turn: each page goes to one shared PagedResponseResult, which saves it locally and then either
 * requests the next page by recursion or ends the run. syncAsSavedByGuids does one remote fetch
 * for the given guids, saves what arrives and hands back the saved list. The reads, removals and
 * cleanup that the local-only policy answers are not served here.
 */
package br.com.quameza.domain.repository.planning.planingperson.policies;

import br.com.quameza.domain.entity.planning.PlanningPerson;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.exception.QuamezaException;
import br.com.quameza.domain.repository.PagedResponseResult;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.RemoteDataSourceBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;
import br.com.quameza.domain.repository.planning.planingperson.PlanningPersonLocalDataSource;
import br.com.quameza.domain.repository.planning.planingperson.PlanningPersonRemoteDataSource;
import br.com.quameza.domain.repository.planning.planingperson.PlanningPersonRepository;

import java.util.ArrayList;
import java.util.List;

public class PlanningPersonRemoteFirstPolicy implements PlanningPersonRepository {
    /**
     * Receives every record that arrives from the remote source; this class only writes to it
     * through saveMany.
     */
    private final PlanningPersonLocalDataSource mLocalDataSource;
    private final PlanningPersonRemoteDataSource mRemoteDataSource;

    public PlanningPersonRemoteFirstPolicy(PlanningPersonLocalDataSource localDataSource, PlanningPersonRemoteDataSource remoteDataSource) {
        this.mLocalDataSource = localDataSource;
        this.mRemoteDataSource = remoteDataSource;
    }

    @Override
    public PolicyEnum policyType() {
        return PolicyEnum.REMOTE_FIRST;
    }

    @Override
    public void allFirstSyncByConstructionSite(LoadFirstSyncCallback callback) {
        // Each run starts with a new PagedResponseResult, which holds the page position read
        // through getCurrentPage and shared by every recursive step of that run.
        callAsFirstSync(new PagedResponseResult<>(), callback);
    }

    /**
     * The same pagedResponseResult and callback are passed into every recursive call, so the page
     * position carries from one request to the next.
     */
    private void callAsFirstSync(PagedResponseResult<PlanningPerson> pagedResponseResult, LoadFirstSyncCallback callback) {
        this.mRemoteDataSource.allFirstSyncByConstructionSite(
                pagedResponseResult.getCurrentPage(),
                new RemoteDataSourceBase.LoadDataPagedCallback<PlanningPerson>() {
                    @Override
                    public void onDataLoaded(List data, Integer count) {
                        // Every page is handed to saveMany first; then PagedResponseResult, from
                        // the data and count it was given, either recurses for the next page or
                        // completes. On completion the caller gets an empty list, not the records,
                        // which have to be read back from the local store.
                        pagedResponseResult.responseResult(data, count)
                                .always(mLocalDataSource::saveMany)
                                .nextPage(() -> callAsFirstSync(pagedResponseResult, callback))
                                .noNextPage(() -> callback.onFirstObjectsLoaded(new ArrayList<>()))
                                .execute();
                    }

                    @Override
                    public void onEmptyData() {
                        // An empty page ends the run; pages from earlier in the same run have
                        // already gone to saveMany and are not undone here.
                        callback.onEmptyData();
                    }

                    @Override
                    public void onFailed(RemoteErrorResponse response) {
                        // A failure on any page is forwarded as is, with no retry, and pages saved
                        // before it are not rolled back.
                        callback.onFailed(response);
                    }
                }
        );
    }

    @Override
    public void syncAsSavedByGuids(List<String> guids, PolicyBase.LoadDataFromApiCallback<PlanningPerson> callback) {
        this.mRemoteDataSource.syncAsSavedByGuids(guids, new RemoteDataSourceBase.LoadDataCallback<PlanningPerson>() {
            @Override
            public void onDataLoaded(List<PlanningPerson> data) {
                // The caller gets the list returned by saveMany rather than the raw remote list.
                final List<PlanningPerson> savedData = mLocalDataSource.saveMany(data);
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
        // Local removal is answered by PlanningPersonLocalOnlyPolicy, which passes it to the data
        // source.
        QuamezaException.notImplemented("removeAllByGuids", getClass());
    }

    @Override
    public PlanningPerson find(String guid) {
        QuamezaException.notImplemented("find", getClass());
        return null;
    }

    @Override
    public List<PlanningPerson> allByPlanning(String planningGuid) {
        QuamezaException.notImplemented("allByPlanning", getClass());
        return null;
    }

    @Override
    public void destroyManyByPlanningGuids(List<String> planningGuids, BaseLocalDataSource.RemoveLocalObjectsCallback callback) {
        QuamezaException.notImplemented("destroyManyByPlanningGuids", getClass());
    }

    @Override
    public void destroyMany(List<String> guids, DestroyPlanningPersonCallback callback) {
        QuamezaException.notImplemented("destroyMany", getClass());
    }

    @Override
    public void cleanLocalDatabase() {
        QuamezaException.notImplemented("cleanLocalDatabase", getClass());
    }

    @Override
    public PlanningPersonRepository withPolicy(PolicyEnum policyType) {
        return null;
    }
}
