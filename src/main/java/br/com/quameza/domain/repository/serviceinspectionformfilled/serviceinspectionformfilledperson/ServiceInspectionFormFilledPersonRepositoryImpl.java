/*
 * Acts as the single entry point for this repository and hands every call to a policy
 * implementation instead of doing any work itself. A local-only and a remote-first policy, both
 * implementing the same repository interface, are registered with BaseRepository under their own
 * policyType at construction. Each method wraps its call in a lambda and passes it to onPolicy, or
 * to onPolicyWithResult when a value must be returned, so results and callbacks come straight from
 * the chosen policy. The instance is a lazily created singleton that destroyInstance discards.
 */
package br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledperson;

import br.com.quameza.domain.entity.serviceinspectionformfilled.serviceinspectionformfilledperson.ServiceInspectionFormFilledPerson;
import br.com.quameza.domain.repository.BaseRepository;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;

import java.util.List;

public class ServiceInspectionFormFilledPersonRepositoryImpl extends BaseRepository<ServiceInspectionFormFilledPersonRepository> implements ServiceInspectionFormFilledPersonRepository {

  private final ServiceInspectionFormFilledPersonRepository mLocalOnlyPolicy;
  private final ServiceInspectionFormFilledPersonRepository mRemoteFirstPolicy;

  /**
   * Shared singleton; null until the first getInstance and again after destroyInstance.
   */
  private static ServiceInspectionFormFilledPersonRepositoryImpl INSTANCE;

  /**
   * Builds the instance only when none exists; later calls return that instance and ignore their
   * arguments, so new policies take effect only after destroyInstance.
   */
  public static ServiceInspectionFormFilledPersonRepositoryImpl getInstance(ServiceInspectionFormFilledPersonRepository localOnlyPolicy, ServiceInspectionFormFilledPersonRepository remoteFirstPolicy) {
    if (INSTANCE == null) {
      INSTANCE = new ServiceInspectionFormFilledPersonRepositoryImpl(localOnlyPolicy, remoteFirstPolicy);
    }

    return INSTANCE;
  }

  /**
   * Clears the cached instance so the next getInstance builds a fresh one with the policies it
   * receives; callers already holding the old instance keep using it.
   */
  public static void destroyInstance() {
    INSTANCE = null;
  }

  private ServiceInspectionFormFilledPersonRepositoryImpl(ServiceInspectionFormFilledPersonRepository mLocalOnlyPolicy, ServiceInspectionFormFilledPersonRepository mRemoteFirstPolicy) {
    this.mLocalOnlyPolicy = mLocalOnlyPolicy;
    this.mRemoteFirstPolicy = mRemoteFirstPolicy;
    // Runs after both fields are assigned because configurePolicies reads them; calling it earlier
    // would call policyType on null fields.
    configurePolicies();
  }

  @Override
  protected void configurePolicies() {
    // Each policy is keyed by the PolicyEnum it reports itself, for example LOCAL_ONLY for the
    // local-only policy.
    addPolicyConfiguration(mLocalOnlyPolicy.policyType(), mLocalOnlyPolicy);
    addPolicyConfiguration(mRemoteFirstPolicy.policyType(), mRemoteFirstPolicy);
  }

  @Override
  public void syncAsSavedByGuids(List<String> guids, LoadDataFromApiCallback<ServiceInspectionFormFilledPerson> callback) {
    // Every void method follows this pattern: the lambda receives the policy chosen by onPolicy
    // and passes the arguments and callback through unchanged.
    onPolicy(repository -> repository.syncAsSavedByGuids(guids, callback));
  }

  @Override
  public void sendAllAsUpdateToSync(String serviceInspectionFormFilledGuid, SendDataToApiCallback callback) {
    onPolicy(repository -> repository.sendAllAsUpdateToSync(serviceInspectionFormFilledGuid, callback));
  }

  @Override
  public void sendAllAsCreatedToSync(String serviceInspectionFormFilledGuid, SendDataToApiCallback callback) {
    onPolicy(repository -> repository.sendAllAsCreatedToSync(serviceInspectionFormFilledGuid, callback));
  }

  @Override
  public void sendAllAsRemovedToSync(String serviceInspectionFormFilledGuid, SendDataToApiCallback callback) {
    onPolicy(repository -> repository.sendAllAsRemovedToSync(serviceInspectionFormFilledGuid, callback));
  }

  @Override
  public void removeAllByGuids(List<String> guids, BaseLocalDataSource.RemoveLocalDataCallback callback) {
    onPolicy(repository -> repository.removeAllByGuids(guids, callback));
  }

  @Override
  public void destroyManyByPlanningGuids(List<String> planningGuids, BaseLocalDataSource.RemoveLocalObjectsCallback callback) {
    onPolicy(repository -> repository.destroyManyByPlanningGuids(planningGuids, callback));
  }

  @Override
  public List<String> destroyMany(List<String> guids) {
    // Value-returning methods use onPolicyWithResult, which hands back whatever the policy
    // returns; under the local-only policy destroyMany yields null.
    return onPolicyWithResult(repository -> repository.destroyMany(guids));
  }

  @Override
  public ServiceInspectionFormFilledPerson save(ServiceInspectionFormFilledPerson dto) {
    return onPolicyWithResult(repository -> repository.save(dto));
  }

  @Override
  public List<ServiceInspectionFormFilledPerson> saveMany(List<ServiceInspectionFormFilledPerson> dtos) {
    return onPolicyWithResult(repository -> repository.saveMany(dtos));
  }

  @Override
  public List<ServiceInspectionFormFilledPerson> allByServiceInspectionFormFilled(String serviceInspectionFormFilledGuid) {
    return onPolicyWithResult(repository -> repository.allByServiceInspectionFormFilled(serviceInspectionFormFilledGuid));
  }

  @Override
  public List<ServiceInspectionFormFilledPerson> allByGuids(List<String> guids) {
    return onPolicyWithResult(repository -> repository.allByGuids(guids));
  }

  @Override
  public List<ServiceInspectionFormFilledPerson> getTeamSelectedByServiceInspectionFormFilled(String serviceInspectionFormFilledGuid) {
    return onPolicyWithResult(repository -> repository.getTeamSelectedByServiceInspectionFormFilled(serviceInspectionFormFilledGuid));
  }

  @Override
  public ServiceInspectionFormFilledPerson getResponsibleByServiceInspectionFormFilled(String serviceInspectionFormFilledGuid) {
    return onPolicyWithResult(repository -> repository.getResponsibleByServiceInspectionFormFilled(serviceInspectionFormFilledGuid));
  }

  @Override
  public boolean removeAllByServiceInspectionFormFilled(String serviceInspectionFormFilledGuid) {
    return onPolicyWithResult(repository -> repository.removeAllByServiceInspectionFormFilled(serviceInspectionFormFilledGuid));
  }

  @Override
  public void allFirstSyncByConstructionSite(LoadServiceInspectionFormFilledPeopleCallback callback) {
    onPolicy(repository -> repository.allFirstSyncByConstructionSite(callback));
  }

  @Override
  public void cleanLocalDatabase() {
    // A method reference fits here because the call needs no arguments beyond the policy itself.
    onPolicy(ServiceInspectionFormFilledPersonRepository::cleanLocalDatabase);
  }

  @Override
  public List<ServiceInspectionFormFilledPerson> updateGuids(List<ServiceInspectionFormFilledPerson> serviceInspectionFormFilledPeople) {
    // The local-only policy implements this through the local data source's update method.
    return onPolicyWithResult(repository -> repository.updateGuids(serviceInspectionFormFilledPeople));
  }

}
