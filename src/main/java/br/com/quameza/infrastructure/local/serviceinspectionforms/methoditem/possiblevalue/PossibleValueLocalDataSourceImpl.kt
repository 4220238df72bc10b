/*
 * Stores and reads a dynamic field's possible values in the local DBFlow database. Saving converts
 * each domain value to a PossibleValueEntry tagged with the given field guid, all inside one
 * transaction. Reading selects the rows for that guid in ascending order and converts them back to
 * domain values. Cleaning deletes every row of the table.
 */
package br.com.quameza.infrastructure.local.serviceinspectionforms.methoditem.possiblevalue

import br.com.quameza.domain.entity.serviceinspectionforms.dynamicfield.DynamicField
import br.com.quameza.domain.entity.serviceinspectionforms.possiblevalue.PossibleValue
import br.com.quameza.domain.repository.serviceinspectionforms.methoditem.possiblevalue.PossibleValueLocalDataSource
import br.com.quameza.infrastructure.converters.PossibleValueConverter
import br.com.quameza.infrastructure.local.AppDatabase

import com.raizlabs.android.dbflow.config.FlowManager
import com.raizlabs.android.dbflow.sql.language.SQLite

class PossibleValueLocalDataSourceImpl : PossibleValueLocalDataSource {

     override fun savePossibleValuesFromDynamicField(dynamicFieldGuid: String,
                                                     dynamicField: DynamicField?)
                                        : MutableList<PossibleValue> {
         // A null field or a null list skips the loop, so an empty list is returned.
         val possibleValues: List<PossibleValue>? = dynamicField?.possibleValues
         val localPossibleValues: MutableList<PossibleValue> = mutableListOf()
        // All saves run inside one database transaction rather than one commit per row.
        FlowManager.getDatabase(AppDatabase::class.java)
            .executeTransaction{
                possibleValues?.forEach { possibleValue ->
                    val entry = PossibleValueConverter.convertEntityToEntry(dynamicFieldGuid, possibleValue)
                    // Values the converter turns into null are neither saved nor added to the
                    // result, so the result can be shorter than the input.
                    entry?.let {
                        it.save()
                        // The result holds the input domain objects, not values read back from the
                        // database.
                        localPossibleValues.add(possibleValue)
                    }
                } }
        return localPossibleValues
    }

    override fun allByDynamicFieldGuid(dynamicFieldGuid: String): List<PossibleValue> {
        val selectOn = SQLite.select(PossibleValueEntry_Table.guid.withTable(),
                                PossibleValueEntry_Table.dynamic_field_guid.withTable(),
                                PossibleValueEntry_Table.value.withTable(),
                                PossibleValueEntry_Table.order.withTable())
        val queryList = selectOn.from(PossibleValueEntry::class.java)
                            .where(PossibleValueEntry_Table.dynamic_field_guid.withTable().eq(dynamicFieldGuid))
                            .orderBy(PossibleValueEntry_Table.order.withTable().asc())
                            .queryList()

        // A null result from the converter becomes an empty list.
        return PossibleValueConverter.convertEntriesToEntities(queryList) ?: emptyList()
    }

    override fun cleanLocalDatabase() {
        // Removes the rows of every dynamic field, not only one field's rows.
        SQLite.delete().from(PossibleValueEntry::class.java).execute()
    }

    companion object {
        private var INSTANCE: PossibleValueLocalDataSource? = null

        // Creates a new instance on every call and keeps the latest one
        @JvmStatic fun getInstance(): PossibleValueLocalDataSource {
            synchronized(this) {
                return PossibleValueLocalDataSourceImpl().also { INSTANCE = it }
            }
        }
    }
}
