/*
 * Fills previous_status from status with one mapping: status 0 or 1 gives 0, and status 2 or 3
 * gives 1. The previous_status column must already exist. Rows with any other status are left as
 * they are, and running the migration again gives the same result.
 */
package br.com.quameza.infrastructure.migrations;

import br.com.quameza.infrastructure.local.serviceinspectionformfilled.serviceinspectionformfilledstatus.ServiceInspectionFormFilledStatusEntry;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.serviceinspectionformfilledstatus.ServiceInspectionFormFilledStatusEntry_Table;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public class Quameza_1558447778_Fill_Service_Inspection_Form_Filled_Status_Previous_Status_Column extends BaseMigration {

    @Override
    public void migrate(DatabaseWrapper wrapper) {
        SQLite.update(ServiceInspectionFormFilledStatusEntry.class)
                .set(ServiceInspectionFormFilledStatusEntry_Table.previous_status.eq(0))
                .where(ServiceInspectionFormFilledStatusEntry_Table.status.in(0, 1))
                .execute(wrapper);

        // Both updates go through the wrapper passed in, so they act on the database being
        // migrated.
        SQLite.update(ServiceInspectionFormFilledStatusEntry.class)
                .set(ServiceInspectionFormFilledStatusEntry_Table.previous_status.eq(1))
                .where(ServiceInspectionFormFilledStatusEntry_Table.status.in(3, 2))
                .execute(wrapper);
    }

}
