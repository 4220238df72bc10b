/*
 * Refreshes locally stored service inspection forms for GUIDs reported as saved, and serves as the
 * save step of the inspection form sync template. The repository is switched to REMOTE_FIRST and
 * asked to sync those GUIDs. Its callback has three outcomes (loaded, empty and failed), which are
 * folded into the caller's success or failure.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.bycompany.serviceinspectionform;

import br.com.quameza.domain.entity.serviceinspectionform.ServiceInspectionForm;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.serviceinspectionforms.ServiceInspectionFormRepository;
import br.com.quameza.quameza.UseCaseBase;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.GetAsSavedStandardSync;

import java.util.List;

public class GetServiceInspectionFormAsSavedStandardSync extends GetAsSavedStandardSync {

    private final ServiceInspectionFormRepository mRepository;

    public GetServiceInspectionFormAsSavedStandardSync(
            final ServiceInspectionFormRepository repository
    ) {
        mRepository = repository;
    }

    /**
     * The cast throws ClassCastException if withPolicy returns anything but a
     * ServiceInspectionFormRepository, and then no sync request is made.
     */
    @Override
    public void getAllAsSavedFromApi(
            final List<String> savedGuids,
            final UseCaseBase.LoadFromApiCallback loadFromApiCallback
    ) {
        ((ServiceInspectionFormRepository) mRepository.withPolicy(PolicyEnum.REMOTE_FIRST))
                .syncAsSavedByGuids(
                        savedGuids,
                        new PolicyBase.LoadDataFromApiCallback<ServiceInspectionForm>() {
                            // The returned forms are not used here, so both loaded and empty
                            // results end in onLoadedSuccess.
                            @Override
                            public void onDataLoaded(List<ServiceInspectionForm> loadData) {
                                loadFromApiCallback.onLoadedSuccess();
                            }

                            @Override
                            public void onEmptyData() {
                                loadFromApiCallback.onLoadedSuccess();
                            }

                            // The remote error response is passed through as received, so the
                            // caller sees the repository's own failure details.
                            @Override
                            public void onFailed(RemoteErrorResponse remoteErrorResponse) {
                                loadFromApiCallback.onFailed(remoteErrorResponse);
                            }
                        }
                );
    }
}
