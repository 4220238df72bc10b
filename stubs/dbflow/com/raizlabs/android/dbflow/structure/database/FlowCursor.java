/* Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), written for this app. */
package com.raizlabs.android.dbflow.structure.database;

import android.database.Cursor;
import android.database.CursorWrapper;

/**
 * A cursor with by-name getters that fall back to a default when the column is absent from the
 * result (index -1) or holds NULL.
 */
public class FlowCursor extends CursorWrapper {

    public static FlowCursor from(Cursor cursor) {
        // A null cursor gives null in this stub, unlike DBFlow 4, which has no null check here and
        // wraps even a null cursor in a new FlowCursor.
        if (cursor == null || cursor instanceof FlowCursor) {
            return (FlowCursor) cursor;
        }
        return new FlowCursor(cursor);
    }

    private FlowCursor(Cursor cursor) {
        super(cursor);
    }

    private int present(String columnName) {
        int index = getColumnIndex(columnName);
        return index != -1 && !isNull(index) ? index : -1;
    }

    public String getStringOrDefault(String columnName) {
        return getStringOrDefault(columnName, null);
    }

    public String getStringOrDefault(String columnName, String defValue) {
        int index = present(columnName);
        return index == -1 ? defValue : getString(index);
    }

    public int getIntOrDefault(String columnName) {
        int index = present(columnName);
        return index == -1 ? 0 : getInt(index);
    }

    public Integer getIntOrDefault(String columnName, Integer defValue) {
        int index = present(columnName);
        return index == -1 ? defValue : Integer.valueOf(getInt(index));
    }

    public long getLongOrDefault(String columnName) {
        int index = present(columnName);
        return index == -1 ? 0L : getLong(index);
    }

    public double getDoubleOrDefault(String columnName) {
        int index = present(columnName);
        return index == -1 ? 0d : getDouble(index);
    }

    public Double getDoubleOrDefault(String columnName, Double defValue) {
        int index = present(columnName);
        return index == -1 ? defValue : Double.valueOf(getDouble(index));
    }

    public float getFloatOrDefault(String columnName) {
        int index = present(columnName);
        return index == -1 ? 0f : getFloat(index);
    }

    public Float getFloatOrDefault(String columnName, Float defValue) {
        int index = present(columnName);
        return index == -1 ? defValue : Float.valueOf(getFloat(index));
    }

    /** A stored 1 reads as true, anything else as false. */
    public boolean getBoolean(int index) {
        return getInt(index) == 1;
    }
}
