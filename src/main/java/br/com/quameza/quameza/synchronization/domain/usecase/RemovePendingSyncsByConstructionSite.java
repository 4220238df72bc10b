package br.com.quameza.quameza.synchronization.domain.usecase;

import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.synchronization.SynchronizationRemoteDataSource;
import br.com.quameza.domain.repository.synchronization.SynchronizationRepository;
import br.com.quameza.quameza.UseCaseBase;

import com.google.common.base.Preconditions;

/**
 * Asks the server to drop this device's pending syncs of the selected construction site, so a
 * first sync starts from a clean list.
 */
public class RemovePendingSyncsByConstructionSite {

    private final SynchronizationRepository mSynchronizationRepository;

    public RemovePendingSyncsByConstructionSite(SynchronizationRepository synchronizationRepository) {
        mSynchronizationRepository = Preconditions.checkNotNull(synchronizationRepository);
    }

    /**
     * The site is the one saved in the session; the remote data source reads it there.
     */
    public void removeRemotePendingSyncsByConstructionSite(UseCaseBase.SimpleRemoteUseCaseCallback callback) {
        ((SynchronizationRepository) mSynchronizationRepository.withPolicy(PolicyEnum.REMOTE_ONLY))
                .removeRemotePendingSyncsByConstructionSite(new SynchronizationRemoteDataSource.RemoveObjectsSynchronizedCallback() {
                    @Override
                    public void onSuccess() {
                        callback.onSuccess();
                    }

                    @Override
                    public void onFailed(RemoteErrorResponse errorResponse) {
                        callback.onError(errorResponse);
                    }
                });
    }
}
