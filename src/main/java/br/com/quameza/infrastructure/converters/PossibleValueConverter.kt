/*
 * Maps possible values between the domain model and storage entries. Converting to an entry needs
 * the owning dynamic field's guid, which the domain value does not hold. Converting back drops
 * that guid and walks a list through a private per-item mapper.
 */
package br.com.quameza.infrastructure.converters

import br.com.quameza.domain.entity.serviceinspectionforms.possiblevalue.PossibleValue
import br.com.quameza.infrastructure.local.serviceinspectionforms.methoditem.possiblevalue.PossibleValueEntry

class PossibleValueConverter {
	companion object {
		@JvmStatic
		fun convertEntityToEntry(dynamicFieldGuid: String, possibleValue: PossibleValue?): PossibleValueEntry? {
			// A null value gives a null entry rather than an empty one.
			if (possibleValue == null) return null
			val entry = PossibleValueEntry()
			entry.guid = possibleValue.guid
			entry.dynamicFieldGuid = dynamicFieldGuid
			entry.value = possibleValue.value
			entry.order = possibleValue.order
			return entry
		}

		@JvmStatic
		fun convertEntriesToEntities(possibleValueEntries: List<PossibleValueEntry>?): List<PossibleValue>? {
			if (possibleValueEntries == null) return null
			val possibleValues: MutableList<PossibleValue> = ArrayList()
			for (possibleValueEntry in possibleValueEntries) {
				// Null elements are skipped, so the result can be shorter than the input but never
				// contains nulls.
				val possibleValue = convertEntryToEntity(possibleValueEntry) ?: continue
				possibleValues.add(possibleValue)
			}
			return possibleValues
		}

		private fun convertEntryToEntity(possibleValueEntry: PossibleValueEntry?): PossibleValue? {
			if (possibleValueEntry == null) return null
			// A missing entry guid becomes an empty string instead of stopping the conversion.
			return PossibleValue(possibleValueEntry.guid ?: "", possibleValueEntry.value, possibleValueEntry.order)
		}
	}
}
