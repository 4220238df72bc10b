/*
 * Local storage contract for status rows of filled forms. The local-only policy uses it for saves
 * and removals, and the remote-first policy uses it to load by guid the statuses it sends. Removal
 * by planning guids reports its outcome through a callback rather than a return value.
 */
package br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledstatus;

import br.com.quameza.domain.entity.serviceinspectionformfilled.serviceinspectionformfilledstatus.ServiceInspectionFormFilledStatus;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;

import java.util.List;

public interface ServiceInspectionFormFilledStatusLocalDataSource extends BaseLocalDataSource {

    ServiceInspectionFormFilledStatus save(ServiceInspectionFormFilledStatus statusObject);

    List<ServiceInspectionFormFilledStatus> saveMany(List<ServiceInspectionFormFilledStatus> statusesObject);

    List<ServiceInspectionFormFilledStatus> allByGuids(List<String> statusesGuids);

    List<String> removeByServiceInspectionFormFilledGuid(String serviceInspectionFormFilledGuid);

    void destroyManyByPlanningGuids(List<String> planningsGuids, RemoveLocalObjectsCallback callback);
}
