/*
 * Adds a TEXT column image_url to the ProblemsIdentifiedEntry table by queuing it in onPreMigrate;
 * the inherited migrate step then runs ALTER TABLE ADD COLUMN, so existing rows hold NULL there.
 */
package br.com.quameza.infrastructure.migrations;

import br.com.quameza.infrastructure.local.constructionsite.problemsidentified.ProblemsIdentifiedEntry;

import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

public class Quameza_1480969502_Add_ImageUrl extends AlterTableMigration<ProblemsIdentifiedEntry> {
    public Quameza_1480969502_Add_ImageUrl(Class<ProblemsIdentifiedEntry> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        super.onPreMigrate();

        addColumn(SQLiteType.TEXT, "image_url");
    }

}
