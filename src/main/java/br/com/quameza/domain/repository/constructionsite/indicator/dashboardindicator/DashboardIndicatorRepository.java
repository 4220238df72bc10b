/*
 * Declares the dashboard indicator contract: find looks up a construction site's indicators by
 * grouping and sync type, reporting through LoadIndicatorsCallback; cleanLocalDatabase wipes
 * stored data.
 */
package br.com.quameza.domain.repository.constructionsite.indicator.dashboardindicator;

import br.com.quameza.domain.entity.constructionsite.indicator.DashboardIndicators;
import br.com.quameza.domain.repository.PolicyBase;

public interface DashboardIndicatorRepository extends PolicyBase<DashboardIndicatorRepository> {

  void find(String constructionSiteGuid, String groupBy, int typeOfSync, LoadIndicatorsCallback callback);
  void cleanLocalDatabase();

  interface LoadIndicatorsCallback {
    void onIndicatorsLoaded(DashboardIndicators indicators);
  }
}
