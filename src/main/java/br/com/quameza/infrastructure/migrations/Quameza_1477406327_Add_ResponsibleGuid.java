/*
 * Adds a nullable TEXT column responsible_guid to the ProblemsIdentifiedEntry table; onPreMigrate
 * queues it with addColumn, and the inherited ALTER TABLE step then creates it, leaving existing
 * rows NULL.
 */
package br.com.quameza.infrastructure.migrations;

import br.com.quameza.infrastructure.local.constructionsite.problemsidentified.ProblemsIdentifiedEntry;

import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

public class Quameza_1477406327_Add_ResponsibleGuid extends AlterTableMigration<ProblemsIdentifiedEntry> {

    public Quameza_1477406327_Add_ResponsibleGuid(Class<ProblemsIdentifiedEntry> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        super.onPreMigrate();

        addColumn(SQLiteType.TEXT, "responsible_guid");
    }
}
