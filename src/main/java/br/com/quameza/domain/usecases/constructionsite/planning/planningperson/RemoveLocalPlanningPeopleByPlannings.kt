/*
 * Removes locally stored planning people that belong to the given planning GUIDs and reports the
 * GUIDs actually removed through a use-case callback. The repository is first switched to the
 * LOCAL_ONLY policy, then its destroyManyByPlanningGuids result is translated from the data-source
 * callback into the use-case callback.
 */
package br.com.quameza.domain.usecases.constructionsite.planning.planningperson

import br.com.quameza.domain.enums.PolicyEnum
import br.com.quameza.domain.repository.local.BaseLocalDataSource
import br.com.quameza.domain.repository.planning.planingperson.PlanningPersonRepository
import br.com.quameza.domain.usecases.BaseUseCase
import br.com.quameza.domain.usecases.RemoveLocalObjectsByPlanningUseCase

class RemoveLocalPlanningPeopleByPlannings(private val planningPersonRepository: PlanningPersonRepository) :
    RemoveLocalObjectsByPlanningUseCase() {

    /**
     * The outcome arrives only through useCaseCallback. The cast back to PlanningPersonRepository
     * throws ClassCastException if withPolicy returns a different type.
     */
    override fun removeObjectsByPlannings(
        planningGuids: List<String>,
        useCaseCallback: BaseUseCase.UseCaseCallback<List<String>>
    ) {
        (planningPersonRepository.withPolicy(PolicyEnum.LOCAL_ONLY) as PlanningPersonRepository).destroyManyByPlanningGuids(
            planningGuids,
            object : BaseLocalDataSource.RemoveLocalObjectsCallback {
                override fun onRemoved(removedObjectsGuids: List<String>) {
                    useCaseCallback.onSuccess(removedObjectsGuids)
                }

                override fun onError() {
                    useCaseCallback.onError("")
                }

            })
    }
}
