/*
 * Adapts the generic sync template to step groups. It passes the template the step group
 * repository, the synchronization repository, and helpers for removed and saved guids that share
 * that repository.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.byconstructionsite.stepgroup;

import br.com.quameza.domain.enums.SyncClassEnum;
import br.com.quameza.domain.repository.planning.stepgroup.StepGroupRepository;
import br.com.quameza.domain.repository.synchronization.SynchronizationRepository;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.templates.GetStandardSyncTemplate;

public class GetStepGroupStandardSync extends GetStandardSyncTemplate<StepGroupRepository> {

    public GetStepGroupStandardSync(
            StepGroupRepository repository,
            SynchronizationRepository synchronizationRepository) {
        super(
                repository,
                synchronizationRepository,
                new GetStepGroupAsRemovedStandardSync(repository),
                new GetStepGroupAsSavedStandardSync(repository)
        );
    }

    @Override
    protected String getSyncClassName() {
        // The StepGroupsClass enum value identifies step groups as the sync class.
        return SyncClassEnum.StepGroupsClass.getValue();
    }

    @Override
    protected int getLoadFromApiMessage() {
        // Returns an Android string resource id, not the text itself.
        return br.com.quameza.quameza.R.string.main_menu_sync_info_get_step_group;
    }

}
