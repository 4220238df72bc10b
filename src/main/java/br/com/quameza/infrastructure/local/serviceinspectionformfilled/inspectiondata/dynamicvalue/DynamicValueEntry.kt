/*
 * Maps a dynamic field's stored answer to a dynamic_value row, linked by guid to its inspection
 * data and its dynamic field. The data source below deletes and reads these rows by
 * inspection_data_guid.
 */
package br.com.quameza.infrastructure.local.serviceinspectionformfilled.inspectiondata.dynamicvalue

import br.com.quameza.infrastructure.local.AppDatabase
import com.raizlabs.android.dbflow.annotation.Column
import com.raizlabs.android.dbflow.annotation.PrimaryKey
import com.raizlabs.android.dbflow.annotation.Table
import com.raizlabs.android.dbflow.structure.BaseModel

@Table(
    name = "dynamic_value",
    database = AppDatabase::class
)
class DynamicValueEntry: BaseModel() {

    /**
     * guid is the primary key, so two entries with the same guid map to one row.
     */
    @PrimaryKey
    @Column(name = "guid")
    var guid: String = ""

    @Column(name = "inspection_data_guid")
    var inspectionDataGuid: String = ""

    @Column(name = "dynamic_field_guid")
    var dynamicFieldGuid: String = ""

    @Column(name = "value")
    var value: String = ""
}
