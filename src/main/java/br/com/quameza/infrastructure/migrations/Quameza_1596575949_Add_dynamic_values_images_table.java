/*
 * Creates dynamic_values_images, which holds images keyed by guid. Each image is tied to one row
 * of dynamic_values through dynamic_value_guid.
 */
package br.com.quameza.infrastructure.migrations;

import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public class Quameza_1596575949_Add_dynamic_values_images_table extends BaseMigration {

    @Override
    public void migrate(DatabaseWrapper wrapper) {
        addDynamicValuesImagesTable(wrapper);
    }

    private void addDynamicValuesImagesTable(DatabaseWrapper wrapper) {
        // Each image has an image_url and a local_path, both nullable. IF NOT EXISTS makes a rerun
        // do nothing, and an existing table keeps whatever columns it already has.
        wrapper.execSQL("CREATE TABLE IF NOT EXISTS dynamic_values_images(" +
                "    guid               TEXT PRIMARY KEY," +
                "    dynamic_value_guid TEXT NOT NULL," +
                "    image_url          TEXT," +
                "    local_path         TEXT," +
                "    created_at         TIMESTAMP," +
                "    updated_at         TIMESTAMP," +
                "    FOREIGN KEY (dynamic_value_guid) REFERENCES dynamic_values (guid)" +
                ");");
    }

}
