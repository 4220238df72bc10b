/*
 * Maps one stored image of a dynamic value to the DBFlow table dynamic_values_images, keyed by
 * guid, with dynamic_value_guid linking the image to the dynamic value that owns it.
 */
package br.com.quameza.infrastructure.local.serviceinspectionformfilled.inspectiondata.dynamicvalueimage

import br.com.quameza.infrastructure.local.AppDatabase
import com.raizlabs.android.dbflow.annotation.Column
import com.raizlabs.android.dbflow.annotation.PrimaryKey
import com.raizlabs.android.dbflow.annotation.Table
import com.raizlabs.android.dbflow.structure.BaseModel

import java.sql.Date

/**
 * orderedCursorLookUp makes DBFlow read cursor columns by their declared position, so the order of
 * the fields below matters.
 */
@Table(database = AppDatabase::class, name = "dynamic_values_images", orderedCursorLookUp = true)
class DynamicValueImageEntry : BaseModel() {
    @PrimaryKey
    @Column
    var guid: String? = null

    @Column
    var dynamic_value_guid: String? = null

    @Column
    var image_url: String? = null

    @Column
    var local_path: String? = null

    @Column
    var created_at: Date? = null

    @Column
    var updated_at: Date? = null
}
