/* Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), written for this app. */
package com.raizlabs.android.dbflow.sql.language;

import java.util.ArrayList;
import java.util.List;

/**
 * Conditions joined by AND / OR in the order added. A clause() is written in parentheses, so it
 * stays one term inside the condition around it.
 */
public class OperatorGroup implements SQLOperator {

    private final List<SQLOperator> conditions = new ArrayList<>();
    private final List<String> separators = new ArrayList<>();
    private final boolean useParentheses;

    private OperatorGroup(boolean useParentheses) {
        this.useParentheses = useParentheses;
    }

    public static OperatorGroup clause() {
        return new OperatorGroup(true);
    }

    public static OperatorGroup nonGroupingClause() {
        return new OperatorGroup(false);
    }

    private OperatorGroup add(String separator, SQLOperator condition) {
        if (condition != null) {
            conditions.add(condition);
            separators.add(separator);
        }
        return this;
    }

    public OperatorGroup and(SQLOperator condition) {
        return add(" AND ", condition);
    }

    public OperatorGroup or(SQLOperator condition) {
        return add(" OR ", condition);
    }

    /**
     * Only AND batches exist in this stub; DBFlow's OperatorGroup also has orAll for OR batches.
     */
    public OperatorGroup andAll(SQLOperator... conditions) {
        for (SQLOperator condition : conditions) {
            and(condition);
        }
        return this;
    }

    public boolean isEmpty() {
        for (SQLOperator condition : conditions) {
            if (!(condition instanceof OperatorGroup) || !((OperatorGroup) condition).isEmpty()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void appendConditionToQuery(StringBuilder query, List<Object> args) {
        if (useParentheses) {
            query.append('(');
        }
        boolean first = true;
        for (int i = 0; i < conditions.size(); i++) {
            SQLOperator condition = conditions.get(i);
            if (condition instanceof OperatorGroup && ((OperatorGroup) condition).isEmpty()) {
                continue;
            }
            if (!first) {
                query.append(separators.get(i));
            }
            condition.appendConditionToQuery(query, args);
            first = false;
        }
        if (useParentheses) {
            query.append(')');
        }
    }
}
