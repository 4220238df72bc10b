package br.com.quameza.infrastructure.remote.serviceinspectionformfilled.inspectiondata.dto

import com.google.gson.annotations.SerializedName

/**
 * One dynamic value read inside an inspection data response, in the same shape as
 * DynamicValueRequest.
 */
class DynamicValueResponse(
        val guid: String,
        @SerializedName("dynamic_field_guid") val dynamicFieldGuid: String,
        val value: String,
        @SerializedName("possible_values_guids") val possibleValuesGuids: List<String>?)
