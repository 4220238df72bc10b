/* Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), written for this app. */
package com.raizlabs.android.dbflow.sql;

/** Quoting of SQL names with backticks. */
public final class QueryBuilder {

    private QueryBuilder() {
    }

    /** Wraps the name in backticks unless it already is (or is null or *). */
    public static String quoteIfNeeded(String name) {
        if (name == null || name.equals("*") || isQuoted(name)) {
            return name;
        }
        return quote(name);
    }

    public static String quote(String name) {
        return "`" + name + "`";
    }

    public static boolean isQuoted(String name) {
        return name.length() > 1 && name.startsWith("`") && name.endsWith("`");
    }

    /** The name without surrounding backticks. */
    public static String stripQuotes(String name) {
        if (name != null && isQuoted(name)) {
            return name.substring(1, name.length() - 1);
        }
        return name;
    }
}
