/*
 * Binds the generic standard-sync template to planning persons. The constructor builds the removal
 * and saved-sync helpers around the one repository it receives and passes them, with the
 * synchronization repository, to GetStandardSyncTemplate. The two overrides supply the sync class
 * name and the Android string resource id for the load message.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.byconstructionsite.planningperson;

import br.com.quameza.domain.enums.SyncClassEnum;
import br.com.quameza.domain.repository.planning.planingperson.PlanningPersonRepository;
import br.com.quameza.domain.repository.synchronization.SynchronizationRepository;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.templates.GetStandardSyncTemplate;

public class GetPlanningPersonStandardSync extends GetStandardSyncTemplate<PlanningPersonRepository> {

    public GetPlanningPersonStandardSync(PlanningPersonRepository repository,
                                         SynchronizationRepository syncRepository) {
        super(repository,
                syncRepository,
                new GetPlanningPersonAsRemovedStandardSync(repository),
                new GetPlanningPersonAsSavedStandardSync(repository));
    }

    @Override
    protected String getSyncClassName() {
        return SyncClassEnum.PlanningPersonClass.getValue();
    }

    @Override
    protected int getLoadFromApiMessage() {
        return R.string.main_menu_sync_info_get_planning_person;
    }

}
