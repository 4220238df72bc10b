/*
 * Adds a nullable TEXT column dynamic_fields to method_items with raw SQL, and existing rows read
 * NULL.
 */
package br.com.quameza.infrastructure.migrations;

import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public class Quameza_1565868989_Add_Dynamic_Fields_Column_At_Method_Item extends BaseMigration {

    @Override
    public void migrate(DatabaseWrapper wrapper) {
        addDynamicFieldsColumnToMethodItemTable(wrapper);
    }

    private void addDynamicFieldsColumnToMethodItemTable(DatabaseWrapper wrapper) {
        // An exception from execSQL, such as one for a column that already exists, is not caught
        // and goes to the caller.
        wrapper.execSQL("ALTER TABLE method_items ADD COLUMN dynamic_fields TEXT;");
    }
}
