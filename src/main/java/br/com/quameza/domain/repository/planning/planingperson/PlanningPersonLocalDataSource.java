/*
 * Declares the local store for planning-person records: lookups by planning or by guid, single and
 * batch saves, and three batch deletions by guid.
 */
package br.com.quameza.domain.repository.planning.planingperson;

import br.com.quameza.domain.entity.planning.PlanningPerson;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;

import java.util.List;

public interface PlanningPersonLocalDataSource extends BaseLocalDataSource {
    List<PlanningPerson> allByPlanning(String placeGuid);

    PlanningPerson save(PlanningPerson planningPerson);
    List<PlanningPerson> saveMany(List<PlanningPerson> planningPersonList);

    void removeAllByGuids(List<String> guids, RemoveLocalDataCallback callback);

    PlanningPerson find(String guid);

    /**
     * The guids here identify plannings, so every person record attached to those plannings goes.
     */
    void destroyManyByPlanningGuids(List<String> guids, RemoveLocalObjectsCallback callback);

    void destroyMany(List<String> guids);
}
