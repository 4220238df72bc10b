/*
 * One search result row for a filled service inspection form, with its status, id, date span,
 * service, place, responsible and verified unit.
 */
package br.com.quameza.domain.entity.omnisearch

import java.util.Date

class OmniSearchResponseEntity (
    val serviceInspectionFormFilledGuid: String,
    val status: Int,
    val siffId: Int,
    val beginAtDate: Date,
    val endAtDate: Date,
    val serviceTitle: String,
    val placeDescription: String,
    val responsibleName: String,
    val verifiedUnitDescription: String,
    val itemDescription: String? = null,
    val methodDescription: String? = null,
    val inspectionDataDescription: String? = null
)
