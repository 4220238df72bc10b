/*
 * Declares the callback contracts and operations for synchronizing records with a remote API. It
 * covers loading locally created, updated or removed records, sending them for creation, update or
 * removal one object or one list at a time, and fetching an initial set of objects for a company
 * and construction site. Results arrive only through the callbacks, so callers continue their flow
 * inside them rather than on return.
 */
package br.com.quameza.domain.repository.synchronization;

import br.com.quameza.domain.repository.RemoteErrorResponse;

import java.util.List;

public interface SynchronizationDataSource {

    String BASE_URL_FOR_SYNC = "http://web.example";

    interface LoadAllCreatedToSyncCallback {

        void onLoadAllCreated(List list);

    }

    interface LoadAllUpdatedToSyncCallback {

        void onLoadAllUpdated(List list);

    }

    interface LoadAllRemovedToSyncCallback {

        void onLoadAllRemoved(List<String> removedGUIDs);
    }

    interface SendAllToCreateToApiCallback {

        void onCreatedSuccess(List list);

    }

    interface SendAllToUpdateToApiCallback {

        void onUpdatedSuccess(List list);

    }

    interface SendAllToRemoveToApiCallback {

        void onRemovedSuccess(List removedList);

    }

    /**
     * Reports through LoadFirstObjectsCallback, whose failure carries a RemoteErrorResponse, not
     * the Throwable used by LoadFirstSyncCallback.
     */
    void allFirstSyncByCompanyGuid(String companyGuid, String constructionSiteGuid, LoadFirstObjectsCallback callback);

    interface LoadFirstObjectsCallback {

        void onFirstObjectsLoaded(List list);

        void onFailed(RemoteErrorResponse errorResponse);

    }

    interface LoadFirstSyncCallback {

        void onFirstObjectsLoaded(List list);

        void onEmptyData();

        void onFailed(Throwable t);
    }

    interface LoadSyncCallback {

        void onSuccess();
    }

    interface SavedObjectsCallback {

        void onSavedObjects(List<String> savedGuids);
    }

    interface DestroyedObjectsCallback {

        void onDestroyedObjects(List<String> destroyedGuids);
    }

    /**
     * Single-object callbacks are generic in the entity type: create and update pass the object
     * back on success, while removal reports success with no value.
     */
    interface SendToCreateToApiCallback<E> {

        void onCreatedSuccess(E object);

        void onFailed();
    }

    interface SendToUpdateToApiCallback<E> {

        void onUpdateSuccess(E object);

        void onFailed();
    }

    interface SendToRemoveToApiCallback<E> {

        void onRemoveSuccess();

        void onFailed();
    }

    void allRemovedToSyncWithApi(LoadAllRemovedToSyncCallback callback);

    void sendToCreateToApi(Object body, SendToCreateToApiCallback callback);

    void sendToUpdateToApi(Object body, SendToUpdateToApiCallback callback);

    void sendToRemoveToApi(String constructionSiteGuid, SendToRemoveToApiCallback onUpdateSucceed);
}
