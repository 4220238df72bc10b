/*
 * Adds a nullable INTEGER id column to the service inspection form filled entry table through
 * DBFlow's AlterTableMigration.
 */
package br.com.quameza.infrastructure.migrations;

import br.com.quameza.infrastructure.local.serviceinspectionformfilled.ServiceInspectionFormFilledEntry;

import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

public class Quameza_16261245117_Add_Id_Column_At_Service_Inspection_Form_Filled extends AlterTableMigration<ServiceInspectionFormFilledEntry> {

    public Quameza_16261245117_Add_Id_Column_At_Service_Inspection_Form_Filled(Class<ServiceInspectionFormFilledEntry> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        super.onPreMigrate();
        // addColumn only queues the column. The ALTER TABLE runs in migrate, after onPreMigrate,
        // and existing rows get NULL.
        addColumn(SQLiteType.INTEGER, "id");
    }
}
