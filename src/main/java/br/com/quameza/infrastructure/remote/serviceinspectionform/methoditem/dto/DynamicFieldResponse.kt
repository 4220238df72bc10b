/*
 * Holds a dynamic field received from the API. Its field names match the JSON keys, except
 * possibleValues, which is bound to possible_values.
 */
package br.com.quameza.infrastructure.remote.serviceinspectionform.methoditem.dto

import br.com.quameza.domain.entity.serviceinspectionforms.possiblevalue.PossibleValue

import com.google.gson.annotations.SerializedName

class DynamicFieldResponse(
        val guid: String,
        val field_type: String,
        val name: String,
        val order: Int,
        @SerializedName("possible_values") val possibleValues: List<PossibleValue>)
