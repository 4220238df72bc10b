/*
 * Removes locally stored step group records by guid and forwards the result to the caller's
 * callback. It gets the repository's LOCAL_ONLY policy view and casts it to StepGroupRepository to
 * call removeAllByGuids. It then relays onRemoved or onError without adding any handling of its
 * own.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.byconstructionsite.stepgroup;

import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;
import br.com.quameza.domain.repository.planning.stepgroup.StepGroupRepository;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.GetAsRemovedStandardSync;

import java.util.List;

public class GetStepGroupAsRemovedStandardSync extends GetAsRemovedStandardSync {

    /**
     * Nothing checks this for null. A null repository therefore fails only when
     * getAllAsRemovedFromApi dereferences it.
     */
    private final StepGroupRepository mRepository;

    public GetStepGroupAsRemovedStandardSync(final StepGroupRepository mRepository) {
        this.mRepository = mRepository;
    }

    @Override
    public void getAllAsRemovedFromApi(List<String> guids, final BaseLocalDataSource.RemoveLocalDataCallback removeLocalDataCallback) {

        ((StepGroupRepository) mRepository.withPolicy(PolicyEnum.LOCAL_ONLY)).removeAllByGuids(guids, new BaseLocalDataSource.RemoveLocalDataCallback() {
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
