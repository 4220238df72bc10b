/*
 * Declares local lookup of dashboard indicators, answering through the repository's
 * LoadIndicatorsCallback so policies can pass their caller's callback straight through.
 */
package br.com.quameza.domain.repository.constructionsite.indicator.dashboardindicator;

import br.com.quameza.domain.repository.local.BaseLocalDataSource;

public interface DashboardIndicatorLocalDataSource extends BaseLocalDataSource {

  void find(String constructionSiteGuid, String groupBy, int typeOfSync,
            DashboardIndicatorRepository.LoadIndicatorsCallback callback);
}
