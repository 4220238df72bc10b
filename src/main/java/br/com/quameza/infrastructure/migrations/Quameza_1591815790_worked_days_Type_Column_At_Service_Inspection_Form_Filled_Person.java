/*
 * Adds a nullable INTEGER worked_days column to service_inspection_form_filled_people, the same
 * table the person_type migration alters.
 */
package br.com.quameza.infrastructure.migrations;

import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public class Quameza_1591815790_worked_days_Type_Column_At_Service_Inspection_Form_Filled_Person extends BaseMigration {

    @Override
    public void migrate(DatabaseWrapper wrapper) {
        addCaptionColumnAtInspectionDataImages(wrapper);
    }

    private void addCaptionColumnAtInspectionDataImages(DatabaseWrapper wrapper) {
        try {
            // There is no default, so existing rows read NULL.
            wrapper.execSQL("ALTER TABLE service_inspection_form_filled_people ADD COLUMN worked_days INTEGER;");
        } catch (SQLiteException e) {
            Log.w(
                    e.getLocalizedMessage(),
                    "Failed to create column worked_days. Most likely it already exists, which is fine."
            );
        }
    }
}
