package br.com.quameza.infrastructure.migrations;

import android.database.Cursor;

import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public class Quameza_1516140664_Add_Person_Guid_on_Inspection_and_Reinspection_if_not_has extends BaseMigration {

    @Override
    public void migrate(DatabaseWrapper database) {

        verifyColumnsAndAddIfNotExist(database);

        database.execSQL("UPDATE construction_sites\n" +
                "  set status = 0\n" +
                "  where construction_sites.status ISNULL;");

        database.execSQL("UPDATE construction_sites\n" +
                "  set construction_site_type = 0\n" +
                "  where construction_sites.construction_site_type ISNULL;");
    }

    private void verifyColumnsAndAddIfNotExist(DatabaseWrapper database) {

        // Both tables are checked before either is altered; each ALTER runs only for a table found
        // lacking the column.
        boolean inspectionPersonGuidColumnMissing = isColumnNotExistOnConstructionSitesTable(database, "inspections_data", "person_guid");
        boolean reinspectionPersonGuidColumnMissing = isColumnNotExistOnConstructionSitesTable(database, "reinspections_data", "person_guid");

        if(inspectionPersonGuidColumnMissing) {
            database.execSQL("ALTER TABLE inspections_data ADD COLUMN person_guid TEXT");
        }
        if(reinspectionPersonGuidColumnMissing) {
            database.execSQL("ALTER TABLE reinspections_data ADD COLUMN person_guid TEXT");
        }
    }

    public boolean isColumnNotExistOnConstructionSitesTable(DatabaseWrapper db, String tableName, String columnName) {
        Cursor cursor = null;

        try {
            cursor = db.rawQuery("PRAGMA table_info(" + tableName + ")", null);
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
