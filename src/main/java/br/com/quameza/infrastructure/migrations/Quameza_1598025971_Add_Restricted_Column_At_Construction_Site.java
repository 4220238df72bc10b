/*
 * Adds a nullable restricted column, declared INT, to construction_sites, and logs the error
 * instead of failing when the ALTER TABLE throws.
 */
package br.com.quameza.infrastructure.migrations;

import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public class Quameza_1598025971_Add_Restricted_Column_At_Construction_Site extends BaseMigration {

    @Override
    public void migrate(DatabaseWrapper wrapper) {
        addRestrictionColumnAtConstructionSites(wrapper);
    }

    private void addRestrictionColumnAtConstructionSites(DatabaseWrapper wrapper) {
        try {
            // INT gives the column INTEGER affinity, and existing rows read NULL because no
            // default is given.
            wrapper.execSQL("ALTER TABLE construction_sites ADD COLUMN restricted INT;");
        } catch (SQLiteException e) {
            Log.w(
                    e.getLocalizedMessage(),
                    "Failed to create column restricted. Most likely it already exists, which is fine."
            );
        }
    }
}
