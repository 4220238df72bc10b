/*
 * Drives the dynamic-form inspection data detail screen. Loading fetches the record by guid,
 * attaches its images from a second use case and hands the record to the view, with a local loader
 * shown around the call. Deleting first requests removal of the images tied to the record's
 * dynamic values, then deletes the record. Only after that succeeds does it queue a REMOVED sync
 * entry for the guid, and the view closes once that entry is created.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.inspectiondatadetail.dynamicform

import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionData
import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionDataImage
import br.com.quameza.domain.enums.ObjectableClassEnum
import br.com.quameza.domain.enums.synchronization.SendSynchronizationTypeEnum
import br.com.quameza.quameza.UseCaseBase
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.dynamic.usecases.RemoveDynamicValueImageUseCase
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard.domain.usecase.GetInspectionDataImages
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.inspectiondatadetail.standard.usecase.GetInspectionData
import br.com.quameza.quameza.objecttosyncusecase.ObjectToSyncUseCase

class DynamicFormInspectionDataDetailPresenter(private val view : DynamicFormInspectionDataDetailContract.View,
                                                private val getInspectionData : GetInspectionData,
                                               private val getInspectionDataImages: GetInspectionDataImages,
                                               private val removeDynamicValueImageUseCase: RemoveDynamicValueImageUseCase,
                                               private val objectToSyncUseCase: ObjectToSyncUseCase) : DynamicFormInspectionDataDetailContract.Presenter {

    /**
     * Registers itself with the view on construction, so the view can call back into this
     * presenter.
     */
    init {
        view.setPresenter(this)
    }

    override fun getInspectionData(inspectionDataGuid: String) {
        view.showLocalLoader()

        getInspectionData.getInspectionDataObject(inspectionDataGuid, object : UseCaseBase.UseCaseCallback<InspectionData>{
            override fun onSuccess(response: InspectionData?) {
                // showInspectionDataDetail returns Unit, never null, so the elvis shows the error
                // only when the record itself is null; the loader is hidden on every path.
                response.let {
                    it?.let { i -> i.inspectionDataImages = getInspectionDataImages(inspectionDataGuid)
                        view.showInspectionDataDetail(i)
                    }?: view.showErrorMessage()
                }
                view.hideLocalLoader()
            }

            override fun onError() {
                view.showErrorMessage()
                view.hideLocalLoader()
            }
        })

    }

    private fun getInspectionDataImages(inspectionDataGuid: String) : List<InspectionDataImage>{
        return getInspectionDataImages.getInspectionDataImages(inspectionDataGuid)
    }

    override fun deleteInspectionData(inspectionDataGuid: String) {
        deleteDynamicValueImages(inspectionDataGuid)
        // This is issued right after the image removal request returns, without waiting for that
        // lookup to report back.
        getInspectionData.deleteInspection(inspectionDataGuid, object : UseCaseBase.UseCaseCallback<Boolean>{
            override fun onSuccess(response: Boolean?) {
                // Runs on any success, whatever the Boolean holds, including null.
                createSyncDelete(inspectionDataGuid)
            }

            override fun onError() {
                view.showDeleteErrorMessage()
            }
        })
    }

    private fun deleteDynamicValueImages(inspectionDataGuid: String){
        getInspectionData.getInspectionDataObject(inspectionDataGuid, object : UseCaseBase.UseCaseCallback<InspectionData>{
            override fun onSuccess(response: InspectionData?) {
                response?.let {
                    // A record with a null or empty dynamic value list has no images to remove;
                    // otherwise each value's guid drives one removal call.
                    if (!it.dynamicValues.isNullOrEmpty()) {
                        it.dynamicValues!!.forEach { d ->
                            removeDynamicValueImageUseCase.removeAllByDynamicValue(d.guid)
                        }
                    }

                }
            }

            // A failed lookup removes no images and reports nothing to the view.
            override fun onError() {

            }
        })
    }

    private fun createSyncDelete(inspectionDataGuid: String){
        // A failure here shows the same delete error as a failed record delete, though the record
        // deletion itself has already succeeded.
        objectToSyncUseCase.createSync(SendSynchronizationTypeEnum.REMOVED, inspectionDataGuid,
                ObjectableClassEnum.InspectionDataClass.value, object : UseCaseBase.UseCaseCallback<Any>{
            override fun onSuccess(response: Any) {
                view.closeAtSuccess()
            }

            override fun onError() {
                view.showDeleteErrorMessage()
            }
        })
    }
}
