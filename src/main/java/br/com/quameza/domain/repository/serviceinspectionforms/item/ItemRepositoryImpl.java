/*
 * Dispatches item repository calls between a local-only and a remote-first ItemRepository, which
 * are registered by their policy type when the single instance is built. Each method forwards its
 * arguments to the policy that BaseRepository selects, through onPolicy, or through
 * onPolicyWithResult for the item listing. destroyInstance drops the static instance so that the
 * next getInstance builds a new one.
 */
package br.com.quameza.domain.repository.serviceinspectionforms.item;

import br.com.quameza.domain.entity.serviceinspectionform.item.Item;
import br.com.quameza.domain.repository.BaseRepository;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;

import java.util.List;

public class ItemRepositoryImpl extends BaseRepository<ItemRepository> implements ItemRepository {

    private final ItemRepository mLocalOnlyPolicy;
    private final ItemRepository mRemoteFirstPolicy;

    private static ItemRepositoryImpl INSTANCE;

    private ItemRepositoryImpl(ItemRepository localOnlyPolicy, ItemRepository remoteFirstPolicy) {
        mLocalOnlyPolicy = localOnlyPolicy;
        mRemoteFirstPolicy = remoteFirstPolicy;

        // Called only after both policy fields are assigned, because it reads them.
        configurePolicies();
    }

    public static ItemRepositoryImpl getInstance(
            ItemRepository localOnlyPolicy,
            ItemRepository remoteFirstPolicy) {
        // The arguments take effect only when no instance exists yet; otherwise the stored one is
        // returned unchanged.
        if (INSTANCE == null) {
            INSTANCE = new ItemRepositoryImpl(localOnlyPolicy, remoteFirstPolicy);
        }
        return INSTANCE;
    }

    @Override
    public void destroyInstance() {
        INSTANCE = null;
    }

    @Override
    public void allFirstSyncByCompany(LoadFirstSyncCallback callback) {
        onPolicy(policy -> policy.allFirstSyncByCompany(callback));
    }

    @Override
    public void syncAsSavedByGuids(List<String> guids, PolicyBase.LoadDataFromApiCallback<Item> callback) {
        onPolicy(policy -> policy.syncAsSavedByGuids(guids, callback));
    }

    @Override
    public void removeAllByGuids(List<String> guids, BaseLocalDataSource.RemoveLocalDataCallback callback) {
        onPolicy(policy -> policy.removeAllByGuids(guids, callback));
    }

    @Override
    public List<Item> allByServiceInspectionFormFilled(String serviceInspectionFormFilledGuid) {
        return onPolicyWithResult(policy -> policy.allByServiceInspectionFormFilled(serviceInspectionFormFilledGuid));
    }

    @Override
    public void cleanLocalDatabase() {
        // Forwarded as a method reference, so the selected policy decides what local data is
        // wiped.
        onPolicy(ItemRepository::cleanLocalDatabase);
    }

    @Override
    protected void configurePolicies() {
        addPolicyConfiguration(mLocalOnlyPolicy.policyType(), mLocalOnlyPolicy);
        addPolicyConfiguration(mRemoteFirstPolicy.policyType(), mRemoteFirstPolicy);
    }
}
