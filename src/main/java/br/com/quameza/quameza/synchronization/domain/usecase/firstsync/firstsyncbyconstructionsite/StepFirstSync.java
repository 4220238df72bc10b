/*
 * Pulls all steps from the remote API as one first-synchronization step, run by an inherited
 * template that owns useCaseCallback and the outcome hooks. This class fixes the object class and
 * the progress message. callFirstSync shows that message, then turns the repository callback into
 * success or failure.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.firstsync.firstsyncbyconstructionsite;

import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.planning.step.StepRepository;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.synchronization.domain.usecase.firstsync.FirstSyncByConstructionSiteTemplate;

import java.util.List;

public class StepFirstSync extends FirstSyncByConstructionSiteTemplate {

    private StepRepository mRepository;

    public StepFirstSync(StepRepository repository) {
        this.mRepository = repository;
    }

    @Override
    protected ObjectableClassEnum getObjectableClassEnum() {
        return ObjectableClassEnum.StepClass;
    }

    @Override
    protected void callFirstSync() {
        // The message precedes the remote request, so it is visible while the callback is awaited.
        useCaseCallback.showMessage(getFirstLoadFromApiMessage());

        mRepository.withPolicy(PolicyEnum.REMOTE_FIRST)
                .allFirstSyncByConstructionSite(new StepRepository.LoadFirstSyncCallback() {
                    @Override
                    public void onFirstObjectsLoaded(List data) {
                        // The raw list is not used; data arriving is enough for success.
                        onFirstSyncSuccess();
                    }

                    @Override
                    public void onEmptyData() {
                        // No steps on the server still ends the step successfully.
                        onFirstSyncSuccess();
                    }

                    @Override
                    public void onFailed(RemoteErrorResponse response) {
                        // Only a failed request reaches the failure hook, carrying the server's
                        // error response.
                        onFirstSyncFailed(response);
                    }
                });
    }

    @Override
    protected int getFirstLoadFromApiMessage() {
        return R.string.main_menu_sync_info_get_step;
    }
}
