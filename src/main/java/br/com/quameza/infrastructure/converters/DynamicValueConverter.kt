/*
 * Converts filled-in dynamic values between the DynamicValue domain object, local
 * DynamicValueEntry rows, the outgoing DynamicValueRequest and the incoming DynamicValueResponse.
 * A DynamicValue holds a list of PossibleValue, where a blank guid marks free text and a non-blank
 * guid marks a chosen option. convertEntityToRequest splits the list by that rule and
 * convertResponseToEntity rebuilds it the same way, so both directions must keep the same
 * convention.
 */
package br.com.quameza.infrastructure.converters

import br.com.quameza.domain.entity.serviceinspectionforms.dynamicvalue.DynamicValue
import br.com.quameza.domain.entity.serviceinspectionforms.possiblevalue.PossibleValue
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.inspectiondata.dynamicvalue.DynamicValueEntry
import br.com.quameza.infrastructure.remote.serviceinspectionformfilled.inspectiondata.dto.DynamicValueRequest
import br.com.quameza.infrastructure.remote.serviceinspectionformfilled.inspectiondata.dto.DynamicValueResponse

class DynamicValueConverter {
    companion object {
        @JvmStatic
        fun convertEntityToEntries(
            inspectionDataGuid: String,
            dynamicValue: DynamicValue
        ): List<DynamicValueEntry> {
            // One entry is made per element of values, and all of them share the DynamicValue's
            // guid and field guid. For example, three selected values give three entries with the
            // same guid and different value texts. Null or empty values give an empty list, and
            // the possible value's own guid is not copied.
            val results = mutableListOf<DynamicValueEntry>()

            dynamicValue.values?.forEach {
                val entry = DynamicValueEntry()

                entry.guid = dynamicValue.guid
                entry.dynamicFieldGuid = dynamicValue.dynamicFieldGuid
                entry.inspectionDataGuid = inspectionDataGuid
                entry.value = it.value

                results.add(entry)
            }

            return results
        }
        @JvmStatic
        fun convertEntitiesToRequests(dynamicValues: List<DynamicValue>): List<DynamicValueRequest> {
            val dynamicValueRequests = mutableListOf<DynamicValueRequest>()

            dynamicValues.forEach { dynamicField ->
                dynamicValueRequests.add(convertEntityToRequest(dynamicField))
            }

            return dynamicValueRequests
        }

        @JvmStatic
        private fun convertEntityToRequest(dynamicValue: DynamicValue): DynamicValueRequest {
            // A value without guid carries free text; values with a guid are selected possible values
            val value = dynamicValue.values?.firstOrNull { it.guid.isBlank() }?.value.orEmpty()
            // Example: values ("", note), (g1, ""), (g2, "") give value note and
            // possibleValuesGuids [g1, g2]. If several blank-guid values exist, only the first
            // text is kept; with none, value is empty.
            val possibleValuesGuids = dynamicValue.values?.filter { it.guid.isNotBlank() }?.map { it.guid } ?: emptyList()

            return DynamicValueRequest(
                guid = dynamicValue.guid,
                dynamicFieldGuid = dynamicValue.dynamicFieldGuid,
                value = value,
                possibleValuesGuids = possibleValuesGuids
            )
        }

        @JvmStatic
        fun convertResponsesToEntities(dynamicValueResponses: List<DynamicValueResponse>?): List<DynamicValue> {
            val entities = mutableListOf<DynamicValue>()

            dynamicValueResponses?.forEach {
                entities.add(convertResponseToEntity(it))
            }

            return entities
        }

        @JvmStatic
        private fun convertResponseToEntity(dynamicValueResponse: DynamicValueResponse): DynamicValue {
            val values = mutableListOf<PossibleValue>()

            // Non-blank text wins, and the response's guid list is then ignored. Otherwise each
            // guid becomes a PossibleValue with empty text; order is set to 0 in both cases.
            if (dynamicValueResponse.value.isNotBlank()) {
                values.add(PossibleValue("", dynamicValueResponse.value, 0))
            } else {
                dynamicValueResponse.possibleValuesGuids?.forEach {
                    values.add(PossibleValue(it, "", 0))
                }
            }

            // Only guid, field guid and values come from the response; the second and third
            // arguments are left as empty strings.
            return DynamicValue(
                dynamicValueResponse.guid,
                "",
                "",
                dynamicValueResponse.dynamicFieldGuid,
                values
            )
        }
    }
}
