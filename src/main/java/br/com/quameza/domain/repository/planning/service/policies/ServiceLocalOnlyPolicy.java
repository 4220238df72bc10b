/*
 * Serves Service requests from the local data source alone. Lookups and removals go straight to
 * ServiceLocalDataSource, and for the synchronous queries the returned value is turned into the
 * matching callback. Operations that need the API call QuamezaException.notImplemented instead.
 * policyType reports LOCAL_ONLY, which is the key ServiceRepositoryImpl registers it under.
 */
package br.com.quameza.domain.repository.planning.service.policies;

import br.com.quameza.domain.entity.service.Service;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.exception.QuamezaException;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;
import br.com.quameza.domain.repository.planning.service.ServiceLocalDataSource;
import br.com.quameza.domain.repository.planning.service.ServiceRepository;

import java.util.List;

public class ServiceLocalOnlyPolicy implements ServiceRepository {
    private final ServiceLocalDataSource mLocalDataSource;

    public ServiceLocalOnlyPolicy(ServiceLocalDataSource localDataSource) {
        mLocalDataSource = localDataSource;
    }

    @Override
    public PolicyEnum policyType() {
        return PolicyEnum.LOCAL_ONLY;
    }

    @Override
    public void destroyInstance() {
        QuamezaException.notImplemented("destroyInstance", getClass());
    }

    @Override
    public void allFirstSyncByCompany(LoadFirstSyncCallback callback) {
        QuamezaException.notImplemented("allFirstSyncByCompany", getClass());
    }

    @Override
    public void find(String serviceGuid, BaseLocalDataSource.LoadLocalObjectCallback<Service> callback) {
        // The callback is passed through, so the data source decides which outcome to report.
        mLocalDataSource.find(serviceGuid, callback);
    }

    @Override
    public void allWithPlanningByStep(String stepGuid, LoadServicesCallback callback) {
        List<Service> services = mLocalDataSource.allWithPlanningByStep(stepGuid);
        // An empty list, for example when no services are planned for the step, goes to
        // onEmptyData and never reaches onServicesLoaded with zero items.
        if (services.isEmpty()) {
            callback.onEmptyData();
        } else {
            callback.onServicesLoaded(services);
        }
    }

    @Override
    public void findByServiceInspectionFormFilledGuid(String guid, BaseLocalDataSource.LoadLocalObjectCallback<Service> callback) {
        Service service = mLocalDataSource.findByServiceInspectionFormFilledGuid(guid);
        // A null result means no Service is linked to that filled form guid, and this is reported
        // as objectNotFound.
        if (service == null) {
            callback.objectNotFound();
        } else {
            callback.onSuccess(service);
        }
    }

    @Override
    public void syncAsSavedByGuids(List<String> serviceGuids, PolicyBase.LoadDataFromApiCallback<Service> callback) {
        QuamezaException.notImplemented("allByGuidsFromApi", getClass());
    }

    @Override
    public void removeAllByGuids(List<String> serviceGuids, BaseLocalDataSource.RemoveLocalDataCallback callback) {
        // Delegated together with the callback, so completion is reported by the data source.
        mLocalDataSource.removeAllByGuids(serviceGuids, callback);
    }

    @Override
    public void cleanLocalDatabase() {
        mLocalDataSource.cleanLocalDatabase();
    }

    @Override
    public ServiceRepository withPolicy(PolicyEnum policy) {
        return null;
    }
}
