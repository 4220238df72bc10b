/*
 * Stores and reads the dynamic values of an inspection data record. Saving replaces the record's
 * values: it deletes every dynamic_value row for the inspection data guid, saves the entries
 * DynamicValueConverter builds for each value, then passes each value to the
 * possible-dynamic-value source. Reading joins each dynamic value with its dynamic field and,
 * through the link rows, its possible values. The flat rows are then grouped by dynamic field guid
 * into one DynamicValue per field.
 */
package br.com.quameza.infrastructure.local.serviceinspectionformfilled.inspectiondata.dynamicvalue

import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionData
import br.com.quameza.domain.entity.serviceinspectionforms.dynamicvalue.DynamicValue
import br.com.quameza.domain.entity.serviceinspectionforms.possiblevalue.PossibleValue
import br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondata.dynamicvalue.DynamicValueLocalDataSource
import br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondata.possibledynamicvalue.PossibleDynamicValueLocalDataSource
import br.com.quameza.infrastructure.converters.DynamicValueConverter
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.inspectiondata.possibledynamicvalue.PossibleDynamicValueEntry
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.inspectiondata.possibledynamicvalue.PossibleDynamicValueEntry_Table
import br.com.quameza.infrastructure.local.serviceinspectionforms.methoditem.dynamicfield.DynamicFieldEntry
import br.com.quameza.infrastructure.local.serviceinspectionforms.methoditem.dynamicfield.DynamicFieldEntry_Table
import br.com.quameza.infrastructure.local.serviceinspectionforms.methoditem.possiblevalue.PossibleValueEntry
import br.com.quameza.infrastructure.local.serviceinspectionforms.methoditem.possiblevalue.PossibleValueEntry_Table

import com.raizlabs.android.dbflow.sql.language.SQLite
import com.raizlabs.android.dbflow.sql.language.Select

