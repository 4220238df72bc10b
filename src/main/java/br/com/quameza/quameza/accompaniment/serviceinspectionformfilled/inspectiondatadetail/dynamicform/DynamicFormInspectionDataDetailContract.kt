/*
 * Pairs the detail screen's view and presenter: the presenter loads or deletes one inspection data
 * record by guid, and the view shows that record, reports load or delete failures, or closes after
 * a delete succeeds.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.inspectiondatadetail.dynamicform

import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionData
import br.com.quameza.quameza.BasePresenter
import br.com.quameza.quameza.BaseView

interface DynamicFormInspectionDataDetailContract {
    interface View : BaseView<Presenter>{
        fun showInspectionDataDetail(inspectionData: InspectionData)
        fun showErrorMessage()
        fun closeAtSuccess()
        fun showDeleteErrorMessage()
    }

    interface Presenter : BasePresenter{
        fun getInspectionData(inspectionDataGuid: String)
        fun deleteInspectionData(inspectionDataGuid: String)
    }
}
