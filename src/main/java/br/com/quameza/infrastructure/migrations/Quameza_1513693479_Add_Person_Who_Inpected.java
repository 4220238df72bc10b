package br.com.quameza.infrastructure.migrations;

import br.com.quameza.infrastructure.local.serviceinspectionformfilled.inspectiondata.InspectionDataEntry;

import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

public class Quameza_1513693479_Add_Person_Who_Inpected extends AlterTableMigration<InspectionDataEntry>{

    public Quameza_1513693479_Add_Person_Who_Inpected(Class<InspectionDataEntry> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        super.onPreMigrate();

        // Adds person_guid to the table of InspectionDataEntry. A later migration adds the same
        // column only when it is missing.
        addColumn(SQLiteType.TEXT, "person_guid");
    }
}
