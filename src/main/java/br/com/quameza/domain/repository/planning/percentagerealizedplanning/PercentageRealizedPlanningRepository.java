/*
 * Declares the realized-percentage repository contract shared by the delegating
 * PercentageRealizedPlanningRepositoryImpl and its local-only policy: save, lookup by planning
 * guid and clearing local data, all synchronous.
 */
package br.com.quameza.domain.repository.planning.percentagerealizedplanning;

import br.com.quameza.domain.entity.planning.PercentageRealizedPlanning;
import br.com.quameza.domain.repository.PolicyBase;

public interface PercentageRealizedPlanningRepository extends PolicyBase<PercentageRealizedPlanningRepository> {
    void save(PercentageRealizedPlanning objectToSave);

    void cleanLocalDatabase();

    PercentageRealizedPlanning getByPlanning(String planningGuid);
}
