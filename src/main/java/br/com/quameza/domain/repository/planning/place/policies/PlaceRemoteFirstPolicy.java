/*
 * Syncs places from the API and writes each batch into the local source, reporting progress
 * through the caller's callback. allFirstSyncByConstructionSite creates one PagedResponseResult,
 * and callAsFirstSync passes that same object to every recursive call, so its page state carries
 * from one request to the next. Each page is saved before the next is requested, and the caller
 * hears onDataLoaded only at the end, with an empty list. syncPlacesByGuids fetches a given set in
 * one request, saves it, then hands the same list on. Local reads, removal and cleanup are handed
 * to QuamezaException.notImplemented.
 */
package br.com.quameza.domain.repository.planning.place.policies;

import br.com.quameza.domain.entity.constructionsite.Place;
import br.com.quameza.domain.entity.planning.Planning;
import br.com.quameza.domain.entity.planning.PlanningPlaceDto;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.enums.SyncClassEnum;
import br.com.quameza.domain.exception.QuamezaException;
import br.com.quameza.domain.repository.PagedResponseResult;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.RemoteDataSourceBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;
import br.com.quameza.domain.repository.objecttosync.ObjectToSyncLocalDataSource;
import br.com.quameza.domain.repository.planning.place.PlaceLocalDataSource;
import br.com.quameza.domain.repository.planning.place.PlaceRemoteDataSource;
import br.com.quameza.domain.repository.planning.place.PlaceRepository;
import br.com.quameza.domain.repository.synchronization.SynchronizationRemoteDataSource;

import java.util.ArrayList;
import java.util.List;

/**
 * Place repository policy that fetches places from the API and writes them into the local source.
 * Local-only queries go to QuamezaException.notImplemented here.
 */
public class PlaceRemoteFirstPolicy implements PlaceRepository {

    private final String mSyncClass = SyncClassEnum.PlaceClass.getValue();

    /**
     * Receives saveMany for every page of the first sync and for every guid batch.
     */
    private final PlaceLocalDataSource mLocalDataSource;
    /**
     * Source of both API calls, the paged first sync and the fetch by guids.
     */
    private final PlaceRemoteDataSource mRemoteDataSource;
    private final ObjectToSyncLocalDataSource mObjectToSynLocalDataSource;
    private final SynchronizationRemoteDataSource mSynchronizationRemoteDataSource;

    public PlaceRemoteFirstPolicy(PlaceLocalDataSource localDataSource,
                                  PlaceRemoteDataSource remoteDataSource,
                                  ObjectToSyncLocalDataSource objectToSynLocalDataSource,
                                  SynchronizationRemoteDataSource synchronizationRemoteDataSource) {
        mLocalDataSource = localDataSource;
        mRemoteDataSource = remoteDataSource;
        mObjectToSynLocalDataSource = objectToSynLocalDataSource;
        mSynchronizationRemoteDataSource = synchronizationRemoteDataSource;
    }

    @Override
    public PolicyEnum policyType() {
        return PolicyEnum.REMOTE_FIRST;
    }

    /**
     * A fresh PagedResponseResult per call means each first sync restarts paging from whatever
     * page a new result starts on, independent of any earlier run.
     */
    @Override
    public void allFirstSyncByConstructionSite(PolicyBase.LoadDataFromApiCallback<Place> loadPlacesFromApiCallback) {
        PagedResponseResult<Place> pagedResponseResult = new PagedResponseResult<>();
        callAsFirstSync(pagedResponseResult, loadPlacesFromApiCallback);
    }

