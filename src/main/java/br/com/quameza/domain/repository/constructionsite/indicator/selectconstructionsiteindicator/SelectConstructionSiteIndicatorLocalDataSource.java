/*
 * Declares the local lookup of indicators for one construction site, with results delivered
 * through the repository's LoadIndicatorsCallback rather than returned.
 */
package br.com.quameza.domain.repository.constructionsite.indicator.selectconstructionsiteindicator;

import br.com.quameza.domain.repository.local.BaseLocalDataSource;

public interface SelectConstructionSiteIndicatorLocalDataSource extends BaseLocalDataSource {
    void find(final String constructionSiteGuid,
              final SelectConstructionSiteIndicatorRepository.LoadIndicatorsCallback loadIndicatorsCallback);
}
