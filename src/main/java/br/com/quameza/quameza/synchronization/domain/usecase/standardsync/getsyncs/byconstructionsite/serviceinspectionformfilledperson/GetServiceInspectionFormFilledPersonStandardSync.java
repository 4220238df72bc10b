/*
 * Sets up the generic sync template for filled-form person records. It supplies the repository,
 * the synchronization repository, and the two helpers that handle removed guids and saved guids.
 * Everything the template needs arrives through its constructor, and this subclass otherwise
 * contributes only the sync class name and a message resource id.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.byconstructionsite.serviceinspectionformfilledperson;

import br.com.quameza.domain.enums.SyncClassEnum;
import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledperson.ServiceInspectionFormFilledPersonRepository;
import br.com.quameza.domain.repository.synchronization.SynchronizationRepository;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.templates.GetStandardSyncTemplate;

public class GetServiceInspectionFormFilledPersonStandardSync extends GetStandardSyncTemplate<ServiceInspectionFormFilledPersonRepository> {

    public GetServiceInspectionFormFilledPersonStandardSync(ServiceInspectionFormFilledPersonRepository repository, SynchronizationRepository synchronizationRepository) {
        // The same repository instance backs the template and both helpers, so all three share one
        // repository object.
        super(
                repository,
                synchronizationRepository,
                new GetServiceInspectionFormFilledPersonAsRemovedStandardSync(repository),
                new GetServiceInspectionFormFilledPersonAsSavedStandardSync(repository)
        );
    }

    @Override
    protected String getSyncClassName() {
        // This is the value of the enum entry that names this record type as a sync class.
        return SyncClassEnum.ServiceInspectionFormFilledPersonClass.getValue();
    }

    @Override
    protected int getLoadFromApiMessage() {
        // Returns an Android string resource id, not the text itself.
        return br.com.quameza.quameza.R.string.main_menu_sync_info_get_service_inspection_form_filled_person;
    }

}
