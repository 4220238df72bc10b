/*
 * Stores and loads the dynamic fields of method items in the local DBFlow database. Reads return
 * the fields of one method item sorted by order, each filled with its possible values from the
 * injected PossibleValueLocalDataSource. Writes store only the field rows. Possible values are
 * saved by MethodItemLocalDataSourceImpl.save, which calls this source first.
 */
package br.com.quameza.infrastructure.local.serviceinspectionforms.methoditem.dynamicfield

import br.com.quameza.domain.entity.serviceinspectionforms.dynamicfield.DynamicField
import br.com.quameza.domain.entity.serviceinspectionforms.methoditem.MethodItem
import br.com.quameza.domain.repository.serviceinspectionforms.methoditem.dynamicfield.DynamicFieldLocalDataSource
import br.com.quameza.domain.repository.serviceinspectionforms.methoditem.possiblevalue.PossibleValueLocalDataSource
import br.com.quameza.infrastructure.converters.DynamicFieldConverter
import br.com.quameza.infrastructure.local.AppDatabase
import com.raizlabs.android.dbflow.config.FlowManager
import com.raizlabs.android.dbflow.sql.language.SQLite
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction

class DynamicFieldLocalDataSourceImpl(private val possibleValueLocalDataSource: PossibleValueLocalDataSource) : DynamicFieldLocalDataSource {

    override fun saveDynamicFieldsFromMethodItem(methodItem: MethodItem): List<DynamicField> {
        val dynamicFields = methodItem.dynamicFields
        val dynamicFieldsSaved: MutableList<DynamicField> = mutableListOf()

        // All field rows of the method item are saved inside one database transaction; a null
        // dynamicFields list saves nothing and returns an empty list.
        FlowManager.getDatabase(AppDatabase::class.java).executeTransaction(object : ITransaction {
            override fun execute(databaseWrapper: DatabaseWrapper?) {
                dynamicFields?.forEach { dynamicField ->
                    val dynamicFieldEntry = DynamicFieldConverter.convertEntityToEntry(
                            methodItem.guid, dynamicField)
                    // Fields for which the converter returns no entry are skipped and left out of
                    // the returned list, so the result can be shorter than the input.
                    if (dynamicFieldEntry != null) {
                        dynamicFieldEntry.save()
                        dynamicFieldsSaved.add(dynamicField)
                    }
                }
            }
        })
        return dynamicFieldsSaved
    }

    override fun allByMethodItemGuid(methodItemGuid: String): List<DynamicField> {
        // Only guid, name, order and type are selected, and the ascending sort means stored orders
        // 2, 0, 1 come back as 0, 1, 2.
        val dynamicFieldEntries = SQLite.select(
                DynamicFieldEntry_Table.guid.withTable(),
                DynamicFieldEntry_Table.name.withTable(),
                DynamicFieldEntry_Table.order.withTable(),
                DynamicFieldEntry_Table.type.withTable())
                .from(DynamicFieldEntry::class.java)
                .where(DynamicFieldEntry_Table.method_item_guid.withTable().eq(methodItemGuid))
                .orderBy(DynamicFieldEntry_Table.order.withTable().asc())
                .queryList()
        val dynamicFields = DynamicFieldConverter.convertEntriesToEntities(dynamicFieldEntries)
        // A null converter result gives zero iterations here and an empty list on return.
        for (i in 0 until (dynamicFields?.size ?: 0)) {
            val dynamicField = dynamicFields?.get(i)
            if (dynamicField != null) {
                // One possible value query runs for each field.
                dynamicField.possibleValues = possibleValueLocalDataSource.
                        allByDynamicFieldGuid(dynamicField.guid ?: "")
            }
        }
        return dynamicFields ?: emptyList()
    }

    override fun cleanLocalDatabase() {
        // Deletes every dynamic field row, whatever its method item.
        SQLite.delete().from(DynamicFieldEntry::class.java).execute()
    }

    companion object {

        private var instance: DynamicFieldLocalDataSource? = null

        @JvmStatic
        fun getInstance(possibleValueLocalDataSource: PossibleValueLocalDataSource):
                DynamicFieldLocalDataSource {
            return synchronized(this) {
                DynamicFieldLocalDataSourceImpl(possibleValueLocalDataSource).also { instance = it }
            }
        }

    }

}
