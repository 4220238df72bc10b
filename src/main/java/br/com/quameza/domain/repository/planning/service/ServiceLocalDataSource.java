/*
 * Contract for device-side storage of Service entities, where most reads and writes return values
 * directly while find and removeAllByGuids report through BaseLocalDataSource callbacks.
 */
package br.com.quameza.domain.repository.planning.service;

import br.com.quameza.domain.entity.service.Service;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;

import java.util.List;

public interface ServiceLocalDataSource extends BaseLocalDataSource {
    void find(String serviceGuid, LoadLocalObjectCallback<Service> callback);

    /**
     * Returns a list instead of taking a callback, and ServiceLocalOnlyPolicy checks it for
     * emptiness to pick its callback.
     */
    List<Service> allWithPlanningByStep(final String stepGuid);

    Service findByServiceInspectionFormFilledGuid(String inspectionFormFilledGuid);

    Service save(Service service);

    List<Service> saveMany(List<Service> services);

    void destroyMany(List<String> guids);

    void removeAllByGuids(List<String> serviceGuids, BaseLocalDataSource.RemoveLocalDataCallback callback);
}
