/*
 * Rebuilds inspection_data_images without the autoincrement id column, keeping guid as the primary
 * key. Rows are copied into a backup table, the original is dropped and recreated with the new
 * definition, and rows are copied back. The backup is then dropped. The recreated guid column has
 * no default, so later inserts into this table must supply a guid.
 */
package br.com.quameza.infrastructure.migrations;

import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public class Quameza_1531938537_Remove_id_on_Inspection_Data_Image_table extends BaseMigration {

    @Override
    public void migrate(DatabaseWrapper database) {

        String createTableTemp = "CREATE TABLE inspection_data_images_backup " + "("
                + "    guid TEXT PRIMARY KEY,"
                + "    size INTEGER,"
                + "    content_type TEXT,"
                + "    image_url TEXT,"
                + "    local_image_filename TEXT,"
                + "    created_at INTEGER,"
                + "    updated_at INTEGER,"
                + "    inspection_data_guid TEXT"
                + ")"
                + ";";

        // INSERT ... SELECT without a target column list fills columns by position, so the SELECT
        // order must match the column order of the backup table.
        String transferToTableTemp = "INSERT INTO inspection_data_images_backup SELECT "
                + " guid, size, content_type, image_url, local_image_filename, created_at, updated_at, inspection_data_guid"
                + " FROM inspection_data_images";

        String createTableOriginal = "CREATE TABLE inspection_data_images " + "("
                + "    guid TEXT PRIMARY KEY,"
                + "    size INTEGER,"
                + "    content_type TEXT,"
                + "    image_url TEXT,"
                + "    local_image_filename TEXT,"
                + "    created_at INTEGER,"
                + "    updated_at INTEGER,"
                + "    inspection_data_guid TEXT"
                + ")"
                + " ;";


        // Also positional, and it relies on the backup and recreated tables declaring their
        // columns in the same order.
        String transferToTableOriginalAgain = "INSERT INTO inspection_data_images SELECT "
                + " guid, size, content_type, image_url, local_image_filename, created_at, updated_at, inspection_data_guid"
                + " FROM inspection_data_images_backup;";


        // The steps must run in this order. Dropping the original before the backup is filled
        // would lose every row, and recreating before the drop would fail because the name is
        // still in use.
        database.execSQL(createTableTemp);
        database.execSQL(transferToTableTemp);
        database.execSQL("DROP TABLE inspection_data_images;");
        database.execSQL(createTableOriginal);
        database.execSQL(transferToTableOriginalAgain);
        database.execSQL("DROP TABLE inspection_data_images_backup");
    }

}
