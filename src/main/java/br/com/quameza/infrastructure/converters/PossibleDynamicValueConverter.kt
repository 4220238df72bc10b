/*
 * Turns a domain PossibleDynamicValue into a new PossibleDynamicValueEntry by copying its dynamic
 * value guid and possible value guid and giving the entry a guid of its own.
 */
package br.com.quameza.infrastructure.converters

import br.com.quameza.domain.entity.serviceinspectionforms.possibledynamicvalue.PossibleDynamicValue
import br.com.quameza.domain.utils.GuidGenerator
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.inspectiondata.possibledynamicvalue.PossibleDynamicValueEntry

class PossibleDynamicValueConverter {
    companion object {
        @JvmStatic
        fun convertEntityToEntry(possibleDynamicValue: PossibleDynamicValue): PossibleDynamicValueEntry {
            val entry = PossibleDynamicValueEntry()
            // A fresh guid is generated on every call, so converting the same value twice gives
            // two entries with different identities.
            entry.guid = GuidGenerator.generate()
            entry.dynamicValueGuid = possibleDynamicValue.dynamicValueGuid
            entry.possibleValueGuid = possibleDynamicValue.possibleValueGuid
            return entry
        }
    }

}
