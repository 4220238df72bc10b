/*
 * Adds a nullable INTEGER person_type column to service_inspection_form_filled_people.
 */
package br.com.quameza.infrastructure.migrations;

import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public class Quameza_1591815790_Add_Person_Type_Column_At_Service_Inspection_Form_Filled_Person extends BaseMigration {

    @Override
    public void migrate(DatabaseWrapper wrapper) {
        // The helper called here alters service_inspection_form_filled_people.
        addCaptionColumnAtInspectionDataImages(wrapper);
    }

    private void addCaptionColumnAtInspectionDataImages(DatabaseWrapper wrapper) {
        try {
            // Added without a default, so existing rows hold NULL person_type until
            // Quameza_1601562469_Update_Person_Type fills them. Errors are logged and ignored.
            wrapper.execSQL("ALTER TABLE service_inspection_form_filled_people ADD COLUMN person_type INTEGER;");
        } catch (SQLiteException e) {
            // An SQLiteException is logged as a warning and swallowed, so the migration goes on
            // when the column already exists.
            Log.w(
                    e.getLocalizedMessage(),
                    "Failed to create column person_type. Most likely it already exists, which is fine."
            );
        }
    }
}
