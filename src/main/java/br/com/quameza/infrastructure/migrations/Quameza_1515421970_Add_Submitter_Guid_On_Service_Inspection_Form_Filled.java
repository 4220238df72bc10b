/*
 * Adds a TEXT column submitter_guid to the ServiceInspectionFormFilledEntry table; the column is
 * queued in onPreMigrate and then created by the inherited ALTER TABLE step, leaving existing rows
 * NULL.
 */
package br.com.quameza.infrastructure.migrations;

import br.com.quameza.infrastructure.local.serviceinspectionformfilled.ServiceInspectionFormFilledEntry;

import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

public class Quameza_1515421970_Add_Submitter_Guid_On_Service_Inspection_Form_Filled extends AlterTableMigration<ServiceInspectionFormFilledEntry> {

    public Quameza_1515421970_Add_Submitter_Guid_On_Service_Inspection_Form_Filled(Class<ServiceInspectionFormFilledEntry> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        super.onPreMigrate();

        addColumn(SQLiteType.TEXT, "submitter_guid");
    }
}
