/*
 * DBFlow migration that adds a nullable integer service_type column to the services table; rows
 * already in the table get NULL in it.
 */
package br.com.quameza.infrastructure.migrations;

import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public class Quameza_1795622342_Add_Service_Type_Column_At_Service extends BaseMigration {

    @Override
    public void migrate(DatabaseWrapper databaseWrapper) {
        addServiceTypeColumnAtServices(databaseWrapper);
    }

    private void addServiceTypeColumnAtServices(DatabaseWrapper database) {
        // SQLite errors are logged as a warning and not rethrown, so a database that already has
        // the column still finishes migrating; the exception message is used as the log tag.
        try {
            database.execSQL("ALTER TABLE services ADD COLUMN service_type INTEGER;");
        } catch (SQLiteException e) {
            Log.w(e.getLocalizedMessage(), "Failed to create column service_type. Most likely it already exists, which is fine.");
        }    }

}
