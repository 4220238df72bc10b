/* Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), written for this app. */
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

/** A condition that writes itself into a query, adding its bound values to args in order. */
public interface SQLOperator {

    void appendConditionToQuery(StringBuilder query, List<Object> args);
}
