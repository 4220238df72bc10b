/*
 * Maps one agreement row in AppDatabase through DBFlow. BaseModel supplies the save call that the
 * agreement local data source uses, and guid is the primary key.
 */
package br.com.quameza.infrastructure.local.agreement

import br.com.quameza.infrastructure.local.AppDatabase

import com.raizlabs.android.dbflow.annotation.Column
import com.raizlabs.android.dbflow.annotation.PrimaryKey
import com.raizlabs.android.dbflow.annotation.Table
import com.raizlabs.android.dbflow.structure.BaseModel

import java.sql.Date

@Table(
        database = AppDatabase::class
)
class AgreementEntry : BaseModel() {

    @PrimaryKey
    var guid: String? = null

    @Column
    var person_guid: String? = null

    @Column
    var signature_image_uri: String? = null

    @Column
    var construction_site_guid: String? = null

    /**
     * This column is read together with objectable_guid, because allByObjectable matches rows on
     * both columns at once.
     */
    @Column
    var objectable_type: String? = null

    @Column
    var objectable_guid: String? = null

    @Column
    var created_at: Date? = null

    @Column
    var updated_at: Date? = null
}
