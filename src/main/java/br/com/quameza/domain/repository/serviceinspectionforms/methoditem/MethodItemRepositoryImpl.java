/*
 * Facade that forwards every method item repository call to one of two injected policies,
 * registered with BaseRepository under the type each policy reports. It is a lazily built static
 * singleton: the first getInstance call fixes the policies, and later calls return that same
 * object until destroyInstance clears it. Calls with no result go through onPolicy and lookups
 * through onPolicyWithResult; the choice of policy is made in BaseRepository.
 */
package br.com.quameza.domain.repository.serviceinspectionforms.methoditem;

import br.com.quameza.domain.entity.serviceinspectionforms.methoditem.MethodItem;
import br.com.quameza.domain.repository.BaseRepository;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;

import java.util.List;

public class MethodItemRepositoryImpl extends BaseRepository<MethodItemRepository> implements MethodItemRepository {
    /**
     * Cached facade; set by the first getInstance call and cleared only by destroyInstance.
     */
    private static MethodItemRepositoryImpl INSTANCE;
    private final MethodItemRepository mLocalOnlyPolicy;
    private final MethodItemRepository mRemoteFirstPolicy;

    private MethodItemRepositoryImpl(MethodItemRepository localOnlyPolicy, MethodItemRepository remoteFirstPolicy) {
        this.mLocalOnlyPolicy = localOnlyPolicy;
        this.mRemoteFirstPolicy = remoteFirstPolicy;
        // Runs after both fields are assigned; calling it earlier would register null policies.
        configurePolicies();
    }

    public static MethodItemRepositoryImpl getInstance(MethodItemRepository localOnlyPolicy, MethodItemRepository remoteFirstPolicy) {
        // Arguments count only when no instance exists. For example, getInstance(a, b) followed by
        // getInstance(c, d) returns the facade built with a and b.
        if (INSTANCE == null) INSTANCE = new MethodItemRepositoryImpl(localOnlyPolicy, remoteFirstPolicy);
        return INSTANCE;
    }

    @Override
    public void destroyInstance() {
        // Only drops the static reference; the policies are not told. The next getInstance builds
        // a new facade from its own arguments.
        INSTANCE = null;
    }

    @Override
    protected void configurePolicies() {
        // The key comes from each policy's own policyType, not from the argument order, so
        // LOCAL_ONLY maps to the local policy and REMOTE_FIRST to the remote one.
        addPolicyConfiguration(mLocalOnlyPolicy.policyType(), mLocalOnlyPolicy);
        addPolicyConfiguration(mRemoteFirstPolicy.policyType(), mRemoteFirstPolicy);
    }

    @Override
    public void allFirstSyncByCompany(LoadFirstSyncCallback callback) {
        onPolicy(authRepository -> authRepository.allFirstSyncByCompany(callback));
    }

    @Override
    public void syncAsSavedByGuids(List<String> guids, PolicyBase.LoadDataFromApiCallback<MethodItem> callback) {
        onPolicy(authRepository -> authRepository.syncAsSavedByGuids(guids, callback));
    }

    @Override
    public void removeAllByGuids(List<String> listGuid, BaseLocalDataSource.RemoveLocalDataCallback callback) {
        onPolicy(authRepository -> authRepository.removeAllByGuids(listGuid, callback));
    }

    @Override
    public List<MethodItem> findMethodsItemByItemGuid(String itemGuid) {
        // onPolicyWithResult hands back an untyped value that is cast here, so the chosen policy's
        // return type is checked only at this cast.
        return (List<MethodItem>) (onPolicyWithResult(authRepository -> authRepository.findMethodsItemByItemGuid(itemGuid)));
    }

    @Override
    public List<MethodItem> allByServiceInspectionForm(String serviceInspectionForm) {
        return (List<MethodItem>) (onPolicyWithResult(authRepository -> authRepository.allByServiceInspectionForm(serviceInspectionForm)));
    }

    @Override
    public MethodItem getMethodItemByGuid(String guid) {
        return (MethodItem) (onPolicyWithResult(authRepository -> authRepository.getMethodItemByGuid(guid)));
    }

    @Override
    public void cleanLocalDatabase() {
        onPolicy(MethodItemRepository::cleanLocalDatabase);
    }
}
