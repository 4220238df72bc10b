/*
 * Fetches all verified methods from the remote API as one first-synchronization step within an
 * inherited template that holds useCaseCallback and the success and failure hooks. The step names
 * its object class and message resource. callFirstSync reports progress and maps the callback's
 * loaded, empty and failed cases onto the hooks.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.firstsync.firstsyncbyconstructionsite;

import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.serviceinspectionformfilled.verifiedmethod.VerifiedMethodRepository;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.synchronization.domain.usecase.firstsync.FirstSyncByConstructionSiteTemplate;

import java.util.List;

public class VerifiedMethodFirstSync extends FirstSyncByConstructionSiteTemplate {

    private VerifiedMethodRepository mRepository;

    public VerifiedMethodFirstSync(VerifiedMethodRepository repository) {
        this.mRepository = repository;
    }

    @Override
    protected ObjectableClassEnum getObjectableClassEnum() {
        return ObjectableClassEnum.VerifiedMethodClass;
    }

    @Override
    protected void callFirstSync() {
        // Shown before the request, so the message appears while the remote call is in flight.
        useCaseCallback.showMessage(getFirstLoadFromApiMessage());

        mRepository.withPolicy(PolicyEnum.REMOTE_FIRST)
                .allFirstSyncByConstructionSite(new VerifiedMethodRepository.LoadVerifiedMethodCallback() {
                    @Override
                    public void onVerifiedMethodLoad(List data) {
                        // The raw list is ignored; the load itself marks success, whatever its
                        // size.
                        onFirstSyncSuccess();
                    }

                    @Override
                    public void onEmptyData() {
                        // An empty result is handled the same as loaded data.
                        onFirstSyncSuccess();
                    }

                    @Override
                    public void onFailed(RemoteErrorResponse response) {
                        // The server's error response is forwarded unchanged, and only this path
                        // reports failure.
                        onFirstSyncFailed(response);
                    }
                });
    }

    @Override
    protected int getFirstLoadFromApiMessage() {
        return R.string.main_menu_sync_info_get_verified_method;
    }
}
