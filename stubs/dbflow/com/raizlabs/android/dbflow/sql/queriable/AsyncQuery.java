/* Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), written for this app. */
package com.raizlabs.android.dbflow.sql.queriable;

import android.util.Log;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.BaseQueriable;

/**
 * A query queued on its database's background thread. It runs after work queued before it and,
 * if the database is being opened or upgraded, after that finishes.
 */
public class AsyncQuery<T> {

    private final BaseQueriable<T> queriable;

    public AsyncQuery(BaseQueriable<T> queriable) {
        this.queriable = queriable;
    }

    public void execute() {
        FlowManager.getDatabaseForTable(queriable.getTable()).executeAsync(() -> {
            try {
                queriable.execute();
            } catch (RuntimeException e) {
                Log.e("DBFlow", "Async query failed: " + queriable.getQuery(), e);
            }
        });
    }
}
