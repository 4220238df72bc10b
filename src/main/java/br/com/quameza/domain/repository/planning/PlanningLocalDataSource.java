/*
 * Declares the on-device store for plannings: per-step queries and totals answered synchronously,
 * plus saving and deleting by guid, and a guid lookup and bulk removal that report through
 * callbacks.
 */
package br.com.quameza.domain.repository.planning;

import br.com.quameza.domain.entity.planning.Planning;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;

import java.util.Date;
import java.util.List;

public interface PlanningLocalDataSource extends BaseLocalDataSource {
    void destroyMany(List<String> guids);

    List<Planning> allByStep(String stepGuid);

    Double getTotalPlanned(String stepGuid);

    Double getTotalExecuted(String stepGuid);

    Date getMinDatePlannedByStep(String stepGuid);

    Date getMaxDatePlannedByStep(String stepGuid);

    void find(String planningGuid, LoadLocalObjectCallback<Planning> callback);

    Planning save(Planning planning);

    List<Planning> saveMany(List<Planning> planning);

    void removeAllByGuids(List<String> guids, RemoveLocalDataCallback callback);

    /**
     * Returns a primitive double, so unlike the Double totals above it cannot yield null.
     */
    double getRemainingQuantityByPlanning(String planningGuid);
}
