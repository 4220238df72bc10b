/*
 * Fetches plannings for a list of GUIDs with syncAsSavedByGuids on the PlanningRepository set to
 * REMOTE_FIRST, and collapses the result into success or failure on the caller's
 * LoadFromApiCallback; GetPlanningStandardSync uses it as its saved strategy.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.byconstructionsite.planning;

import br.com.quameza.domain.entity.planning.Planning;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.planning.PlanningRepository;
import br.com.quameza.quameza.UseCaseBase;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.GetAsSavedStandardSync;

import java.util.List;

public class GetPlanningAsSavedStandardSync extends GetAsSavedStandardSync {

    private final PlanningRepository mRepository;

    public GetPlanningAsSavedStandardSync(PlanningRepository repository) {
        this.mRepository = repository;
    }

    /**
     * The withPolicy result is cast to PlanningRepository to reach syncAsSavedByGuids.
     */
    @Override
    public void getAllAsSavedFromApi(List<String> guidList, UseCaseBase.LoadFromApiCallback loadFromApiCallback) {
        ((PlanningRepository) mRepository.withPolicy(PolicyEnum.REMOTE_FIRST))
                .syncAsSavedByGuids(guidList, new PolicyBase.LoadDataFromApiCallback<Planning>() {

                    @Override
                    public void onDataLoaded(List<Planning> photos) {
                        // Loaded plannings are not used; only success is reported.
                        loadFromApiCallback.onLoadedSuccess();
                    }

                    @Override
                    public void onEmptyData() {
                        // An empty result is treated the same as loaded data, so nothing to fetch
                        // still succeeds.
                        loadFromApiCallback.onLoadedSuccess();
                    }

                    @Override
                    public void onFailed(RemoteErrorResponse remoteErrorResponse) {
                        // The error is passed through unchanged.
                        loadFromApiCallback.onFailed(remoteErrorResponse);
                    }

                });
    }
}
