/* Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), written for this app. */
package com.raizlabs.android.dbflow.structure.database;

/**
 * The open database as the queries, adapters and migrations see it.
 */
public interface DatabaseWrapper {

    void execSQL(String query);

    void beginTransaction();

    void setTransactionSuccessful();

    void endTransaction();

    DatabaseStatement compileStatement(String rawQuery);

    FlowCursor rawQuery(String query, String[] selectionArgs);

    /** Runs a query whose ? placeholders take the given values with their own types. */
    FlowCursor rawQueryWithArgs(String query, Object[] args);
}
