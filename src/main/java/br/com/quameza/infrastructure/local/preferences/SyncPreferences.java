/*
 * Holds one persisted flag telling whether synchronisation ended in error, read and written
 * through an ActivePreferences property.
 */
package br.com.quameza.infrastructure.local.preferences;

import android.content.Context;

import com.github.brunodles.simplepreferences.lib.ActivePreferences;
import com.github.brunodles.simplepreferences.lib.Property;

public final class SyncPreferences extends ActivePreferences {

    @Property
    private boolean syncError;

    public SyncPreferences(Context context) {
        super(context);
    }

    public boolean hasSyncError() {
        return syncError;
    }

    /**
     * Only sets the field; this class calls neither apply() nor reload(), so persisting the value
     * is left to the caller.
     */
    public void setSyncError(boolean syncError) {
        this.syncError = syncError;
    }
}
