/* Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), written for this app. */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.QueryBuilder;

/**
 * A column (or expression) as it appears in a query: optional keyword (DISTINCT), optional table
 * prefix, the name, and an optional AS alias. Names are kept unquoted and quoted on output;
 * expressions are written as given.
 */
public class NameAlias {

    private final String name;
    private final String tableName;
    private final String aliasName;
    private final String keyword;
    private final boolean isExpression;

    public NameAlias(String name) {
        this(QueryBuilder.stripQuotes(name), null, null, null, false);
    }

    private NameAlias(String name, String tableName, String aliasName, String keyword, boolean isExpression) {
        this.name = name;
        this.tableName = tableName;
        this.aliasName = aliasName;
        this.keyword = keyword;
        this.isExpression = isExpression;
    }

    /** An SQL expression written into queries as is. */
    public static NameAlias rawBuilder(String expression) {
        return new NameAlias(expression, null, null, null, true);
    }

    /** The unquoted column name (or the expression). */
    public String name() {
        return name;
    }

    public NameAlias withTable(String table) {
        return new NameAlias(name, QueryBuilder.stripQuotes(table), aliasName, keyword, isExpression);
    }

    public NameAlias as(String alias) {
        return new NameAlias(name, tableName, QueryBuilder.stripQuotes(alias), keyword, isExpression);
    }

    public NameAlias distinct() {
        return new NameAlias(name, tableName, aliasName, "DISTINCT", isExpression);
    }

    /** The reference used in conditions and ordering: `table`.`name` or the expression. */
    public String getFullName() {
        if (isExpression) {
            return name;
        }
        return (tableName != null ? QueryBuilder.quote(tableName) + "." : "") + QueryBuilder.quoteIfNeeded(name);
    }

    /** The select-list form: keyword, full name and AS alias. */
    public String getQuery() {
        return (keyword != null ? keyword + " " : "") + getFullName()
                + (aliasName != null ? " AS " + QueryBuilder.quote(aliasName) : "");
    }

    @Override
    public String toString() {
        return getQuery();
    }
}
