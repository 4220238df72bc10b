/*
 * Exposes place queries for the planning screens by passing each call straight to a
 * PlaceRepository, adding no logic of its own. It covers child places under a parent, children by
 * parent and construction site, root places for a step and service, and a performed percentage for
 * a planning.
 */
package br.com.quameza.quameza.accompaniment.plannings.place.domain.usecase;

import br.com.quameza.domain.entity.planning.Planning;
import br.com.quameza.domain.entity.planning.PlanningPlaceDto;
import br.com.quameza.domain.repository.planning.place.PlaceRepository;

import com.google.common.base.Preconditions;

import java.util.List;

public class GetPlaces {
    private final PlaceRepository mPlaceRepository;

    /**
     * Guava's checkNotNull throws NullPointerException on a null repository, so the other methods
     * can use it without checking.
     */
    public GetPlaces(PlaceRepository placeRepository) {
        this.mPlaceRepository = Preconditions.checkNotNull(placeRepository);
    }

    public List<PlanningPlaceDto> getChildrenPlaces(
            String placeGuid,
            Integer level,
            PlanningPlaceDto planningPlaceDtoFather,
            String constructionSiteGuid,
            String planningGuid) {
        return this.mPlaceRepository.allChildren(placeGuid, level, planningPlaceDtoFather, constructionSiteGuid, planningGuid);
    }

    public List<PlanningPlaceDto> loadChildrenPlacesByPlaceFatherGuidAndConstructionSiteGuid(
            String placeGuidFather,
            String constructionSiteGuid) {
        return this.mPlaceRepository.allChildrenByPlaceGuidFatherAndConstructionSiteGuid(placeGuidFather, constructionSiteGuid);
    }

    public List<PlanningPlaceDto> getRootPlaces(String stepGuid, Integer place_level_on_ladder, String constructionSiteGuid, String serviceGuid, String planningGuid) {
        return this.mPlaceRepository.allRootsWithOrWithoutPlanning(stepGuid, place_level_on_ladder, constructionSiteGuid, serviceGuid, planningGuid);
    }

    /**
     * The value comes from the repository as is; no scaling or rounding happens here.
     */
    public double getPlacePerformedPercentage(Planning planning) {
        return this.mPlaceRepository.getPerfomedPercente(planning);
    }
}
