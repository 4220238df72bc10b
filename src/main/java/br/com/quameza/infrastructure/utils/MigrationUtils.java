package br.com.quameza.infrastructure.utils;

import android.database.Cursor;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public class MigrationUtils {

    public static boolean isColumnNotExistOnTable(DatabaseWrapper database, String table, String column){
        // Lists the table's columns; each row carries the column name in "name"
        String query = "PRAGMA table_info(" + table + ")";
        Cursor cursor = null;

        try {

            cursor = database.rawQuery(query, null);
            // Throws if the result has no "name" column instead of silently reporting every column
            // as missing.
            int nameIndex = cursor.getColumnIndexOrThrow("name");

            while (cursor.moveToNext()) {
                String name = cursor.getString(nameIndex);

                // The comparison is exact and case-sensitive, so "Id" does not match a column
                // named "id".
                if (name.equals(column)) {
                    return false;
                }
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return true;
    }
}
