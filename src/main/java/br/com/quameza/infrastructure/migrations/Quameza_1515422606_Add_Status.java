/*
 * Adds an INTEGER column status to the ConstructionSiteEntry table, queued in onPreMigrate and
 * created by the inherited ALTER TABLE step; stored rows get NULL.
 */
package br.com.quameza.infrastructure.migrations;

import br.com.quameza.infrastructure.local.constructionsite.ConstructionSiteEntry;

import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

public class Quameza_1515422606_Add_Status extends AlterTableMigration<ConstructionSiteEntry>  {


    public Quameza_1515422606_Add_Status(Class<ConstructionSiteEntry> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        super.onPreMigrate();

        addColumn(SQLiteType.INTEGER, "status");
    }
}
