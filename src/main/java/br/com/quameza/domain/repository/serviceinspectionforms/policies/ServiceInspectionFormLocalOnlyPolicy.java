/*
 * Serves service inspection forms from the local data source alone. Lookup, removal and cleanup
 * calls pass straight through to ServiceInspectionFormLocalDataSource. The sync operations, which
 * need the remote API, report QuamezaException.notImplemented instead. policyType returns
 * LOCAL_ONLY, the key a repository can use to register and select this policy.
 */
package br.com.quameza.domain.repository.serviceinspectionforms.policies;

import br.com.quameza.domain.entity.serviceinspectionform.ServiceInspectionForm;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.exception.QuamezaException;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionforms.ServiceInspectionFormLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionforms.ServiceInspectionFormRepository;

import java.util.List;

public class ServiceInspectionFormLocalOnlyPolicy implements ServiceInspectionFormRepository {

    /**
     * The only store this policy touches; every implemented method delegates to it unchanged.
     */
    private final ServiceInspectionFormLocalDataSource mLocalDataSource;

    public ServiceInspectionFormLocalOnlyPolicy(ServiceInspectionFormLocalDataSource localDataSource) {
        mLocalDataSource = localDataSource;
    }

    @Override
    public PolicyEnum policyType() {
        return PolicyEnum.LOCAL_ONLY;
    }

    @Override
    public void destroyInstance() {
        // Instance lifetime is not handled by the policy objects, so this reports notImplemented.
        QuamezaException.notImplemented("destroyInstance", getClass());
    }

    @Override
    public void allFirstSyncByCompany(LoadFirstSyncCallback callback) {
        // Sync needs the remote source, which this policy does not hold.
        QuamezaException.notImplemented("allFirstSyncByCompany", getClass());
    }

    @Override
    public void syncAsSavedByGuids(List<String> guids, PolicyBase.LoadDataFromApiCallback<ServiceInspectionForm> callback) {
        QuamezaException.notImplemented("allByGuidsFromApi", getClass());
    }

    @Override
    public void removeAllByGuids(List<String> guids, BaseLocalDataSource.RemoveLocalDataCallback callback) {
        // Returns at once; the outcome reaches the caller only through the callback the local data
        // source invokes.
        mLocalDataSource.removeAllByGuids(guids, callback);
    }

    @Override
    public ServiceInspectionForm findByService(String guid) {
        // Synchronous, unlike the callback-based methods: the caller gets whatever the local data
        // source returns for the service guid.
        return mLocalDataSource.findByService(guid);
    }

    @Override
    public void findLastVersionByPlanning(String guid, BaseLocalDataSource.LoadLocalObjectCallback<ServiceInspectionForm> callback) {
        mLocalDataSource.findLastVersionByPlanning(guid, callback);
    }

    @Override
    public void cleanLocalDatabase() {
        // Clearing is delegated entirely; this policy keeps no state of its own to reset.
        mLocalDataSource.cleanLocalDatabase();
    }

    @Override
    public ServiceInspectionFormRepository withPolicy(PolicyEnum policy) {
        return null;
    }
}
