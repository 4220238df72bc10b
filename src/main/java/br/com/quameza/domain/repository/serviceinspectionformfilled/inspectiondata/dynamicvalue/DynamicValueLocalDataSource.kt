/*
 * Declares local storage for dynamic values, adding to BaseLocalDataSource a bulk save that takes
 * an InspectionData and a lookup by inspection data guid.
 */
package br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondata.dynamicvalue

import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionData
import br.com.quameza.domain.entity.serviceinspectionforms.dynamicvalue.DynamicValue
import br.com.quameza.domain.repository.local.BaseLocalDataSource

interface DynamicValueLocalDataSource : BaseLocalDataSource {

    fun saveDynamicValuesFromInspectionData(inspectionData: InspectionData): List<DynamicValue>?

    fun allByInspectionDataGuid(inspectionDataGuid: String): List<DynamicValue>

}
