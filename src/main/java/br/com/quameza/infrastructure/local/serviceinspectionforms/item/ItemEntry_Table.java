/*
 * Tells DBFlow how to move ItemEntry objects to and from SQLite. It exposes each column as a
 * Property for building queries and supplies the CREATE, INSERT, UPDATE and DELETE SQL. Its bind
 * methods fill those statements' placeholders in the same column order, and loadFromCursor maps a
 * result row back onto the model. Both date columns share one SqlDateConverter, taken from the
 * database holder when the adapter is built, which turns java.sql.Date into a Long for storage and
 * back on load. Rows are identified only by guid, which drives the update's WHERE, deletes and
 * exists checks.
 */
package br.com.quameza.infrastructure.local.serviceinspectionforms.item;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.converter.SqlDateConverter;
import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class ItemEntry_Table extends ModelAdapter<ItemEntry> {
  /**
   * Primary Key
   */
  public static final Property<String> guid = new Property<String>(ItemEntry.class, "guid");

  public static final Property<String> description = new Property<String>(ItemEntry.class, "description");

  public static final Property<String> observation = new Property<String>(ItemEntry.class, "observation");

  public static final Property<Integer> order = new Property<Integer>(ItemEntry.class, "order");

  public static final Property<String> service_inspection_form_guid = new Property<String>(ItemEntry.class, "service_inspection_form_guid");

  /**
   * The converter lives on the adapter instance, so this getter looks up the adapter registered
   * for the model class and borrows its date converter whenever the property needs to convert a
   * value.
   */
  public static final TypeConvertedProperty<Long, java.sql.Date> created_at = new TypeConvertedProperty<Long, java.sql.Date>(ItemEntry.class, "created_at", true,
    new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      public TypeConverter getTypeConverter(Class<?> modelClass) {
        ItemEntry_Table adapter = (ItemEntry_Table) FlowManager.getInstanceAdapter(modelClass);
        return adapter.global_typeConverterSqlDateConverter;
      }
    });

  public static final TypeConvertedProperty<Long, java.sql.Date> updated_at = new TypeConvertedProperty<Long, java.sql.Date>(ItemEntry.class, "updated_at", true,
    new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      public TypeConverter getTypeConverter(Class<?> modelClass) {
        ItemEntry_Table adapter = (ItemEntry_Table) FlowManager.getInstanceAdapter(modelClass);
        return adapter.global_typeConverterSqlDateConverter;
      }
    });

  /**
   * Same column order as the INSERT and UPDATE queries and the bind methods below.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{guid,description,observation,order,service_inspection_form_guid,created_at,updated_at};

  /**
   * Shared by both date columns and by the static date properties through the adapter lookup.
   */
  private final SqlDateConverter global_typeConverterSqlDateConverter;

  public ItemEntry_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // Uses the converter the holder registers for java.sql.Date; the cast throws
    // ClassCastException if that converter is another type.
    global_typeConverterSqlDateConverter = (SqlDateConverter) holder.getTypeConverterForClass(java.sql.Date.class);
  }

  @Override
  public final Class<ItemEntry> getModelClass() {
    return ItemEntry.class;
  }

  @Override
  public final String getTableName() {
    return "`service_inspections_form_item`";
  }

  @Override
  public final ItemEntry newInstance() {
    return new ItemEntry();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Wraps a bare name in backticks so that "guid" and "`guid`" both hit the "`guid`" case;
    // quoting also keeps "order", an SQL keyword, usable as a column name.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`guid`": {
        return guid;
      }
      case "`description`": {
        return description;
      }
      case "`observation`": {
        return observation;
      }
      case "`order`": {
        return order;
      }
      case "`service_inspection_form_guid`": {
        return service_inspection_form_guid;
      }
      case "`created_at`": {
        return created_at;
      }
      case "`updated_at`": {
        return updated_at;
      }
      // Any name outside these seven columns is rejected rather than returning null.
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, ItemEntry model) {
    values.put("`guid`", model.guid);
    values.put("`description`", model.description);
    values.put("`observation`", model.observation);
    values.put("`order`", model.order);
    values.put("`service_inspection_form_guid`", model.service_inspection_form_guid);
    // A null date is stored as NULL; only non-null dates go through the converter to become a
    // Long.
    values.put("`created_at`", model.created_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.created_at) : null);
    values.put("`updated_at`", model.updated_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.updated_at) : null);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ItemEntry model,
      int start) {
    // Placeholders are offset by start so these values can follow other bound parameters; with
    // start 0, guid binds to 1 and updated_at to 7, matching the seven placeholders of
    // getCompiledStatementQuery.
    statement.bindStringOrNull(1 + start, model.guid);
    statement.bindStringOrNull(2 + start, model.description);
    statement.bindStringOrNull(3 + start, model.observation);
    statement.bindNumberOrNull(4 + start, model.order);
    statement.bindStringOrNull(5 + start, model.service_inspection_form_guid);
    statement.bindNumberOrNull(6 + start, model.created_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.created_at) : null);
    statement.bindNumberOrNull(7 + start, model.updated_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.updated_at) : null);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, ItemEntry model) {
    // Binds the seven SET values in column order, then guid again for the WHERE. Because the WHERE
    // uses the model's current guid, changing guid on a model makes the update target the new guid
    // rather than rename the old row.
    statement.bindStringOrNull(1, model.guid);
    statement.bindStringOrNull(2, model.description);
    statement.bindStringOrNull(3, model.observation);
    statement.bindNumberOrNull(4, model.order);
    statement.bindStringOrNull(5, model.service_inspection_form_guid);
    statement.bindNumberOrNull(6, model.created_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.created_at) : null);
    statement.bindNumberOrNull(7, model.updated_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.updated_at) : null);
    statement.bindStringOrNull(8, model.guid);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, ItemEntry model) {
    // Deletion matches on guid only, the single placeholder of getDeleteStatementQuery.
    statement.bindStringOrNull(1, model.guid);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ItemEntry model) {
    model.guid = cursor.getStringOrDefault("guid");
    model.description = cursor.getStringOrDefault("description");
    model.observation = cursor.getStringOrDefault("observation");
    // The explicit null default leaves order null, not 0, when the column is NULL or absent.
    model.order = cursor.getIntOrDefault("order", null);
    model.service_inspection_form_guid = cursor.getStringOrDefault("service_inspection_form_guid");
    // The date columns are read by hand so the converter can rebuild a Date from the stored Long.
    // An index of -1 means the column is not in the cursor, which happens with partial selects;
    // that case and a NULL value both pass null to the converter.
    int index_created_at = cursor.getColumnIndex("created_at");
    if(index_created_at != -1 && !cursor.isNull(index_created_at)) {
      model.created_at = global_typeConverterSqlDateConverter.getModelValue(cursor.getLong(index_created_at));
    } else  {
      model.created_at = global_typeConverterSqlDateConverter.getModelValue(null);
    }
    int index_updated_at = cursor.getColumnIndex("updated_at");
    if(index_updated_at != -1 && !cursor.isNull(index_updated_at)) {
      model.updated_at = global_typeConverterSqlDateConverter.getModelValue(cursor.getLong(index_updated_at));
    } else  {
      model.updated_at = global_typeConverterSqlDateConverter.getModelValue(null);
    }
  }

  @Override
  public final boolean exists(ItemEntry model, DatabaseWrapper wrapper) {
    // Counts rows whose guid equals the model's and reports whether any exist.
    return SQLite.selectCountOf()
    .from(ItemEntry.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ItemEntry model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(guid.eq(model.guid));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `service_inspections_form_item`(`guid`,`description`,`observation`,`order`,`service_inspection_form_guid`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes re-running this against an existing table a no-op. Dates are INTEGER
    // because the converter stores them as Long, and service_inspection_form_guid is a plain TEXT
    // column with no foreign key constraint.
    return "CREATE TABLE IF NOT EXISTS `service_inspections_form_item`(`guid` TEXT, `description` TEXT, `observation` TEXT, `order` INTEGER, `service_inspection_form_guid` TEXT, `created_at` INTEGER, `updated_at` INTEGER, PRIMARY KEY(`guid`))";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // The eighth placeholder, guid in the WHERE, is the extra bind made last in
    // bindToUpdateStatement.
    return "UPDATE `service_inspections_form_item` SET `guid`=?,`description`=?,`observation`=?,`order`=?,`service_inspection_form_guid`=?,`created_at`=?,`updated_at`=? WHERE `guid`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `service_inspections_form_item` WHERE `guid`=?";
  }
}
