/*
 * Builds the JSON body for uploading a dynamic value image. It copies both guids, reads the image
 * file at the local path into a Base64 string, and formats both timestamps as ISO 8601, using
 * today's date when one is missing. asJson serializes the private fields under their own
 * snake_case names.
 */
package br.com.quameza.infrastructure.remote.dynamicvalueimage.dto

import br.com.quameza.domain.entity.dynamicvalueimage.DynamicValueImage
import br.com.quameza.domain.utils.DateUtils
import br.com.quameza.infrastructure.utils.FileUtils

import com.google.gson.GsonBuilder

import java.util.Date

class DynamicValueImageRequest(mDynamicValueImage: DynamicValueImage) {


    private val guid: String = mDynamicValueImage.guid
    private val dynamic_value_guid: String = mDynamicValueImage.dynamicValueGuid
    private val figure: String


    private val created_at: String?
    private val updated_at: String?


    init {
        // The image content travels inline as Base64 text, not as a file reference.
        figure = FileUtils.imageToBase64ByPath(mDynamicValueImage.localPath ?: "")

        // A missing createdAt or updatedAt becomes the current date, so both timestamps are always
        // sent.
        created_at = getISO8601StringForDate(mDynamicValueImage.createdAt ?: DateUtils.getTodayAsDate())
        updated_at = getISO8601StringForDate(mDynamicValueImage.updatedAt ?: DateUtils.getTodayAsDate())

    }


    fun asJson(): String = GsonBuilder().create().toJson(this)

    private fun getISO8601StringForDate(date: Date?): String? {
        return if (date == null) {
            null
        } else {
            DateUtils.getISO8601StringForDate(date)
        }
    }

}
