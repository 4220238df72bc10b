/*
 * Removes locally stored verified methods linked to the given planning GUIDs and passes the GUIDs
 * of the removed objects back through the use-case callback. The request goes to the repository
 * under the LOCAL_ONLY policy, and an anonymous callback maps the data source's result onto
 * success or error.
 */
package br.com.quameza.domain.usecases.constructionsite.verifiedmethod

import br.com.quameza.domain.enums.PolicyEnum
import br.com.quameza.domain.repository.local.BaseLocalDataSource
import br.com.quameza.domain.repository.serviceinspectionformfilled.verifiedmethod.VerifiedMethodRepository
import br.com.quameza.domain.usecases.BaseUseCase
import br.com.quameza.domain.usecases.RemoveLocalObjectsByPlanningUseCase

class RemoveLocalVerifiedMethodsByPlannings(private val verifiedMethodRepository: VerifiedMethodRepository) :
    RemoveLocalObjectsByPlanningUseCase() {

    override fun removeObjectsByPlannings(
        planningGuids: List<String>,
        useCaseCallback: BaseUseCase.UseCaseCallback<List<String>>
    ) {
        verifiedMethodRepository.withPolicy(PolicyEnum.LOCAL_ONLY)
            .destroyManyByPlanningGuids(planningGuids, object : BaseLocalDataSource.RemoveLocalObjectsCallback {
                override fun onRemoved(removedObjectsGuids: List<String>) {
                    useCaseCallback.onSuccess(removedObjectsGuids)
                }

                override fun onError() {
                    // The data source's onError has no parameters, so no failure detail can be
                    // passed on to the caller.
                    useCaseCallback.onError("")
                }

            })
    }
}
