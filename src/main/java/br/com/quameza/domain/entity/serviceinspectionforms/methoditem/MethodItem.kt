/*
 * Serializable method item tied to an item by itemGuid, with timestamps, an optional order, an API
 * order and nullable, replaceable dynamic fields.
 */
package br.com.quameza.domain.entity.serviceinspectionforms.methoditem

import br.com.quameza.domain.entity.serviceinspectionforms.dynamicfield.DynamicField

import java.io.Serializable
import java.util.Date

data class MethodItem(
    val guid: String,
    val description: String,
    val order: Int?,
    val itemGuid: String,
    val createdAt: Date,
    val updatedAt: Date,
    var dynamicFields: List<DynamicField>?,
    val apiOrder: Int,
) : Serializable
