/*
 * Deletes the locally stored inspection data images that belong to the given plannings and relays
 * the outcome. The image repository runs in local-only mode, and its removed guids or its failure
 * are forwarded unchanged to the caller's callback, making this one step in the planning removal
 * chain.
 */
package br.com.quameza.domain.usecases.constructionsite.inspectiondata.inspectiondataimage

import br.com.quameza.domain.enums.PolicyEnum
import br.com.quameza.domain.repository.local.BaseLocalDataSource
import br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondataimages.InspectionDataImageRepository
import br.com.quameza.domain.usecases.BaseUseCase
import br.com.quameza.domain.usecases.RemoveLocalObjectsByPlanningUseCase

class RemoveLocalInspectionDataImagesByPlanning (
        private val inspectionDataImageRepository: InspectionDataImageRepository)
    : RemoveLocalObjectsByPlanningUseCase() {

    override fun removeObjectsByPlannings(planningGuids: List<String>, useCaseCallback: BaseUseCase.UseCaseCallback<List<String>>) {
        // Only the on-device store is touched; removedObjectsGuids may be null and is passed on as
        // is.
        inspectionDataImageRepository.withPolicy(PolicyEnum.LOCAL_ONLY)
                .destroyManyByPlanningGuids(planningGuids, object: BaseLocalDataSource.RemoveLocalObjectsCallback {
                    override fun onRemoved(removedObjectsGuids: List<String>?) {
                        useCaseCallback.onSuccess(removedObjectsGuids)
                    }

                    // An empty message is sent because the repository error carries no detail.
                    override fun onError() {
                        useCaseCallback.onError("")
                    }
                })
    }

}
