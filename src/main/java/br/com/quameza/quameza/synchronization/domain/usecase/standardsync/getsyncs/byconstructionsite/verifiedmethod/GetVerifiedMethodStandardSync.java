/*
 * Binds verified-method records to the generic get-sync template. The constructor builds the
 * removal and saved-record helpers on the given repository and hands them to the template with it.
 * The two overrides provide the sync class name and the progress-message resource.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.byconstructionsite.verifiedmethod;

import br.com.quameza.domain.enums.SyncClassEnum;
import br.com.quameza.domain.repository.serviceinspectionformfilled.verifiedmethod.VerifiedMethodRepository;
import br.com.quameza.domain.repository.synchronization.SynchronizationRepository;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.templates.GetStandardSyncTemplate;

public class GetVerifiedMethodStandardSync extends GetStandardSyncTemplate<VerifiedMethodRepository> {

    public GetVerifiedMethodStandardSync(VerifiedMethodRepository repository, SynchronizationRepository
            synchronizationRepository) {
        // The template and both helpers share one repository instance, so removals and saved loads
        // act on the same store.
        super(repository, synchronizationRepository,
                new GetVerifiedMethodAsRemovedStandardSync(repository),
                new GetVerifiedMethodAsSavedStandardSync(repository)
        );
    }

    @Override
    protected String getSyncClassName() {
        return SyncClassEnum.VerifiedMethodClass.getValue();
    }

    @Override
    protected int getLoadFromApiMessage() {
        return R.string.main_menu_sync_info_get_verified_method;
    }

}
