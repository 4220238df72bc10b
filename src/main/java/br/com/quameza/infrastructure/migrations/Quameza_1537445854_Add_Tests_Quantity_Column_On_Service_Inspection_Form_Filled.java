/*
 * Adds an INTEGER tests_quantity column to the table behind ServiceInspectionFormFilledEntry,
 * using DBFlow's AlterTableMigration. The column is queued in onPreMigrate, and the base class
 * issues the ALTER TABLE statement when it migrates.
 */
package br.com.quameza.infrastructure.migrations;

import br.com.quameza.infrastructure.local.serviceinspectionformfilled.ServiceInspectionFormFilledEntry;

import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

public class Quameza_1537445854_Add_Tests_Quantity_Column_On_Service_Inspection_Form_Filled extends AlterTableMigration<ServiceInspectionFormFilledEntry> {


    /**
     * The table class passed here is the table the queued column is added to.
     */
    public Quameza_1537445854_Add_Tests_Quantity_Column_On_Service_Inspection_Form_Filled(Class<ServiceInspectionFormFilledEntry> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        // The base pre-migration runs first, and the column is queued after it.
        super.onPreMigrate();
        addColumn(SQLiteType.INTEGER, "tests_quantity");
    }

}
