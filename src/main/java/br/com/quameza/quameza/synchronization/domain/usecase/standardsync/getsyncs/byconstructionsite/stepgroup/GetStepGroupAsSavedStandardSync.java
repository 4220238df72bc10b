/*
 * Requests step group records for the given guids from the remote API through the repository's
 * REMOTE_FIRST policy view. It reports either a plain success or the remote error to the caller.
 * The loaded StepGroup list is never read, because the anonymous callback only maps the
 * repository's three outcomes onto the two of UseCaseBase.LoadFromApiCallback.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.byconstructionsite.stepgroup;

import br.com.quameza.domain.entity.planning.StepGroup;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.planning.stepgroup.StepGroupRepository;
import br.com.quameza.quameza.UseCaseBase;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.GetAsSavedStandardSync;

import java.util.List;

public class GetStepGroupAsSavedStandardSync extends GetAsSavedStandardSync {
    private final StepGroupRepository mRepository;

    public GetStepGroupAsSavedStandardSync(final StepGroupRepository mRepository) {
        this.mRepository = mRepository;
    }

    @Override
    public void getAllAsSavedFromApi(List<String> guids, final UseCaseBase.LoadFromApiCallback loadFromApiCallback) {

        ((StepGroupRepository) mRepository.withPolicy(PolicyEnum.REMOTE_FIRST)).syncAsSavedByGuids(guids, new PolicyBase.LoadDataFromApiCallback<StepGroup>() {
            @Override
            public void onDataLoaded(List<StepGroup> loadedData) {
                loadFromApiCallback.onLoadedSuccess();
            }

            // Empty data is also mapped to success, so an empty remote answer is not treated as an
            // error.
            @Override
            public void onEmptyData() {
                loadFromApiCallback.onLoadedSuccess();
            }

            // Only a remote failure reaches the caller's onFailed, and it carries the
            // RemoteErrorResponse unchanged.
            @Override
            public void onFailed(RemoteErrorResponse response) {
                loadFromApiCallback.onFailed(response);
            }
        });
    }
}
