/* Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), written for this app. */
package com.raizlabs.android.dbflow.sql.language;

/** DELETE of the rows of a table (all of them unless a where follows). */
public class Delete {

    public <T> From<T> from(Class<T> table) {
        QueryState state = new QueryState(QueryState.Kind.DELETE);
        state.table = table;
        return new From<>(state);
    }
}
