/*
 * Person repository contract shared by the facade and its policies, along with the callback
 * interfaces through which asynchronous results, empty results and remote failures come back.
 */
package br.com.quameza.domain.repository.person;

import br.com.quameza.domain.entity.person.Person;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;

import java.util.List;

public interface PersonRepository extends PolicyBase<PersonRepository> {

    /**
     * Receives the outcome of a people query: the loaded list, an empty result or a remote error.
     */
    interface LoadPeopleCallback {

        void onPeopleLoaded(List<Person> people);

        void onEmptyData();

        void onFailed(RemoteErrorResponse response);
    }

    interface LoadFirstSyncCallback {

        /**
         * Takes a raw List; the remote-first policy passes an empty list here once the last page
         * has been stored.
         */
        void onFirstObjectsLoaded(List objects);

        void onEmptyData();

        void onFailed(RemoteErrorResponse response);

    }

    interface DestroyPersonCallback {

        void onDestroyed();
    }

    void allFirstSyncByCompany(LoadFirstSyncCallback callback);

    void allByGuidsFromApi(List<String> guids, LoadDataFromApiCallback<Person> callback);

    void removeAllByGuids(List<String> guids, BaseLocalDataSource.RemoveLocalDataCallback callback);

    /**
     * Unlike the other lookups, find returns its result directly instead of through a callback.
     */
    Person find(String guid);

    void allByConstructionSite(String constructionSite, LoadPeopleCallback callback);

    void destroyMany(List<String> guids, DestroyPersonCallback callback);

    void allByCompany(String guidCompany, LoadPeopleCallback callback);

    void destroyInstance();

    void cleanLocalDatabase();
}
