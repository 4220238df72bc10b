/*
 * Adds an INTEGER column web_id to the PlaceEntry table; the column is queued before migration and
 * added by the inherited ALTER TABLE step, with NULL in existing rows.
 */
package br.com.quameza.infrastructure.migrations;

import br.com.quameza.infrastructure.local.planning.place.PlaceEntry;

import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

public class Quameza_1484855334_Add_web_id extends AlterTableMigration<PlaceEntry> {
    public Quameza_1484855334_Add_web_id(Class<PlaceEntry> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        super.onPreMigrate();

        addColumn(SQLiteType.INTEGER, "web_id");
    }
}
