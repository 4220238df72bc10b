/* Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), written for this app. */
package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/** A row of a table, stored through its class's ModelAdapter. */
public interface Model {

    /** Updates the row when it exists, else inserts it. True when a row was written. */
    boolean save();

    /** save on the given database, e.g. the one a migration is upgrading. */
    boolean save(DatabaseWrapper databaseWrapper);

    /** Rewrites the row with this model's primary key. True when a row was changed. */
    boolean update();

    /** Deletes the row with this model's primary key. True when a row was deleted. */
    boolean delete();
}
