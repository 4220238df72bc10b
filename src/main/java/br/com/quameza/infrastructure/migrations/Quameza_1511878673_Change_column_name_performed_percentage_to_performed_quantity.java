/*
 * Replaces the performed_percentage column of service_inspections_form_filled with
 * performed_quantity. It adds the new column and fills it from the percentage and the linked
 * planning's quantity. It then rebuilds the table without the old column, which is how the column
 * gets removed here.
 */
package br.com.quameza.infrastructure.migrations;

import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public class Quameza_1511878673_Change_column_name_performed_percentage_to_performed_quantity extends BaseMigration {

    @Override
    public void migrate(DatabaseWrapper database) {
        database.execSQL("ALTER TABLE service_inspections_form_filled ADD performed_quantity Float");

        // Each row takes performed_percentage times the quantity of the planning whose guid equals
        // its planning_guid, divided by 100; for example 50 percent of a quantity of 20 gives 10.
        // With no matching planning the subquery is NULL, so the result is NULL.
        database.execSQL("UPDATE service_inspections_form_filled SET performed_quantity = ((service_inspections_form_filled.performed_percentage *  (select plannings.quantity " +
                "  from plannings " +
                "  where service_inspections_form_filled.planning_guid = plannings.guid " +
                ")) / 100);");

        // This must run after the UPDATE, because the rebuilt table no longer has
        // performed_percentage to read.
        removePerformedPercentageColumnQuery(database);
    }

    // Rebuilds the table without performed_percentage, copying the remaining columns over.
    private void removePerformedPercentageColumnQuery(DatabaseWrapper database) {
        // Only the columns listed here survive the rebuild; any other column of the old table is
        // lost.
        database.execSQL("CREATE TABLE service_inspections_form_filled2ab6 ( " +
                "    guid TEXT PRIMARY KEY, " +
                "    number INTEGER, " +
                "    observation TEXT, " +
                "    residue REAL, " +
                "    status INTEGER, " +
                "    verified_unit TEXT, " +
                "    planning_guid TEXT, " +
                "    service_inspection_form_guid TEXT, " +
                "    reviser_guid TEXT, " +
                "    finisher_guid TEXT, " +
                "    created_at INTEGER, " +
                "    updated_at INTEGER, " +
                "    begin_at INTEGER, " +
                "    end_at INTEGER, " +
                "    performed_quantity FLOAT " +
                "); ");

        database.execSQL("INSERT INTO service_inspections_form_filled2ab6 ( " +
                "  guid, number, observation, residue, status, verified_unit, planning_guid, " +
                "  service_inspection_form_guid, reviser_guid, finisher_guid, created_at, updated_at, " +
                "  begin_at, end_at, performed_quantity) " +
                "  SELECT guid, number, observation, residue, status, verified_unit, planning_guid, " +
                "    service_inspection_form_guid, reviser_guid, finisher_guid, created_at, updated_at, begin_at, " +
                "    end_at, performed_quantity " +
                "  FROM service_inspections_form_filled; ");

        // The old table is renamed aside first so its name is free for the copy, and it is dropped
        // only after the copy holds that name.
        database.execSQL("ALTER TABLE service_inspections_form_filled RENAME TO service_inspections_form_filled_x; ");

        database.execSQL("ALTER TABLE service_inspections_form_filled2ab6 RENAME TO service_inspections_form_filled; ");

        database.execSQL("DROP TABLE service_inspections_form_filled_x; ");
    }
}
