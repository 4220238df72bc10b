/*
 * Downloads all planning person records from the remote API as one first-synchronization step of
 * an inherited template, which owns useCaseCallback and the success and failure hooks. This class
 * fixes the object class and progress message. callFirstSync reports the message and forwards each
 * callback outcome to a hook.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.firstsync.firstsyncbyconstructionsite;

import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.planning.planingperson.PlanningPersonRepository;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.synchronization.domain.usecase.firstsync.FirstSyncByConstructionSiteTemplate;

import java.util.List;

public class PlanningPersonFirstSync extends FirstSyncByConstructionSiteTemplate {

    private PlanningPersonRepository mRepository;

    public PlanningPersonFirstSync(PlanningPersonRepository repository) {
        this.mRepository = repository;
    }

    @Override
    protected ObjectableClassEnum getObjectableClassEnum() {
        return ObjectableClassEnum.PlanningPersonClass;
    }

    @Override
    protected void callFirstSync() {
        // Sent before the remote call, so the step's message is shown while the result is awaited.
        useCaseCallback.showMessage(getFirstLoadFromApiMessage());

        mRepository.withPolicy(PolicyEnum.REMOTE_FIRST)
                .allFirstSyncByConstructionSite(new PlanningPersonRepository.LoadFirstSyncCallback() {
                    @Override
                    public void onFirstObjectsLoaded(List data) {
                        // The raw list is unused; arrival of data is the success signal.
                        onFirstSyncSuccess();
                    }

                    @Override
                    public void onEmptyData() {
                        // An empty result succeeds too, so only a remote failure reaches
                        // onFirstSyncFailed with the error response.
                        onFirstSyncSuccess();
                    }

                    @Override
                    public void onFailed(RemoteErrorResponse response) {
                        onFirstSyncFailed(response);
                    }
                });
    }

    @Override
    protected int getFirstLoadFromApiMessage() {
        return R.string.main_menu_sync_info_get_planning_person;
    }
}
