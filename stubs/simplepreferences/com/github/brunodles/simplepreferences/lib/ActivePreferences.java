// Stand-in for com.github.brunodles.simplepreferences.lib.ActivePreferences (simplepreferences is
// served by no registry reachable here). Written from the app's callers (LoggedUsers,
// SyncPreferences, SynchronizationDialog, the standard sync senders).
package com.github.brunodles.simplepreferences.lib;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Base for an object whose @Property fields live in SharedPreferences named after its class.
 * Fields change only through reload(); apply() writes them, clear() removes them.
 */
public abstract class ActivePreferences {

    private final SharedPreferences mPreferences;

    public ActivePreferences(Context context) {
        mPreferences = context.getSharedPreferences(getClass().getName(), Context.MODE_PRIVATE);
    }

    /** Reads every field back from storage; a field with nothing stored gets null / zero / false. */
    public void reload() {
        PropertyFields.read(mPreferences, this, true);
    }

    /** Writes every field to storage. */
    public void apply() {
        SharedPreferences.Editor editor = mPreferences.edit();
        PropertyFields.write(this, editor);
        editor.apply();
    }

    /** Removes everything stored for this class and resets the fields. */
    public void clear() {
        mPreferences.edit().clear().apply();
        reload();
    }
}
