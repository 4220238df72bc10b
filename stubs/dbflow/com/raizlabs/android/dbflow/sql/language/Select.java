/* Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), written for this app. */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

import java.util.Arrays;

/** SELECT of the given columns (all columns when none are given). */
public class Select {

    private final QueryState state = new QueryState(QueryState.Kind.SELECT);

    Select(boolean countOf, IProperty... properties) {
        state.countOf = countOf;
        state.columns.addAll(Arrays.asList(properties));
    }

    public Select distinct() {
        state.distinct = true;
        return this;
    }

    public <T> From<T> from(Class<T> table) {
        state.table = table;
        return new From<>(state);
    }

    @Override
    public String toString() {
        return "SELECT";
    }
}
