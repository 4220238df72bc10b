/*
 * Fills person_type in service_inspection_form_filled_people from in_charge, only for rows where
 * it is still NULL.
 */
package br.com.quameza.infrastructure.migrations;

import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public class Quameza_1601562469_Update_Person_Type extends BaseMigration {

    @Override
    public void migrate(DatabaseWrapper wrapper) {
        updatePersonType(wrapper);
    }

    private void updatePersonType(DatabaseWrapper wrapper) {
        try {
            // in_charge equal to 1 gives person_type 1, and any other value, NULL included, gives
            // 2, so this never assigns 0. Rows that already hold a person_type keep it.
            wrapper.execSQL("UPDATE service_inspection_form_filled_people\n" +
                    "SET person_type = (SELECT CASE WHEN in_charge = 1 THEN 1 ELSE 2 END)\n" +
                    "WHERE person_type IS NULL");
        } catch (SQLiteException e) {
            Log.w(
                    e.getLocalizedMessage(),
                    "Failed to update person type"
            );
        }
    }
}
