/*
 * Policy-aware repository contract for Service entities: ServiceRepositoryImpl forwards each call
 * to a policy object implementing this same interface, and results arrive only through callbacks.
 */
package br.com.quameza.domain.repository.planning.service;

import br.com.quameza.domain.entity.service.Service;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;

import java.util.List;

public interface ServiceRepository extends PolicyBase<ServiceRepository> {
    void allFirstSyncByCompany(LoadFirstSyncCallback callback);

    void find(String serviceGuid, BaseLocalDataSource.LoadLocalObjectCallback<Service> callback);

    void allWithPlanningByStep(String stepGuid, LoadServicesCallback callback);

    void findByServiceInspectionFormFilledGuid(String guid, BaseLocalDataSource.LoadLocalObjectCallback<Service> callback);

    void syncAsSavedByGuids(List<String> serviceGuids, LoadDataFromApiCallback<Service> callback);

    void removeAllByGuids(List<String> serviceGuids, BaseLocalDataSource.RemoveLocalDataCallback callback);

    void cleanLocalDatabase();

    void destroyInstance();

    /**
     * Callback for step-filtered lookups; ServiceLocalOnlyPolicy calls onEmptyData for an empty
     * result and onServicesLoaded otherwise.
     */
    interface LoadServicesCallback {
        void onEmptyData();

        void onFailed(String message);

        void onServicesLoaded(List<Service> services);
    }

    /**
     * Callback for the paged first sync; ServiceRemoteFirstPolicy passes an empty list to
     * onFirstObjectsLoaded once paging ends, so the fetched services are saved locally rather than
     * delivered here.
     */
    interface LoadFirstSyncCallback {
        void onEmptyData();

        void onFailed(RemoteErrorResponse response);

        void onFirstObjectsLoaded(List serviceAddressees);
    }
}
