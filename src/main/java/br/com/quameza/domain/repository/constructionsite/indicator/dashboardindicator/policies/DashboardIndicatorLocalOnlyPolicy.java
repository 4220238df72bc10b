/*
 * Serves dashboard indicators straight from the local data source: find and cleanLocalDatabase
 * delegate with arguments and callback unchanged, so when and how onIndicatorsLoaded fires is up
 * to the data source.
 */
package br.com.quameza.domain.repository.constructionsite.indicator.dashboardindicator.policies;

import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.repository.constructionsite.indicator.dashboardindicator.DashboardIndicatorLocalDataSource;
import br.com.quameza.domain.repository.constructionsite.indicator.dashboardindicator.DashboardIndicatorRepository;

public class DashboardIndicatorLocalOnlyPolicy implements DashboardIndicatorRepository {

  private final DashboardIndicatorLocalDataSource mDashboardIndicatorLocalDataSource;

  public DashboardIndicatorLocalOnlyPolicy(DashboardIndicatorLocalDataSource mDashboardIndicatorLocalDataSource) {
    this.mDashboardIndicatorLocalDataSource = mDashboardIndicatorLocalDataSource;
  }

  @Override
  public void find(String constructionSiteGuid, String groupBy, int typeOfSync, LoadIndicatorsCallback callback) {
    // No result handling here; the caller's callback goes directly to the data source.
    mDashboardIndicatorLocalDataSource.find(constructionSiteGuid, groupBy, typeOfSync, callback);
  }

  @Override
  public void cleanLocalDatabase() {
    mDashboardIndicatorLocalDataSource.cleanLocalDatabase();
  }

  @Override
  public PolicyEnum policyType() {
    // The key DashboardIndicatorRepositoryImpl uses when it registers a policy of this kind.
    return PolicyEnum.LOCAL_ONLY;
  }

  @Override
  public DashboardIndicatorRepository withPolicy(PolicyEnum policy) {
    return null;
  }
}
