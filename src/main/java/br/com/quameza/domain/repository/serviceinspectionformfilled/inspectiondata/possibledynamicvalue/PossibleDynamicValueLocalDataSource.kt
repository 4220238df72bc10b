/*
 * Declares local storage for possible dynamic values, adding to BaseLocalDataSource one save that
 * takes a DynamicValue and returns a non-null list of saved entries.
 */
package br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondata.possibledynamicvalue

import br.com.quameza.domain.entity.serviceinspectionforms.dynamicvalue.DynamicValue
import br.com.quameza.domain.entity.serviceinspectionforms.possibledynamicvalue.PossibleDynamicValue
import br.com.quameza.domain.repository.local.BaseLocalDataSource

interface PossibleDynamicValueLocalDataSource : BaseLocalDataSource {

    fun savePossibleDynamicValuesFromDynamicValue(dynamicValue: DynamicValue): List<PossibleDynamicValue>

}
