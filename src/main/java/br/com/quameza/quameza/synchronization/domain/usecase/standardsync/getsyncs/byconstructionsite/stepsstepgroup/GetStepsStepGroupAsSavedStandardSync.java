/*
 * Loads by GUID the step-group records a sync lists as saved, with the repository set to the
 * remote-first policy. It reports only completion to the caller's load callback: the records
 * themselves are never handed back. A remote failure passes its RemoteErrorResponse through
 * unchanged.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.byconstructionsite.stepsstepgroup;

import br.com.quameza.domain.entity.planning.StepsStepGroup;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.planning.stepsstepgroup.StepsStepGroupRepository;
import br.com.quameza.quameza.UseCaseBase;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.GetAsSavedStandardSync;

import java.util.List;

public class GetStepsStepGroupAsSavedStandardSync extends GetAsSavedStandardSync {

    private final StepsStepGroupRepository mRepository;

    public GetStepsStepGroupAsSavedStandardSync(StepsStepGroupRepository repository) {
        mRepository = repository;
    }

    @Override
    public void getAllAsSavedFromApi(List<String> savedGuids, final UseCaseBase.LoadFromApiCallback loadFromApiCallback) {
        mRepository
                .withPolicy(PolicyEnum.REMOTE_FIRST)
                .syncAsSavedByGuids(savedGuids, new PolicyBase.LoadDataFromApiCallback<StepsStepGroup>() {

                    // The loaded list is ignored. Whatever the repository does with the records
                    // happens inside syncAsSavedByGuids, and the caller only learns that the load
                    // finished.
                    @Override
                    public void onDataLoaded(List<StepsStepGroup> data) {
                        loadFromApiCallback.onLoadedSuccess();
                    }

                    // An empty result counts as success rather than failure. A sync whose saved
                    // GUIDs yield no records therefore reports onLoadedSuccess, the same as a
                    // non-empty load.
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
