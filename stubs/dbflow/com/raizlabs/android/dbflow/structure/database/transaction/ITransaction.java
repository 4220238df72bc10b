/* Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), written for this app. */
package com.raizlabs.android.dbflow.structure.database.transaction;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/** Work run inside one database transaction (DatabaseDefinition.executeTransaction). */
public interface ITransaction {

    void execute(DatabaseWrapper databaseWrapper);
}
