/*
 * Declares the API side for these people: create, update and remove requests reported through a
 * SendObjectCallback, and loads either by guid or, paged, for a whole construction site during
 * first sync. Every method returns void, so results arrive only through its callback.
 */
package br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledperson;

import br.com.quameza.domain.entity.serviceinspectionformfilled.serviceinspectionformfilledperson.ServiceInspectionFormFilledPerson;
import br.com.quameza.domain.repository.RemoteDataSourceBase;

import java.util.List;

public interface ServiceInspectionFormFilledPersonRemoteDataSource extends RemoteDataSourceBase {

  void sendToUpdateToApi(List<ServiceInspectionFormFilledPerson> serviceInspectionFormFilledPeople, SendObjectCallback<List<ServiceInspectionFormFilledPerson>> callback);

  void sendToCreateToApi(List<ServiceInspectionFormFilledPerson> serviceInspectionFormFilledPeople, SendObjectCallback<List<ServiceInspectionFormFilledPerson>> callback);

  /**
   * Takes the guids as one String, not a list, unlike the create and update calls.
   */
  void sendToRemoveToApi(String serviceInspectionFormFilledPeopleGuids, SendObjectCallback callback);

  void allByGuidsFromApi(List<String> guids, LoadDataCallback<ServiceInspectionFormFilledPerson> callback);

  void allFirstSyncByConstructionSite(Integer constructionSiteId, LoadDataPagedCallback<ServiceInspectionFormFilledPerson> callback);

}
