/*
 * Converts images attached to dynamic values between the remote DynamicValueImageResponse, the
 * DynamicValueImage domain object and the local DynamicValueImageEntry row. The remote side
 * supplies an image URL, while the local row also holds a local file path; the domain object
 * carries both. Conversions keep no state, and each direction can be called on its own.
 */
package br.com.quameza.infrastructure.converters

import br.com.quameza.domain.entity.dynamicvalueimage.DynamicValueImage
import br.com.quameza.domain.utils.DateUtils
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.inspectiondata.dynamicvalueimage.DynamicValueImageEntry
import br.com.quameza.infrastructure.remote.dynamicvalueimage.dto.DynamicValueImageResponse
import br.com.quameza.infrastructure.utils.SQLUtils

class DynamicValueImageConverter {
    companion object {
        fun convertResponseToEntities(dynamicValueImageResponseList: List<DynamicValueImageResponse>?): List<DynamicValueImage> {
            // A null response list gives an empty list, and mapNotNull drops null elements.
            dynamicValueImageResponseList ?: return listOf()

            return dynamicValueImageResponseList.mapNotNull { convertResponseToEntity(it) }
        }

        fun convertResponseToEntity(dynamicValueImageResponse: DynamicValueImageResponse?): DynamicValueImage? {
            dynamicValueImageResponse ?: return null

            // The response's figureUrl becomes imageUrl, and localPath stays null on this path.
            return DynamicValueImage(
                guid = dynamicValueImageResponse.guid,
                dynamicValueGuid = dynamicValueImageResponse.dynamicValueGuid,
                imageUrl = dynamicValueImageResponse.figureUrl,
                localPath = null,
                createdAt = dynamicValueImageResponse.createdAt,
                updatedAt = dynamicValueImageResponse.updatedAt
            )
        }

        fun convertEntryToEntity(entry: DynamicValueImageEntry): DynamicValueImage? {
            // An entry missing either guid or dynamic_value_guid yields null, which
            // convertEntriesToEntities then filters out.
            val guid = entry.guid ?: return null
            val dynamicValueGuid = entry.dynamic_value_guid ?: return null

            return DynamicValueImage(
                guid = guid,
                dynamicValueGuid = dynamicValueGuid,
                imageUrl = entry.image_url,
                localPath = entry.local_path,
                createdAt = entry.created_at,
                updatedAt = entry.updated_at
            )
        }

        fun convertEntriesToEntities(dynamicValueImageEntryList: List<DynamicValueImageEntry>): List<DynamicValueImage> =
            dynamicValueImageEntryList.mapNotNull { convertEntryToEntity(it) }

        fun convertEntityToEntry(dynamicValueImageEntity: DynamicValueImage?): DynamicValueImageEntry? {
            dynamicValueImageEntity ?: return null

            return DynamicValueImageEntry().apply {
                guid = dynamicValueImageEntity.guid
                dynamic_value_guid = dynamicValueImageEntity.dynamicValueGuid
                image_url = dynamicValueImageEntity.imageUrl
                local_path = dynamicValueImageEntity.localPath
                // created_at defaults to today's date when the domain object has none; updated_at
                // is converted as given.
                created_at = SQLUtils.toSqlDate(dynamicValueImageEntity.createdAt ?: DateUtils.getTodayAsDate())
                updated_at = SQLUtils.toSqlDate(dynamicValueImageEntity.updatedAt)
            }
        }
    }
}
