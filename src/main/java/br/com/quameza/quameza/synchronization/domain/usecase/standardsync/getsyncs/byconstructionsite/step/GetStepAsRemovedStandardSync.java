/*
 * Deletes locally stored step records that match the given guids and forwards the outcome to the
 * caller's callback. The method gets the repository's LOCAL_ONLY policy view and casts it back to
 * StepRepository so that removeAllByGuids can be called. It relays onRemoved and onError
 * unchanged, and no error detail is passed because onError takes no arguments.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.byconstructionsite.step;

import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;
import br.com.quameza.domain.repository.planning.step.StepRepository;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.GetAsRemovedStandardSync;

import java.util.List;

public class GetStepAsRemovedStandardSync extends GetAsRemovedStandardSync {
    private final StepRepository mRepository;

    public GetStepAsRemovedStandardSync(final StepRepository mRepository) {

        this.mRepository = mRepository;
    }

    @Override
    public void getAllAsRemovedFromApi(List<String> guids, final BaseLocalDataSource.RemoveLocalDataCallback removeLocalDataCallback) {

        ((StepRepository) mRepository.withPolicy(PolicyEnum.LOCAL_ONLY)).removeAllByGuids(guids, new BaseLocalDataSource.RemoveLocalDataCallback() {
            @Override
            public void onRemoved() {
                removeLocalDataCallback.onRemoved();
            }

            @Override
            public void onError() {
                // The failure is forwarded as it is, with no retry or logging added here.
                removeLocalDataCallback.onError();
            }
        });
    }
}
