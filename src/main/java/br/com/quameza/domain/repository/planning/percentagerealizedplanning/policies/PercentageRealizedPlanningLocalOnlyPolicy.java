/*
 * Implements the realized-percentage repository by forwarding save, lookup and cleanup straight to
 * the injected local data source, with no network step. It reports LOCAL_ONLY as its policy type,
 * which is the key PercentageRealizedPlanningRepositoryImpl registers it under.
 */
package br.com.quameza.domain.repository.planning.percentagerealizedplanning.policies;

import br.com.quameza.domain.entity.planning.PercentageRealizedPlanning;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.repository.planning.percentagerealizedplanning.PercentageRealizedPlanningLocalDataSource;
import br.com.quameza.domain.repository.planning.percentagerealizedplanning.PercentageRealizedPlanningRepository;

public class PercentageRealizedPlanningLocalOnlyPolicy implements PercentageRealizedPlanningRepository {
    /**
     * Set once by the constructor; every operation delegates to it, so a null source would throw
     * NullPointerException on the first call.
     */
    private final PercentageRealizedPlanningLocalDataSource mLocalDataSource;

    public PercentageRealizedPlanningLocalOnlyPolicy(PercentageRealizedPlanningLocalDataSource localDataSource) {
        mLocalDataSource = localDataSource;
    }

    @Override
    public void save(PercentageRealizedPlanning objectToSave) {
        mLocalDataSource.save(objectToSave);
    }

    @Override
    public PercentageRealizedPlanning getByPlanning(String planningGuid) {
        return mLocalDataSource.getByPlanning(planningGuid);
    }

    @Override
    public void cleanLocalDatabase() {
        // The data source interface declares only save and getByPlanning, so this
        // cleanLocalDatabase is inherited through BaseLocalDataSource.
        mLocalDataSource.cleanLocalDatabase();
    }

    @Override
    public PolicyEnum policyType() {
        return PolicyEnum.LOCAL_ONLY;
    }

    @Override
    public PercentageRealizedPlanningRepository withPolicy(PolicyEnum policy) {
        return null;
    }
}
