/*
 * Presents a dynamic inspection form: it loads a method item and an inspection record for the
 * view, and it stores edits through local use cases. Loading a record attaches its images first.
 * It then gathers the images of its signature and sketch values into a map keyed by value guid,
 * and only after that does the view get the record. Saving and updating follow one path: the
 * record is written first, and only a successful write leads on to the image update. The result of
 * that image update alone decides whether the view hears of success or failure.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.dynamic

import br.com.quameza.domain.entity.dynamicvalueimage.DynamicValueImage
import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionData
import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionDataImage
import br.com.quameza.domain.entity.serviceinspectionforms.methoditem.MethodItem
import br.com.quameza.quameza.BasePresenter
import br.com.quameza.quameza.UseCaseBase
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.dynamic.usecases.GetDynamicValueImageUseCase
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.dynamic.usecases.RemoveDynamicValueImageUseCase
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.dynamic.usecases.SaveDynamicValueImageUseCase
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard.domain.usecase.GetInspectionDataImages
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard.domain.usecase.UpdateAllInspectionDataImages
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard.domain.usecase.inspectiondata.SaveApprovedInspectionLocalUseCase
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard.domain.usecase.inspectiondata.UpdateApprovedInspectionLocalUseCase
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.inspectiondatadetail.standard.usecase.GetInspectionData
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.itemmethodinspectiondetail.domain.usecase.GetMethodItem

@Suppress("UNCHECKED_CAST")
class AddDynamicFormInspectionDataPresenter (
    private val view: AddDynamicFormInspectionDataContract.View,
    private val getMethodItem: GetMethodItem,
    private val getInspectionData: GetInspectionData,
    private val getInspectionDataImages: GetInspectionDataImages,
    private val saveApprovedInspectionLocalUseCase: SaveApprovedInspectionLocalUseCase,
    private val updateApprovedInspectionLocalUseCase: UpdateApprovedInspectionLocalUseCase,
    private val updateAllInspectionDataImages: UpdateAllInspectionDataImages,
    private val getDynamicValueImageUseCase: GetDynamicValueImageUseCase,
    private val saveDynamicValueImageUseCase: SaveDynamicValueImageUseCase,
    private val removeDynamicValueImageUseCase: RemoveDynamicValueImageUseCase
): AddDynamicFormInspectionDataContract.Presenter {

    /**
     * Registers itself with the view while being constructed, so the view can call the presenter
     * as soon as this object exists.
     */
    init {
        this.view.setPresenter(this)
    }

    override fun loadMethodItem(methodItemGuid: String) {
        // The loader is hidden on both success and error, so a failed lookup does not leave it
        // showing; on success the item is shown before the loader is hidden.
        view.showLocalLoader()
        getMethodItem.findByGuid(methodItemGuid, object : UseCaseBase.UseCaseCallback<MethodItem> {
            override fun onSuccess(response: MethodItem) {
                view.showMethodItem(response)
                view.hideLocalLoader()
            }
            override fun onError() {
                view.hideLocalLoader()
            }
        })
    }

    override fun loadInspectionData(inspectionDataGuid: String) {
        getInspectionData.getInspectionDataObject(inspectionDataGuid, object : UseCaseBase.UseCaseCallback<InspectionData>{
            override fun onSuccess(response: InspectionData) {
                // Images come back as a direct return value, not through a callback, and are set
                // on the record before anything reaches the view, so the view gets the record with
                // its images already attached.
                response.inspectionDataImages = getInspectionDataImages.getInspectionDataImages(inspectionDataGuid)
                // The dynamic value image map is handed to the view before the record itself is
                // shown.
                getDynamicValueImage(response)
                view.showInspectionData(response)
            }

            override fun onError() {
            }
        })
    }

    private fun getDynamicValueImage(inspectionData: InspectionData) {
        // Keyed by dynamic value guid. A value whose lookup fails gets no key at all, which
        // differs from one that succeeds with an empty list, and a repeated guid keeps the last
        // list received.
        val dynamicValueImageMap = mutableMapOf<String, List<DynamicValueImage>>()
        inspectionData.dynamicValues.forEach { dynamicValue ->
            // Only signature and sketch values carry images
            if(dynamicValue.type == "signature" || dynamicValue.type == "sketch") {
                // The type match is exact and case sensitive; for three values typed signature,
                // text and sketch, only the first and third are looked up, so the map can hold at
                // most two keys.
                getDynamicValueImageUseCase.getDynamicValueImageListByDynamicValueGuid(
                    dynamicValue.guid,
                    object : UseCaseBase.UseCaseCallback<List<DynamicValueImage>> {
                        override fun onSuccess(response: List<DynamicValueImage>) {
                            dynamicValueImageMap[dynamicValue.guid] = response
                        }

                        override fun onError() {
                        }
                    })
            }
        }
        // Runs right after the loop and passes this same map, which then holds only the entries
        // whose callbacks have already run.
        view.loadDynamicValueImage(dynamicValueImageMap)
    }

    override fun saveInspectionData(
        inspectionData: InspectionData,
        inspectionDataCurrentImages: List<InspectionDataImage>,
        inspectionDataImagesAsAdded: List<InspectionDataImage>,
        inspectionDataImagesAsRemoved: List<InspectionDataImage>
    ) {
        // Images are written only after the inspection data is saved. If that save fails, the
        // image lists are left untouched and the view is told that saving failed.
        saveApprovedInspectionLocalUseCase.saveApprovedInspection(inspectionData, object : UseCaseBase.UseCaseCallback<InspectionData>{
            override fun onSuccess(response: InspectionData) {
                // Forwards the three image lists as they were passed in; the saved record in the
                // response is not used.
                updateInspectionDataImages(inspectionDataCurrentImages, inspectionDataImagesAsAdded, inspectionDataImagesAsRemoved)
            }

            override fun onError() {
                view.onFailedToSave()
            }
        })
    }

    override fun saveDynamicValueImage(dynamicValueImage: DynamicValueImage) {
        // Both callbacks are empty, so the view gets no signal on whether the image was stored.
        saveDynamicValueImageUseCase.saveDynamicValueImage(dynamicValueImage, object : UseCaseBase.UseCaseCallback<DynamicValueImage>{
            override fun onSuccess(response: DynamicValueImage) {
            }

            override fun onError() {
            }

        })
    }

    /**
     * Removes the dynamic value image with the given guid, and gives no result back to the view.
     */
    override fun removeDynamicValueImage(dynamicValueImageGuid: String) {
        removeDynamicValueImageUseCase.removeByDynamicValueImageGuid(dynamicValueImageGuid)
    }

    override fun updateInspectionData(
        inspectionData: InspectionData,
        inspectionDataCurrentImages: List<InspectionDataImage>,
        inspectionDataImagesAsAdded: List<InspectionDataImage>,
        inspectionDataImagesAsRemoved: List<InspectionDataImage>
    ) {
        // Same order as saving: images follow only a successful update, and a failed update is
        // reported to the view as a failed save.
        updateApprovedInspectionLocalUseCase.updateApprovedInspection(inspectionData, object : UseCaseBase.UseCaseCallback<InspectionData>{
            override fun onSuccess(response: InspectionData) {
                updateInspectionDataImages(inspectionDataCurrentImages, inspectionDataImagesAsAdded, inspectionDataImagesAsRemoved)
            }

            override fun onError() {
                view.onFailedToSave()
            }
        })
    }

    /**
     * Shared by save and update. This is the only place the view hears that saving succeeded, and
     * it also reports a failed image update.
     */
    private fun updateInspectionDataImages(
        inspectionDataCurrentImages: List<InspectionDataImage>,
        inspectionDataImagesAsAdded: List<InspectionDataImage>,
        inspectionDataImagesAsRemoved: List<InspectionDataImage>
    ) {
        // The current, added and removed lists are passed in that order as received; the returned
        // image list is ignored, and only success or failure reaches the view.
        updateAllInspectionDataImages.updateAllInspectionDataImages(inspectionDataCurrentImages, inspectionDataImagesAsAdded, inspectionDataImagesAsRemoved, object: UseCaseBase.UseCaseCallback<List<InspectionDataImage>>{
            override fun onSuccess(response: List<InspectionDataImage>) {
                view.onSavedSuccessfully()
            }

            override fun onError() {
                view.onFailedToSave()
            }
        })
    }
}
