/*
 * Single shared dashboard indicator repository that registers one local-only policy and forwards
 * each call to onPolicy from BaseRepository.
 */
package br.com.quameza.domain.repository.constructionsite.indicator.dashboardindicator;

import br.com.quameza.domain.repository.BaseRepository;

public class DashboardIndicatorRepositoryImpl extends BaseRepository<DashboardIndicatorRepository> implements DashboardIndicatorRepository {

  private static DashboardIndicatorRepositoryImpl INSTANCE = null;
  private final DashboardIndicatorRepository mLocalOnlyPolicy;

  private DashboardIndicatorRepositoryImpl(DashboardIndicatorRepository localOnlyPolicy) {
    mLocalOnlyPolicy = localOnlyPolicy;
    // Must run after the field is set, since configurePolicies reads mLocalOnlyPolicy and would
    // otherwise dereference null.
    configurePolicies();
  }

  @Override
  protected void configurePolicies() {
    // Registers the policy under the key it reports itself, so only that one key is configured
    // here.
    addPolicyConfiguration(mLocalOnlyPolicy.policyType(), mLocalOnlyPolicy);
  }

  public static DashboardIndicatorRepositoryImpl getInstance(DashboardIndicatorRepository localOnlyPolicy) {
    // The argument only matters on the first call; later calls return the existing instance and
    // ignore any other policy passed.
    if (INSTANCE == null) INSTANCE = new DashboardIndicatorRepositoryImpl(localOnlyPolicy);
    return INSTANCE;
  }

  @Override
  public void find(String constructionSiteGuid, String groupBy, int typeOfSync, LoadIndicatorsCallback callback) {
    onPolicy(repository -> repository.find(constructionSiteGuid, groupBy, typeOfSync, callback));
  }

  @Override
  public void cleanLocalDatabase() {
    onPolicy(DashboardIndicatorRepository::cleanLocalDatabase);
  }
}
