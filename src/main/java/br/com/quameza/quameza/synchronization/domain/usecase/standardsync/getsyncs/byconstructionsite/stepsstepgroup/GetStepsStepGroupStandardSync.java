/*
 * Plugs step-group records into the generic get-sync template. The constructor gives the template
 * the repository plus the removal and saved-record helpers built on it. The overrides supply the
 * sync class name and the string resource for the progress message.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.byconstructionsite.stepsstepgroup;

import br.com.quameza.domain.enums.SyncClassEnum;
import br.com.quameza.domain.repository.planning.stepsstepgroup.StepsStepGroupRepository;
import br.com.quameza.domain.repository.synchronization.SynchronizationRepository;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.templates.GetStandardSyncTemplate;

public class GetStepsStepGroupStandardSync extends GetStandardSyncTemplate<StepsStepGroupRepository> {

    public GetStepsStepGroupStandardSync(StepsStepGroupRepository repository, SynchronizationRepository
            synchronizationRepository) {
        // Both helpers get the same repository instance as the template, so all three work against
        // one data source.
        super(repository, synchronizationRepository,
                new GetStepsStepGroupAsRemovedStandardSync(repository),
                new GetStepsStepGroupAsSavedStandardSync(repository)
        );
    }

    @Override
    protected String getSyncClassName() {
        return SyncClassEnum.StepsStepGroupsClass.getValue();
    }

    @Override
    protected int getLoadFromApiMessage() {
        return R.string.main_menu_sync_info_get_step_group;
    }

}
