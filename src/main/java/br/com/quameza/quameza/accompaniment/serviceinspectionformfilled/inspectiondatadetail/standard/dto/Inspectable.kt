/*
 * Common shape for inspection records: a guid, an optional numeric situation, the verified
 * method's guid and an optional inspection data guid.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.inspectiondatadetail.standard.dto

interface Inspectable {
    val guid: String
    val situation: Int?
    val verifiedMethodGuid: String
    val inspectionDataGuid: String?
}
