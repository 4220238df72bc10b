/*
 * Refreshes locally stored services for GUIDs reported as saved, and serves as the save step of
 * the service sync template. The repository is switched to REMOTE_FIRST and asked to sync those
 * GUIDs. Its three outcomes collapse into the caller's two, success or failure.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.bycompany.service;

import br.com.quameza.domain.entity.service.Service;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.planning.service.ServiceRepository;
import br.com.quameza.quameza.UseCaseBase;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.GetAsSavedStandardSync;

import java.util.List;

public class GetServiceAsSavedStandardSync extends GetAsSavedStandardSync {

    private final ServiceRepository mRepository;

    public GetServiceAsSavedStandardSync(final ServiceRepository repository) {
        mRepository = repository;
    }

    /**
     * As with removal, the cast throws ClassCastException if withPolicy returns anything but a
     * ServiceRepository, and then no sync request is made.
     */
    @Override
    public void getAllAsSavedFromApi(
            final List<String> savedGuids,
            final UseCaseBase.LoadFromApiCallback loadFromApiCallback
    ) {
        ((ServiceRepository) mRepository.withPolicy(PolicyEnum.REMOTE_FIRST))
                .syncAsSavedByGuids(
                        savedGuids,
                        new PolicyBase.LoadDataFromApiCallback<Service>() {
                            // The loaded services are dropped because the caller only needs to
                            // know that the sync finished. Data and no data both count as success.
                            @Override
                            public void onDataLoaded(List<Service> loadData) {
                                loadFromApiCallback.onLoadedSuccess();
                            }

                            @Override
                            public void onEmptyData() {
                                loadFromApiCallback.onLoadedSuccess();
                            }

                            // Only this path reaches onFailed, and the remote error is handed on
                            // as received.
                            @Override
                            public void onFailed(RemoteErrorResponse remoteErrorResponse) {
                                loadFromApiCallback.onFailed(remoteErrorResponse);
                            }
                        }
                );
    }
}
