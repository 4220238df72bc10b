/*
 * Contract for construction site access. Both the concrete policies and the routing repository
 * implement it through PolicyBase, so callers see one interface. Asynchronous queries answer
 * through the nested callbacks below. The synchronized and not synchronized lookups return their
 * lists directly.
 */
package br.com.quameza.domain.repository.constructionsite;

import br.com.quameza.domain.entity.constructionsite.ConstructionSite;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;

import java.util.List;

public interface ConstructionSiteRepository extends PolicyBase<ConstructionSiteRepository> {

    void allByCompanyAndCurrentUser(String companyGuid, String usuarioGuid,String q, String param, Integer page, LoadLocalConstructionSitesCallback loadLocalObraCallback);
    void allByCompany(String companyGuid, LoadConstructionSitesCallback loadObrasCallback);
    void allFirstSyncByCompany(LoadFirstSyncCallback loadFirstSyncCallback);
    void find(String guid, LoadConstructionSiteCallback loadObraCallback);
    void allByGuidsFromApi(List<String> guids, LoadDataFromApiCallback loadDataFromApi);
    void removeAllByGuids(List<String> guids, BaseLocalDataSource.RemoveLocalDataCallback callback);
    void destroyInstance();
    void cleanLocalDatabase();
    void updateConstructionSiteLastSyncAt(String guid);
    List<ConstructionSite> getNotSynchronizedConstructionSitesByCompanyAndCurrentUser(String companyGuid, String usuarioGuid);
    List<ConstructionSite> getSynchronizedConstructionSitesByCompanyAndCurrentUser(String companyGuid, String usuarioGuid);


    /**
     * Result of the filtered, paged listing; unlike the other list callback it has no failure
     * method.
     */
    interface LoadLocalConstructionSitesCallback {

        void onConstructionSitesLoaded(List<ConstructionSite> object);

        void onEmptyData();
    }

    /**
     * A single lookup by guid either delivers the site or reports onNotFound.
     */
    interface LoadConstructionSiteCallback {
        void onConstructionSiteLoaded(ConstructionSite object);
        void onNotFound();
    }

    /**
     * Adds onFailed with a RemoteErrorResponse to the load and empty outcomes.
     */
    interface LoadConstructionSitesCallback {
        void onConstructionSitesLoaded(List<ConstructionSite> object);
        void onEmptyData();
        void onFailed(RemoteErrorResponse error);
    }

    interface LoadFirstSyncCallback {
        /**
         * The list is raw, so the compiler does not check the type of its elements.
         */
        void onFirstObjectsLoaded(List object);
        void onEmptyData();
        void onFailed(RemoteErrorResponse error);
    }
}
