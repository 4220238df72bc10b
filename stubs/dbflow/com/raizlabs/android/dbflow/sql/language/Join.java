/* Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), written for this app. */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.List;

/** A join of TModel's table onto the query from TFromModel; on gives its condition. */
public class Join<TModel, TFromModel> {

    /**
     * Only INNER and LEFT OUTER joins exist in this stub; DBFlow's JoinType also has CROSS and
     * NATURAL.
     */
    public enum JoinType {
        INNER("INNER JOIN"),
        LEFT_OUTER("LEFT OUTER JOIN");

        private final String sql;

        JoinType(String sql) {
            this.sql = sql;
        }
    }

    private final From<TFromModel> from;
    private final Class<TModel> table;
    private final JoinType type;
    private final OperatorGroup on = OperatorGroup.nonGroupingClause();

    Join(From<TFromModel> from, Class<TModel> table, JoinType type) {
        this.from = from;
        this.table = table;
        this.type = type;
    }

    public From<TFromModel> on(SQLOperator... conditions) {
        on.andAll(conditions);
        return from;
    }

    void appendJoin(StringBuilder query, List<Object> args) {
        query.append(' ').append(type.sql).append(' ').append(FlowManager.getTableName(table));
        if (!on.isEmpty()) {
            query.append(" ON ");
            on.appendConditionToQuery(query, args);
        }
    }
}
