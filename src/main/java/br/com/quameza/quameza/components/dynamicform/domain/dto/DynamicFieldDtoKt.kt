/*
 * Converts between the domain entities and DynamicFieldDto: toDto builds a field definition from a
 * DynamicField, and toValue turns a filled DTO into a DynamicValue record.
 */
package br.com.quameza.quameza.components.dynamicform.domain.dto

import br.com.quameza.domain.entity.serviceinspectionforms.dynamicfield.DynamicField
import br.com.quameza.domain.entity.serviceinspectionforms.dynamicvalue.DynamicValue
import br.com.quameza.domain.utils.GuidGenerator
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.dynamic.domain.adapters.constants.DynamicFieldType
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.dynamic.domain.adapters.constants.DynamicFieldViewTypeMap
import br.com.quameza.quameza.components.dynamicform.selectformfield.domain.dtos.SelectItemDto

/**
 * values is not passed, so the DTO starts with its default empty answer list, and each possible
 * value keeps its guid, value and order.
 */
fun DynamicField.toDto() : DynamicFieldDto {
    return DynamicFieldDto(
        guid = this.guid,
        type = DynamicFieldType(this.type),
        name = this.name,
        order = this.order,
        possibleValues = this.possibleValues.map {
            SelectItemDto(
                guid = it.guid,
                value = it.value,
                order = it.order
            )
        }
    )
}

fun DynamicFieldDto.toValue() = DynamicValue(
    guid = GuidGenerator.generate(),
    type = DynamicFieldViewTypeMap.getDynamicFieldType(this.viewType).type,
    name = this.name,
    dynamicFieldGuid = this.guid,
    values = values?.map { it.toPossibleValue() }
)
