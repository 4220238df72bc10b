package br.com.quameza.infrastructure.migrations;

import br.com.quameza.infrastructure.local.synchronization.objecttosync.ObjectToSyncEntry;

import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

public class Quameza_1486044057_Add_JsonObject_To_ObjectToSyncEntry extends AlterTableMigration<ObjectToSyncEntry> {

    public Quameza_1486044057_Add_JsonObject_To_ObjectToSyncEntry(Class<ObjectToSyncEntry> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        super.onPreMigrate();

        // Quameza_1486049435_Update_ObjectToSync_To_Set_json writes json_object, so this column must
        // exist first. Rows present now start as NULL.
        addColumn(SQLiteType.TEXT, "json_object");
    }
}
