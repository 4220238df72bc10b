/*
 * Data for a field: guid, type, name and order, plus a replaceable possible-values list that
 * starts empty.
 */
package br.com.quameza.domain.entity.serviceinspectionforms.dynamicfield

import br.com.quameza.domain.entity.serviceinspectionforms.possiblevalue.PossibleValue

data class DynamicField(
    val guid: String,
    val type: String,
    val name: String,
    val order: Int,
    var possibleValues: List<PossibleValue> = emptyList()
)
