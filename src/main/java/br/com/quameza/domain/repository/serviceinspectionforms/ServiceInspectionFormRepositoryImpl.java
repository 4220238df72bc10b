/*
 * Routes every ServiceInspectionFormRepository call to one of two policy objects, a local-only one
 * and a remote-first one, each of which implements the same interface. The constructor registers
 * both under the type each reports. Every method then forwards its arguments unchanged through
 * onPolicy or onPolicyWithResult, inherited from BaseRepository, which decides which registered
 * policy runs. One instance is kept in a static field until destroyInstance clears it.
 */
package br.com.quameza.domain.repository.serviceinspectionforms;

import br.com.quameza.domain.entity.serviceinspectionform.ServiceInspectionForm;
import br.com.quameza.domain.repository.BaseRepository;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;

import java.util.List;

public class ServiceInspectionFormRepositoryImpl extends BaseRepository<ServiceInspectionFormRepository>
        implements ServiceInspectionFormRepository {

    private final ServiceInspectionFormRepository mLocalOnlyPolicy;
    private final ServiceInspectionFormRepository mRemoteFirstPolicy;

    /**
     * Shared instance. After destroyInstance sets it to null, the next getInstance builds a new
     * one from the arguments given at that time.
     */
    private static ServiceInspectionFormRepositoryImpl INSTANCE;

    private ServiceInspectionFormRepositoryImpl(ServiceInspectionFormRepository localOnlyPolicy,
                                                ServiceInspectionFormRepository remoteFirstPolicy) {
        mLocalOnlyPolicy = localOnlyPolicy;
        mRemoteFirstPolicy = remoteFirstPolicy;

        // Must run after both fields are set, because configurePolicies reads them to register the
        // policies.
        configurePolicies();
    }

    public static ServiceInspectionFormRepositoryImpl getInstance(
            ServiceInspectionFormRepository localOnlyPolicy,
            ServiceInspectionFormRepository remoteFirstPolicy) {
        if (INSTANCE == null) {
            INSTANCE = new ServiceInspectionFormRepositoryImpl(localOnlyPolicy, remoteFirstPolicy);
        }
        return INSTANCE;
    }

    @Override
    public void destroyInstance() {
        INSTANCE = null;
    }

    @Override
    protected void configurePolicies() {
        // The keys come from the policies themselves through policyType, so this class holds no
        // policy constants of its own.
        addPolicyConfiguration(mLocalOnlyPolicy.policyType(), mLocalOnlyPolicy);
        addPolicyConfiguration(mRemoteFirstPolicy.policyType(), mRemoteFirstPolicy);
    }

    @Override
    public void allFirstSyncByCompany(LoadFirstSyncCallback callback) {
        onPolicy(policy -> policy.allFirstSyncByCompany(callback));
    }

    @Override
    public void syncAsSavedByGuids(List<String> guids,
                                   PolicyBase.LoadDataFromApiCallback<ServiceInspectionForm> callback) {
        onPolicy(policy -> policy.syncAsSavedByGuids(guids, callback));
    }

    @Override
    public void removeAllByGuids(List<String> guids, BaseLocalDataSource.RemoveLocalDataCallback callback) {
        onPolicy(policy -> policy.removeAllByGuids(guids, callback));
    }


    @Override
    public ServiceInspectionForm findByService(String serviceGuid) {
        // The only method here that returns a value directly; it uses onPolicyWithResult to hand
        // back whatever the selected policy returns.
        return onPolicyWithResult(policy -> policy.findByService(serviceGuid));
    }

    @Override
    public void findLastVersionByPlanning(String planningGuid,
                                          BaseLocalDataSource.LoadLocalObjectCallback<ServiceInspectionForm> callback) {
        onPolicy(policy -> policy.findLastVersionByPlanning(planningGuid, callback));
    }

    @Override
    public void cleanLocalDatabase() {
        onPolicy(ServiceInspectionFormRepository::cleanLocalDatabase);
    }

}
