/*
 * Implements the place repository by passing each local query, removal and cleanup straight to one
 * PlaceLocalDataSource, with arguments and callbacks unchanged. It holds no state besides that
 * data source. List queries and the percentage return their results directly; findByGuid and
 * removeAllByGuids report through the caller's callbacks.
 */
package br.com.quameza.domain.repository.planning.place.policies;

import br.com.quameza.domain.entity.constructionsite.Place;
import br.com.quameza.domain.entity.planning.Planning;
import br.com.quameza.domain.entity.planning.PlanningPlaceDto;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.exception.QuamezaException;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;
import br.com.quameza.domain.repository.planning.place.PlaceLocalDataSource;
import br.com.quameza.domain.repository.planning.place.PlaceRepository;

import java.util.List;

/**
 * Place repository policy that answers every query from the local data source only. The API sync
 * entry points go to QuamezaException.notImplemented instead.
 */
public class PlaceLocalOnlyPolicy implements PlaceRepository {

    /**
     * The only collaborator; every delegated call goes through it, and it is fixed at
     * construction.
     */
    private final PlaceLocalDataSource mLocalDataSource;

    public PlaceLocalOnlyPolicy(PlaceLocalDataSource localDataSource) {
        mLocalDataSource = localDataSource;
    }

    /**
     * A registry such as configurePolicies in PlanningPersonRepositoryImpl keys each policy by
     * this value, so this object is filed as LOCAL_ONLY.
     */
    @Override
    public PolicyEnum policyType() {
        return PolicyEnum.LOCAL_ONLY;
    }

    /**
     * There is no remote source here, so this method never calls the callback; it only hands the
     * sync to QuamezaException.notImplemented.
     */
    @Override
    public void allFirstSyncByConstructionSite(PolicyBase.LoadDataFromApiCallback<Place> callback) {
        QuamezaException.notImplemented("allFirstSyncByCompany", getClass());
    }

    /**
     * As with the first sync, there is no API access here, and both the guid list and the callback
     * are ignored.
     */
    @Override
    public void syncPlacesByGuids(List<String> guids, PolicyBase.LoadDataFromApiCallback<Place> callback) {
        QuamezaException.notImplemented("syncPlacesByGuids", getClass());
    }

    /**
     * Whether a missing guid yields an error or an empty result is left to the local source's
     * callback handling.
     */
    @Override
    public void findByGuid(String guid, BaseLocalDataSource.LoadLocalObjectCallback<Place> callback) {
        mLocalDataSource.findByGuid(guid, callback);
    }

    /**
     * The callback is passed through, so the caller hears about the outcome exactly as the local
     * source reports it.
     */
    @Override
    public void removeAllByGuids(List<String> guids, BaseLocalDataSource.RemoveLocalDataCallback callback) {
        mLocalDataSource.removeAllByGuids(guids, callback);
    }

    /**
     * All five filters, including the optional planning id and search text, reach the local source
     * untouched; how null filters are treated is decided there.
     */
    @Override
    public List<PlanningPlaceDto> allRootsWithOrWithoutPlanning(String constructionSiteGuid,
                                                                Integer planningId, String planningGuid, String search, String modeCharged) {
        return mLocalDataSource.allRootsWithOrWithoutPlanning(
                constructionSiteGuid, planningId, planningGuid, search, modeCharged);
    }

    /**
     * The parent place object travels along with its guid, so the local source can use both when
     * building the child rows.
     */
    @Override
    public List<PlanningPlaceDto> allChildren(String guidFather, Integer planningId,
                                              PlanningPlaceDto parentPlace, String planningGuid, String modeCharged) {
        return mLocalDataSource.allChildren(guidFather, planningId, parentPlace, planningGuid, modeCharged);
    }

    /**
     * A narrower children query, scoped by construction site instead of planning.
     */
    @Override
    public List<PlanningPlaceDto> allChildrenByPlaceGuidFatherAndConstructionSiteGuid(String placeGuidFather, String constructionSiteGuid) {
        return mLocalDataSource.allChildrenByPlaceGuidFatherAndConstructionSiteGuid(placeGuidFather, constructionSiteGuid);
    }

    /**
     * Wipes only the place data the local source manages; nothing remote is touched.
     */
    @Override
    public void cleanLocalDatabase() {
        mLocalDataSource.cleanLocalDatabase();
    }

    @Override
    public PlaceRepository withPolicy(PolicyEnum policy) {
        return null;
    }

    /**
     * The percentage comes entirely from the local source's getPlacePerformedPercentage for the
     * given planning.
     */
    @Override
    public double getPerfomedPercente(Planning selectedPlanning) {
        return mLocalDataSource.getPlacePerformedPercentage(selectedPlanning);
    }
}
