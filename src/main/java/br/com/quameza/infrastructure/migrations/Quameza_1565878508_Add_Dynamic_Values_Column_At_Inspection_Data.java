/*
 * Adds a nullable TEXT column dynamic_values to inspections_data with one raw ALTER TABLE, and
 * existing rows read NULL.
 */
package br.com.quameza.infrastructure.migrations;

import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public class Quameza_1565878508_Add_Dynamic_Values_Column_At_Inspection_Data extends BaseMigration {

    @Override
    public void migrate(DatabaseWrapper wrapper) {
        addDynamicValuesColumnToInspectionDataTable(wrapper);
    }

    private void addDynamicValuesColumnToInspectionDataTable(DatabaseWrapper wrapper) {
        // Nothing catches a failure here, so running this on a table that already has the column
        // throws.
        wrapper.execSQL("ALTER TABLE inspections_data ADD COLUMN dynamic_values TEXT;");
    }
}
