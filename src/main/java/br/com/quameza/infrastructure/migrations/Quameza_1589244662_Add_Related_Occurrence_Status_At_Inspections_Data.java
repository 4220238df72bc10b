/*
 * Adds related_occurrence_status to inspections_data with a default of 'in_progress'. If the ALTER
 * TABLE fails, the error is logged and the migration goes on.
 */
package br.com.quameza.infrastructure.migrations;

import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public class Quameza_1589244662_Add_Related_Occurrence_Status_At_Inspections_Data extends BaseMigration {

    @Override
    public void migrate(DatabaseWrapper wrapper) {
        addRelatedOccurrenceStatusAtInspectionsData(wrapper);
    }

    private void addRelatedOccurrenceStatusAtInspectionsData(DatabaseWrapper wrapper) {
        try {
            // Because of the DEFAULT, rows already in the table read 'in_progress' right after the
            // column is added. Later inserts that leave the column out read it too.
            wrapper.execSQL("ALTER TABLE inspections_data ADD COLUMN related_occurrence_status TEXT DEFAULT 'in_progress';");
        } catch (SQLiteException e) {
            Log.w(
                    e.getLocalizedMessage(),
                    "Failed to create column related_occurrence_status. Most likely it already exists, which is fine."
            );
        }
    }
}
