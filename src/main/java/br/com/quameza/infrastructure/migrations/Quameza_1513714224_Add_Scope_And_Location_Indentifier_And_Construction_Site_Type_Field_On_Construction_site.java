/*
 * Adds three columns to the InspectionDataEntry table: scope and location_identifier_code as TEXT,
 * and construction_site_type as INTEGER. All three are queued in onPreMigrate and created by the
 * inherited ALTER TABLE step, and they are NULL in existing rows.
 */
package br.com.quameza.infrastructure.migrations;

import br.com.quameza.infrastructure.local.serviceinspectionformfilled.inspectiondata.InspectionDataEntry;

import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

public class Quameza_1513714224_Add_Scope_And_Location_Indentifier_And_Construction_Site_Type_Field_On_Construction_site extends AlterTableMigration<InspectionDataEntry> {

    public Quameza_1513714224_Add_Scope_And_Location_Indentifier_And_Construction_Site_Type_Field_On_Construction_site(Class<InspectionDataEntry> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        super.onPreMigrate();

        addColumn(SQLiteType.TEXT, "scope");
        addColumn(SQLiteType.TEXT, "location_identifier_code");
        addColumn(SQLiteType.INTEGER, "construction_site_type");
    }
}
