/*
 * Keeps one shared instance that registers a single local-only policy with BaseRepository. It
 * routes save, lookup and cleanup to the registered policy through onPolicy and onPolicyWithResult
 * lambdas.
 */
package br.com.quameza.domain.repository.planning.percentagerealizedplanning;

import br.com.quameza.domain.entity.planning.PercentageRealizedPlanning;
import br.com.quameza.domain.repository.BaseRepository;

public class PercentageRealizedPlanningRepositoryImpl extends BaseRepository<PercentageRealizedPlanningRepository> implements PercentageRealizedPlanningRepository {
    private final PercentageRealizedPlanningRepository mLocalOnlyPolicy;

    private static PercentageRealizedPlanningRepositoryImpl INSTANCE;

    private PercentageRealizedPlanningRepositoryImpl(PercentageRealizedPlanningRepository localOnlyPolicy) {
        mLocalOnlyPolicy = localOnlyPolicy;
        // Runs after the field assignment because configurePolicies reads mLocalOnlyPolicy's
        // policyType().
        configurePolicies();
    }

    /**
     * Later calls return the first instance and ignore the argument until destroyInstance resets
     * the field.
     */
    public static PercentageRealizedPlanningRepositoryImpl getInstance(
            PercentageRealizedPlanningRepository localOnlyPolicy) {
        if (INSTANCE == null) {
            INSTANCE = new PercentageRealizedPlanningRepositoryImpl(localOnlyPolicy);
        }
        return INSTANCE;
    }

    public static void destroyInstance() {
        INSTANCE = null;
    }

    @Override
    public void save(PercentageRealizedPlanning objectToSave) {
        onPolicy(repository -> repository.save(objectToSave));
    }

    @Override
    public PercentageRealizedPlanning getByPlanning(String planningGuid) {
        return onPolicyWithResult(repository -> repository.getByPlanning(planningGuid));
    }

    @Override
    public void cleanLocalDatabase() {
        onPolicy(PercentageRealizedPlanningRepository::cleanLocalDatabase);
    }

    @Override
    protected void configurePolicies() {
        // Registers the policy under the key its own policyType() returns, which is LOCAL_ONLY for
        // PercentageRealizedPlanningLocalOnlyPolicy.
        addPolicyConfiguration(mLocalOnlyPolicy.policyType(), mLocalOnlyPolicy);
    }
}
