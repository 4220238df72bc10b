/*
 * Adds an INTEGER column not_applicable to the VerifiedMethodEntry table; the column is queued in
 * onPreMigrate, added by the inherited ALTER TABLE step, and is NULL in existing rows.
 */
package br.com.quameza.infrastructure.migrations;

import br.com.quameza.infrastructure.local.serviceinspectionformfilled.verifiedmethod.VerifiedMethodEntry;

import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

public class Quameza_1493407048_Add_Not_Applicable extends AlterTableMigration<VerifiedMethodEntry> {

    public Quameza_1493407048_Add_Not_Applicable(Class<VerifiedMethodEntry> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        super.onPreMigrate();

        addColumn(SQLiteType.INTEGER, "not_applicable");
    }
}
