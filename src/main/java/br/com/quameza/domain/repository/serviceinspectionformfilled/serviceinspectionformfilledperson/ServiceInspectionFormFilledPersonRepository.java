/*
 * Defines the repository contract for people on a filled service inspection form. It combines sync
 * calls that push a form's people to the API or pull them back by guid with plain local reads,
 * saves and deletes. Through PolicyBase it is implemented both by the dispatching RepositoryImpl
 * and by each policy, so one interface describes the facade and the strategies behind it. Sync
 * results come through callbacks, while local operations return their values directly.
 */
package br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledperson;

import br.com.quameza.domain.entity.serviceinspectionformfilled.serviceinspectionformfilledperson.ServiceInspectionFormFilledPerson;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;

import java.util.List;

public interface ServiceInspectionFormFilledPersonRepository extends PolicyBase<ServiceInspectionFormFilledPersonRepository> {

  /**
   * Each send method takes only the filled form's guid and reports through SendDataToApiCallback
   * instead of a return value.
   */
  void sendAllAsUpdateToSync(String serviceInspectionFormFilledGuid, SendDataToApiCallback callback);

  void sendAllAsCreatedToSync(String serviceInspectionFormFilledGuid, SendDataToApiCallback callback);

  void sendAllAsRemovedToSync(String serviceInspectionFormFilledGuid, SendDataToApiCallback callback);

  void syncAsSavedByGuids(List<String> guids, LoadDataFromApiCallback<ServiceInspectionFormFilledPerson> callback);

  List<ServiceInspectionFormFilledPerson> updateGuids(List<ServiceInspectionFormFilledPerson> serviceInspectionFormFilledPeople);

  void removeAllByGuids(List<String> guids, BaseLocalDataSource.RemoveLocalDataCallback callback);

  void destroyManyByPlanningGuids(List<String> planningGuids, BaseLocalDataSource.RemoveLocalObjectsCallback callback);

  ServiceInspectionFormFilledPerson save(ServiceInspectionFormFilledPerson dto);

  List<ServiceInspectionFormFilledPerson> saveMany(List<ServiceInspectionFormFilledPerson> dtos);

  List<ServiceInspectionFormFilledPerson> allByServiceInspectionFormFilled(String serviceInspectionFormFilledGuid);

  List<ServiceInspectionFormFilledPerson> allByGuids(List<String> guids);

  List<ServiceInspectionFormFilledPerson> getTeamSelectedByServiceInspectionFormFilled(String serviceInspectionFormFilledGuid);

  ServiceInspectionFormFilledPerson getResponsibleByServiceInspectionFormFilled(String serviceInspectionFormFilledGuid);

  boolean removeAllByServiceInspectionFormFilled(String serviceInspectionFormFilledGuid);

  /**
   * Takes no construction site id, unlike the remote data source's version; the callback separates
   * a loaded list, an empty result and a remote error.
   */
  void allFirstSyncByConstructionSite(LoadServiceInspectionFormFilledPeopleCallback callback);

  void cleanLocalDatabase();

  List<String> destroyMany(List<String> guids);

  /**
   * Reports a load in one of three ways: the people found, onEmptyData when nothing came back, or
   * onFailed with the RemoteErrorResponse.
   */
  interface LoadServiceInspectionFormFilledPeopleCallback {

    void onServiceInspectionFormFilledPeopleLoaded(List<ServiceInspectionFormFilledPerson> serviceInspectionFormFilledPeople);

    void onEmptyData();

    void onFailed(RemoteErrorResponse error);

  }

  /**
   * Same three outcomes, but the list is raw, so objects of any type can be delivered.
   */
  interface LoadFirstSyncCallback {

    void onFirstObjectsLoaded(List objects);

    void onEmptyData();

    void onFailed(RemoteErrorResponse error);

  }

  /**
   * Removal outcome with no payload on either branch.
   */
  interface RemoveServiceInspectionFormFilledPeopleCallback {

    void onRemoved();

    void onFailed();

  }

}
