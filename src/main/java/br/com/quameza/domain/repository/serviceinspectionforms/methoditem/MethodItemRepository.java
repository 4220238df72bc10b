/*
 * Contract shared by the method item repository facade and both of its policies, so the facade can
 * forward every call to whichever policy object it picks. Sync and removal calls report through
 * callbacks, while the local lookups return their results directly.
 */
package br.com.quameza.domain.repository.serviceinspectionforms.methoditem;

import br.com.quameza.domain.entity.serviceinspectionforms.methoditem.MethodItem;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;

import java.util.List;

public interface MethodItemRepository extends PolicyBase<MethodItemRepository> {
    void allFirstSyncByCompany(LoadFirstSyncCallback callback);

    void syncAsSavedByGuids(List<String> guids, LoadDataFromApiCallback<MethodItem> callback);

    void removeAllByGuids(List<String> listGuid, BaseLocalDataSource.RemoveLocalDataCallback callback);

    List<MethodItem> findMethodsItemByItemGuid(String itemGuid);

    List<MethodItem> allByServiceInspectionForm(String serviceInspectionForm);

    MethodItem getMethodItemByGuid(String guid);

    void destroyInstance();

    void cleanLocalDatabase();

    /**
     * Signals the end of the paged first sync; the remote-first policy passes an empty list to
     * onFirstObjectsLoaded when paging stops, so the list does not carry the synced items.
     */
    interface LoadFirstSyncCallback {
        void onFirstObjectsLoaded(List objects);

        void onEmptyData();

        void onFailed(RemoteErrorResponse errorResponse);
    }

    interface LoadMethodItemListCallback {

        void onMethodItemListLoaded(List<MethodItem> methodItems);

        void onEmptyData();

        void onFailed(String message);
    }
}
