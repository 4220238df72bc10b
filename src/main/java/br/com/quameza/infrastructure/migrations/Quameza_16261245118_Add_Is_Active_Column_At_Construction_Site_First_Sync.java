package br.com.quameza.infrastructure.migrations;

import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public class Quameza_16261245118_Add_Is_Active_Column_At_Construction_Site_First_Sync extends BaseMigration {

    @Override
    public void migrate(DatabaseWrapper wrapper) {
        addIsActiveColumnAtConstructionSitesFirstSync(wrapper);
    }

    private void addIsActiveColumnAtConstructionSitesFirstSync(DatabaseWrapper wrapper) {
        try {
            // DEFAULT 1 makes existing rows, and inserts that omit is_active, read as active.
            // Failures, such as an existing column, are logged and ignored.
            wrapper.execSQL("ALTER TABLE construction_site_first_sync ADD COLUMN is_active BOOLEAN DEFAULT 1;");
        } catch (SQLiteException e) {
            Log.w(
                    e.getLocalizedMessage(),
                    "Failed to create column is_active. Most likely it already exists, which is fine."
            );
        }
    }
}
