/*
 * Moves PlanningEntry objects in and out of the `plannings` table for DBFlow. It declares typed
 * column properties for query builders, binds model fields to the insert, update and delete
 * statements, reads cursor rows back into models, and supplies the SQL text for each operation.
 * Date fields pass through the SqlDateConverter taken from the DatabaseHolder in the constructor,
 * and the static date properties reach that same converter through the registered adapter
 * instance. The twelve-column order is shared by ALL_COLUMN_PROPERTIES, both insert bindings, the
 * update binding and the insert and update queries, so changing one means changing all of them.
 */
package br.com.quameza.infrastructure.local.planning;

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

import java.sql.Date;

public final class PlanningEntry_Table extends ModelAdapter<PlanningEntry> {

  /**
   * Column references for query builders; for example, getPrimaryConditionClause builds its key
   * match from guid.eq.
   */
  public static final Property<String> guid = new Property<String>(PlanningEntry.class, "guid");

  public static final Property<Double> quantity = new Property<Double>(PlanningEntry.class, "quantity");

  /**
   * Every SQL string here back-quotes column names, which is what allows the keyword order to be
   * used as a column.
   */
  public static final Property<Integer> order = new Property<Integer>(PlanningEntry.class, "order");

  public static final Property<Double> amount = new Property<Double>(PlanningEntry.class, "amount");

  public static final Property<String> company_guid = new Property<String>(PlanningEntry.class, "company_guid");

  public static final Property<String> place_guid = new Property<String>(PlanningEntry.class, "place_guid");

  public static final Property<String> service_guid = new Property<String>(PlanningEntry.class, "service_guid");

  public static final Property<String> step_guid = new Property<String>(PlanningEntry.class, "step_guid");

