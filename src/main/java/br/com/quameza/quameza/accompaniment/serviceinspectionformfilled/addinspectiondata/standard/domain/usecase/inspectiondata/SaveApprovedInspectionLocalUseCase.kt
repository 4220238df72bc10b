/*
 * Persists approved inspection data through createApprove, and in the callback variant also queues
 * a CREATED sync entry for the stored record. The overload that returns a value writes the same
 * record but queues no sync entry, so data saved that way is not marked for sending by this class.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard.domain.usecase.inspectiondata

import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionData
import br.com.quameza.domain.enums.ObjectableClassEnum
import br.com.quameza.domain.enums.synchronization.SendSynchronizationTypeEnum
import br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondata.InspectionDataRepository
import br.com.quameza.quameza.UseCaseBase
import br.com.quameza.quameza.objecttosyncusecase.ObjectToSyncUseCase

class SaveApprovedInspectionLocalUseCase(
    private val inspectionDataRepository: InspectionDataRepository,
    private val objectToSyncUseCase: ObjectToSyncUseCase
) {

    fun saveApprovedInspection(
        inspectionData: InspectionData,
        useCaseCallback: UseCaseBase.UseCaseCallback<InspectionData>
    ) {
        // The record returned by createApprove supplies the guid for the sync entry, and that
        // record is what the caller receives on success.
        val data = inspectionDataRepository.createApprove(inspectionData)
        objectToSyncUseCase.createSync(
            SendSynchronizationTypeEnum.CREATED,
            data.guid,
            ObjectableClassEnum.InspectionDataClass.value,
            object : UseCaseBase.UseCaseCallback<Any> {
                override fun onSuccess(response: Any) {
                    useCaseCallback.onSuccess(data)
                }

                override fun onError() {
                    // A sync failure is reported as an error even though the record has already
                    // been written.
                    useCaseCallback.onError()
                }
            })
    }


    fun saveApprovedInspection(
        inspectionData: InspectionData
    ): InspectionData {
        // This is the same write as above, with no sync entry and no callback.
        val data = inspectionDataRepository.createApprove(inspectionData)

        return data
    }
}
