/*
 * Fetches all finished images of filled service inspection forms from the remote API as one
 * first-synchronization step, run by an inherited template that supplies useCaseCallback and the
 * onFirstSyncSuccess and onFirstSyncFailed hooks. This step declares its object class and progress
 * message. callFirstSync shows the message and binds the repository's image callback to the hooks.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.firstsync.firstsyncbyconstructionsite;

import br.com.quameza.domain.entity.serviceinspectionformfilled.serviceinspectionformfilledfinishedimages.ServiceInspectionFormFilledFinishedImage;
import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledfinishedimage.ServiceInspectionFormFilledFinishedImageRepository;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.synchronization.domain.usecase.firstsync.FirstSyncByConstructionSiteTemplate;

import java.util.List;

public class ServiceInspectionFormFilledFinishedImageFirstSync extends FirstSyncByConstructionSiteTemplate {

    private ServiceInspectionFormFilledFinishedImageRepository mRepository;

    public ServiceInspectionFormFilledFinishedImageFirstSync(ServiceInspectionFormFilledFinishedImageRepository repository) {
        this.mRepository = repository;
    }

    @Override
    protected ObjectableClassEnum getObjectableClassEnum() {
        // Handed to the template as the object class this step covers.
        return ObjectableClassEnum.ServiceInspectionFormFilledFinishedImageClass;
    }

    @Override
    protected void callFirstSync() {
        // Posted before the request, so the message is on screen for as long as the remote call
        // runs.
        useCaseCallback.showMessage(getFirstLoadFromApiMessage());

        // withPolicy's result is used without a cast; the callback is the only argument, so no
        // site guid is passed here.
        mRepository.withPolicy(PolicyEnum.REMOTE_FIRST)
                .allFirstSyncByConstructionSite(new ServiceInspectionFormFilledFinishedImageRepository.LoadServiceInspectionFormFilledFinishedImagesCallback() {
                    @Override
                    public void onServiceInspectionFormFilledFinishedImagesLoaded(List<ServiceInspectionFormFilledFinishedImage> serviceInspectionFormFilledFinishedImagesLoaded) {
                        // The loaded images are not read; this callback alone marks the step done.
                        onFirstSyncSuccess();
                    }

                    @Override
                    public void onEmptyData() {
                        // No finished images on the server is still a success, not an error.
                        onFirstSyncSuccess();
                    }

                    @Override
                    public void onFailed(RemoteErrorResponse response) {
                        // The remote error response is passed unchanged to the template's failure
                        // hook.
                        onFirstSyncFailed(response);
                    }
                });
    }

    @Override
    protected int getFirstLoadFromApiMessage() {
        return R.string.main_menu_sync_info_get_service_inspection_form_filled_finished_image;
    }
}
