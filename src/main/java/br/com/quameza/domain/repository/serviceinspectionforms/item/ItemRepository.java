/*
 * Item repository contract shared by the implementation and its policies. It covers first sync,
 * syncing guids as saved, removal by guids, local database cleanup and a synchronous listing of
 * the items for a filled form.
 */
package br.com.quameza.domain.repository.serviceinspectionforms.item;

import br.com.quameza.domain.entity.serviceinspectionform.item.Item;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;

import java.util.List;

public interface ItemRepository extends PolicyBase<ItemRepository> {

    void allFirstSyncByCompany(LoadFirstSyncCallback callback);

    void syncAsSavedByGuids(List<String> guids, LoadDataFromApiCallback<Item> callback);

    void removeAllByGuids(List<String> guids, BaseLocalDataSource.RemoveLocalDataCallback callback);

    void destroyInstance();

    void cleanLocalDatabase();

    List<Item> allByServiceInspectionFormFilled(String serviceInspectionFormFilledGuid);

    interface LoadFirstSyncCallback{
        void onFirstObjectsLoaded(List items);

        void onEmptyData();

        void onFailed(RemoteErrorResponse errorMessage);
    }

    /**
     * Reports a loaded item list, an empty result, or a failure given as a plain message rather
     * than a RemoteErrorResponse.
     */
    interface LoadItemListCallback{
        void onItemListLoaded(List<Item> itemList);

        void onEmptyData();

        void onFailed(String errorMessage);
    }
}
