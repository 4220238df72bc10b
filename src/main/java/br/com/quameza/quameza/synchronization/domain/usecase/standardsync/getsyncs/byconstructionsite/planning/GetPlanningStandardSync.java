/*
 * Builds the planning sync on GetStandardSyncTemplate, pairing a removed strategy backed by
 * RemoveLocalPlanningsAndDependents with a saved strategy backed by the PlanningRepository, and
 * supplies the class name and progress message for this entity type.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.byconstructionsite.planning;

import br.com.quameza.domain.enums.SyncClassEnum;
import br.com.quameza.domain.repository.planning.PlanningRepository;
import br.com.quameza.domain.repository.synchronization.SynchronizationRepository;
import br.com.quameza.domain.usecases.constructionsite.planning.planning.RemoveLocalPlanningsAndDependents;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.templates.GetStandardSyncTemplate;

public class GetPlanningStandardSync extends GetStandardSyncTemplate<PlanningRepository> {

    /**
     * Unlike the other syncs here, removal does not use the repository; the use case goes only to
     * the removed strategy, while the repository goes to the template and the saved strategy.
     */
    public GetPlanningStandardSync(RemoveLocalPlanningsAndDependents removeLocalPlanningsAndDependents, PlanningRepository repository, SynchronizationRepository syncRepository) {
        super(repository,
                syncRepository,
                new GetPlanningAsRemovedStandardSync(removeLocalPlanningsAndDependents),
                new GetPlanningAsSavedStandardSync(repository));
    }

    @Override
    protected String getSyncClassName() {
        return SyncClassEnum.PlanningClass.getValue();
    }

    @Override
    protected int getLoadFromApiMessage() {
        return R.string.main_menu_sync_info_get_planning;
    }
}
