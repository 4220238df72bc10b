package br.com.quameza.infrastructure.migrations;

import android.database.Cursor;

import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public class Quameza_1517588475_Add_Inspection_Data_Image_table extends BaseMigration {

    @Override
    public void migrate(DatabaseWrapper database) {
        if (isColumnNotExistOnTable(database, "inspection_data_images", "guid")) {
            database.execSQL("CREATE TABLE inspection_data_images" + "("
                    + "    guid TEXT PRIMARY KEY,"
                    + "    size INTEGER,"
                    + "    content_type TEXT,"
                    + "    image_url TEXT,"
                    + "    local_image_filename TEXT,"
                    + "    created_at INTEGER,"
                    + "    updated_at INTEGER,"
                    + "    inspection_data_guid TEXT"
                    + ");");
        }

    }

    /**
     * Returns true when no column of tableName is named columnToCheck, and false on the first
     * match. The table name is joined into the statement as given.
     */
    public boolean isColumnNotExistOnTable(DatabaseWrapper db, String tableName,
                                           String columnToCheck) {
        Cursor cursor = null;
        try {
            cursor = db.rawQuery("PRAGMA table_info(" + tableName + ")", null);
            int nameColumnIndex = cursor.getColumnIndexOrThrow("name");

            while (cursor.moveToNext()) {
                String name = cursor.getString(nameColumnIndex);
                if (name.equals(columnToCheck)) {
                    return false;
                }
            }
        } finally {
            // The cursor is closed on every path, including the early return false and any
            // exception from getColumnIndexOrThrow.
            if (cursor != null)
                cursor.close();
        }
        return true;
    }
}
