/*
 * Adapts GetStandardSyncTemplate to the finished images of filled service inspection forms. The
 * constructor creates this entity's removal and saved-sync helpers from the given repository and
 * passes them on with the synchronization repository. The overrides name the sync class and the
 * load message resource.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.byconstructionsite.serviceinspectionformfilledfinishedimage;

import br.com.quameza.domain.enums.SyncClassEnum;
import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledfinishedimage.ServiceInspectionFormFilledFinishedImageRepository;
import br.com.quameza.domain.repository.synchronization.SynchronizationRepository;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.templates.GetStandardSyncTemplate;

public class GetServiceInspectionFormFilledFinishedImageStandardSync extends GetStandardSyncTemplate<ServiceInspectionFormFilledFinishedImageRepository> {

    public GetServiceInspectionFormFilledFinishedImageStandardSync(ServiceInspectionFormFilledFinishedImageRepository repository,
                                                                   SynchronizationRepository syncRepository) {
        super(repository,
                syncRepository,
                new GetServiceInspectionFormFilledFinishedImageAsRemovedStandardSync(repository),
                new GetServiceInspectionFormFilledFinishedImageAsSavedStandardSync(repository));
    }

    @Override
    protected String getSyncClassName() {
        // Taken from the ServiceInspectionFormFilledFinishedImageClass constant of SyncClassEnum.
        return SyncClassEnum.ServiceInspectionFormFilledFinishedImageClass.getValue();
    }

    @Override
    protected int getLoadFromApiMessage() {
        // This is an Android string resource id, not the text itself.
        return R.string.main_menu_sync_info_get_service_inspection_form_filled_finished_image;
    }

}
