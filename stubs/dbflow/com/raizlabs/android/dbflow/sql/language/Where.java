/* Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), written for this app. */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

import java.util.Arrays;

/** The conditions, grouping, ordering and paging of a query. */
public class Where<T> extends BaseQueriable<T> {

    Where(QueryState state) {
        super(state);
    }

    public Where<T> and(SQLOperator condition) {
        state.where.and(condition);
        return this;
    }

    public Where<T> or(SQLOperator condition) {
        state.where.or(condition);
        return this;
    }

    public Where<T> andAll(SQLOperator... conditions) {
        state.where.andAll(conditions);
        return this;
    }

    public Where<T> orderBy(IProperty property, boolean ascending) {
        state.orderBy.add(new OrderBy(property.getNameAlias(), ascending));
        return this;
    }

    public Where<T> orderBy(OrderBy orderBy) {
        state.orderBy.add(orderBy);
        return this;
    }

    public Where<T> groupBy(IProperty... properties) {
        state.groupBy.addAll(Arrays.asList(properties));
        return this;
    }

    public Where<T> limit(int count) {
        state.limit = count;
        return this;
    }
}
