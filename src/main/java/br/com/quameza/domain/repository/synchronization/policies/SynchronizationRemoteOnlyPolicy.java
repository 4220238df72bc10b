/*
 * Remote-only SynchronizationRepository that forwards every operation to a
 * SynchronizationRemoteDataSource and reports the REMOTE_ONLY policy type, which
 * SynchronizationRepositoryImpl uses as the key when it registers its delegate. The three removal
 * calls pass the caller's callback straight through, so success and RemoteErrorResponse failures
 * come from the data source as they are. Loading pending entries is the only call that adapts
 * callbacks.
 */
package br.com.quameza.domain.repository.synchronization.policies;

import br.com.quameza.domain.entity.synchronization.PendingSync;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.RemoteDataSourceBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.synchronization.SynchronizationRemoteDataSource;
import br.com.quameza.domain.repository.synchronization.SynchronizationRepository;

import java.util.List;

public class SynchronizationRemoteOnlyPolicy implements SynchronizationRepository {

    private final SynchronizationRemoteDataSource mRemoteDataSource;

    public SynchronizationRemoteOnlyPolicy(SynchronizationRemoteDataSource remoteDataSource) {
        mRemoteDataSource = remoteDataSource;
    }

    @Override
    public PolicyEnum policyType() {
        return PolicyEnum.REMOTE_ONLY;
    }

    @Override
    public void getPendingSyncs(List<String> ids, PolicyBase.LoadDataFromApiCallback<PendingSync> loadPendingSync) {
        // Bridges the data source's LoadDataCallback to the repository's LoadDataFromApiCallback.
        // Each of the three outcomes is forwarded with the same argument and no filtering, so the
        // caller sees exactly the outcome the data source chose.
        mRemoteDataSource.getPendingSyncs(ids, new RemoteDataSourceBase.LoadDataCallback<PendingSync>() {
            @Override
            public void onDataLoaded(List<PendingSync> data) {
                loadPendingSync.onDataLoaded(data);
            }

            @Override
            public void onEmptyData() {
                loadPendingSync.onEmptyData();
            }

            @Override
            public void onFailed(RemoteErrorResponse errorResponse) {
                loadPendingSync.onFailed(errorResponse);
            }
        });
    }

    @Override
    public void removeRemotePendingSyncsByConstructionSite(SynchronizationRemoteDataSource.RemoveObjectsSynchronizedCallback removeObjectsSynchronized) {
        // The repository's remote-specific name maps to the data source's
        // removePendingSyncsByConstructionSite; neither takes a construction site GUID.
        mRemoteDataSource.removePendingSyncsByConstructionSite(removeObjectsSynchronized);
    }

    @Override
    public void removePendingsFromRemovedObjects(String constructionSiteGuid, List<String> removedGuids, SynchronizationRemoteDataSource.RemoveObjectsSynchronizedCallback removeObjectsSynchronized) {
        mRemoteDataSource.removePendingsFromRemovedObjects(constructionSiteGuid, removedGuids, removeObjectsSynchronized);
    }

    @Override
    public void removePendingsFromCreatedObjects(String guid, List<String> guidsCreated, SynchronizationRemoteDataSource.RemoveObjectsSynchronizedCallback removeObjectsSynchronized) {
        // guid is passed as the data source's constructionSiteGuid argument.
        mRemoteDataSource.removePendingsFromCreatedObjects(guid, guidsCreated, removeObjectsSynchronized);
    }

    @Override
    public SynchronizationRepository withPolicy(PolicyEnum policy) {
        return null;
    }
}
