/*
 * Pulls step records for the given guids from the remote API through the repository's REMOTE_FIRST
 * policy view and reduces the result to success or failure for the caller. Unlike the saved-sync
 * helpers for the other record types, it calls syncStepsByGuids.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.byconstructionsite.step;

import br.com.quameza.domain.entity.planning.Step;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.planning.step.StepRepository;
import br.com.quameza.quameza.UseCaseBase;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.GetAsSavedStandardSync;

import java.util.List;

public class GetStepAsSavedStandardSync extends GetAsSavedStandardSync {
    private final StepRepository mRepository;

    public GetStepAsSavedStandardSync(final StepRepository mRepository) {
        this.mRepository = mRepository;
    }

    @Override
    public void getAllAsSavedFromApi(List<String> guids, final UseCaseBase.LoadFromApiCallback loadFromApiCallback) {

        ((StepRepository) mRepository.withPolicy(PolicyEnum.REMOTE_FIRST)).syncStepsByGuids(guids, new PolicyBase.LoadDataFromApiCallback<Step>() {
            @Override
            public void onDataLoaded(List<Step> loadedData) {
                // The step list is not used here. Returning data and returning none both end in
                // onLoadedSuccess, so only onFailed signals a problem, and it carries the remote
                // error response.
                loadFromApiCallback.onLoadedSuccess();
            }

            @Override
            public void onEmptyData() {
                loadFromApiCallback.onLoadedSuccess();
            }

            @Override
            public void onFailed(RemoteErrorResponse response) {
                loadFromApiCallback.onFailed(response);
            }
        });
    }
}
