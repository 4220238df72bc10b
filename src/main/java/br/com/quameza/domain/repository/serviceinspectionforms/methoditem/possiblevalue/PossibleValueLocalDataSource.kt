/*
 * Declares local storage for the possible values of a dynamic field, which are saved from a field
 * and read back by that field's guid.
 */
package br.com.quameza.domain.repository.serviceinspectionforms.methoditem.possiblevalue

import br.com.quameza.domain.entity.serviceinspectionforms.dynamicfield.DynamicField
import br.com.quameza.domain.entity.serviceinspectionforms.possiblevalue.PossibleValue
import br.com.quameza.domain.repository.local.BaseLocalDataSource

interface PossibleValueLocalDataSource : BaseLocalDataSource {

    /**
     * The guid arrives as its own argument and the field may be null, so implementations cannot
     * count on reading the guid from the field.
     */
    fun savePossibleValuesFromDynamicField(dynamicFieldGuid: String, dynamicField: DynamicField?): List<PossibleValue>

    fun allByDynamicFieldGuid(dynamicFieldGuid: String): List<PossibleValue>

}
