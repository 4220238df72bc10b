/*
 * Carries the fields one omnisearch result card displays; the last three descriptions are optional
 * and default to null.
 */
package br.com.quameza.quameza.components.omnisearchcard.dto

import java.util.Date

data class OmniSearchCardDto(val serviceInspectionFormFilledGuid: String, val status: Int, val siffId: Int, val beginAtDate: Date, val endAtDate: Date,
                             val serviceTitle: String, val placeDescription: String, val responsibleName: String, val verifiedUnitDescription: String,
                             val itemDescription: String? = null, val methodDescription: String? = null, val inspectionDataDescription: String? = null ) {

    /**
     * True if any optional description is set; false only when all three are null.
     */
    fun hasLine() = inspectionDataDescription != null || itemDescription != null || methodDescription != null
}
