/*
 * Deletes local person entries of filled service inspection forms that are linked to the given
 * planning GUIDs. It switches the repository to the LOCAL_ONLY policy and calls
 * destroyManyByPlanningGuids. An anonymous RemoveLocalObjectsCallback turns the data source's two
 * outcomes into onSuccess or onError on the use case callback.
 */
package br.com.quameza.domain.usecases.constructionsite.serviceinspectionformfilled.serviceinspectionformfilledperson

import br.com.quameza.domain.enums.PolicyEnum
import br.com.quameza.domain.repository.local.BaseLocalDataSource
import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledperson.ServiceInspectionFormFilledPersonRepository
import br.com.quameza.domain.usecases.BaseUseCase
import br.com.quameza.domain.usecases.RemoveLocalObjectsByPlanningUseCase

class RemoveLocalServiceInspectionFormFilledPeopleByPlannings(
        private val serviceInspectionFormFilledPersonRepository: ServiceInspectionFormFilledPersonRepository
) : RemoveLocalObjectsByPlanningUseCase() {
    /**
     * The cast assumes withPolicy returns a ServiceInspectionFormFilledPersonRepository. If it
     * returns any other type, Kotlin throws ClassCastException before anything is removed.
     */
    override fun removeObjectsByPlannings(planningGuids: List<String>, useCaseCallback: BaseUseCase.UseCaseCallback<List<String>>) {
        (serviceInspectionFormFilledPersonRepository.withPolicy(PolicyEnum.LOCAL_ONLY)
                as ServiceInspectionFormFilledPersonRepository)
                .destroyManyByPlanningGuids(planningGuids, object : BaseLocalDataSource.RemoveLocalObjectsCallback {
                    override fun onRemoved(removedObjectsGuids: List<String>) {
                        // Forwards the GUIDs of the removed objects, not the planning GUIDs that
                        // were passed in.
                        useCaseCallback.onSuccess(removedObjectsGuids)
                    }

                    // The data source's onError has no parameters, so no failure detail can reach
                    // the caller.
                    override fun onError() {
                        useCaseCallback.onError("")
                    }
                })
    }
}
