/*
 * Adds a TEXT column service_inspection_form_filled_guid to the VerifiedMethodEntry table, queued
 * in onPreMigrate and created by the inherited ALTER TABLE step; rows that already exist get NULL
 * in it.
 */
package br.com.quameza.infrastructure.migrations;

import br.com.quameza.infrastructure.local.serviceinspectionformfilled.verifiedmethod.VerifiedMethodEntry;

import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

public class Quameza_1486416944_Add_ServiceInspectionFormFilledGuid_To_VerifiedMethodEntry extends AlterTableMigration<VerifiedMethodEntry> {

    public Quameza_1486416944_Add_ServiceInspectionFormFilledGuid_To_VerifiedMethodEntry(Class<VerifiedMethodEntry> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        super.onPreMigrate();

        addColumn(SQLiteType.TEXT, "service_inspection_form_filled_guid");
    }

}
