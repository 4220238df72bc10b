/*
 * Defines the link table possible_dynamic_values, in which each row pairs one dynamic value guid
 * with one possible value guid under its own guid primary key.
 */
package br.com.quameza.infrastructure.local.serviceinspectionformfilled.inspectiondata.possibledynamicvalue

import br.com.quameza.infrastructure.local.AppDatabase
import com.raizlabs.android.dbflow.annotation.Column
import com.raizlabs.android.dbflow.annotation.PrimaryKey
import com.raizlabs.android.dbflow.annotation.Table
import com.raizlabs.android.dbflow.structure.BaseModel

@Table(database = AppDatabase::class, name = "possible_dynamic_values", orderedCursorLookUp = true)
class PossibleDynamicValueEntry(): BaseModel() {
    @PrimaryKey
    @Column
    var guid: String? = null

    /**
     * Queries reach this column by its explicit snake_case name through
     * PossibleDynamicValueEntry_Table.dynamic_value_guid.
     */
    @Column(name = "dynamic_value_guid")
    var dynamicValueGuid: String? = null

    @Column(name = "possible_value_guid")
    var possibleValueGuid: String? = null

}
