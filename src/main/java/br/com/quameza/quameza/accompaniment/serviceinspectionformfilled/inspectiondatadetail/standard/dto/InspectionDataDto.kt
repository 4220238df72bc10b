/*
 * Serializable record of one inspection's data that implements Inspectable. Its getters turn
 * nullable fields into display strings, falling back to an empty string when a value is null.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.inspectiondatadetail.standard.dto

import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionDataImage
import br.com.quameza.domain.utils.DateUtils

import java.io.Serializable
import java.util.Date

class InspectionDataDto(
    override val guid: String,
    private val mAttitude: String?,
    val errorDescription: String?,
    val attitudeEffectiveness: Int?,
    val severityLevel: Int?,
    private val errorsCount: Int?,
    override val situation: Int?,
    override val verifiedMethodGuid: String,
    val reworkTime: String?,
    val createdAt: Date,
    val updatedAt: Date,
    val inspectableAt: Date?,
    private val deadlineAt: Date?,
    var inspectionDataImages: List<InspectionDataImage>?
) : Serializable, Inspectable {

    /**
     * Always null for this type, whatever the constructor receives.
     */
    override val inspectionDataGuid: String?
        get() = null

    fun getAttitude(): String {
        // Strips leading and trailing characters at or below a space, control characters included,
        // as Java's trim does; a null attitude gives "".
        return mAttitude?.trim { it <= ' ' } ?: ""
    }

    fun getStringErrorsCount(): String {
        return errorsCount?.toString() ?: ""
    }

    fun getInspectableAtFormated(): String {
        // Formats with DateUtils' Brazilian date format; a null date gives "" instead of a
        // formatted string.
        return inspectableAt?.let { DateUtils.dateToStringWithBrazilianFormat(it) } ?: ""
    }

    fun getDeadLineAtFormated(): String {
        return deadlineAt?.let { DateUtils.dateToStringWithBrazilianFormat(it) } ?: ""
    }
}
