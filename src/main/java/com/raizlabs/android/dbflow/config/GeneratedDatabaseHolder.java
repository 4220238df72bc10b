package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.converter.BooleanConverter;
import com.raizlabs.android.dbflow.converter.DateConverter;
import com.raizlabs.android.dbflow.converter.SqlDateConverter;

/**
 * The app's database holder, loaded by FlowManager.init. Converters are registered before the
 * database definition is built, because each adapter takes its converter from this holder in its
 * constructor.
 */
public final class GeneratedDatabaseHolder extends DatabaseHolder {
  public GeneratedDatabaseHolder() {
    // One converter per field class: Boolean columns, java.util.Date columns and java.sql.Date
    // columns. Adapters cast what they receive, so each class maps to exactly this converter type.
    typeConverters.put(Boolean.class, new BooleanConverter());
    typeConverters.put(java.util.Date.class, new DateConverter());
    typeConverters.put(java.sql.Date.class, new SqlDateConverter());

    addDatabaseDefinition(new AppDatabaseAppDatabase_Database(this));
  }
}
