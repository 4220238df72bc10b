/* Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), written for this app. */
package com.raizlabs.android.dbflow.sql.language;

import java.util.Arrays;

/** UPDATE of a table; set gives the new column values. */
public class Update<T> {

    private final QueryState state = new QueryState(QueryState.Kind.UPDATE);

    Update(Class<T> table) {
        state.table = table;
    }

    public Set<T> set(SQLOperator... assignments) {
        state.assignments.addAll(Arrays.asList(assignments));
        return new Set<>(state);
    }
}
