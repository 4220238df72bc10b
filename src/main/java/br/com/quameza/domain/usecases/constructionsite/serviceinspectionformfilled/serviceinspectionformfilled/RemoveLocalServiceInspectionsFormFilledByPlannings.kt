/*
 * Deletes locally stored filled service inspection forms tied to a list of planning GUIDs and
 * hands back the GUIDs actually removed. The repository is put under the LOCAL_ONLY policy before
 * destroyManyByPlanningGuids runs, and the data-source callback is adapted to the use-case
 * callback.
 */
package br.com.quameza.domain.usecases.constructionsite.serviceinspectionformfilled.serviceinspectionformfilled

import br.com.quameza.domain.enums.PolicyEnum
import br.com.quameza.domain.repository.local.BaseLocalDataSource
import br.com.quameza.domain.repository.serviceinspectionformfilled.ServiceInspectionFormFilledRepository
import br.com.quameza.domain.usecases.BaseUseCase
import br.com.quameza.domain.usecases.RemoveLocalObjectsByPlanningUseCase

class RemoveLocalServiceInspectionsFormFilledByPlannings(private val serviceInspectionFormFilledRepository: ServiceInspectionFormFilledRepository) :
    RemoveLocalObjectsByPlanningUseCase() {

    /**
     * The result is delivered only through useCaseCallback. The cast back to
     * ServiceInspectionFormFilledRepository throws ClassCastException if withPolicy returns a
     * different type.
     */
    override fun removeObjectsByPlannings(
        planningGuids: List<String>,
        useCaseCallback: BaseUseCase.UseCaseCallback<List<String>>
    ) {
        (serviceInspectionFormFilledRepository.withPolicy(PolicyEnum.LOCAL_ONLY) as ServiceInspectionFormFilledRepository).destroyManyByPlanningGuids(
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
