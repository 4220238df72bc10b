/*
 * Binds the generic sync template to service inspection forms. One ServiceInspectionFormRepository
 * backs the template, the step that removes forms reported as removed and the step that syncs
 * forms reported as saved. The overrides give the template this entity's sync class value and the
 * message resource for loading it from the API.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.bycompany.serviceinspectionform;

import br.com.quameza.domain.enums.SyncClassEnum;
import br.com.quameza.domain.repository.serviceinspectionforms.ServiceInspectionFormRepository;
import br.com.quameza.domain.repository.synchronization.SynchronizationRepository;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.templates.GetStandardSyncTemplate;

public class GetServiceInspectionFormStandardSync extends GetStandardSyncTemplate<ServiceInspectionFormRepository> {

    public GetServiceInspectionFormStandardSync(
            final ServiceInspectionFormRepository repository,
            final SynchronizationRepository synchronizationRepository
    ) {
        super(
                repository,
                synchronizationRepository,
                new GetServiceInspectionFormAsRemovedStandardSync(repository),
                new GetServiceInspectionFormAsSavedStandardSync(repository)
        );
    }

    /**
     * Uses SyncClassEnum's value, not the constant's name.
     */
    @Override
    protected String getSyncClassName() {
        return SyncClassEnum.ServiceInspectionFormClass.getValue();
    }

    /**
     * This is an Android string resource id, not the text.
     */
    @Override
    protected int getLoadFromApiMessage() {
        return R.string.main_menu_sync_info_get_service_inspection_form;
    }
}
