/*
 * Binds the generic sync template to step records. It hands the template the step repository, the
 * synchronization repository, and the removed and saved helpers, which are built on that same
 * repository.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.byconstructionsite.step;

import br.com.quameza.domain.enums.SyncClassEnum;
import br.com.quameza.domain.repository.planning.step.StepRepository;
import br.com.quameza.domain.repository.synchronization.SynchronizationRepository;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.templates.GetStandardSyncTemplate;

public class GetStepStandardSync extends GetStandardSyncTemplate<StepRepository> {
    public GetStepStandardSync(StepRepository repository, SynchronizationRepository synchronizationRepository) {
        super(
                repository,
                synchronizationRepository,
                new GetStepAsRemovedStandardSync(repository),
                new GetStepAsSavedStandardSync(repository)
        );
    }

    @Override
    protected String getSyncClassName() {
        // The sync class name comes from the StepClass enum entry.
        return SyncClassEnum.StepClass.getValue();
    }

    @Override
    protected int getLoadFromApiMessage() {
        // Returns an Android string resource id rather than the message text.
        return br.com.quameza.quameza.R.string.main_menu_sync_info_get_step;
    }
}
