/*
 * Looks up one planning by guid through its repository and turns the repository's local-object
 * callback into the use-case callback.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.usecase.actions;

import br.com.quameza.domain.entity.planning.Planning;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;
import br.com.quameza.domain.repository.planning.PlanningRepository;
import br.com.quameza.quameza.UseCaseBase.UseCaseCallback;

import com.google.common.base.Preconditions;

public class GetPlanning {

    private final PlanningRepository mPlanningRepository;

    public GetPlanning(PlanningRepository repository){
        mPlanningRepository = Preconditions.checkNotNull(repository);
    }

    public void findByGuid(String guid, final UseCaseCallback<Planning> useCaseCallback) {
        // A found planning goes to onSuccess; objectNotFound becomes onError, which carries no
        // detail, so the caller only learns that no planning was delivered.
        mPlanningRepository.find(guid, new BaseLocalDataSource.LoadLocalObjectCallback<Planning>() {
            @Override
            public void onSuccess(Planning data) {
                useCaseCallback.onSuccess(data);
            }

            @Override
            public void objectNotFound() {
                useCaseCallback.onError();
            }
        });
    }

}
