/*
 * Binds the generic sync template to inspection data. One InspectionDataRepository backs the
 * template, the removal step for GUIDs reported as removed and the save step for GUIDs reported as
 * saved. The two overrides supply this entity's sync class value and the resource id of its
 * message for loading from the API.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.byconstructionsite.inspectiondata;

import br.com.quameza.domain.enums.SyncClassEnum;
import br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondata.InspectionDataRepository;
import br.com.quameza.domain.repository.synchronization.SynchronizationRepository;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.templates.GetStandardSyncTemplate;

public class GetInspectionDataStandardSync extends GetStandardSyncTemplate<InspectionDataRepository> {

    public GetInspectionDataStandardSync(
            final InspectionDataRepository inspectionDataRepository,
            final SynchronizationRepository synchronizationRepository
    ) {
        super(
                inspectionDataRepository,
                synchronizationRepository,
                new GetInspectionDataAsRemovedStandardSync(inspectionDataRepository),
                new GetInspectionDataAsSavedStandardSync(inspectionDataRepository)
        );
    }

    /**
     * Uses the enum entry's value, not its constant name.
     */
    @Override
    protected String getSyncClassName() {
        return SyncClassEnum.InspectionDataClass.getValue();
    }

    /**
     * This is an Android string resource id, not the message text.
     */
    @Override
    protected int getLoadFromApiMessage() {
        return R.string.main_menu_sync_info_get_inspection_data;
    }
}
