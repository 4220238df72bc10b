/*
 * Writes approved inspection data through createApprove, and in the callback variant queues an
 * UPDATED sync entry for it. Apart from the sync type, updateApprovedInspection takes the same
 * steps as the callback save in SaveApprovedInspectionLocalUseCase.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard.domain.usecase.inspectiondata

import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionData
import br.com.quameza.domain.enums.ObjectableClassEnum
import br.com.quameza.domain.enums.synchronization.SendSynchronizationTypeEnum
import br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondata.InspectionDataRepository
import br.com.quameza.quameza.UseCaseBase
import br.com.quameza.quameza.objecttosyncusecase.ObjectToSyncUseCase

class UpdateApprovedInspectionLocalUseCase(
    private val inspectionDataRepository: InspectionDataRepository,
    private val objectToSyncUseCase: ObjectToSyncUseCase
) {

    fun updateApprovedInspection(
        inspectionData: InspectionData,
        useCaseCallback: UseCaseBase.UseCaseCallback<InspectionData>
    ) {
        // This is the same repository call as the save path; only the UPDATED type passed below
        // marks this write as an update for sync.
        val data = inspectionDataRepository.createApprove(inspectionData)
        objectToSyncUseCase.createSync(
            SendSynchronizationTypeEnum.UPDATED,
            data.guid,
            ObjectableClassEnum.InspectionDataClass.value,
            object : UseCaseBase.UseCaseCallback<Any> {
                override fun onSuccess(response: Any) {
                    useCaseCallback.onSuccess(data)
                }

                override fun onError() {
                    // The record is already written when this runs, so an error here means only
                    // that queuing the sync entry failed.
                    useCaseCallback.onError()
                }
            })
    }


    fun saveApprovedInspection(
        inspectionData: InspectionData
    ): InspectionData {
        // Writes the record without queuing any sync entry.
        val data = inspectionDataRepository.createApprove(inspectionData)

        return data
    }
}
