/*
 * Implements the indicator repository by passing each call straight to a
 * SelectConstructionSiteIndicatorLocalDataSource, and reports LOCAL_ONLY as its policy type, which
 * the repository uses as the key when it registers this object.
 */
package br.com.quameza.domain.repository.constructionsite.indicator.selectconstructionsiteindicator.policies;

import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.repository.constructionsite.indicator.selectconstructionsiteindicator.SelectConstructionSiteIndicatorLocalDataSource;
import br.com.quameza.domain.repository.constructionsite.indicator.selectconstructionsiteindicator.SelectConstructionSiteIndicatorRepository;

public class SelectConstructionSiteIndicatorLocalOnlyPolicy implements SelectConstructionSiteIndicatorRepository {

    private final SelectConstructionSiteIndicatorLocalDataSource mSelectConstructionSiteIndicatorLocalDataSource;

    public SelectConstructionSiteIndicatorLocalOnlyPolicy(
            SelectConstructionSiteIndicatorLocalDataSource selectConstructionSiteIndicatorLocalDataSource
    ) {
        mSelectConstructionSiteIndicatorLocalDataSource = selectConstructionSiteIndicatorLocalDataSource;
    }

    @Override
    public PolicyEnum policyType() {
        return PolicyEnum.LOCAL_ONLY;
    }

    @Override
    public SelectConstructionSiteIndicatorRepository withPolicy(PolicyEnum policy) {
        // Yields null for every argument; this policy offers no switch to another policy.
        return null;
    }

    @Override
    public void find(String constructionSiteGuid,
                     LoadIndicatorsCallback loadIndicatorsCallback) {
        // The callback goes to the data source unchanged, so the data source alone decides when
        // the callback runs and what it receives.
        mSelectConstructionSiteIndicatorLocalDataSource.find(constructionSiteGuid, loadIndicatorsCallback);
    }

    @Override
    public void cleanLocalDatabase() {
        // cleanLocalDatabase is not declared on the indicator data source interface itself, so
        // this call reaches the method it inherits from BaseLocalDataSource.
        mSelectConstructionSiteIndicatorLocalDataSource.cleanLocalDatabase();
    }
}
