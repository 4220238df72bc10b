/*
 * One removal stage in the chain. For each planning guid it loads that planning's filled
 * inspection forms and removes the agreements attached to each form, collecting the guids the
 * repository returns. The collected list goes to onSuccess and is empty when there are no
 * plannings or forms.
 */
package br.com.quameza.domain.usecases.agreement

import br.com.quameza.domain.entity.serviceinspectionformfilled.ServiceInspectionFormFilled
import br.com.quameza.domain.enums.SyncClassEnum
import br.com.quameza.domain.repository.agreement.AgreementRepository
import br.com.quameza.domain.repository.serviceinspectionformfilled.ServiceInspectionFormFilledRepository
import br.com.quameza.domain.usecases.BaseUseCase
import br.com.quameza.domain.usecases.RemoveLocalObjectsByPlanningUseCase

class RemoveLocalAgreementByPlannings(
    private val mServiceInspectionFormFilledRepository: ServiceInspectionFormFilledRepository,
    private val mAgreementRepository: AgreementRepository
) : RemoveLocalObjectsByPlanningUseCase() {
    override fun removeObjectsByPlannings(
        planningGuids: List<String>,
        useCaseCallback: BaseUseCase.UseCaseCallback<List<String>>
    ) {
        // Guids are appended in planning-then-form order without de-duplication. A null result
        // from the repository adds nothing.
        val removedAgreementGuids = mutableListOf<String>()
        for (planningGuid in planningGuids) {
            // onError is never called here. An exception from either repository propagates to the
            // caller instead of moving the chain to its next stage.
            val serviceInspectionFormFilledList: List<ServiceInspectionFormFilled> =
                mServiceInspectionFormFilledRepository.allByPlanning(planningGuid)
            for (serviceInspectionFormFilled in serviceInspectionFormFilledList) {
                // Agreements are matched by the form's sync class name, under which they are
                // stored, plus the form guid.
                mAgreementRepository.removeAllByObjectableGuid(
                    SyncClassEnum.ServiceInspectionFormFilledClass.value,
                    serviceInspectionFormFilled.guid
                )?.let { removedAgreementGuids.addAll(it) }
            }
        }
        // As the other stages do, the removed guids are the success result.
        useCaseCallback.onSuccess(removedAgreementGuids)
    }

}
