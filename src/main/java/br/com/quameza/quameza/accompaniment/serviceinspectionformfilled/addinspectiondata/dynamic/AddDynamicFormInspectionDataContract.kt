/*
 * Defines the view and presenter pair for the dynamic inspection-data form. The presenter loads a
 * method item and existing inspection data, saves or updates inspection data together with its
 * image changes, and adds or removes dynamic value images. The view receives the loaded objects,
 * the grouped images and the result of each save.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.dynamic

import br.com.quameza.domain.entity.dynamicvalueimage.DynamicValueImage
import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionData
import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionDataImage
import br.com.quameza.domain.entity.serviceinspectionforms.methoditem.MethodItem
import br.com.quameza.quameza.BaseAdapters
import br.com.quameza.quameza.BasePresenter
import br.com.quameza.quameza.BaseView
import br.com.quameza.quameza.components.dynamicform.domain.dto.DynamicFieldDto

interface AddDynamicFormInspectionDataContract {
    interface View : BaseView<Presenter> {
        /**
         * Each string key maps to its own list of dynamic value images.
         */
        fun loadDynamicValueImage(dynamicValueImageList: Map<String, List<DynamicValueImage>>)

        fun showMethodItem(methodItem: MethodItem)

        fun showInspectionData(inspectionData: InspectionData)

        fun onFailedToSave()

        fun onSavedSuccessfully()
    }

    interface Presenter : BasePresenter {
        fun loadMethodItem(methodItemGuid: String)

        fun loadInspectionData(inspectionDataGuid: String)

        /**
         * The image state comes as three separate lists: the current images, the added images and
         * the removed images.
         */
        fun saveInspectionData(
            inspectionData: InspectionData,
            inspectionDataCurrentImages: List<InspectionDataImage>,
            inspectionDataImagesAsAdded: List<InspectionDataImage>,
            inspectionDataImagesAsRemoved: List<InspectionDataImage>
        )

        /**
         * Takes the same three image lists as saveInspectionData, for inspection data that already
         * exists.
         */
        fun updateInspectionData(
            inspectionData: InspectionData,
            inspectionDataCurrentImages: List<InspectionDataImage>,
            inspectionDataImagesAsAdded: List<InspectionDataImage>,
            inspectionDataImagesAsRemoved: List<InspectionDataImage>
        )

        fun saveDynamicValueImage(dynamicValueImage: DynamicValueImage)

        fun removeDynamicValueImage(dynamicValueImageGuid: String)
    }

    /**
     * Adapter contract for DynamicFieldDto items.
     */
    interface Adapter : BaseAdapters<DynamicFieldDto>
}
