/*
 * Adds a TEXT column local_image to the InspectionDataEntry table; onPreMigrate queues it and the
 * inherited ALTER TABLE step adds it, leaving NULL in rows already stored.
 */
package br.com.quameza.infrastructure.migrations;

import br.com.quameza.infrastructure.local.serviceinspectionformfilled.inspectiondata.InspectionDataEntry;

import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

public class Quameza_1486416584_Add_LocalImage_To_InspectionDataEntry extends AlterTableMigration<InspectionDataEntry> {

    public Quameza_1486416584_Add_LocalImage_To_InspectionDataEntry(Class<InspectionDataEntry> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        super.onPreMigrate();

        addColumn(SQLiteType.TEXT, "local_image");
    }

}
