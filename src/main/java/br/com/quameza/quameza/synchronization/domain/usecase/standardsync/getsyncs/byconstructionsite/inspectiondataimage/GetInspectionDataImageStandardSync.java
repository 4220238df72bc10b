/*
 * Builds the inspection data image sync by handing GetStandardSyncTemplate the repository, the
 * sync repository and the removed and saved strategies, both built on the same repository; the two
 * overrides supply the class name and the progress message resource for this entity type.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.byconstructionsite.inspectiondataimage;

import br.com.quameza.domain.enums.SyncClassEnum;
import br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondataimages.InspectionDataImageRepository;
import br.com.quameza.domain.repository.synchronization.SynchronizationRepository;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.templates.GetStandardSyncTemplate;

public class GetInspectionDataImageStandardSync extends GetStandardSyncTemplate<InspectionDataImageRepository> {

    public GetInspectionDataImageStandardSync(InspectionDataImageRepository repository, SynchronizationRepository syncRepository) {
        super(repository,
                syncRepository,
                new GetInspectionDataImageAsRemovedStandardSync(repository),
                new GetInspectionDataImageAsSavedStandardSync(repository));
    }

    @Override
    protected String getSyncClassName() {
        // Enum value naming this entity's sync class for the template.
        return SyncClassEnum.InspectionDataImageClass.getValue();
    }

    @Override
    protected int getLoadFromApiMessage() {
        return R.string.main_menu_sync_info_get_inspection_data_image;
    }
}
