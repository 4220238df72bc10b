/*
 * Thin use case over InspectionDataRepository that looks up, deletes and checks for children by
 * guid. It calls the repository directly and invokes each callback synchronously on the caller's
 * thread.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.inspectiondatadetail.standard.usecase

import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionData
import br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondata.InspectionDataRepository
import br.com.quameza.quameza.UseCaseBase

class GetInspectionData(private val mInspectionDataRepository: InspectionDataRepository) {

    fun getInspectionDataObject(
        guid: String,
        callback: UseCaseBase.UseCaseCallback<InspectionData>
    ) =
        callback.onSuccess(mInspectionDataRepository.findByGuid(guid))


    /**
     * Reports true as soon as delete returns; if delete throws, the callback is never called.
     */
    fun deleteInspection(guid: String, useCaseCallback: UseCaseBase.UseCaseCallback<Boolean>) {
        mInspectionDataRepository.delete(guid)
        useCaseCallback.onSuccess(true)
    }

    fun hasInspectionChild(guid: String): Boolean = mInspectionDataRepository.hasInspectionChild(guid)
}
