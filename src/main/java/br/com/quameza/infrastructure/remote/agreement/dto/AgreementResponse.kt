/*
 * Holds an agreement as received from the server and exposes its values through getter functions,
 * with guid as the only public property.
 */
package br.com.quameza.infrastructure.remote.agreement.dto

import java.util.Date

class AgreementResponse(
        val guid: String,
        private val person_guid: String,
        private val signature_image_url: String,
        private val construction_site_guid: String,
        private val objectable_type: String,
        private val objectable_guid: String,
        private val created_at: Date,
        private val updated_at: Date
) {

    fun getPersonGuid(): String {
        return person_guid
    }
    /**
     * Returns signature_image_url even though the getter is named Uri, so callers receive the
     * server's URL field.
     */
    fun getSignatureImageUri(): String {
        return signature_image_url
    }
    fun getConstructionSiteGuid(): String {
        return construction_site_guid
    }
    fun getObjectableType(): String {
        return objectable_type
    }
    fun getObjectableGuid(): String {
        return objectable_guid
    }
    fun getCreatedAt(): Date {
        return created_at
    }
    fun getUpdatedAt(): Date {
        return updated_at
    }
}
