/*
 * Adds a need_agreement column declared BOOLEAN to services. SQLite stores it with numeric
 * affinity, and existing rows read NULL.
 */
package br.com.quameza.infrastructure.migrations;

import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public class Quameza_1580947471_Add_Need_Agreement_Column_On_Services extends BaseMigration {

    @Override
    public void migrate(DatabaseWrapper wrapper) {
        addNeedAgreementOnServicesTable(wrapper);
    }

    private void addNeedAgreementOnServicesTable(DatabaseWrapper wrapper) {
        // Failures are not caught and go to the caller.
        wrapper.execSQL("ALTER TABLE services ADD COLUMN need_agreement BOOLEAN;");
    }
}
