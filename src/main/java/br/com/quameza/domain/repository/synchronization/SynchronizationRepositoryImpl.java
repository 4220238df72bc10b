/*
 * Single shared repository for pending synchronization work that routes every call to a
 * SynchronizationRepository policy. The constructor stores the given delegate and registers it
 * under its own policy type. Each public method wraps its call in a lambda handed to onPolicy from
 * BaseRepository, which supplies the policy to run it on. Arguments and callbacks go through
 * unchanged.
 */
package br.com.quameza.domain.repository.synchronization;

import br.com.quameza.domain.entity.synchronization.PendingSync;
import br.com.quameza.domain.repository.BaseRepository;
import br.com.quameza.domain.repository.PolicyBase;

import java.util.List;

public class SynchronizationRepositoryImpl extends BaseRepository<SynchronizationRepository> implements SynchronizationRepository {

    /**
     * Set on the first getInstance call and kept for the life of the process.
     */
    private static SynchronizationRepositoryImpl INSTANCE = null;

    private final SynchronizationRepository mRemoteOnlyPolicy;

    private SynchronizationRepositoryImpl(
            SynchronizationRepository synchronizationRepository) {
        mRemoteOnlyPolicy = synchronizationRepository;
        // Must run after the field is assigned, since configurePolicies reads mRemoteOnlyPolicy to
        // get its policy type.
        configurePolicies();
    }

    public static SynchronizationRepositoryImpl getInstance(
            SynchronizationRepository synchronizationRepository) {
        // Only the first call uses its argument; later calls return the existing instance even
        // when given a different delegate.
        if (INSTANCE == null) {
            INSTANCE = new SynchronizationRepositoryImpl(synchronizationRepository);
        }
        return INSTANCE;
    }

    @Override
    protected void configurePolicies() {
        addPolicyConfiguration(mRemoteOnlyPolicy.policyType(), mRemoteOnlyPolicy);
    }

    @Override
    public void getPendingSyncs(List<String> ids, PolicyBase.LoadDataFromApiCallback<PendingSync> loadPendingSync) {
        onPolicy(policy -> policy.getPendingSyncs(ids, loadPendingSync));
    }

    @Override
    public void removeRemotePendingSyncsByConstructionSite(SynchronizationRemoteDataSource.RemoveObjectsSynchronizedCallback removeObjectsSynchronized) {
        onPolicy(policy -> policy.removeRemotePendingSyncsByConstructionSite(removeObjectsSynchronized));
    }

    @Override
    public void removePendingsFromRemovedObjects(String constructionSiteGuid, List<String> removedGuids, SynchronizationRemoteDataSource.RemoveObjectsSynchronizedCallback removeObjectsSynchronized) {
        onPolicy(policy -> policy.removePendingsFromRemovedObjects(constructionSiteGuid, removedGuids, removeObjectsSynchronized));
    }

    @Override
    public void removePendingsFromCreatedObjects(String guid, List<String> guidsCreated, SynchronizationRemoteDataSource.RemoveObjectsSynchronizedCallback removeObjectsSynchronized) {
        onPolicy(policy -> policy.removePendingsFromCreatedObjects(guid, guidsCreated, removeObjectsSynchronized));
    }
}