class DynamicValueLocalDataSourceImpl (
    private val possibleDynamicValueLocalDataSource: PossibleDynamicValueLocalDataSource
) : DynamicValueLocalDataSource {
    /**
     * Returns the list held by inspectionData, not rows read back from the database.
     */
    override fun saveDynamicValuesFromInspectionData(inspectionData: InspectionData): List<DynamicValue> {
        // Deleting first turns the save into a full replacement: values removed from
        // inspectionData are gone afterwards, and saving the same data twice creates no
        // duplicates. This delete touches only dynamic_value rows.
        removeDynamicValuesFromInspectionData(inspectionData.guid)
        inspectionData.dynamicValues?.let { dynamicValues ->
            dynamicValues.forEach { dynamicValue ->
                val dynamicValueEntries = DynamicValueConverter.convertEntityToEntries(inspectionData.guid, dynamicValue)
                // One dynamic value can convert to several entries, and each one is saved
                // separately.
                dynamicValueEntries.forEach { it.save() }
                // Runs once per dynamic value, after that value's own entries are saved.
                possibleDynamicValueLocalDataSource.savePossibleDynamicValuesFromDynamicValue(dynamicValue)
            }
        }
        return inspectionData.dynamicValues
    }

    private fun removeDynamicValuesFromInspectionData(inspectionDataGuid: String) {
        SQLite.delete()
            .from(DynamicValueEntry::class.java)
            .where(DynamicValueEntry_Table.inspection_data_guid.withTable().eq(inspectionDataGuid))
            .execute()
    }

    /**
     * The inner join drops any dynamic value whose field row is absent. The left joins keep values
     * that have no possible value, with those columns null. For example, field F linked to
     * possible values P1 and P2 gives two rows, which group into one DynamicValue with values [P1,
     * P2]. Field G with no link gives one row and a single PossibleValue. Two dynamic values on
     * the same field would also merge into one group.
     */
    override fun allByInspectionDataGuid(inspectionDataGuid: String): List<DynamicValue> {
        return getAllDynamicValuesByInspectionDataSelect()
            .from(DynamicValueEntry::class.java)
            .innerJoin(DynamicFieldEntry::class.java).on(
                DynamicFieldEntry_Table.guid.withTable().eq(DynamicValueEntry_Table.dynamic_field_guid.withTable())
            )
            .leftOuterJoin(PossibleDynamicValueEntry::class.java).on(
                PossibleDynamicValueEntry_Table.dynamic_value_guid.withTable().eq(DynamicValueEntry_Table.guid.withTable())
            )
            .leftOuterJoin(PossibleValueEntry::class.java).on(
                PossibleValueEntry_Table.guid.withTable().eq(PossibleDynamicValueEntry_Table.possible_value_guid.withTable())
            )
            .where(DynamicValueEntry_Table.inspection_data_guid.withTable().eq(inspectionDataGuid))
            .queryCustomList(DynamicValueQueryModel::class.java)
            .groupBy { it.dynamicFieldGuid }
            .map { getDynamicValueFromQueryModelMap(it.key, it.value) }
    }

    /**
     * Each column is qualified with its table because guid and value exist in several joined
     * tables. Each column is aliased to a DynamicValueQueryModel column name so that
     * queryCustomList can fill the model by name.
     */
    private fun getAllDynamicValuesByInspectionDataSelect(): Select {
        return SQLite.select(
            DynamicValueEntry_Table.guid.withTable()
                .`as`(DynamicValueQueryModel_QueryTable.dynamic_value_guid.toString()),
            DynamicFieldEntry_Table.type.withTable()
                .`as`(DynamicValueQueryModel_QueryTable.type.toString()),
            DynamicFieldEntry_Table.name.withTable()
                .`as`(DynamicValueQueryModel_QueryTable.name.toString()),
            DynamicFieldEntry_Table.guid.withTable()
                .`as`(DynamicValueQueryModel_QueryTable.dynamic_field_guid.toString()),
            DynamicValueEntry_Table.value.withTable()
                .`as`(DynamicValueQueryModel_QueryTable.value.toString()),
            PossibleValueEntry_Table.guid.withTable()
                .`as`(DynamicValueQueryModel_QueryTable.possible_value_guid.toString()),
            PossibleValueEntry_Table.value.withTable()
                .`as`(DynamicValueQueryModel_QueryTable.possible_value.toString()),
            PossibleValueEntry_Table.order.withTable()
                .`as`(DynamicValueQueryModel_QueryTable.possible_value_order.toString())
        )
    }

    /**
     * groupBy never produces an empty group, so index 0 always exists. guid, type and name come
     * from the group's first row.
     */
    private fun getDynamicValueFromQueryModelMap(
        dynamicFieldGuid: String,
        dynamicValueQueryModelsByDynamicField: List<DynamicValueQueryModel>
    ): DynamicValue {
        return DynamicValue(
            guid = dynamicValueQueryModelsByDynamicField[0].dynamicValueGuid,
            type = dynamicValueQueryModelsByDynamicField[0].type,
            name = dynamicValueQueryModelsByDynamicField[0].name,
            dynamicFieldGuid = dynamicFieldGuid,
            values = dynamicValueQueryModelsByDynamicField.map {
                // A row with no matched possible value still yields one PossibleValue, with an
                // empty guid, order 0 and the stored value as its value.
                PossibleValue (
                    guid = it.possibleValueGuid ?: "",
                    value = it.possibleValue ?: it.value,
                    order = it.possibleValueOrder ?: 0
                )
            }
        )
    }

    /**
     * Clears dynamic_value rows for every inspection data, not only one. Possible-dynamic-value
     * rows are not deleted here.
     */
    override fun cleanLocalDatabase() {
        SQLite.delete()
            .from(DynamicValueEntry::class.java)
            .execute()
    }

    companion object {
        // NOTE: Accessed only inside synchronized blocks
        private var INSTANCE: DynamicValueLocalDataSource? = null

        // Always builds a new instance and stores it as the current one
        @JvmStatic
        fun getInstance(possibleDynamicValueLocalDataSource: PossibleDynamicValueLocalDataSource): DynamicValueLocalDataSource {
            return synchronized(this) {
                val instance = DynamicValueLocalDataSourceImpl(possibleDynamicValueLocalDataSource)
                INSTANCE = instance
                instance
            }
        }
    }
}
