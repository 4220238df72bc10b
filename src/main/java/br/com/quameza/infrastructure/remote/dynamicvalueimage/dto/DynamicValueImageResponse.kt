/*
 * Holds a dynamic value image as returned by the server. The snake_case constructor fields match
 * the JSON keys, and read-only camelCase properties expose the private ones.
 */
package br.com.quameza.infrastructure.remote.dynamicvalueimage.dto

import java.util.Date

class DynamicValueImageResponse(

        val guid: String,
        private val dynamic_value_guid: String,
        private val figure_url: String?,
        private val created_at: Date,
        private val updated_at: Date
) {
    val dynamicValueGuid: String
        get() = dynamic_value_guid

    val figureUrl: String?
        get() = figure_url

    val createdAt: Date
        get() = created_at

    val updatedAt: Date
        get() = updated_at
}
