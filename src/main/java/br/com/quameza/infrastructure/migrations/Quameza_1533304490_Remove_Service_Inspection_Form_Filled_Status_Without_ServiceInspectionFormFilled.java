/*
 * Deletes status rows that point to no existing service inspection form filled.
 */
package br.com.quameza.infrastructure.migrations;

import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public class Quameza_1533304490_Remove_Service_Inspection_Form_Filled_Status_Without_ServiceInspectionFormFilled extends BaseMigration {

    @Override
    public void migrate(DatabaseWrapper database) {
        // The left join leaves service_inspections_form_filled.guid null whenever no parent
        // matches. That includes status rows whose service_inspection_form_filled_guid is itself
        // null, so those are deleted too.
        database.execSQL("DELETE from service_inspection_form_filled_status WHERE guid IN (select service_inspection_form_filled_status.guid from service_inspection_form_filled_status left join service_inspections_form_filled ON service_inspection_form_filled_status.service_inspection_form_filled_guid = service_inspections_form_filled.guid where service_inspections_form_filled.guid IS NULL)");
    }

}
