/*
 * Adds an INTEGER previous_status column to the service inspection form filled status table and
 * fills it from the status column. onPreMigrate queues the column, and migrate keeps the database
 * and runs the queued ALTER TABLE. onPostMigrate then issues two updates through the stored
 * database, so the calls must run in the order pre, migrate, post.
 */
package br.com.quameza.infrastructure.migrations;

import br.com.quameza.infrastructure.local.serviceinspectionformfilled.serviceinspectionformfilledstatus.ServiceInspectionFormFilledStatusEntry;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.serviceinspectionformfilledstatus.ServiceInspectionFormFilledStatusEntry_Table;

import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public class Quameza_1558035892_Add_Previuos_Status_And_Rename_Status_Id_Columns_On_Service_Inspection_Form_Filled_Status_Table
        extends AlterTableMigration<ServiceInspectionFormFilledStatusEntry> {

    /**
     * Set only in migrate. onPostMigrate gets no database argument and reads it here, so the field
     * is null until migrate runs.
     */
    private DatabaseWrapper migrationDatabase;

    public Quameza_1558035892_Add_Previuos_Status_And_Rename_Status_Id_Columns_On_Service_Inspection_Form_Filled_Status_Table(
            Class<ServiceInspectionFormFilledStatusEntry> table
    ) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        super.onPreMigrate();
        addColumn(SQLiteType.INTEGER, "previous_status");
    }

    @Override
    public void migrate(DatabaseWrapper database) {
        migrationDatabase = database;
        super.migrate(database);
    }

    @Override
    public void onPostMigrate() {
        super.onPostMigrate();
        // Statuses 0 and 1 map to previous_status 0, and statuses 2 and 3 map to 1. Rows with any
        // other status keep NULL.
        SQLite.update(ServiceInspectionFormFilledStatusEntry.class)
                .set(ServiceInspectionFormFilledStatusEntry_Table.previous_status.eq(0))
                .where(ServiceInspectionFormFilledStatusEntry_Table.status.withTable().in(0, 1))
                .execute(migrationDatabase);

        SQLite.update(ServiceInspectionFormFilledStatusEntry.class)
                .set(ServiceInspectionFormFilledStatusEntry_Table.previous_status.eq(1))
                .where(ServiceInspectionFormFilledStatusEntry_Table.status.withTable().in(3, 2))
                .execute(migrationDatabase);
    }

}
