/*
 * Deletes the step-group records whose GUIDs a sync lists as removed. It switches the repository
 * to the local-only policy, so the deletion touches only stored data and makes no network call.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.byconstructionsite.stepsstepgroup;

import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;
import br.com.quameza.domain.repository.planning.stepsstepgroup.StepsStepGroupRepository;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.GetAsRemovedStandardSync;

import java.util.List;

public class GetStepsStepGroupAsRemovedStandardSync extends GetAsRemovedStandardSync {

    private final StepsStepGroupRepository mRepository;

    public GetStepsStepGroupAsRemovedStandardSync(StepsStepGroupRepository repository) {
        mRepository = repository;
    }

    /**
     * The wrapper callback relays onRemoved and onError one to one. The caller sees exactly the
     * repository's outcome for the whole GUID list, not a result per record.
     */
    @Override
    public void getAllAsRemovedFromApi(List<String> removedGuids,
            final BaseLocalDataSource.RemoveLocalDataCallback removeLocalDataCallback) {
        mRepository
                .withPolicy(PolicyEnum.LOCAL_ONLY)
                .removeAllByGuids(removedGuids, new BaseLocalDataSource.RemoveLocalDataCallback() {

                    @Override
                    public void onRemoved() {
                        removeLocalDataCallback.onRemoved();
                    }

                    @Override
                    public void onError() {
                        removeLocalDataCallback.onError();
                    }
                });
    }
}
