/* Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), written for this app. */
package com.raizlabs.android.dbflow.sql;

/** Column types for migrations that add columns. */
public enum SQLiteType {
    INTEGER,
    TEXT
}
