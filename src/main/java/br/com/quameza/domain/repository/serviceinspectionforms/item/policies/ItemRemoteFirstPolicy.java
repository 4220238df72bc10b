/*
 * Pulls items from the remote item data source and writes them into the local one, either as a
 * paged first sync for the whole company or as a fetch of chosen GUIDs. The first sync runs
 * through callAsFirstSync, which calls itself once per page. One PagedResponseResult is created
 * per sync and carried through every request, so its current page sets which page is asked for
 * next. Each loaded page is saved with saveMany before the chain decides whether to continue.
 * Empty answers and failures from the remote side go unchanged to the caller's callback, and local
 * reads are not served by this class.
 */
package br.com.quameza.domain.repository.serviceinspectionforms.item.policies;

import br.com.quameza.domain.entity.serviceinspectionform.item.Item;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.exception.QuamezaException;
import br.com.quameza.domain.repository.PagedResponseResult;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.RemoteDataSourceBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionforms.item.ItemLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionforms.item.ItemRemoteDataSource;
import br.com.quameza.domain.repository.serviceinspectionforms.item.ItemRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * Policy that fetches items from the remote API and stores them locally. Local queries and
 * removals go to QuamezaException.notImplemented.
 */
public class ItemRemoteFirstPolicy implements ItemRepository {
    /**
     * Destination for everything fetched; only saveMany is called on it.
     */
    private final ItemLocalDataSource mLocalDataSource;
    /**
     * Source for both the paged company sync and the GUID lookup.
     */
    private final ItemRemoteDataSource mRemoteDataSource;

    public ItemRemoteFirstPolicy(ItemLocalDataSource mLocalDataSource, ItemRemoteDataSource mRemoteDataSource) {
        this.mLocalDataSource = mLocalDataSource;
        this.mRemoteDataSource = mRemoteDataSource;
    }

    @Override
    public PolicyEnum policyType() {
        return PolicyEnum.REMOTE_FIRST;
    }

    @Override
    public void destroyInstance() {
        QuamezaException.notImplemented("destroyInstance", ItemRemoteFirstPolicy.class);
    }

    @Override
    public void allFirstSyncByCompany(LoadFirstSyncCallback callback) {
        // A fresh PagedResponseResult per call keeps two syncs from sharing page state.
        callAsFirstSync(new PagedResponseResult<>(), callback);
    }

    /**
     * The callback built here calls this method again, so pages are requested one at a time, each
     * only after the previous page has arrived and been handled.
     */
    private void callAsFirstSync(PagedResponseResult<Item> pagedResponseResult, LoadFirstSyncCallback callback) {
        mRemoteDataSource.allFirstSyncByCompany(pagedResponseResult.getCurrentPage(), new RemoteDataSourceBase.LoadDataPagedCallback<Item>() {
            @Override
            public void onDataLoaded(List objects, Integer totalObjectsCount) {
                // The page and the total count go into the shared result object. The always step
                // saves the page locally, nextPage repeats the request with that same object, and
                // noNextPage ends the sync. The completion callback gets a new empty list rather
                // than the saved items, so callers must read them back from local storage.
                pagedResponseResult.responseResult(objects, totalObjectsCount)
                        .always(mLocalDataSource::saveMany)
                        .nextPage(() -> callAsFirstSync(pagedResponseResult, callback))
                        .noNextPage(() -> callback.onFirstObjectsLoaded(new ArrayList<>()))
                        .execute();
            }

            @Override
            public void onEmptyData() {
                // An empty answer ends the sync at once with no save for that page.
                callback.onEmptyData();
            }

            @Override
            public void onFailed(RemoteErrorResponse errorResponse) {
                // A failure on any page stops the recursion and is passed through unchanged; pages
                // saved before it are not undone here.
                callback.onFailed(errorResponse);
            }
        });
    }

    @Override
    public void syncAsSavedByGuids(List<String> guids, PolicyBase.LoadDataFromApiCallback<Item> callback) {
        mRemoteDataSource.allByGuidsFromApi(guids, new RemoteDataSourceBase.LoadDataCallback<Item>() {
            @Override
            public void onDataLoaded(List<Item> objects) {
                // The caller receives what saveMany returns, not the raw API list, so any changes
                // the local source makes while saving are what the caller sees.
                List<Item> savedItems = mLocalDataSource.saveMany(objects);
                callback.onDataLoaded(savedItems);
            }

            @Override
            public void onEmptyData() {
                callback.onEmptyData();
            }

            @Override
            public void onFailed(RemoteErrorResponse errorResponse) {
                callback.onFailed(errorResponse);
            }
        });
    }

    @Override
    public void removeAllByGuids(List<String> guids, BaseLocalDataSource.RemoveLocalDataCallback callback) {
        QuamezaException.notImplemented("removeAllByGuids", getClass());
    }

    @Override
    public List<Item> allByServiceInspectionFormFilled(String serviceInspectionForm) {
        QuamezaException.notImplemented("allByObjectable", getClass());
        return null;
    }

    @Override
    public void cleanLocalDatabase() {
        QuamezaException.notImplemented("cleanLocalDatabase", getClass());
    }

    @Override
    public ItemRepository withPolicy(PolicyEnum policy) {
        return null;
    }
}
