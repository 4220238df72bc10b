/*
 * Requests all inspection data images from the remote API as one first-synchronization step, run
 * by an inherited template that owns useCaseCallback and the success and failure hooks. This step
 * reports its object class and progress message. In callFirstSync it maps the three outcomes of
 * the repository callback onto those hooks.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.firstsync.firstsyncbyconstructionsite;

import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionDataImage;
import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondataimages.InspectionDataImageRepository;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.synchronization.domain.usecase.firstsync.FirstSyncByConstructionSiteTemplate;

import java.util.List;

public class InspectionDataImageFirstSync extends FirstSyncByConstructionSiteTemplate {

    private InspectionDataImageRepository mRepository;

    public InspectionDataImageFirstSync(InspectionDataImageRepository repository) {
        this.mRepository = repository;
    }

    @Override
    protected ObjectableClassEnum getObjectableClassEnum() {
        return ObjectableClassEnum.InspectionDataImageClass;
    }

    @Override
    protected void callFirstSync() {
        // The progress message is sent before the request starts, so it is visible while the
        // callback is pending.
        useCaseCallback.showMessage(getFirstLoadFromApiMessage());

        // No cast is needed here because withPolicy's result is used directly, and no site guid is
        // passed; the callback is the only argument.
        mRepository.withPolicy(PolicyEnum.REMOTE_FIRST)
                .allFirstSyncByConstructionSite(new InspectionDataImageRepository.LoadInspectionDataImagesCallback() {
                    @Override
                    public void onInspectionDataImagesLoaded(List<InspectionDataImage> inspectionDataImages) {
                        onFirstSyncSuccess();
                    }

                    @Override
                    public void onEmptyData() {
                        // Empty results lead to the same success hook as loaded images, so only
                        // onFailed reaches onFirstSyncFailed.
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
        return R.string.main_menu_sync_info_get_inspection_data_image;
    }
}
