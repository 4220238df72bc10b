/*
 * Declares the on-device place store. It covers completion and performed-percentage checks for a
 * planning, guid lookup, bulk save and delete, and place-tree queries that return PlanningPlaceDto
 * rows for roots and children within a construction site.
 */
package br.com.quameza.domain.repository.planning.place;

import br.com.quameza.domain.entity.constructionsite.Place;
import br.com.quameza.domain.entity.planning.Planning;
import br.com.quameza.domain.entity.planning.PlanningPlaceDto;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;

import java.util.List;

public interface PlaceLocalDataSource extends BaseLocalDataSource {
    boolean hasServiceInspectionsFormFilled(Planning planning);

    /**
     * Returns a boxed Integer while getPlacePerformedPercentage returns a primitive double, so
     * only this one can hand back null.
     */
    Integer getPerformedPercentageOfServiceInspectionFormFilled(String placeGuid);

    double getPlacePerformedPercentage(Planning planning);

    boolean placeIsCompleted(Planning planning);

    void findByGuid(String guid, LoadLocalObjectCallback<Place> callback);

    void destroyMany(List<String> guids);

    List<Place> saveMany(List<Place> places);

    void removeAllByGuids(List<String> guids, RemoveLocalDataCallback callback);

    /**
     * Filter arguments are positional; PlaceRepository labels the same slots name, planningGuid
     * and serviceName.
     */
    List<PlanningPlaceDto> allRootsWithOrWithoutPlanning(String constructionSiteGuid, Integer level, String rootName, String planningName, String serviceName);

    List<PlanningPlaceDto> allChildren(String placeFatherGuid, Integer level, PlanningPlaceDto planningPlaceDto, String constructionSiteGuid, String planningGuid);

    List<PlanningPlaceDto> allChildrenByPlaceGuidFatherAndConstructionSiteGuid(String placeGuidFather, String constructionSiteGuid);
}
