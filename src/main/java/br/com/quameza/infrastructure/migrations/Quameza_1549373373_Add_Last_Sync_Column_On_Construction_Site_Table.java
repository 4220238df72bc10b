/*
 * Adds a nullable TEXT column last_sync_at to the construction site entry table, and existing rows
 * get NULL.
 */
package br.com.quameza.infrastructure.migrations;

import br.com.quameza.infrastructure.local.constructionsite.ConstructionSiteEntry;

import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

public class Quameza_1549373373_Add_Last_Sync_Column_On_Construction_Site_Table extends AlterTableMigration<ConstructionSiteEntry> {

    public Quameza_1549373373_Add_Last_Sync_Column_On_Construction_Site_Table(Class<ConstructionSiteEntry> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        super.onPreMigrate();
        // addColumn only queues the change. AlterTableMigration runs the ALTER TABLE later, in
        // migrate, which runs after onPreMigrate.
        addColumn(SQLiteType.TEXT, "last_sync_at");
    }
}
