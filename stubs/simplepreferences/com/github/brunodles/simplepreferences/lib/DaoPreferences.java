// Stand-in for com.github.brunodles.simplepreferences.lib.DaoPreferences (simplepreferences is
// served by no registry reachable here). Written from the app's callers (SessionLocalDataSourceImpl,
// SessionFactory).
package com.github.brunodles.simplepreferences.lib;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stores the @Property fields of plain objects in SharedPreferences, one preferences file per key.
 */
public class DaoPreferences {

    private final Context mContext;

    /** A null context is kept until first use (a caller may build one before it has a context). */
    public DaoPreferences(Context context) {
        mContext = context != null && context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    private SharedPreferences preferences(String key) {
        return mContext.getSharedPreferences(key, Context.MODE_PRIVATE);
    }

    /** Replaces what is stored under the key with the entry's fields, synchronously. */
    public void commit(Object entry, String key) {
        SharedPreferences.Editor editor = preferences(key).edit().clear();
        PropertyFields.write(entry, editor);
        editor.commit();
    }

    /** Fills the entry's fields from what is stored under the key and returns the same entry. */
    public <T> T load(T entry, String key) {
        PropertyFields.read(preferences(key), entry, false);
        return entry;
    }

    /** Removes everything stored under the key. */
    public void clear(String key) {
        preferences(key).edit().clear().commit();
    }
}
