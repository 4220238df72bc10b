/* Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), written for this app. */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;

import java.util.ArrayList;
import java.util.List;

/** The parts of one SELECT, UPDATE or DELETE, filled in by the builder chain. */
final class QueryState {

    /**
     * Only these three kinds are built in this stub; DBFlow's SQLite builder also makes INSERT
     * statements.
     */
    enum Kind { SELECT, UPDATE, DELETE }

    final Kind kind;
    final List<IProperty> columns = new ArrayList<>();
    boolean distinct;
    boolean countOf;
    Class<?> table;
    final List<Join<?, ?>> joins = new ArrayList<>();
    final List<SQLOperator> assignments = new ArrayList<>();
    final OperatorGroup where = OperatorGroup.nonGroupingClause();
    final List<IProperty> groupBy = new ArrayList<>();
    final List<OrderBy> orderBy = new ArrayList<>();
    Integer limit;

    QueryState(Kind kind) {
        this.kind = kind;
    }

    /** True when the select list yields one number (COUNT(*) or a single function). */
    boolean selectsOneNumber() {
        return countOf || (columns.size() == 1 && columns.get(0) instanceof Method);
    }

    private static void appendList(StringBuilder query, List<IProperty> properties, boolean withAlias) {
        for (int i = 0; i < properties.size(); i++) {
            if (i > 0) {
                query.append(',');
            }
            NameAlias name = properties.get(i).getNameAlias();
            query.append(withAlias ? name.getQuery() : name.getFullName());
        }
    }

    /** The SQL with ? placeholders; args receives their values in order. */
    String build(List<Object> args, Integer limitOverride) {
        // Condition values are gathered into args and bound as ? placeholders, whereas DBFlow 4
        // writes them into the SQL text as escaped literals.
        StringBuilder query = new StringBuilder();
        String tableName = FlowManager.getTableName(table);
        if (kind == Kind.SELECT) {
            query.append("SELECT ");
            if (distinct) {
                query.append("DISTINCT ");
            }
            if (countOf) {
                query.append("COUNT(");
                if (columns.isEmpty()) {
                    query.append('*');
                } else {
                    appendList(query, columns, false);
                }
                query.append(')');
            } else if (columns.isEmpty()) {
                query.append('*');
            } else {
                appendList(query, columns, true);
            }
            query.append(" FROM ").append(tableName);
            for (Join<?, ?> join : joins) {
                join.appendJoin(query, args);
            }
        } else if (kind == Kind.UPDATE) {
            query.append("UPDATE ").append(tableName).append(" SET ");
            for (int i = 0; i < assignments.size(); i++) {
                if (i > 0) {
                    query.append(',');
                }
                SQLOperator assignment = assignments.get(i);
                if (assignment instanceof Operator) {
                    ((Operator<?>) assignment).appendAssignment(query, args);
                } else {
                    assignment.appendConditionToQuery(query, args);
                }
            }
        } else {
            query.append("DELETE FROM ").append(tableName);
        }
        if (!where.isEmpty()) {
            query.append(" WHERE ");
            where.appendConditionToQuery(query, args);
        }
        if (!groupBy.isEmpty()) {
            query.append(" GROUP BY ");
            appendList(query, groupBy, false);
        }
        for (int i = 0; i < orderBy.size(); i++) {
            query.append(i == 0 ? " ORDER BY " : ",").append(orderBy.get(i).getQuery());
        }
        // No OFFSET or HAVING is built here, though DBFlow's Where offers offset and having.
        Integer rowLimit = limitOverride != null ? limitOverride : limit;
        if (rowLimit != null) {
            query.append(" LIMIT ").append(rowLimit);
        }
        return query.toString();
    }
}