  /**
   * Maps between a Long database value and a Date field. The getter finds the converter at use
   * time through FlowManager.getInstanceAdapter, because a static field cannot reach the instance
   * field holding it. The cast assumes that the adapter registered for modelClass is this class.
   */
  public static final TypeConvertedProperty<Long, Date> start_at = new TypeConvertedProperty<Long, Date>(PlanningEntry.class, "start_at",
    true,
    new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      public TypeConverter getTypeConverter(Class<?> modelClass) {
        PlanningEntry_Table adapter = (PlanningEntry_Table)
            FlowManager.getInstanceAdapter(modelClass);
        return adapter.global_typeConverterSqlDateConverter;
      }
    });

  /**
   * Resolves its converter exactly as start_at does.
   */
  public static final TypeConvertedProperty<Long, Date> end_at = new TypeConvertedProperty<Long, Date>(PlanningEntry.class, "end_at",
    true,
    new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      public TypeConverter getTypeConverter(Class<?> modelClass) {
        PlanningEntry_Table adapter = (PlanningEntry_Table)
            FlowManager.getInstanceAdapter(modelClass);
        return adapter.global_typeConverterSqlDateConverter;
      }
    });

  public static final TypeConvertedProperty<Long, Date> created_at = new TypeConvertedProperty<Long, Date>(PlanningEntry.class, "created_at",
    true,
    new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      public TypeConverter getTypeConverter(Class<?> modelClass) {
        PlanningEntry_Table adapter = (PlanningEntry_Table)
            FlowManager.getInstanceAdapter(modelClass);
        return adapter.global_typeConverterSqlDateConverter;
      }
    });

  public static final TypeConvertedProperty<Long, Date> updated_at = new TypeConvertedProperty<Long, Date>(PlanningEntry.class, "updated_at",
    true,
    new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      public TypeConverter getTypeConverter(Class<?> modelClass) {
        PlanningEntry_Table adapter = (PlanningEntry_Table)
            FlowManager.getInstanceAdapter(modelClass);
        return adapter.global_typeConverterSqlDateConverter;
      }
    });

  /**
   * Lists the columns in the same order as the placeholders of the insert and update queries.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{guid, quantity, order, amount, company_guid, place_guid, service_guid, step_guid, start_at, end_at, created_at, updated_at};

  /**
   * Fetched once per adapter and used by all four date columns for both writing and reading.
   */
  private final SqlDateConverter global_typeConverterSqlDateConverter;

  public PlanningEntry_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // The cast assumes the holder's converter for java.sql.Date is a SqlDateConverter. Any other
    // type would fail here, when the adapter is constructed.
    global_typeConverterSqlDateConverter = (SqlDateConverter) holder.getTypeConverterForClass(Date.class);
  }

  @Override
  public final Class<PlanningEntry> getModelClass() {
    return PlanningEntry.class;
  }

  @Override
  public final PlanningEntry newInstance() {
    return new PlanningEntry();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting first lets a bare name and a back-quoted name land on the same case. For example,
    // "order" becomes "`order`" and returns the order property. Names outside the twelve columns
    // reach the default branch and throw.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`guid`": {
        return guid;
      }
      case "`quantity`": {
        return quantity;
      }
      case "`order`": {
        return order;
      }
      case "`amount`": {
        return amount;
      }
      case "`company_guid`": {
        return company_guid;
      }
      case "`place_guid`": {
        return place_guid;
      }
      case "`service_guid`": {
        return service_guid;
      }
      case "`step_guid`": {
        return step_guid;
      }
      case "`start_at`": {
        return start_at;
      }
      case "`end_at`": {
        return end_at;
      }
      case "`created_at`": {
        return created_at;
      }
      case "`updated_at`": {
        return updated_at;
      }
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
  public final void bindToInsertValues(ContentValues contentValues, PlanningEntry model) {
    contentValues.put("`guid`", model.guid);
    contentValues.put("`quantity`", model.quantity);
    contentValues.put("`order`", model.order);
    contentValues.put("`amount`", model.amount);
    contentValues.put("`company_guid`", model.company_guid);
    contentValues.put("`place_guid`", model.place_guid);
    contentValues.put("`service_guid`", model.service_guid);
    contentValues.put("`step_guid`", model.step_guid);
    contentValues.put("`start_at`", model.start_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.start_at) : null);
    contentValues.put("`end_at`", model.end_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.end_at) : null);
    contentValues.put("`created_at`", model.created_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.created_at) : null);
    contentValues.put("`updated_at`", model.updated_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.updated_at) : null);
  }

  /**
   * Parameter indexes are 1-based and shifted by start. With start 0, guid binds to 1 and
   * updated_at to 12, matching the twelve placeholders in getCompiledStatementQuery.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement databaseStatement, PlanningEntry model,
      int start) {
    databaseStatement.bindStringOrNull(1 + start, model.guid);
    databaseStatement.bindDouble(2 + start, model.quantity);
    databaseStatement.bindLong(3 + start, model.order);
    databaseStatement.bindDouble(4 + start, model.amount);
    databaseStatement.bindStringOrNull(5 + start, model.company_guid);
    databaseStatement.bindStringOrNull(6 + start, model.place_guid);
    databaseStatement.bindStringOrNull(7 + start, model.service_guid);
    databaseStatement.bindStringOrNull(8 + start, model.step_guid);
    databaseStatement.bindNumberOrNull(9 + start, model.start_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.start_at) : null);
    databaseStatement.bindNumberOrNull(10 + start, model.end_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.end_at) : null);
    databaseStatement.bindNumberOrNull(11 + start, model.created_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.created_at) : null);
    databaseStatement.bindNumberOrNull(12 + start, model.updated_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.updated_at) : null);
  }

  /**
   * Binds the twelve SET values in insert order, then the guid again for the WHERE clause. The row
   * is found by the model's current guid, and its guid column is set to that same value.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement databaseStatement,
      PlanningEntry model) {
    databaseStatement.bindStringOrNull(1, model.guid);
    databaseStatement.bindDouble(2, model.quantity);
    databaseStatement.bindLong(3, model.order);
    databaseStatement.bindDouble(4, model.amount);
    databaseStatement.bindStringOrNull(5, model.company_guid);
    databaseStatement.bindStringOrNull(6, model.place_guid);
    databaseStatement.bindStringOrNull(7, model.service_guid);
    databaseStatement.bindStringOrNull(8, model.step_guid);
    databaseStatement.bindNumberOrNull(9, model.start_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.start_at) : null);
    databaseStatement.bindNumberOrNull(10, model.end_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.end_at) : null);
    databaseStatement.bindNumberOrNull(11, model.created_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.created_at) : null);
    databaseStatement.bindNumberOrNull(12, model.updated_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.updated_at) : null);
    // Index 13 fills the single placeholder in WHERE `guid`=?.
    databaseStatement.bindStringOrNull(13, model.guid);
  }

  /**
   * Only the key is bound, matching the one placeholder in getDeleteStatementQuery.
   */
  @Override
  public final void bindToDeleteStatement(DatabaseStatement databaseStatement,
      PlanningEntry model) {
    databaseStatement.bindStringOrNull(1, model.guid);
  }

  /**
   * Columns are read by name, so the cursor may hold them in any order or only a subset. The
   * OrDefault getters give null for strings and 0 for numbers when a column is absent or NULL.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, PlanningEntry model) {
    model.guid = cursor.getStringOrDefault("guid");
    model.quantity = cursor.getDoubleOrDefault("quantity");
    model.order = cursor.getIntOrDefault("order");
    model.amount = cursor.getDoubleOrDefault("amount");
    model.company_guid = cursor.getStringOrDefault("company_guid");
    model.place_guid = cursor.getStringOrDefault("place_guid");
    model.service_guid = cursor.getStringOrDefault("service_guid");
    model.step_guid = cursor.getStringOrDefault("step_guid");
    // An index of -1 means the result set has no start_at column. In that case, and for a NULL
    // value, the converter is still called, with null, so it decides what an unset date becomes.
    // The three blocks below follow the same pattern.
    int index_start_at = cursor.getColumnIndex("start_at");
    if (index_start_at != -1 && !cursor.isNull(index_start_at)) {
      model.start_at = global_typeConverterSqlDateConverter.getModelValue(cursor.getLong(index_start_at));
    } else {
      model.start_at = global_typeConverterSqlDateConverter.getModelValue(null);
    }
    int index_end_at = cursor.getColumnIndex("end_at");
    if (index_end_at != -1 && !cursor.isNull(index_end_at)) {
      model.end_at = global_typeConverterSqlDateConverter.getModelValue(cursor.getLong(index_end_at));
    } else {
      model.end_at = global_typeConverterSqlDateConverter.getModelValue(null);
    }
    int index_created_at = cursor.getColumnIndex("created_at");
    if (index_created_at != -1 && !cursor.isNull(index_created_at)) {
      model.created_at = global_typeConverterSqlDateConverter.getModelValue(cursor.getLong(index_created_at));
    } else {
      model.created_at = global_typeConverterSqlDateConverter.getModelValue(null);
    }
    int index_updated_at = cursor.getColumnIndex("updated_at");
    if (index_updated_at != -1 && !cursor.isNull(index_updated_at)) {
      model.updated_at = global_typeConverterSqlDateConverter.getModelValue(cursor.getLong(index_updated_at));
    } else {
      model.updated_at = global_typeConverterSqlDateConverter.getModelValue(null);
    }
  }

  /**
   * Counts rows whose guid equals the model's. On save, DBFlow uses this check to choose between
   * update and insert.
   */
  @Override
  public final boolean exists(PlanningEntry model, DatabaseWrapper databaseWrapper) {
    return SQLite.selectCountOf()
    .from(PlanningEntry.class).where(getPrimaryConditionClause(model)).hasData(databaseWrapper);
  }

  /**
   * The key condition holds only guid, matching PRIMARY KEY(`guid`) in the creation query.
   */
  @Override
  public final OperatorGroup getPrimaryConditionClause(PlanningEntry model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(guid.eq(model.guid));
    return clause;
  }

  /**
   * The twelve placeholders line up with the indexes 1 to 12 used in bindToInsertStatement.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `plannings`(`guid`,`quantity`,`order`,`amount`,`company_guid`,`place_guid`,`service_guid`,`step_guid`,`start_at`,`end_at`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Dates are INTEGER columns because the converter stores them as Long values. No column is
   * declared NOT NULL.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `plannings`(`guid` TEXT, `quantity` REAL, `order` INTEGER, `amount` REAL, `company_guid` TEXT, `place_guid` TEXT, `service_guid` TEXT, `step_guid` TEXT, `start_at` INTEGER, `end_at` INTEGER, `created_at` INTEGER, `updated_at` INTEGER, PRIMARY KEY(`guid`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // Its single placeholder is filled by bindToDeleteStatement.
    return "DELETE FROM `plannings` WHERE `guid`=?";
  }

  @Override
  public final String getTableName() {
    // Back-quoted in the same way as the table name in every query string here.
    return "`plannings`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Thirteen placeholders: twelve for SET and one for the WHERE key, filled by
    // bindToUpdateStatement.
    return "UPDATE `plannings` SET `guid`=?,`quantity`=?,`order`=?,`amount`=?,`company_guid`=?,`place_guid`=?,`service_guid`=?,`step_guid`=?,`start_at`=?,`end_at`=?,`created_at`=?,`updated_at`=? WHERE `guid`=?";
  }
}
