/*
 * DBFlow table row for one possible value of a dynamic field. It is linked to its field by
 * dynamic_field_guid and sorted by order when read back.
 */
package br.com.quameza.infrastructure.local.serviceinspectionforms.methoditem.possiblevalue

import br.com.quameza.infrastructure.local.AppDatabase

import com.raizlabs.android.dbflow.annotation.Column
import com.raizlabs.android.dbflow.annotation.PrimaryKey
import com.raizlabs.android.dbflow.annotation.Table
import com.raizlabs.android.dbflow.structure.BaseModel

@Table(database = AppDatabase::class)
class PossibleValueEntry : BaseModel() {

    @PrimaryKey
    @Column
    var guid: String? = null

    @Column(name = "dynamic_field_guid")
    var dynamicFieldGuid: String? = null

    @Column
    var value: String = ""

    /**
     * Sort key; allByDynamicFieldGuid returns a field's rows in ascending order of this value.
     */
    @Column
    var order: Int = 0
}
