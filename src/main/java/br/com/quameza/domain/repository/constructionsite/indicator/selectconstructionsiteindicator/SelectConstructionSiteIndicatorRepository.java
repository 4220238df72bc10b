/*
 * Defines the repository contract for loading a construction site's indicators and wiping local
 * storage, with results handed to a callback instead of returned as a value.
 */
package br.com.quameza.domain.repository.constructionsite.indicator.selectconstructionsiteindicator;

import br.com.quameza.domain.entity.constructionsite.indicator.SelectConstructionSiteIndicators;
import br.com.quameza.domain.repository.PolicyBase;

public interface SelectConstructionSiteIndicatorRepository extends PolicyBase<SelectConstructionSiteIndicatorRepository> {

    void find(final String constructionSiteGuid,
              final LoadIndicatorsCallback loadIndicatorsCallback);

    void cleanLocalDatabase();

    interface LoadIndicatorsCallback {
        /**
         * Called with the whole indicator set in one object.
         */
        void onIndicatorsLoaded(SelectConstructionSiteIndicators selectConstructionSiteIndicators);
    }
}
