/*
 * Adds a nullable TEXT caption column to inspection_data_images and lets the migration go on if
 * the ALTER TABLE fails.
 */
package br.com.quameza.infrastructure.migrations;

import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public class Quameza_1583182047_Add_Caption_Column_At_Inspection_Data_Images extends BaseMigration {

    @Override
    public void migrate(DatabaseWrapper wrapper) {
        addCaptionColumnAtInspectionDataImages(wrapper);
    }

    private void addCaptionColumnAtInspectionDataImages(DatabaseWrapper wrapper) {
        try {
            wrapper.execSQL("ALTER TABLE inspection_data_images ADD COLUMN caption TEXT;");
        } catch (SQLiteException e) {
            Log.w(
                    e.getLocalizedMessage(),
                    "Failed to create column caption. Most likely it already exists, which is fine."
            );
        }
    }
}
