/*
 * Declares the remote calls that read pending synchronization entries by id and clear them on the
 * server. Entries can be cleared for a whole construction site, or only for given created or
 * removed record GUIDs. Each removal reports through a callback carrying either success or a
 * RemoteErrorResponse.
 */
package br.com.quameza.domain.repository.synchronization;

import br.com.quameza.domain.entity.synchronization.PendingSync;
import br.com.quameza.domain.repository.RemoteDataSourceBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;

import java.util.List;

public interface SynchronizationRemoteDataSource extends RemoteDataSourceBase {

    interface RemoveObjectsSynchronizedCallback {

        void onSuccess();

        void onFailed(RemoteErrorResponse errorResponse);
    }

    interface RemovePendingSyncsCallback {

        void onSuccess();

        void onFailed(RemoteErrorResponse errorResponse);
    }

    void getPendingSyncs(List<String> ids, LoadDataCallback<PendingSync> loadPendingSync);

    /**
     * Takes no site GUID, so which construction site applies is left to the implementation.
     */
    void removePendingSyncsByConstructionSite(RemoveObjectsSynchronizedCallback removePendingSyncsCallback);

    void removePendingsFromRemovedObjects(String constructionSiteGuid, List<String> removedGuids, RemoveObjectsSynchronizedCallback removeObjectsSynchronized);

    void removePendingsFromCreatedObjects(String constructionSiteGuid, List<String> createdGuids, RemoveObjectsSynchronizedCallback removeObjectsSynchronized);

}
