/* Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), written for this app. */
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.NameAlias;

/** A column or expression of a query. */
public interface IProperty {

    NameAlias getNameAlias();

    /** The model class of the column's table (null for expressions). */
    Class<?> getTable();

    String getQuery();
}
