/*
 * Removes local status entries of filled service inspection forms for a list of planning GUIDs.
 * The status repository is restricted to LOCAL_ONLY, destroyManyByPlanningGuids does the deletion,
 * and the callback adapter passes the result to the use case callback.
 */
package br.com.quameza.domain.usecases.constructionsite.serviceinspectionformfilled.serviceinspectionformfilledstatus

import br.com.quameza.domain.enums.PolicyEnum
import br.com.quameza.domain.repository.local.BaseLocalDataSource
import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledstatus.ServiceInspectionFormFilledStatusRepository
import br.com.quameza.domain.usecases.BaseUseCase
import br.com.quameza.domain.usecases.RemoveLocalObjectsByPlanningUseCase

class RemoveLocalServiceInspectionFormFilledStatusByPlannings(
		private val serviceInspectionFormFilledStatusRepository: ServiceInspectionFormFilledStatusRepository
) : RemoveLocalObjectsByPlanningUseCase() {
	/**
	 * If withPolicy returns something that is not a ServiceInspectionFormFilledStatusRepository,
	 * the cast throws ClassCastException.
	 */
	override fun removeObjectsByPlannings(planningGuids: List<String>, useCaseCallback: BaseUseCase.UseCaseCallback<List<String>>) {
		(serviceInspectionFormFilledStatusRepository.withPolicy(PolicyEnum.LOCAL_ONLY)
				as ServiceInspectionFormFilledStatusRepository)
				.destroyManyByPlanningGuids(planningGuids, object : BaseLocalDataSource.RemoveLocalObjectsCallback {
					override fun onRemoved(removedObjectsGuids: List<String>) {
						// The list holds the GUIDs of the status objects that were removed.
						useCaseCallback.onSuccess(removedObjectsGuids)
					}

					// No error detail arrives here from the data source.
					override fun onError() {
						useCaseCallback.onError("")
					}
				})
	}
}
