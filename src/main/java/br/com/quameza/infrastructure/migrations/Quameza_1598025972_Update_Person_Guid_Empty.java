/*
 * Fills blank person_guid values in service_inspection_form_filled_people with the person_guid of
 * another row of the same form filled whose person_type is 0.
 */
package br.com.quameza.infrastructure.migrations;

import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public class Quameza_1598025972_Update_Person_Guid_Empty extends BaseMigration {

    @Override
    public void migrate(DatabaseWrapper wrapper) {
        updatePersonGuildNullToCurrentUserGuid(wrapper);
    }

    private void updatePersonGuildNullToCurrentUserGuid(DatabaseWrapper wrapper) {
        try {
            // The correlated subquery matches rows by service_inspection_form_filled_guid. When no
            // row with person_type 0 exists, it yields NULL, so an empty string becomes NULL.
            // Example: for rows A (type 0, guid p1) and B (type 2, guid '') of one form filled, B
            // ends up with p1.
            wrapper.execSQL("UPDATE service_inspection_form_filled_people \n" +
                    "SET person_guid = (\n" +
                    "  SELECT person_guid \n" +
                    "  FROM service_inspection_form_filled_people AS siff_creator\n" +
                    "  WHERE siff_creator.service_inspection_form_filled_guid = service_inspection_form_filled_people.service_inspection_form_filled_guid\n" +
                    "  AND siff_creator.person_type = 0\n" +
                    "  LIMIT 1)\n" +
                    "WHERE person_guid = '' OR person_guid IS NULL;");
        } catch (SQLiteException e) {
            Log.w(
                    e.getLocalizedMessage(),
                    "Failed to update person guid empty"
            );
        }
    }
}
