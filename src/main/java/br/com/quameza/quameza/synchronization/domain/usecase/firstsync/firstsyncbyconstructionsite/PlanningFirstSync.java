/*
 * Downloads all planning objects from the remote API as one first-synchronization step, driven by
 * an inherited template that holds useCaseCallback and the outcome hooks. The step returns its
 * object class and message resource. callFirstSync shows the message and then turns the repository
 * callback into either onFirstSyncSuccess or onFirstSyncFailed.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.firstsync.firstsyncbyconstructionsite;

import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.planning.PlanningRepository;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.synchronization.domain.usecase.firstsync.FirstSyncByConstructionSiteTemplate;

import java.util.List;

public class PlanningFirstSync extends FirstSyncByConstructionSiteTemplate {

    private PlanningRepository mRepository;

    public PlanningFirstSync(PlanningRepository repository) {
        this.mRepository = repository;
    }

    @Override
    protected ObjectableClassEnum getObjectableClassEnum() {
        return ObjectableClassEnum.PlanningClass;
    }

    @Override
    protected void callFirstSync() {
        // Shown first, so the message is up before the asynchronous request is made.
        useCaseCallback.showMessage(getFirstLoadFromApiMessage());

        mRepository.withPolicy(PolicyEnum.REMOTE_FIRST)
                .allFirstSyncByConstructionSite(new PlanningRepository.LoadFirstSyncCallback() {
                    @Override
                    public void onFirstObjectsLoaded(List data) {
                        // The list arrives as a raw List and is not inspected; any load, whatever
                        // its size, counts as success.
                        onFirstSyncSuccess();
                    }

                    @Override
                    public void onEmptyData() {
                        // No planning data on the server still ends in success.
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
        return R.string.main_menu_sync_info_get_planning;
    }
}
