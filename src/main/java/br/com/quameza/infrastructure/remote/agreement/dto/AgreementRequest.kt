/*
 * Builds the JSON sent for an agreement. The constructor copies the entity into snake_case private
 * fields, using empty strings for missing text and the current date for missing timestamps, and
 * asJson serializes those fields with Gson.
 */
package br.com.quameza.infrastructure.remote.agreement.dto

import android.content.Context

import br.com.quameza.domain.entity.agreement.Agreement
import br.com.quameza.domain.utils.DateUtils
import br.com.quameza.infrastructure.utils.FileUtils

import com.google.gson.GsonBuilder

import java.util.Date

class AgreementRequest(context: Context, mAgreement: Agreement) {
    private val guid: String = mAgreement.guid ?: ""
    private val person_guid: String = mAgreement.personGuid ?: ""
    /**
     * This field holds what FileUtils.imageToBase64ByPath returns for the stored image path, not
     * the path itself.
     */
    private val signature_image: String = FileUtils.imageToBase64ByPath(mAgreement.signatureImageUri ?: "")
    private val construction_site_guid: String = mAgreement.constructionSiteGuid ?: ""
    private val objectable_type: String = mAgreement.objectableType ?: ""
    private val objectable_guid: String = mAgreement.objectableGuid ?: ""
    private val created_at: String? = getISO8601StringForDate(mAgreement.createdAt ?: DateUtils.getTodayAsDate())
    private val updated_at: String? = getISO8601StringForDate(mAgreement.updatedAt ?: DateUtils.getTodayAsDate())

    /**
     * Gson serializes only declared fields, so context and mAgreement, which are plain constructor
     * parameters, never reach the JSON.
     */
    fun asJson(): String {
        return GsonBuilder().create().toJson(this)
    }

    private fun getISO8601StringForDate(date: Date?): String? {
        return if (date == null) null else DateUtils.getISO8601StringForDate(date)
    }

}
