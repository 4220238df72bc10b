/* Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), written for this app. */
package com.raizlabs.android.dbflow.sql.language;

/** The table of a SELECT or DELETE, with its joins; where and the rest narrow it. */
public class From<T> extends BaseQueriable<T> {

    From(QueryState state) {
        super(state);
    }

    public <J> Join<J, T> join(Class<J> table, Join.JoinType type) {
        Join<J, T> join = new Join<>(this, table, type);
        state.joins.add(join);
        return join;
    }

    public <J> Join<J, T> innerJoin(Class<J> table) {
        return join(table, Join.JoinType.INNER);
    }

    public <J> Join<J, T> leftOuterJoin(Class<J> table) {
        return join(table, Join.JoinType.LEFT_OUTER);
    }

    public Where<T> where(SQLOperator... conditions) {
        return new Where<T>(state).andAll(conditions);
    }
}
