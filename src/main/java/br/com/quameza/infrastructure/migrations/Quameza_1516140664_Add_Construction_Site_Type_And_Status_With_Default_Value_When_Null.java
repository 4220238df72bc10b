package br.com.quameza.infrastructure.migrations;

import android.database.Cursor;

import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public class Quameza_1516140664_Add_Construction_Site_Type_And_Status_With_Default_Value_When_Null extends BaseMigration {

    @Override
    public void migrate(DatabaseWrapper database) {

        verifyColumnsAndAddIfNotExist(database);

        // ISNULL is SQLite's postfix form of IS NULL; a site with status NULL becomes 0, while one
        // with status 2 stays 2. The status column itself is not checked here, so it must already
        // exist.
        database.execSQL("UPDATE construction_sites\n" +
                "  set status = 0\n" +
                "  where construction_sites.status ISNULL;");

        database.execSQL("UPDATE construction_sites\n" +
                "  set construction_site_type = 0\n" +
                "  where construction_sites.construction_site_type ISNULL;");
    }

    private void verifyColumnsAndAddIfNotExist(DatabaseWrapper database) {

        boolean constructionSiteColumnMissing = isColumnNotExistOnConstructionSitesTable(database, "construction_site_type");
        boolean scopeColumnMissing = isColumnNotExistOnConstructionSitesTable(database, "scope");
        boolean locationIndentifierCodeColumnMissing = isColumnNotExistOnConstructionSitesTable(database, "location_identifier_code");

        if(constructionSiteColumnMissing) {
            database.execSQL("ALTER TABLE construction_sites ADD COLUMN construction_site_type INTEGER");
        }
        if(scopeColumnMissing) {
            database.execSQL("ALTER TABLE construction_sites ADD COLUMN scope TEXT");
        }
        if(locationIndentifierCodeColumnMissing) {
            database.execSQL("ALTER TABLE construction_sites ADD COLUMN location_identifier_code TEXT");
        }
    }

    public boolean isColumnNotExistOnConstructionSitesTable(DatabaseWrapper db, String columnName) {
        Cursor cursor = null;

        try {
            cursor = db.rawQuery("PRAGMA table_info(construction_sites)", null);
            int nameColumnIndex = cursor.getColumnIndexOrThrow("name");
            while (cursor.moveToNext()) {
                String name = cursor.getString(nameColumnIndex);
                if (name.equals(columnName))
                    return false;
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return true;
    }
}
