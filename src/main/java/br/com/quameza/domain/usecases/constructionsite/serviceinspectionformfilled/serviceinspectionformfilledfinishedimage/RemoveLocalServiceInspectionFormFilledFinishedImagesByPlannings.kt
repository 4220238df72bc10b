/*
 * Removes locally stored finished images of filled service inspection forms that belong to the
 * given planning GUIDs, then passes the list of removed image GUIDs to the caller. The work is
 * done by the repository returned from withPolicy(LOCAL_ONLY), and its removal callback is mapped
 * onto the use-case callback.
 */
package br.com.quameza.domain.usecases.constructionsite.serviceinspectionformfilled.serviceinspectionformfilledfinishedimage

import br.com.quameza.domain.enums.PolicyEnum
import br.com.quameza.domain.repository.local.BaseLocalDataSource
import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledfinishedimage.ServiceInspectionFormFilledFinishedImageRepository
import br.com.quameza.domain.usecases.BaseUseCase
import br.com.quameza.domain.usecases.RemoveLocalObjectsByPlanningUseCase

class RemoveLocalServiceInspectionFormFilledFinishedImagesByPlannings(private val serviceInspectionFormFilledFinishedImageRepository: ServiceInspectionFormFilledFinishedImageRepository) :
    RemoveLocalObjectsByPlanningUseCase() {

    /**
     * The cast throws ClassCastException if withPolicy yields a different repository type.
     */
    override fun removeObjectsByPlannings(
        planningGuids: List<String>,
        useCaseCallback: BaseUseCase.UseCaseCallback<List<String>>
    ) {
        (serviceInspectionFormFilledFinishedImageRepository.withPolicy(PolicyEnum.LOCAL_ONLY) as ServiceInspectionFormFilledFinishedImageRepository).destroyManyByPlanningGuids(
            planningGuids,
            object : BaseLocalDataSource.RemoveLocalObjectsCallback {
                override fun onRemoved(removedObjectsGuids: List<String>) {
                    useCaseCallback.onSuccess(removedObjectsGuids)
                }

                // The data-source error carries no detail, so the use-case error receives no
                // reason from the repository.
                override fun onError() {
                    useCaseCallback.onError("")
                }

            })
    }
}
