/*
 * Removes the local planning-person records whose guids are given by passing the whole list to the
 * repository under the LOCAL_ONLY policy, then relays the result to the caller's callback. It is
 * the removal step that GetPlanningPersonStandardSync hands to its template. Nothing is fetched or
 * returned here; the caller only hears onRemoved or onError.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.byconstructionsite.planningperson;

import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;
import br.com.quameza.domain.repository.planning.planingperson.PlanningPersonRepository;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.GetAsRemovedStandardSync;

import java.util.List;

public class GetPlanningPersonAsRemovedStandardSync extends GetAsRemovedStandardSync {

    /**
     * The constructor sets this once to the same repository instance the owning standard-sync
     * class receives.
     */
    private final PlanningPersonRepository mRepository;

    public GetPlanningPersonAsRemovedStandardSync(PlanningPersonRepository repository) {
        mRepository = repository;
    }

    @Override
    public void getAllAsRemovedFromApi(List<String> guids, final BaseLocalDataSource.RemoveLocalDataCallback removeLocalDataCallback) {
        mRepository
                .withPolicy(PolicyEnum.LOCAL_ONLY)
                .removeAllByGuids(guids, new BaseLocalDataSource.RemoveLocalDataCallback(){
                    @Override
                    public void onRemoved() {
                        removeLocalDataCallback.onRemoved();
                    }

                    @Override
                    public void onError() {
                        removeLocalDataCallback.onError();
                    }
                });
    }

}
