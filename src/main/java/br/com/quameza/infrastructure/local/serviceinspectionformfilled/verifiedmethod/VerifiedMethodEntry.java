/*
 * DBFlow model for one row of the verified_methods table in AppDatabase, keyed by guid, linking a
 * filled inspection form guid to a method item guid with a nullable integer not_applicable flag.
 */
package br.com.quameza.infrastructure.local.serviceinspectionformfilled.verifiedmethod;

import br.com.quameza.infrastructure.local.AppDatabase;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

@Table(database = AppDatabase.class, name = "verified_methods")
public class VerifiedMethodEntry extends BaseModel {

    @Column
    @PrimaryKey
    public String guid;

    @Column
    public String service_inspection_form_filled_guid;

    @Column
    public String method_item_guid;

    @Column
    public Integer not_applicable;

}
