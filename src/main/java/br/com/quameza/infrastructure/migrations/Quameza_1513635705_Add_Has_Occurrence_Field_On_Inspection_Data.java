package br.com.quameza.infrastructure.migrations;

import br.com.quameza.infrastructure.local.serviceinspectionformfilled.inspectiondata.InspectionDataEntry;

import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

public class Quameza_1513635705_Add_Has_Occurrence_Field_On_Inspection_Data extends AlterTableMigration<InspectionDataEntry>{

    public Quameza_1513635705_Add_Has_Occurrence_Field_On_Inspection_Data(Class<InspectionDataEntry> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        super.onPreMigrate();

        // Adds related_occurrence as INTEGER with no default. Inspection data already stored reads
        // NULL for it.
        addColumn(SQLiteType.INTEGER, "related_occurrence");
    }
}
