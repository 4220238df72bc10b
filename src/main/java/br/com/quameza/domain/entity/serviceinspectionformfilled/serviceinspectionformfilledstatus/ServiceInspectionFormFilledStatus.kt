/*
 * Records one status change of a filled inspection form, with who made it and when; either status
 * may be null.
 */
package br.com.quameza.domain.entity.serviceinspectionformfilled.serviceinspectionformfilledstatus

import br.com.quameza.domain.enums.serviceinspectionformfilled.ServiceInspectionFormFilledStatusEnum
import java.util.Date

data class ServiceInspectionFormFilledStatus(
    val statusGuid: String,
    val previousStatus: ServiceInspectionFormFilledStatusEnum?,
    val currentStatus: ServiceInspectionFormFilledStatusEnum?,
    val personGuid: String,
    val serviceInspectionFormFilledGuid: String,
    val createdAt: Date
) {
    /**
     * Replaces the data class string form with a custom layout in which statusGuid is printed
     * under the label guid, and the three guid strings appear in single quotes.
     */
    override fun toString(): String {
        // A null status prints as the text null, for example previousStatus = null.
        return "ServiceInspectionFormFilledStatusClass{" +
                "guid = '" + statusGuid + '\''.toString() +
                ", previousStatus = " + previousStatus +
                ", currentStatus = " + currentStatus +
                ", personGuid = '" + personGuid + '\''.toString() +
                ", serviceInspectionFormFilledGuid = '" + serviceInspectionFormFilledGuid + '\''.toString() +
                ", createdAt = " + createdAt +
                '}'.toString()
    }

}
