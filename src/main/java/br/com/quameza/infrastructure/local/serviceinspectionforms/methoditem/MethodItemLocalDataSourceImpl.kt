/*
 * Reads, writes and deletes method item rows in the local DBFlow database and puts each together
 * with its dynamic fields. Each read converts the MethodItemEntry rows to MethodItem entities,
 * then fills dynamicFields through the injected DynamicFieldLocalDataSource, which also loads
 * their possible values. save works the other way round. It stores the method item rows in one
 * batch transaction, then passes each item to the dynamic field source and each of its dynamic
 * fields to the possible value source. The deletes here touch only the method item table.
 */
package br.com.quameza.infrastructure.local.serviceinspectionforms.methoditem

import br.com.quameza.domain.entity.serviceinspectionforms.methoditem.MethodItem
import br.com.quameza.domain.repository.local.BaseLocalDataSource
import br.com.quameza.domain.repository.serviceinspectionforms.methoditem.MethodItemLocalDataSource
import br.com.quameza.domain.repository.serviceinspectionforms.methoditem.dynamicfield.DynamicFieldLocalDataSource
import br.com.quameza.domain.repository.serviceinspectionforms.methoditem.possiblevalue.PossibleValueLocalDataSource
import br.com.quameza.infrastructure.converters.MethodItemConverter
import br.com.quameza.infrastructure.local.AppDatabase
import br.com.quameza.infrastructure.local.serviceinspectionforms.item.ItemEntry
import br.com.quameza.infrastructure.local.serviceinspectionforms.item.ItemEntry_Table
import com.raizlabs.android.dbflow.config.FlowManager
import com.raizlabs.android.dbflow.sql.language.Join
import com.raizlabs.android.dbflow.sql.language.SQLite
import com.raizlabs.android.dbflow.structure.database.transaction.FastStoreModelTransaction

class MethodItemLocalDataSourceImpl(private val dynamicFieldLocalDataSource: DynamicFieldLocalDataSource,
                                    private val possibleValueLocalDataSource: PossibleValueLocalDataSource) : MethodItemLocalDataSource {

    override fun getMethodItemByGuid(methodItemGuid: String): MethodItem {
        // querySingle yields the first matching row, or null when no row has this guid, and the
        // result goes to the converter as is.
        val methodItemEntry: MethodItemEntry? = SQLite.select()
                .from(MethodItemEntry::class.java)
                .where(MethodItemEntry_Table.guid.eq(methodItemGuid))
                .querySingle()
        val methodItem = MethodItemConverter.convertEntryToEntity(methodItemEntry)
        // One more query per call loads the dynamic fields with their possible values.
        methodItem.dynamicFields = dynamicFieldLocalDataSource.allByMethodItemGuid(methodItem.guid)
        return methodItem
    }

    override fun removeAllByGuids(methodItemsGuids: List<String>, removeLocalDataCallback: BaseLocalDataSource.RemoveLocalDataCallback) {
        // A failing delete is reported through onError instead of being thrown; onRemoved is
        // called only after the delete has run.
        try {
            SQLite.delete()
                    .from(MethodItemEntry::class.java)
                    .where(MethodItemEntry_Table.guid.`in`(methodItemsGuids))
                    .execute()
            removeLocalDataCallback.onRemoved()
        } catch (exception: Exception) {
            removeLocalDataCallback.onError()
        }
    }

    override fun findMethodsItemByItemGuid(itemGuid: String): List<MethodItem> {
        val methodItemEntries = SQLite.select()
                .from(MethodItemEntry::class.java)
                .where(MethodItemEntry_Table.item_guid.eq(itemGuid))
                .queryList()

        val methodItems = MethodItemConverter.convertEntriesToEntities(methodItemEntries)
        // Each method item costs one dynamic field query plus one possible value query per field,
        // so an item with three fields adds four queries.
        for (methodItem in methodItems) {
            methodItem.dynamicFields = dynamicFieldLocalDataSource.allByMethodItemGuid(methodItem.guid)
        }
        return methodItems
    }

    override fun allByServiceInspectionForm(serviceInspectionFormGuid: String): List<MethodItem> {
        // Every column is qualified with its table because both joined tables have columns such as
        // guid, and only method item columns are selected. The inner join keeps only method items
        // whose item_guid matches an item of the given form: if form F holds items I1 and I2,
        // method items pointing to I1 or I2 are returned and those pointing elsewhere are not.
        val methodItemEntries = SQLite.select(
                MethodItemEntry_Table.guid.withTable(),
                MethodItemEntry_Table.description.withTable(),
                MethodItemEntry_Table.order.withTable(),
                MethodItemEntry_Table.item_guid.withTable(),
                MethodItemEntry_Table.created_at.withTable(),
                MethodItemEntry_Table.updated_at.withTable()).
                from(MethodItemEntry::class.java).
                join(ItemEntry::class.java, Join.JoinType.INNER).
                on(ItemEntry_Table.guid.withTable().eq(MethodItemEntry_Table.item_guid.withTable())).
                where(ItemEntry_Table.service_inspection_form_guid.withTable().eq(serviceInspectionFormGuid)).
                queryList()
        val methodItems = MethodItemConverter.convertEntriesToEntities(methodItemEntries)
        for (methodItem in methodItems) {
            methodItem.dynamicFields = dynamicFieldLocalDataSource.allByMethodItemGuid(methodItem.guid)
        }
        return methodItems
    }

    override fun save(methodItems: List<MethodItem>): List<MethodItem> {
        val methodItemsEntries: MutableList<MethodItemEntry> = mutableListOf()
        for (methodItem in methodItems) {
            methodItemsEntries.add(MethodItemConverter.convertEntityToEntry(methodItem))
        }

        val methodItemEntryModelAdapter = FlowManager.getModelAdapter(MethodItemEntry::class.java)
        // The saveBuilder transaction saves every entry, inserting or updating, inside one
        // database transaction.
        FlowManager.getDatabase(AppDatabase::class.java)
                .executeTransaction(FastStoreModelTransaction
                        .saveBuilder(methodItemEntryModelAdapter)
                        .addAll(methodItemsEntries)
                        .build())

        // Dynamic fields and possible values are written only after the method item rows, in later
        // separate calls, so they are outside the batch transaction above.
        for (methodItem in methodItems) {
            dynamicFieldLocalDataSource.saveDynamicFieldsFromMethodItem(methodItem)
            methodItem.dynamicFields?.forEach { dynamicField -> possibleValueLocalDataSource.savePossibleValuesFromDynamicField(dynamicField.guid, dynamicField)  }
        }

        return methodItems
    }

    override fun destroyMany(methodItemsGuids: List<String>) {
        // Runs the same delete as removeAllByGuids, but any exception reaches the caller.
        SQLite.delete()
                .from(MethodItemEntry::class.java)
                .where(MethodItemEntry_Table.guid.`in`(methodItemsGuids))
                .execute()
    }

    override fun cleanLocalDatabase() {
        // Deletes every method item row; dynamic field rows are cleared by the dynamic field
        // source's own cleanLocalDatabase.
        SQLite.delete().from(MethodItemEntry::class.java).execute()
    }

    companion object {

        private var instance: MethodItemLocalDataSource? = null

        @JvmStatic
        fun getInstance(dynamicFieldLocalDataSource: DynamicFieldLocalDataSource,
                        possibleValueLocalDataSource: PossibleValueLocalDataSource)
                : MethodItemLocalDataSource {

            return synchronized(this) {
                MethodItemLocalDataSourceImpl(
                        dynamicFieldLocalDataSource, possibleValueLocalDataSource).also { instance = it }
            }
        }

    }
}
