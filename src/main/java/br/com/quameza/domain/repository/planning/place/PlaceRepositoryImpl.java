/*
 * Keeps one shared place repository that registers a local-only and a remote-first policy with
 * BaseRepository under their own policyType() keys. Each public method wraps the identical call in
 * a lambda for onPolicy, or for onPolicyWithResult when it returns a value. Lookups, syncs, tree
 * queries and cleanup therefore all reach data through a registered policy rather than a data
 * source.
 */
package br.com.quameza.domain.repository.planning.place;

import br.com.quameza.domain.entity.constructionsite.Place;
import br.com.quameza.domain.entity.planning.Planning;
import br.com.quameza.domain.entity.planning.PlanningPlaceDto;
import br.com.quameza.domain.repository.BaseRepository;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;

import java.util.List;

/**
 * impl {@link PlaceRepository} que define um repositorio de locais.
 */
public class PlaceRepositoryImpl extends BaseRepository<PlaceRepository> implements PlaceRepository {

    /**
     * Only getInstance writes this field and nothing here resets it, so the first instance lasts
     * as long as the class stays loaded.
     */
    private static PlaceRepositoryImpl INSTANCE;
    private final PlaceRepository mLocalOnlyPolicy;
    private final PlaceRepository mRemoteFirstPolicy;

    /**
     * Later calls return the first instance and ignore both arguments.
     */
    public static PlaceRepositoryImpl getInstance(
            PlaceRepository localOnlyPolicy, PlaceRepository remoteFirstPolicy) {
        if (INSTANCE == null) {
            INSTANCE = new PlaceRepositoryImpl(localOnlyPolicy, remoteFirstPolicy);
        }
        return INSTANCE;
    }

    private PlaceRepositoryImpl(PlaceRepository localOnlyPolicy, PlaceRepository remoteFirstPolicy) {
        mLocalOnlyPolicy = localOnlyPolicy;
        mRemoteFirstPolicy = remoteFirstPolicy;
        // Called last because it reads policyType() from both fields; calling it earlier would
        // dereference null.
        configurePolicies();
    }

    @Override
    protected void configurePolicies() {
        addPolicyConfiguration(mLocalOnlyPolicy.policyType(), mLocalOnlyPolicy);
        addPolicyConfiguration(mRemoteFirstPolicy.policyType(), mRemoteFirstPolicy);
    }

    @Override
    public void findByGuid(String guid, BaseLocalDataSource.LoadLocalObjectCallback<Place> callback) {
        onPolicy(repository -> repository.findByGuid(guid, callback));
    }

    @Override
    public void removeAllByGuids(List<String> guids, BaseLocalDataSource.RemoveLocalDataCallback callback) {
        onPolicy(repository -> repository.removeAllByGuids(guids, callback));
    }


    @Override
    public double getPerfomedPercente(Planning planning) {
        return onPolicyWithResult(repository -> repository.getPerfomedPercente(planning));
    }

    @Override
    public void allFirstSyncByConstructionSite(PolicyBase.LoadDataFromApiCallback<Place> callback) {
        onPolicy(repository -> repository.allFirstSyncByConstructionSite(callback));
    }

    @Override
    public void syncPlacesByGuids(List<String> guids, PolicyBase.LoadDataFromApiCallback<Place> callback) {
        onPolicy(repository -> repository.syncPlacesByGuids(guids, callback));
    }

    @Override
    public List<PlanningPlaceDto> allRootsWithOrWithoutPlanning(String constructionSiteGuid, Integer level, String placeGuidFather, String planningGuid, String searchTerm) {
        return onPolicyWithResult(repository -> repository.allRootsWithOrWithoutPlanning(constructionSiteGuid, level, placeGuidFather, planningGuid, searchTerm));
    }

    @Override
    public List<PlanningPlaceDto> allChildren(String placeFatherGuid, Integer level, PlanningPlaceDto planningPlaceDto, String constructionSiteGuid, String planningGuid) {
        return onPolicyWithResult(repository -> repository.allChildren(placeFatherGuid, level, planningPlaceDto, constructionSiteGuid, planningGuid));
    }

    @Override
    public List<PlanningPlaceDto> allChildrenByPlaceGuidFatherAndConstructionSiteGuid(String placeGuidFather, String constructionSiteGuid) {
        return onPolicyWithResult(repository -> repository.allChildrenByPlaceGuidFatherAndConstructionSiteGuid(placeGuidFather, constructionSiteGuid));
    }

    @Override
    public void cleanLocalDatabase() {
        // Passed as a method reference since cleanLocalDatabase needs no argument besides the
        // policy it runs on.
        onPolicy(PlaceRepository::cleanLocalDatabase);
    }

}
