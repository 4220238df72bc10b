/*
 * Contract for construction site people, implemented by both the concrete policies and the routing
 * repository through PolicyBase. Loads and deletions report through the nested callbacks. Unlike
 * the local source, destroyMany here takes a callback that signals completion.
 */
package br.com.quameza.domain.repository.constructionsite.constructionsiteperson;

import br.com.quameza.domain.entity.constructionsite.ConstructionSitePerson;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;

import java.util.List;

public interface ConstructionSitePersonRepository extends PolicyBase<ConstructionSitePersonRepository> {

    void allFirstSyncByCompany(LoadFirstSyncCallback firstSyncLoadedCallback);
    void allByGuidsFromApi(List<String> guids, LoadDataFromApiCallback<ConstructionSitePerson> apiCallback);
    void removeAllByGuids(List<String> guids, BaseLocalDataSource.RemoveLocalDataCallback callback);
    void allByConstructionSite(String guidObra, LoadConstructionSitePeopleCallback loadObraGuidCallback);
    void destroyMany(List<String> objects, DestroyConstructionSiteCallback callback);
    void destroyInstance();
    void cleanLocalDatabase();

    interface LoadFirstSyncCallback {
        /**
         * The list is raw, so the type of its elements is not checked by the compiler.
         */
        void onFirstObjectsLoaded(List object);
        void onEmptyData();
        void onFailed(RemoteErrorResponse error);
    }

    /**
     * Listing by construction site can deliver data, report none, or fail with a
     * RemoteErrorResponse.
     */
    interface LoadConstructionSitePeopleCallback {
        void onConstructionSitePeopleLoaded(List<ConstructionSitePerson> object);
        void onEmptyData();
        void onFailed(RemoteErrorResponse error);
    }

    interface DestroyConstructionSiteCallback {
        void onDestroyed();
    }
}
