/*
 * DBFlow migration that writes 0 into service_type on every services row where it is NULL, such as
 * rows that existed when the column was added without a default.
 */
package br.com.quameza.infrastructure.migrations;

import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public class Quameza_1801562470_Update_Service_Type_Null extends BaseMigration {

    @Override
    public void migrate(DatabaseWrapper databaseWrapper) {
        updateServiceTypeNull(databaseWrapper);
    }

    private void updateServiceTypeNull(DatabaseWrapper database) {
        // A SQLite error here is logged as a warning and not rethrown, so the migration still
        // completes.
        try {
            database.execSQL("Update services set service_type = 0 where service_type IS NULL");
        } catch (SQLiteException e) {
            Log.w(e.getLocalizedMessage(), "there is no null service type");
        }
    }

}
