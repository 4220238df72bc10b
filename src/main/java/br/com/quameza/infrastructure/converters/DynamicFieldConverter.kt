/*
 * Converts dynamic field definitions between the remote DynamicFieldResponse, the DynamicField
 * domain object, the local DynamicFieldEntry row and a JSON text form built with Gson. The
 * @JvmStatic methods can be called as plain static methods from Java. An entry is tied to its
 * method item through the guid passed to convertEntityToEntry.
 */
package br.com.quameza.infrastructure.converters

import br.com.quameza.domain.entity.serviceinspectionforms.dynamicfield.DynamicField
import br.com.quameza.infrastructure.local.serviceinspectionforms.methoditem.dynamicfield.DynamicFieldEntry
import br.com.quameza.infrastructure.remote.serviceinspectionform.methoditem.dto.DynamicFieldResponse
import com.google.gson.Gson

class DynamicFieldConverter {
    companion object {
        @JvmStatic
        fun convertResponseToEntity(dynamicFieldResponse: DynamicFieldResponse?): DynamicField? {
            dynamicFieldResponse ?: return null
            // possibleValues are taken from the response here; the entry conversions in this class
            // copy only guid, type, name and order.
            return DynamicField(
                guid = dynamicFieldResponse.guid,
                type = dynamicFieldResponse.field_type,
                name = dynamicFieldResponse.name,
                order = dynamicFieldResponse.order,
                possibleValues = dynamicFieldResponse.possibleValues
            )
        }

        @JvmStatic
        fun convertEntityToEntry(methodItemGuid: String, dynamicField: DynamicField?): DynamicFieldEntry? {
            dynamicField ?: return null

            return DynamicFieldEntry().apply {
                guid = dynamicField.guid
                this.methodItemGuid = methodItemGuid
                type = dynamicField.type
                name = dynamicField.name
                order = dynamicField.order
            }
        }

        @JvmStatic
        fun convertEntriesToEntities(dynamicFieldEntries: List<DynamicFieldEntry>?): List<DynamicField>? {
            // Unlike the other list converters here, a null list returns null rather than an empty
            // list.
            dynamicFieldEntries ?: return null
            return dynamicFieldEntries.mapNotNull { convertEntryToEntity(it) }
        }

        private fun convertEntryToEntity(dynamicFieldEntry: DynamicFieldEntry?): DynamicField? {
            dynamicFieldEntry ?: return null
            // A null guid in the entry is turned into an empty string.
            return DynamicField(
                guid = dynamicFieldEntry.guid.orEmpty(),
                type = dynamicFieldEntry.type,
                name = dynamicFieldEntry.name,
                order = dynamicFieldEntry.order
            )
        }

        @JvmStatic
        fun convertEntitiesToJsonString(dynamicFields: List<DynamicField>?): String? {
            // A null list yields null rather than JSON text; an empty list yields an empty JSON
            // array.
            return dynamicFields?.let { Gson().toJson(it) }
        }

        @JvmStatic
        fun convertJsonStringToEntities(dynamicFields: String): List<DynamicField> {
            // Reads the text as a JSON array of DynamicField, the form convertEntitiesToJsonString
            // writes, and returns it as a list; malformed text makes Gson throw.
            return Gson().fromJson(dynamicFields, Array<DynamicField>::class.java).asList()
        }
    }
}
