package br.com.quameza.domain.repository.local;

import java.util.List;

/**
 * Base for every local data source. Each one must support wiping its stored data through
 * cleanLocalDatabase.
 */
public interface BaseLocalDataSource {

    /**
     * Callback to when class to be removed from the synchronization process is removed from the database
     */
    interface RemoveLocalObjectsCallback {
        void onRemoved(List<String> removedGuids);

        void onError();
    }

    /**
     * Callback to when class to be removed from the synchronization process is removed from the database
     */
    interface RemoveLocalDataCallback {
        void onRemoved();

        void onError();
    }

    /**
     * A single-object load reports a missing object through its own method, objectNotFound.
     */
    interface LoadLocalObjectCallback<T> {

        void onSuccess(T item);

        void objectNotFound();
    }

    /**
     * A list load reports having no results through emptyList.
     */
    interface LoadLocalListCallback<T> {

        void onSuccess(List<T> itens);

        void emptyList();
    }

    /**
     * Clean all data from the local database
     */
    void cleanLocalDatabase();
}
