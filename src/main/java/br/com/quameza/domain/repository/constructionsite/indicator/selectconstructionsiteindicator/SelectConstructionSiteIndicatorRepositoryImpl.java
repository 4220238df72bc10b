/*
 * Holds one shared indicator repository that passes each call, as a lambda, to BaseRepository's
 * onPolicy. The constructor registers just one policy, the local-only one given to getInstance,
 * keyed by that policy's own policyType.
 */
package br.com.quameza.domain.repository.constructionsite.indicator.selectconstructionsiteindicator;

import br.com.quameza.domain.repository.BaseRepository;

public class SelectConstructionSiteIndicatorRepositoryImpl extends BaseRepository<SelectConstructionSiteIndicatorRepository>
        implements SelectConstructionSiteIndicatorRepository {

    private final SelectConstructionSiteIndicatorRepository mLocalOnlyPolicy;
    /**
     * Created on the first getInstance call; later calls return it and ignore their argument.
     */
    private static SelectConstructionSiteIndicatorRepositoryImpl INSTANCE = null;

    private SelectConstructionSiteIndicatorRepositoryImpl(
            SelectConstructionSiteIndicatorRepository selectConstructionSiteIndicatorLocalOnlyPolicy
    ) {
        mLocalOnlyPolicy = selectConstructionSiteIndicatorLocalOnlyPolicy;

        // Must follow the field assignment: configurePolicies reads mLocalOnlyPolicy, and calling
        // it earlier would dereference null.
        configurePolicies();
    }

    @Override
    protected void configurePolicies() {
        addPolicyConfiguration(mLocalOnlyPolicy.policyType(), mLocalOnlyPolicy);
    }

    public static SelectConstructionSiteIndicatorRepositoryImpl getInstance(
            SelectConstructionSiteIndicatorRepository localOnly
    ) {
        if (INSTANCE == null)
            INSTANCE = new SelectConstructionSiteIndicatorRepositoryImpl(localOnly);

        return INSTANCE;
    }

    @Override
    public void find(String constructionSiteGuid,
                     LoadIndicatorsCallback loadIndicatorsCallback) {
        // The lambda receives whichever repository onPolicy supplies and repeats the call on it
        // with the same arguments.
        onPolicy(repository -> repository.find(constructionSiteGuid, loadIndicatorsCallback));
    }

    @Override
    public void cleanLocalDatabase() {
        onPolicy(repository -> repository.cleanLocalDatabase());
    }
}
