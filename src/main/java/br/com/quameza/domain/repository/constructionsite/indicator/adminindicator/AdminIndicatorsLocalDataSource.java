/*
 * Declares the local store for a construction site's admin indicators: find answers through
 * LoadAdminIndicatorsCallback rather than a return value, and update writes indicators back.
 */
package br.com.quameza.domain.repository.constructionsite.indicator.adminindicator;

import br.com.quameza.domain.entity.constructionsite.indicator.AdminIndicators;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;

public interface AdminIndicatorsLocalDataSource extends BaseLocalDataSource {

  void find(String constructionSiteGuid, LoadAdminIndicatorsCallback callback);
  void update(AdminIndicators indicators);

  interface LoadAdminIndicatorsCallback {
    void onIndicatorsLoaded(AdminIndicators indicators);
  }

}
