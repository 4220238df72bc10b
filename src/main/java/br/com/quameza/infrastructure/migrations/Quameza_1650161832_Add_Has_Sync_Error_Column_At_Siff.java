/*
 * Adds has_sync_error to the service inspection form filled table and sets it to false, in two
 * migration steps nested in a holder class. Step1 adds the INTEGER column and Step2 runs an UPDATE
 * over the table. Step2 works only after Step1 has run.
 */
package br.com.quameza.infrastructure.migrations;

import br.com.quameza.infrastructure.local.serviceinspectionformfilled.ServiceInspectionFormFilledEntry;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.ServiceInspectionFormFilledEntry_Table;

import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;
import com.raizlabs.android.dbflow.sql.migration.UpdateTableMigration;

public final class Quameza_1650161832_Add_Has_Sync_Error_Column_At_Siff {

    public static final class Step1 extends AlterTableMigration<ServiceInspectionFormFilledEntry> {

        public Step1(Class<ServiceInspectionFormFilledEntry> table) {
            super(table);
        }

        @Override
        public final void onPreMigrate() {
            super.onPreMigrate();
            // The column name is read from the generated table property, so it is the same name
            // the model uses.
            addColumn(SQLiteType.INTEGER, ServiceInspectionFormFilledEntry_Table.has_sync_error.getNameAlias().name());
        }
    }

    /**
     * The set call below has no where condition, so the update sets every row, existing ones
     * included.
     */
    public static final class Step2 extends UpdateTableMigration<ServiceInspectionFormFilledEntry> {

        public Step2(Class<ServiceInspectionFormFilledEntry> table) {
            super(table);
        }

        @Override
        public final void onPreMigrate() {
            super.onPreMigrate();
            set(ServiceInspectionFormFilledEntry_Table.has_sync_error.eq(false));
        }
    }
}
