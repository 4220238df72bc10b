/*
 * Binds the generic sync template to services. One ServiceRepository backs the template and both
 * of its steps: removing GUIDs reported as removed and syncing those reported as saved from the
 * remote side. The two overrides give the template this entity's sync class value and the message
 * resource for loading it from the API.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.bycompany.service;

import br.com.quameza.domain.enums.SyncClassEnum;
import br.com.quameza.domain.repository.planning.service.ServiceRepository;
import br.com.quameza.domain.repository.synchronization.SynchronizationRepository;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.templates.GetStandardSyncTemplate;

public class GetServiceStandardSync extends GetStandardSyncTemplate<ServiceRepository> {

    public GetServiceStandardSync(
            final ServiceRepository serviceRepository,
            final SynchronizationRepository synchronizationRepository
    ) {
        super(
                serviceRepository,
                synchronizationRepository,
                new GetServiceAsRemovedStandardSync(serviceRepository),
                new GetServiceAsSavedStandardSync(serviceRepository)
        );
    }

    /**
     * Uses the enum entry's value, not the constant's name.
     */
    @Override
    protected String getSyncClassName() {
        return SyncClassEnum.ServiceClass.getValue();
    }

    /**
     * This is an Android string resource id, not the text itself.
     */
    @Override
    protected int getLoadFromApiMessage() {
        return R.string.main_menu_sync_info_get_service;
    }
}
