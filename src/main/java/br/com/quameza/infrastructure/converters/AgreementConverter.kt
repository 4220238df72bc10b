/*
 * Maps agreements between three shapes: the remote AgreementResponse, the Agreement domain object
 * and the local AgreementEntry row. Responses and entries become Agreement objects, and Agreement
 * objects become entries for storage, so the usual path runs from response to Agreement to entry.
 * The companion methods keep no state and can be called in any order.
 */
package br.com.quameza.infrastructure.converters

import br.com.quameza.domain.entity.agreement.Agreement
import br.com.quameza.domain.utils.DateUtils
import br.com.quameza.infrastructure.local.agreement.AgreementEntry
import br.com.quameza.infrastructure.remote.agreement.dto.AgreementResponse
import br.com.quameza.infrastructure.utils.SQLUtils

class AgreementConverter {
    companion object {
        fun convertResponseToEntities(agreementResponseList: List<AgreementResponse>?): List<Agreement> {
            // A null response list gives an empty list rather than null, so callers can iterate
            // without a check.
            agreementResponseList ?: return listOf()

            // mapNotNull drops each element for which convertResponseToEntity returns null, which
            // here means null elements of the list.
            return agreementResponseList.mapNotNull { convertResponseToEntity(it) }
        }

        fun convertResponseToEntity(agreementResponse: AgreementResponse?): Agreement? {
            agreementResponse ?: return null

            return Agreement(
                guid = agreementResponse.guid,
                personGuid = agreementResponse.getPersonGuid(),
                signatureImageUri = agreementResponse.getSignatureImageUri(),
                constructionSiteGuid = agreementResponse.getConstructionSiteGuid(),
                objectableType = agreementResponse.getObjectableType(),
                objectableGuid = agreementResponse.getObjectableGuid(),
                createdAt = agreementResponse.getCreatedAt(),
                updatedAt = agreementResponse.getUpdatedAt()
            )
        }

        /**
         * Copies the entry's columns field by field; unlike convertEntityToEntry, this direction
         * applies no date conversion or default.
         */
        fun convertEntryToEntity(entry: AgreementEntry) = Agreement(
            guid = entry.guid,
            personGuid = entry.person_guid,
            signatureImageUri = entry.signature_image_uri,
            constructionSiteGuid = entry.construction_site_guid,
            objectableType = entry.objectable_type,
            objectableGuid = entry.objectable_guid,
            createdAt = entry.created_at,
            updatedAt = entry.updated_at
        )

        fun convertEntriesToEntities(agreementEntityList: List<AgreementEntry>): List<Agreement> =
            agreementEntityList.map { convertEntryToEntity(it) }

        fun convertEntityToEntry(agreementEntity: Agreement?): AgreementEntry? {
            agreementEntity ?: return null

            return AgreementEntry().apply {
                guid = agreementEntity.guid
                person_guid = agreementEntity.personGuid
                signature_image_uri = agreementEntity.signatureImageUri
                construction_site_guid = agreementEntity.constructionSiteGuid
                objectable_type = agreementEntity.objectableType
                objectable_guid = agreementEntity.objectableGuid
                // A missing creation date is filled with today's date before conversion, so every
                // entry built here has a created_at; updated_at below is converted as given, with
                // no default.
                created_at = SQLUtils.toSqlDate(agreementEntity.createdAt ?: DateUtils.getTodayAsDate())
                updated_at = SQLUtils.toSqlDate(agreementEntity.updatedAt)
            }
        }
    }
}
