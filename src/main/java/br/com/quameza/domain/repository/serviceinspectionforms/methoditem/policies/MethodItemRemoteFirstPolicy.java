/*
 * Pulls method items from the remote data source and persists them through the local data source's
 * save. It does this either as a paged first sync for the company or as a fetch of chosen GUIDs.
 * The paged sync recurses through callAsFirstSync with one PagedResponseResult shared across all
 * its requests, so the current page in that object decides each next request. Every page is saved
 * before the next is asked for. Empty and failed remote answers are passed through unchanged. The
 * local read methods are not served by this policy, so the facade must route them to the
 * local-only policy.
 */
package br.com.quameza.domain.repository.serviceinspectionforms.methoditem.policies;

import br.com.quameza.domain.entity.serviceinspectionforms.methoditem.MethodItem;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.exception.QuamezaException;
import br.com.quameza.domain.repository.PagedResponseResult;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.RemoteDataSourceBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionforms.methoditem.MethodItemLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionforms.methoditem.MethodItemRemoteDataSource;
import br.com.quameza.domain.repository.serviceinspectionforms.methoditem.MethodItemRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * Policy that pulls method items from the API and persists them locally. Read queries are not
 * served here and go to QuamezaException.notImplemented.
 */
public class MethodItemRemoteFirstPolicy implements MethodItemRepository {
    /**
     * Receives every fetched page and GUID batch; only save is called on it.
     */
    private final MethodItemLocalDataSource mLocalDataSource;
    /**
     * Supplies both the page-numbered company sync and the GUID lookup.
     */
    private final MethodItemRemoteDataSource mRemoteDataSource;

    public MethodItemRemoteFirstPolicy(MethodItemLocalDataSource localDataSource, MethodItemRemoteDataSource remoteDataSource) {
        this.mLocalDataSource = localDataSource;
        this.mRemoteDataSource = remoteDataSource;
    }

    @Override
    public PolicyEnum policyType() {
        return PolicyEnum.REMOTE_FIRST;
    }

    @Override
    public void destroyInstance() {
        QuamezaException.notImplemented("destroyInstance", MethodItemRemoteFirstPolicy.class);
    }

    @Override
    public void allFirstSyncByCompany(LoadFirstSyncCallback callback) {
        // Each sync starts from a new result object, so page state never carries over between
        // calls.
        callAsFirstSync(new PagedResponseResult<>(), callback);
    }

    @Override
    public void syncAsSavedByGuids(List<String> guids, PolicyBase.LoadDataFromApiCallback<MethodItem> callback) {
        mRemoteDataSource.allByGuidsFromApi(guids, new RemoteDataSourceBase.LoadDataCallback<MethodItem>() {
            @Override
            public void onDataLoaded(List<MethodItem> objects) {
                // The caller gets the list save returns rather than the fetched one, so any values
                // set during saving reach the caller.
                List<MethodItem> savedMethodItems = mLocalDataSource.save(objects);
                callback.onDataLoaded(savedMethodItems);
            }

            @Override
            public void onEmptyData() {
                // No save happens when the API reports nothing for the GUIDs.
                callback.onEmptyData();
            }

            @Override
            public void onFailed(RemoteErrorResponse errorResponse) {
                callback.onFailed(errorResponse);
            }
        });
    }

    @Override
    public void removeAllByGuids(List<String> listGuid, BaseLocalDataSource.RemoveLocalDataCallback callback) {
        QuamezaException.notImplemented("removeAllByGuids", getClass());
    }

    /**
     * Requests the current page, and on success re-enters itself with the same result object.
     * Pages therefore load strictly one after another, and the recursion depth grows with the page
     * count.
     */
    private void callAsFirstSync(PagedResponseResult<MethodItem> pagedResponseResult, LoadFirstSyncCallback callback) {
        mRemoteDataSource.allFirstSyncByCompany(pagedResponseResult.getCurrentPage(), new RemoteDataSourceBase.LoadDataPagedCallback<MethodItem>() {
            @Override
            public void onDataLoaded(List objects, Integer totalObjectsCount) {
                // The always step saves each page before nextPage or noNextPage runs, so stored
                // data grows page by page. The finish signal carries a fresh empty list, not the
                // saved method items.
                pagedResponseResult.responseResult(objects, totalObjectsCount)
                        .always(mLocalDataSource::save)
                        .nextPage(() -> callAsFirstSync(pagedResponseResult, callback))
                        .noNextPage(() -> callback.onFirstObjectsLoaded(new ArrayList<>()))
                        .execute();
            }

            @Override
            public void onEmptyData() {
                // An empty page ends the sync and skips the completion callback, so the caller
                // hears onEmptyData instead.
                callback.onEmptyData();
            }

            @Override
            public void onFailed(RemoteErrorResponse errorResponse) {
                // A failure stops further paging; earlier saved pages are not removed here.
                callback.onFailed(errorResponse);
            }
        });
    }

    /**
     * The lookup methods from here on are not carried out by this policy; reads belong to the
     * local-only policy.
     */
    @Override
    public List<MethodItem> findMethodsItemByItemGuid(String itemGuid) {
        QuamezaException.notImplemented("findMethodsItemByItemGuid", getClass());
        return null;
    }

    @Override
    public List<MethodItem> allByServiceInspectionForm(String serviceInspectionForm) {
        QuamezaException.notImplemented("allByServiceInspectionForm", getClass());
        return null;
    }

    @Override
    public MethodItem getMethodItemByGuid(String guid) {
        QuamezaException.notImplemented("getMethodItemByGuid", getClass());
        return null;
    }

    @Override
    public void cleanLocalDatabase() {
        QuamezaException.notImplemented("cleanLocalDatabase", getClass());
    }

    @Override
    public MethodItemRepository withPolicy(PolicyEnum policy) {
        return null;
    }
}
