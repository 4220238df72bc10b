/*
 * Holds one dynamic form field's definition and its answers. viewType is derived once from type at
 * construction. values starts as an empty mutable list unless one is given, and since it is a var
 * it can be replaced later.
 */
package br.com.quameza.quameza.components.dynamicform.domain.dto

import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.dynamic.domain.adapters.constants.DynamicFieldType
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.dynamic.domain.adapters.constants.DynamicFieldViewTypeMap
import br.com.quameza.quameza.components.dynamicform.selectformfield.domain.dtos.SelectItemDto

open class DynamicFieldDto(
    val guid: String,
    val type: DynamicFieldType,
    val name: String,
    val order: Int,
    val possibleValues: List<SelectItemDto>? = null,
    var values: List<SelectItemDto>? = mutableListOf(),
){
    val viewType = DynamicFieldViewTypeMap.getViewType(type)

}
