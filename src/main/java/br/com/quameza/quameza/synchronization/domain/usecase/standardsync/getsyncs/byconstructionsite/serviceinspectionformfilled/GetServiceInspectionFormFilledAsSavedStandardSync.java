/*
 * Syncs as saved the service-inspection-form-filled records for a list of guids by calling their
 * repository under the REMOTE_FIRST policy. It maps the repository's loaded, empty and failed
 * outcomes onto the two outcomes of UseCaseBase.LoadFromApiCallback. It is the saved step built by
 * GetServiceInspectionFormFilledStandardSync.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.byconstructionsite.serviceinspectionformfilled;

import br.com.quameza.domain.entity.serviceinspectionformfilled.ServiceInspectionFormFilled;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.serviceinspectionformfilled.ServiceInspectionFormFilledRepository;
import br.com.quameza.quameza.UseCaseBase;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.GetAsSavedStandardSync;

import java.util.List;

public class GetServiceInspectionFormFilledAsSavedStandardSync extends GetAsSavedStandardSync {

    private final ServiceInspectionFormFilledRepository mRepository;

    public GetServiceInspectionFormFilledAsSavedStandardSync(ServiceInspectionFormFilledRepository repository) {
        mRepository = repository;
    }

    @Override
    public void getAllAsSavedFromApi(List<String> guids, final UseCaseBase.LoadFromApiCallback loadFromApiCallback) {
        mRepository
                .withPolicy(PolicyEnum.REMOTE_FIRST)
                .syncAsSavedByGuids(guids, new PolicyBase.LoadDataFromApiCallback<ServiceInspectionFormFilled>() {
                    @Override
                    public void onDataLoaded(List<ServiceInspectionFormFilled> syncs) {
                        loadFromApiCallback.onLoadedSuccess();
                    }

                    @Override
                    public void onEmptyData() {
                        loadFromApiCallback.onLoadedSuccess();
                    }

                    @Override
                    public void onFailed(RemoteErrorResponse remoteErrorResponse) {
                        loadFromApiCallback.onFailed(remoteErrorResponse);
                    }
                });
    }
}
