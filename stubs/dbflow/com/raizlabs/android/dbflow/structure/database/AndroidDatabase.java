/* Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), written for this app. */
package com.raizlabs.android.dbflow.structure.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * DatabaseWrapper over android.database.sqlite.SQLiteDatabase.
 */
public class AndroidDatabase implements DatabaseWrapper {

    private final SQLiteDatabase database;

    public AndroidDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    @Override
    public void execSQL(String query) {
        database.execSQL(query);
    }

    @Override
    public void beginTransaction() {
        database.beginTransaction();
    }

    @Override
    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    @Override
    public void endTransaction() {
        database.endTransaction();
    }

    @Override
    public DatabaseStatement compileStatement(String rawQuery) {
        return new DatabaseStatement(database.compileStatement(rawQuery));
    }

    @Override
    public FlowCursor rawQuery(String query, String[] selectionArgs) {
        return FlowCursor.from(database.rawQuery(query, selectionArgs));
    }

    /**
     * DBFlow's DatabaseWrapper has no such method; this stub adds it, binding argument i at index
     * i+1: null as NULL, Float or Double as REAL, other numbers as INTEGER, the rest as text.
     */
    @Override
    public FlowCursor rawQueryWithArgs(String query, Object[] args) {
        Cursor cursor = database.rawQueryWithFactory((db, driver, editTable, sqLiteQuery) -> {
            for (int i = 0; i < args.length; i++) {
                Object value = args[i];
                int index = i + 1;
                if (value == null) {
                    sqLiteQuery.bindNull(index);
                } else if (value instanceof Double || value instanceof Float) {
                    sqLiteQuery.bindDouble(index, ((Number) value).doubleValue());
                } else if (value instanceof Number) {
                    sqLiteQuery.bindLong(index, ((Number) value).longValue());
                } else {
                    sqLiteQuery.bindString(index, value.toString());
                }
            }
            return new SQLiteCursor(driver, editTable, sqLiteQuery);
        }, query, null, null);
        return FlowCursor.from(cursor);
    }
}
