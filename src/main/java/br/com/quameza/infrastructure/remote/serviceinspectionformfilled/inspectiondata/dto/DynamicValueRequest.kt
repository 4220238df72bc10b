package br.com.quameza.infrastructure.remote.serviceinspectionformfilled.inspectiondata.dto

import com.google.gson.annotations.SerializedName

/**
 * One dynamic value sent inside an inspection data request: free text in value, selected possible
 * values by guid.
 */
class DynamicValueRequest(
        val guid: String,
        @SerializedName("dynamic_field_guid") val dynamicFieldGuid: String,
        val value: String,
        @SerializedName("possible_values_guids") val possibleValuesGuids: List<String>)
