/* Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), written for this app. */
package com.raizlabs.android.dbflow.sql.language;

/** One ORDER BY term. */
public class OrderBy {

    private final NameAlias column;
    private final boolean ascending;

    public OrderBy(NameAlias column, boolean ascending) {
        this.column = column;
        this.ascending = ascending;
    }

    public String getQuery() {
        return column.getFullName() + (ascending ? " ASC" : " DESC");
    }
}
