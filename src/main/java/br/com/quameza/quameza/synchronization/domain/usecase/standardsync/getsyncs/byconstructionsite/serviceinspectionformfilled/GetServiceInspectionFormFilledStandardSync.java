/*
 * Specialises GetStandardSyncTemplate for filled service inspection forms. It wires the shared
 * repository into the removal and saved-sync helpers and names the sync class and the load
 * message.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.byconstructionsite.serviceinspectionformfilled;

import br.com.quameza.domain.enums.SyncClassEnum;
import br.com.quameza.domain.repository.serviceinspectionformfilled.ServiceInspectionFormFilledRepository;
import br.com.quameza.domain.repository.synchronization.SynchronizationRepository;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.templates.GetStandardSyncTemplate;

public class GetServiceInspectionFormFilledStandardSync extends GetStandardSyncTemplate<ServiceInspectionFormFilledRepository> {

    public GetServiceInspectionFormFilledStandardSync(ServiceInspectionFormFilledRepository repository,
                                                      SynchronizationRepository syncRepository) {
        // The same repository goes to the template and to both helpers, so all three act on one
        // instance.
        super(repository,
                syncRepository,
                new GetServiceInspectionFormFilledAsRemovedStandardSync(repository),
                new GetServiceInspectionFormFilledAsSavedStandardSync(repository));
    }

    @Override
    protected String getSyncClassName() {
        // Value of the ServiceInspectionFormFilledClass constant, which identifies this entity's
        // sync class to the template.
        return SyncClassEnum.ServiceInspectionFormFilledClass.getValue();
    }

    @Override
    protected int getLoadFromApiMessage() {
        return R.string.main_menu_sync_info_get_service_inspection_form_filled;
    }

}
