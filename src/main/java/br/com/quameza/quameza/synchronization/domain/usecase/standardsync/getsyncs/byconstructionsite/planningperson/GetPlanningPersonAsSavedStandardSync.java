/*
 * Asks the planning-person repository, under the REMOTE_FIRST policy, to sync as saved the records
 * for a list of guids. The repository answers in three ways, and this class reduces them to the
 * caller's success-or-failure callback. It is the saved step that GetPlanningPersonStandardSync
 * passes to its template.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.byconstructionsite.planningperson;

import br.com.quameza.domain.entity.planning.PlanningPerson;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.planning.planingperson.PlanningPersonRepository;
import br.com.quameza.quameza.UseCaseBase;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.GetAsSavedStandardSync;

import java.util.List;

public class GetPlanningPersonAsSavedStandardSync extends GetAsSavedStandardSync {

    private final PlanningPersonRepository mRepository;

    public GetPlanningPersonAsSavedStandardSync(PlanningPersonRepository repository) {
        mRepository = repository;
    }

    @Override
    public void getAllAsSavedFromApi(List<String> guids, final UseCaseBase.LoadFromApiCallback loadFromApiCallback) {
        mRepository
                .withPolicy(PolicyEnum.REMOTE_FIRST)
                .syncAsSavedByGuids(guids, new PolicyBase.LoadDataFromApiCallback<PlanningPerson>() {
                    @Override
                    public void onDataLoaded(List<PlanningPerson> syncs) {
                        loadFromApiCallback.onLoadedSuccess();
                    }

                    @Override
                    public void onEmptyData() {
                        loadFromApiCallback.onLoadedSuccess();
                    }

                    @Override
                    public void onFailed(RemoteErrorResponse remoteErrorResponse) {
                        loadFromApiCallback.onFailed(remoteErrorResponse);
                    }
                });
    }
}
