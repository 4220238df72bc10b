/*
 * Implements the repository contract over one ServiceInspectionFormFilledPersonLocalDataSource,
 * turning each read, save or delete into the matching data source call and registering under
 * LOCAL_ONLY. Data flows straight through: arguments go in unchanged, and the data source's return
 * value or callback reaches the caller. The policy keeps no state beyond the data source
 * reference.
 */
package br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledperson.policies;

import br.com.quameza.domain.entity.serviceinspectionformfilled.serviceinspectionformfilledperson.ServiceInspectionFormFilledPerson;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.exception.QuamezaException;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledperson.ServiceInspectionFormFilledPersonLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledperson.ServiceInspectionFormFilledPersonRepository;

import java.util.List;

/**
 * This policy serves every call from the local data source alone. It holds no remote source, so
 * the sync and send methods go to QuamezaException.notImplemented instead of the network.
 */
public class ServiceInspectionFormFilledPersonLocalOnlyPolicy implements ServiceInspectionFormFilledPersonRepository {

  /**
   * Set once in the constructor and used by every local operation.
   */
  private final ServiceInspectionFormFilledPersonLocalDataSource mLocalDataSource;

  public ServiceInspectionFormFilledPersonLocalOnlyPolicy(ServiceInspectionFormFilledPersonLocalDataSource mLocalDataSource) {
    this.mLocalDataSource = mLocalDataSource;
  }

  @Override
  public PolicyEnum policyType() {
    // RepositoryImpl uses this value as the key when it registers the policy.
    return PolicyEnum.LOCAL_ONLY;
  }

  @Override
  public void syncAsSavedByGuids(List<String> guids, LoadDataFromApiCallback<ServiceInspectionFormFilledPerson> callback) {
    // The four sync methods and allFirstSyncByConstructionSite never invoke their callback, so
    // under this policy those callers get no result from here.
    QuamezaException.notImplemented("syncAsSavedByGuids", getClass());
  }

  @Override
  public void sendAllAsUpdateToSync(String serviceInspectionFormFilledGuid, SendDataToApiCallback callback) {
    QuamezaException.notImplemented("sendAllAsUpdateToSync", getClass());
  }

  @Override
  public void sendAllAsCreatedToSync(String serviceInspectionFormFilledGuid, SendDataToApiCallback callback) {
    QuamezaException.notImplemented("sendAllAsCreatedToSync", getClass());
  }

  @Override
  public void sendAllAsRemovedToSync(String serviceInspectionFormFilledGuid, SendDataToApiCallback callback) {
    QuamezaException.notImplemented("sendAllAsRemovedToSync", getClass());
  }

  @Override
  public void removeAllByGuids(List<String> guids, BaseLocalDataSource.RemoveLocalDataCallback callback) {
    mLocalDataSource.removeAllByGuids(guids, callback);
  }

  @Override
  public void destroyManyByPlanningGuids(List<String> planningGuids, BaseLocalDataSource.RemoveLocalObjectsCallback callback) {
    mLocalDataSource.destroyManyByPlanningGuids(planningGuids, callback);
  }

  @Override
  public List<String> destroyMany(List<String> guids) {
    // The data source's destroyMany is void, so no guid list is available and null is returned; a
    // caller iterating the result would get a NullPointerException.
    mLocalDataSource.destroyMany(guids);
    return null;
  }

  @Override
  public ServiceInspectionFormFilledPerson save(ServiceInspectionFormFilledPerson dto) {
    return mLocalDataSource.save(dto);
  }

  @Override
  public List<ServiceInspectionFormFilledPerson> saveMany(List<ServiceInspectionFormFilledPerson> dtos) {
    return mLocalDataSource.saveMany(dtos);
  }

  @Override
  public List<ServiceInspectionFormFilledPerson> allByServiceInspectionFormFilled(String serviceInspectionFormFilledGuid) {
    // Method names differ between layers: allByServiceInspectionFormFilled maps to
    // getAllByServiceInspectionFormFilled, and further down updateGuids maps to update.
    return mLocalDataSource.getAllByServiceInspectionFormFilled(serviceInspectionFormFilledGuid);
  }

  @Override
  public List<ServiceInspectionFormFilledPerson> allByGuids(List<String> guids) {
    return mLocalDataSource.allByGuids(guids);
  }

  @Override
  public List<ServiceInspectionFormFilledPerson> getTeamSelectedByServiceInspectionFormFilled(String serviceInspectionFormFilledGuid) {
    // Team and responsible queries pass through unchanged; the responsible query yields one
    // person, not a list.
    return mLocalDataSource.getTeamSelectedByServiceInspectionFormFilled(serviceInspectionFormFilledGuid);
  }

  @Override
  public ServiceInspectionFormFilledPerson getResponsibleByServiceInspectionFormFilled(String serviceInspectionFormFilledGuid) {
    return mLocalDataSource.getResponsibleByServiceInspectionFormFilled(serviceInspectionFormFilledGuid);
  }

  @Override
  public boolean removeAllByServiceInspectionFormFilled(String serviceInspectionFormFilledGuid) {
    // The boolean comes straight from the data source, with no further check here.
    return mLocalDataSource.removeAllByServiceInspectionFormFilled(serviceInspectionFormFilledGuid);
  }

  @Override
  public void allFirstSyncByConstructionSite(LoadServiceInspectionFormFilledPeopleCallback callback) {
    QuamezaException.notImplemented("allFirstSyncByCompany", getClass());
  }

  @Override
  public void cleanLocalDatabase() {
    // cleanLocalDatabase is inherited from BaseLocalDataSource rather than declared in the person
    // data source.
    mLocalDataSource.cleanLocalDatabase();
  }

  @Override
  public List<ServiceInspectionFormFilledPerson> updateGuids(List<ServiceInspectionFormFilledPerson> serviceInspectionFormFilledPeople) {
    return mLocalDataSource.update(serviceInspectionFormFilledPeople);
  }

  @Override
  public ServiceInspectionFormFilledPersonRepository withPolicy(PolicyEnum policyEnum) {
    // Returns null for every PolicyEnum, so a call chained on the result, such as
    // withPolicy(...).save(...), throws NullPointerException.
    return null;
  }

}