    /**
     * Recursive paging loop: the remote source is asked for the current page, and its answer
     * drives the chain below, which either calls this method again for the next page or ends the
     * sync.
     */
    private void callAsFirstSync(PagedResponseResult<Place> pagedResponseResult,
                                 PolicyBase.LoadDataFromApiCallback<Place> loadPlacesFromApiCallback) {
        mRemoteDataSource.allFirstSyncByConstructionSite(pagedResponseResult.getCurrentPage(), new RemoteDataSourceBase.LoadDataPagedCallback<Place>() {
            @Override
            public void onDataLoaded(List<Place> onjects, Integer totalPages) {
                // always runs saveMany before the branch is chosen, so every delivered page is
                // stored even on the last one. Because the final callback gets an empty list
                // rather than the places, the caller must read the synced places back from local
                // storage.
                pagedResponseResult.responseResult(onjects, totalPages)
                        .always(mLocalDataSource::saveMany)
                        .nextPage(() -> callAsFirstSync(pagedResponseResult, loadPlacesFromApiCallback))
                        .noNextPage(() -> loadPlacesFromApiCallback.onDataLoaded(new ArrayList<>()))
                        .execute();
            }

            // Forwarded without saving anything. If an empty answer comes on a later page, the
            // pages already stored stay in place and the caller sees onEmptyData, not the
            // empty-list completion.
            @Override
            public void onEmptyData() {
                loadPlacesFromApiCallback.onEmptyData();
            }

            // Pages saved before the failure remain stored; only the error reaches the caller.
            @Override
            public void onFailed(RemoteErrorResponse remoteErrorResponse) {
                loadPlacesFromApiCallback.onFailed(remoteErrorResponse);
            }
        });
    }

    /**
     * One request for the whole guid list, with no paging.
     */
    @Override
    public void syncPlacesByGuids(List<String> guids, PolicyBase.LoadDataFromApiCallback<Place> loadPlacesFromApiCallback) {
        mRemoteDataSource.allByGuidsFromApi(guids, new RemoteDataSourceBase.LoadDataCallback<Place>() {
            @Override
            public void onDataLoaded(List<Place> places) {
                // Saving first means the places are already stored locally when the caller's
                // onDataLoaded runs, and the caller receives the same list that was saved.
                mLocalDataSource.saveMany(places);
                loadPlacesFromApiCallback.onDataLoaded(places);
            }

            // Empty and failed answers are forwarded without touching local storage.
            @Override
            public void onEmptyData() {
                loadPlacesFromApiCallback.onEmptyData();
            }

            @Override
            public void onFailed(RemoteErrorResponse remoteErrorResponse) {
                loadPlacesFromApiCallback.onFailed(remoteErrorResponse);
            }
        });
    }

    /**
     * This policy serves no local reads or deletions; every one of them goes to notImplemented.
     */
    @Override
    public void findByGuid(String guid, BaseLocalDataSource.LoadLocalObjectCallback<Place> callback) {
        QuamezaException.notImplemented("findByGuid", getClass());
    }

    @Override
    public void removeAllByGuids(List<String> guids, BaseLocalDataSource.RemoveLocalDataCallback callback) {
        QuamezaException.notImplemented("removeAllByGuids", getClass());
    }

    /**
     * After notImplemented, null is returned to satisfy the list signature.
     */
    @Override
    public List<PlanningPlaceDto> allRootsWithOrWithoutPlanning(String constructionSiteGuid, Integer planningId,
                                                                String planningGuid, String search, String modeCharged) {
        QuamezaException.notImplemented("allRootsWithOrWithoutPlanning", getClass());
        return null;
    }

    @Override
    public List<PlanningPlaceDto> allChildren(String guidFather, Integer planningId, PlanningPlaceDto parentPlace,
                                              String planningGuid, String modeCharged) {
        QuamezaException.notImplemented("allChildren", getClass());
        return null;
    }

    @Override
    public List<PlanningPlaceDto> allChildrenByPlaceGuidFatherAndConstructionSiteGuid(String placeGuidFather, String constructionSiteGuid) {
        QuamezaException.notImplemented("allChildrenByPlaceGuidFatherAndConstructionSiteGuid", getClass());
        return null;
    }

    @Override
    public void cleanLocalDatabase() {
        QuamezaException.notImplemented("cleanLocalDatabase", getClass());
    }

    @Override
    public PlaceRepository withPolicy(PolicyEnum policy) {
        return null;
    }

    @Override
    public double getPerfomedPercente(Planning selectedPlanning) {
        return 0;
    }
}
