/*
 * Process-wide facade that routes every ServiceRepository call to a policy implementation. The two
 * policies passed to getInstance are registered with BaseRepository under their own policyType
 * keys. Each public method wraps its call in a lambda handed to onPolicy, which invokes it on the
 * repository that onPolicy supplies. The single instance persists until destroyInstance clears it.
 */
package br.com.quameza.domain.repository.planning.service;

import br.com.quameza.domain.entity.service.Service;
import br.com.quameza.domain.repository.BaseRepository;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;

import java.util.List;

public class ServiceRepositoryImpl extends BaseRepository<ServiceRepository> implements ServiceRepository {
    /**
     * Held singleton, reset to null by destroyInstance so that the next getInstance builds a new
     * one.
     */
    private static ServiceRepositoryImpl INSTANCE;

    private final ServiceRepository mLocalOnlyPolicy;
    private final ServiceRepository mRemoteFirstPolicy;

    private ServiceRepositoryImpl(ServiceRepository localOnlyPolicy, ServiceRepository remoteFirstPolicy) {
        mLocalOnlyPolicy = localOnlyPolicy;
        mRemoteFirstPolicy = remoteFirstPolicy;
        // Runs only after both fields are assigned, because configurePolicies reads them.
        configurePolicies();
    }

    public static ServiceRepositoryImpl getInstance(
            ServiceRepository localOnlyPolicy,
            ServiceRepository remoteFirstPolicy) {
        // The arguments are used only when no instance exists; later calls return the existing
        // instance and ignore the policies passed in.
        if (INSTANCE == null) {
            INSTANCE = new ServiceRepositoryImpl(
                    localOnlyPolicy, remoteFirstPolicy);
        }
        return INSTANCE;
    }

    @Override
    public void destroyInstance() {
        INSTANCE = null;
    }

    @Override
    protected void configurePolicies() {
        // Each policy is keyed by the value it reports itself, LOCAL_ONLY or REMOTE_FIRST for the
        // two policy classes shown.
        addPolicyConfiguration(mLocalOnlyPolicy.policyType(), mLocalOnlyPolicy);
        addPolicyConfiguration(mRemoteFirstPolicy.policyType(), mRemoteFirstPolicy);
    }

    @Override
    public void allFirstSyncByCompany(LoadFirstSyncCallback callback) {
        onPolicy(repository -> repository.allFirstSyncByCompany(callback));
    }

    @Override
    public void find(String serviceGuid, BaseLocalDataSource.LoadLocalObjectCallback<Service> callback) {
        onPolicy(repository -> repository.find(serviceGuid, callback));
    }

    @Override
    public void allWithPlanningByStep(String stepGuid, LoadServicesCallback callback) {
        onPolicy(repository -> repository.allWithPlanningByStep(stepGuid, callback));
    }

    @Override
    public void findByServiceInspectionFormFilledGuid(String guid, BaseLocalDataSource.LoadLocalObjectCallback<Service> callback) {
        onPolicy(repository -> repository.findByServiceInspectionFormFilledGuid(guid, callback));
    }

    @Override
    public void syncAsSavedByGuids(List<String> serviceGuids, PolicyBase.LoadDataFromApiCallback<Service> callback) {
        onPolicy(repository -> repository.syncAsSavedByGuids(serviceGuids, callback));
    }

    @Override
    public void removeAllByGuids(List<String> serviceGuids, BaseLocalDataSource.RemoveLocalDataCallback callback) {
        onPolicy(repository -> repository.removeAllByGuids(serviceGuids, callback));
    }

    @Override
    public void cleanLocalDatabase() {
        // Method-reference form of the same forwarding lambda that the other methods use.
        onPolicy(ServiceRepository::cleanLocalDatabase);
    }
}
