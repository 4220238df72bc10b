/*
 * Declares the place repository contract implemented by PlaceRepositoryImpl and the policies it
 * delegates to. Lookups and removals report through local-data callbacks and syncs through
 * PolicyBase's LoadDataFromApiCallback, while the tree queries and the percentage return values
 * directly.
 */
package br.com.quameza.domain.repository.planning.place;

import br.com.quameza.domain.entity.constructionsite.Place;
import br.com.quameza.domain.entity.planning.Planning;
import br.com.quameza.domain.entity.planning.PlanningPlaceDto;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;

import java.util.List;

/**
 * A interface que define um repositorio de locais.
 */
public interface PlaceRepository extends PolicyBase<PlaceRepository> {

    /**
     * Takes a raw List in onFirstObjectsLoaded, so elements are not type-checked at compile time.
     */
    interface LoadFirstSyncCallback {
        void onFirstObjectsLoaded(List objects);

        void onFailed(RemoteErrorResponse response);

        void onEmptyData();
    }

    interface LoadPlaceListCallback {
        void onPlacesLoaded(List<Place> place);

        /**
         * Unlike LoadFirstSyncCallback, failures arrive as a plain String rather than a
         * RemoteErrorResponse.
         */
        void onFailed(String response);

        void onEmptyData();
    }

    void findByGuid(String guid, BaseLocalDataSource.LoadLocalObjectCallback<Place> callback);

    void removeAllByGuids(List<String> guids, BaseLocalDataSource.RemoveLocalDataCallback callback);

    void cleanLocalDatabase();

    double getPerfomedPercente(Planning planning);

    /**
     * Unlike the remote source, takes no construction-site id; which site is synced is left to the
     * implementing policy.
     */
    void allFirstSyncByConstructionSite(LoadDataFromApiCallback<Place> callback);

    void syncPlacesByGuids(List<String> guids, LoadDataFromApiCallback<Place> callback);

    List<PlanningPlaceDto> allRootsWithOrWithoutPlanning(String constructionSiteGuid, Integer level, String name, String planningGuid, String serviceName);

    List<PlanningPlaceDto> allChildren(String placeFatherGuid, Integer level, PlanningPlaceDto planningPlaceDto, String constructionSiteGuid, String planningGuid);

    List<PlanningPlaceDto> allChildrenByPlaceGuidFatherAndConstructionSiteGuid(String placeGuidFather, String constructionSiteGuid);
}
