/*
 * Deletes locally stored services whose GUIDs are reported as removed, and serves as the removal
 * step of the service sync template. The repository is switched to the LOCAL_ONLY policy before
 * the delete, and the result is passed to the caller's callback without change.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.bycompany.service;

import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;
import br.com.quameza.domain.repository.planning.service.ServiceRepository;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.GetAsRemovedStandardSync;

import java.util.List;

public class GetServiceAsRemovedStandardSync extends GetAsRemovedStandardSync {

    /**
     * GetServiceStandardSync passes in the same repository it gives the template.
     */
    private final ServiceRepository mRepository;

    public GetServiceAsRemovedStandardSync(final ServiceRepository repository) {
        mRepository = repository;
    }

    /**
     * The cast throws ClassCastException if withPolicy returns anything other than a
     * ServiceRepository, and then nothing is removed.
     */
    @Override
    public void getAllAsRemovedFromApi(
            final List<String> removedGuids,
            final BaseLocalDataSource.RemoveLocalDataCallback removeLocalDataCallback
    ) {
        ((ServiceRepository) mRepository.withPolicy(PolicyEnum.LOCAL_ONLY))
                .removeAllByGuids(
                        removedGuids,
                        new BaseLocalDataSource.RemoveLocalDataCallback() {
                            @Override
                            public void onRemoved() {
                                removeLocalDataCallback.onRemoved();
                            }

                            @Override
                            public void onError() {
                                removeLocalDataCallback.onError();
                            }
                        }
                );
    }
}
