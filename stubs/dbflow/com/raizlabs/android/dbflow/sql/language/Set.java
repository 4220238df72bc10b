/* Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), written for this app. */
package com.raizlabs.android.dbflow.sql.language;

/** An UPDATE with its SET list; without a where it changes every row. */
public class Set<T> extends BaseQueriable<T> {

    Set(QueryState state) {
        super(state);
    }

    public Where<T> where(SQLOperator... conditions) {
        return new Where<T>(state).andAll(conditions);
    }
}
