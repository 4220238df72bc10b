/*
 * Domain-facing contract for pending synchronization work that mirrors the remote data source
 * calls but loads through PolicyBase's LoadDataFromApiCallback. Extending PolicyBase lets each
 * implementation report a policy type so a repository can register and pick it by that type, as
 * SynchronizationRepositoryImpl does with its delegate.
 */
package br.com.quameza.domain.repository.synchronization;

import br.com.quameza.domain.entity.synchronization.PendingSync;
import br.com.quameza.domain.repository.PolicyBase;

import java.util.List;

public interface SynchronizationRepository extends PolicyBase<SynchronizationRepository>  {

    void getPendingSyncs(List<String> ids, LoadDataFromApiCallback<PendingSync> loadPendingSync);

    void removeRemotePendingSyncsByConstructionSite(SynchronizationRemoteDataSource.RemoveObjectsSynchronizedCallback removeObjectsSynchronized);

    void removePendingsFromRemovedObjects(String constructionSiteGuid, List<String> removedGuids, SynchronizationRemoteDataSource.RemoveObjectsSynchronizedCallback removeObjectsSynchronized);

    void removePendingsFromCreatedObjects(String guid, List<String> guidsCreated, SynchronizationRemoteDataSource.RemoveObjectsSynchronizedCallback removeObjectsSynchronized);

}
