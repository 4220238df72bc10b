/*
 * Declares local storage for realized-percentage records: a save and a lookup by planning guid.
 */
package br.com.quameza.domain.repository.planning.percentagerealizedplanning;

import br.com.quameza.domain.entity.planning.PercentageRealizedPlanning;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;

public interface PercentageRealizedPlanningLocalDataSource extends BaseLocalDataSource {

    void save(PercentageRealizedPlanning percentageRealizedPlanning);

    /**
     * Returns its result directly rather than through a callback.
     */
    PercentageRealizedPlanning getByPlanning(String planningGuid);

}
