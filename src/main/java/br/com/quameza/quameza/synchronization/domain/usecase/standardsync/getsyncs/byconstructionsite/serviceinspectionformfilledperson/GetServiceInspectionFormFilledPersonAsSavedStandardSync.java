/*
 * Fetches the filled-form person records for the given guids from the remote API and reports only
 * success or failure to the caller. The repository is switched to its REMOTE_FIRST policy view
 * before syncAsSavedByGuids is called. The anonymous callback then folds the repository's three
 * outcomes into two: loaded data and empty data both become onLoadedSuccess, while onFailed passes
 * the remote error response through.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.byconstructionsite.serviceinspectionformfilledperson;

import br.com.quameza.domain.entity.serviceinspectionformfilled.serviceinspectionformfilledperson.ServiceInspectionFormFilledPerson;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledperson.ServiceInspectionFormFilledPersonRepository;
import br.com.quameza.quameza.UseCaseBase;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.GetAsSavedStandardSync;

import java.util.List;

public class GetServiceInspectionFormFilledPersonAsSavedStandardSync extends GetAsSavedStandardSync {
    private final ServiceInspectionFormFilledPersonRepository mRepository;

    public GetServiceInspectionFormFilledPersonAsSavedStandardSync(final ServiceInspectionFormFilledPersonRepository mRepository) {
        this.mRepository = mRepository;
    }

    @Override
    public void getAllAsSavedFromApi(List<String> guids, final UseCaseBase.LoadFromApiCallback loadFromApiCallback) {
        ((ServiceInspectionFormFilledPersonRepository) mRepository.withPolicy(PolicyEnum.REMOTE_FIRST)).syncAsSavedByGuids(guids, new PolicyBase.LoadDataFromApiCallback<ServiceInspectionFormFilledPerson>() {
            // The loaded list itself is never read, so only the fact that the call finished
            // reaches the caller.
            @Override
            public void onDataLoaded(List<ServiceInspectionFormFilledPerson> loadedData) {
                loadFromApiCallback.onLoadedSuccess();
            }

            // An empty remote answer also counts as success. A guid set with nothing to fetch is
            // therefore never reported to the caller as a failure.
            @Override
            public void onEmptyData() {
                loadFromApiCallback.onLoadedSuccess();
            }

            // This is the only path to the caller's onFailed, and it carries the
            // RemoteErrorResponse through untouched so the caller can inspect it.
            @Override
            public void onFailed(RemoteErrorResponse response) {
                loadFromApiCallback.onFailed(response);
            }
        });
    }
}
