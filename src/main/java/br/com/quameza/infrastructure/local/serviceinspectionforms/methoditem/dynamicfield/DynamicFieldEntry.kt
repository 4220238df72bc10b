/*
 * Maps one dynamic field of a method item to a DBFlow table in AppDatabase.
 */
package br.com.quameza.infrastructure.local.serviceinspectionforms.methoditem.dynamicfield

import br.com.quameza.infrastructure.local.AppDatabase
import com.raizlabs.android.dbflow.annotation.Column
import com.raizlabs.android.dbflow.annotation.PrimaryKey
import com.raizlabs.android.dbflow.annotation.Table
import com.raizlabs.android.dbflow.structure.BaseModel

@Table(database = AppDatabase::class)
class DynamicFieldEntry : BaseModel() {

    @PrimaryKey
    var guid: String? = null

    @Column(name = "method_item_guid")
    var methodItemGuid: String? = null

    /**
     * guid and order together form the primary key, so guid G with order 1 and guid G with order 2
     * are separate rows.
     */
    @Column
    @PrimaryKey
    var order: Int = 0

    @Column
    var name: String = ""

    @Column
    var type: String = ""
}
