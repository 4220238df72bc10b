/*
 * Declares local storage for people attached to a filled service inspection form: saving one or
 * many records, updating, reading by guid or by form, and removal. The local-only repository
 * policy forwards its local operations here, calling getAllByServiceInspectionFormFilled for
 * allByServiceInspectionFormFilled and update for updateGuids.
 */
package br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledperson;

import br.com.quameza.domain.entity.serviceinspectionformfilled.serviceinspectionformfilledperson.ServiceInspectionFormFilledPerson;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;

import java.util.List;

public interface ServiceInspectionFormFilledPersonLocalDataSource extends BaseLocalDataSource {

  ServiceInspectionFormFilledPerson save(ServiceInspectionFormFilledPerson dto);

  List<ServiceInspectionFormFilledPerson> saveMany(List<ServiceInspectionFormFilledPerson> dtos);

  List<ServiceInspectionFormFilledPerson> update(List<ServiceInspectionFormFilledPerson> dtos);

  /**
   * Removal by guid or by planning guid reports through BaseLocalDataSource callbacks, while
   * destroyMany and removeAllByServiceInspectionFormFilled complete directly.
   */
  void removeAllByGuids(List<String> guids, RemoveLocalDataCallback callback);

  void destroyManyByPlanningGuids(List<String> planningGuids, RemoveLocalObjectsCallback callback);

  void destroyMany(List<String> guids);

  List<ServiceInspectionFormFilledPerson> allByGuids(List<String> guids);

  List<ServiceInspectionFormFilledPerson> getAllByServiceInspectionFormFilled(String serviceInspectionFormFilledGuid);

  List<ServiceInspectionFormFilledPerson> getTeamSelectedByServiceInspectionFormFilled(String serviceInspectionFormFilledGuid);

  /**
   * Yields a single person rather than a list, unlike the team query above.
   */
  ServiceInspectionFormFilledPerson getResponsibleByServiceInspectionFormFilled(String serviceInspectionFormFilledGuid);

  boolean removeAllByServiceInspectionFormFilled(String serviceInspectionFormFilledGuid);

}
