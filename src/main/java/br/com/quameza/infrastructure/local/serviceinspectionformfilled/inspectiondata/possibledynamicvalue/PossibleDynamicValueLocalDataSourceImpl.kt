/*
 * Replaces the stored links between a dynamic value and its possible values. Saving first deletes
 * every existing link row for that dynamic value. It then writes one new row for each possible
 * value with a non-blank guid, so the table mirrors the latest list instead of piling up old
 * links.
 */
package br.com.quameza.infrastructure.local.serviceinspectionformfilled.inspectiondata.possibledynamicvalue

import br.com.quameza.domain.entity.serviceinspectionforms.dynamicvalue.DynamicValue
import br.com.quameza.domain.entity.serviceinspectionforms.possibledynamicvalue.PossibleDynamicValue
import br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondata.possibledynamicvalue.PossibleDynamicValueLocalDataSource
import br.com.quameza.infrastructure.converters.PossibleDynamicValueConverter

import com.raizlabs.android.dbflow.sql.language.SQLite

class PossibleDynamicValueLocalDataSourceImpl : PossibleDynamicValueLocalDataSource {
    override fun savePossibleDynamicValuesFromDynamicValue(dynamicValue: DynamicValue): MutableList<PossibleDynamicValue> {
        removePossibleDynamicValuesFromDynamicValue(dynamicValue.guid)
        val possibleDynamicValues = mutableListOf<PossibleDynamicValue>()
        // With value guids "a", " " and "b", the blank one is skipped and two rows are written; a
        // null values list writes nothing, but the old links are still removed.
        dynamicValue.values?.filter { possibleValue -> possibleValue.guid.isNotBlank() }?.forEach { possibleValue ->
            val possibleDynamicValue = PossibleDynamicValue(dynamicValue.guid, possibleValue.guid)
            val possibleDynamicValueEntry = PossibleDynamicValueConverter.convertEntityToEntry(possibleDynamicValue)
            possibleDynamicValueEntry.save()
            possibleDynamicValues.add(possibleDynamicValue)
        }
        // The returned entities are the ones built here, not rows read back from the table.
        return possibleDynamicValues
    }

    private fun removePossibleDynamicValuesFromDynamicValue(dynamicValueGuid: String) {
        SQLite.delete()
                .from(PossibleDynamicValueEntry::class.java)
                .where(PossibleDynamicValueEntry_Table.dynamic_value_guid.withTable().eq(dynamicValueGuid))
                .execute()
    }

    override fun cleanLocalDatabase() {
        SQLite.delete()
                .from(PossibleDynamicValueEntry::class.java)
                .execute()
    }

    companion object {
        private var INSTANCE: PossibleDynamicValueLocalDataSource? = null

        @JvmStatic
        val instance: PossibleDynamicValueLocalDataSource
            get() {
                synchronized(this) {
                    INSTANCE = PossibleDynamicValueLocalDataSourceImpl()
                    return INSTANCE as PossibleDynamicValueLocalDataSource
                }
            }
    }
}
