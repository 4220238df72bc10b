/*
 * Loads all filled service inspection forms from the remote API as one first-synchronization step,
 * managed by an inherited template that holds useCaseCallback and the success and failure hooks.
 * The step provides its object class and message resource. callFirstSync reports progress, then
 * routes each callback outcome to a hook.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.firstsync.firstsyncbyconstructionsite;

import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.serviceinspectionformfilled.ServiceInspectionFormFilledRepository;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.synchronization.domain.usecase.firstsync.FirstSyncByConstructionSiteTemplate;

import java.util.List;

public class ServiceInspectionFormFilledFirstSync extends FirstSyncByConstructionSiteTemplate {

    private ServiceInspectionFormFilledRepository mRepository;

    public ServiceInspectionFormFilledFirstSync(ServiceInspectionFormFilledRepository repository) {
        this.mRepository = repository;
    }

    @Override
    protected ObjectableClassEnum getObjectableClassEnum() {
        return ObjectableClassEnum.ServiceInspectionFormFilledClass;
    }

    @Override
    protected void callFirstSync() {
        // The message is shown before the asynchronous request begins.
        useCaseCallback.showMessage(getFirstLoadFromApiMessage());

        mRepository.withPolicy(PolicyEnum.REMOTE_FIRST)
                .allFirstSyncByConstructionSite(new ServiceInspectionFormFilledRepository.LoadFirstSyncCallback() {
                    @Override
                    public void onFirstObjectsLoaded(List data) {
                        // The raw list is ignored; any load counts as success regardless of count.
                        onFirstSyncSuccess();
                    }

                    @Override
                    public void onEmptyData() {
                        // Empty data also succeeds, so a site with no filled forms does not stop
                        // the sync.
                        onFirstSyncSuccess();
                    }

                    @Override
                    public void onFailed(RemoteErrorResponse response) {
                        // Only this branch calls the failure hook, passing the server's error
                        // response through.
                        onFirstSyncFailed(response);
                    }
                });
    }

    @Override
    protected int getFirstLoadFromApiMessage() {
        return R.string.main_menu_sync_info_get_service_inspection_form_filled;
    }
}
