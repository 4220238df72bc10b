/*
 * Maps MethodItemEntry objects to and from the method_items SQLite table through DBFlow's
 * ModelAdapter contract. Static Property fields name each column for query building. The two date
 * columns share one SqlDateConverter, which the constructor takes from the DatabaseHolder; the
 * bind and load methods use it to turn java.sql.Date into stored Long values and back. The insert,
 * update and delete bind methods fill placeholders whose order must match the column lists in
 * getCompiledStatementQuery, getUpdateStatementQuery and getDeleteStatementQuery. Rows are
 * identified by guid alone, which getPrimaryConditionClause, exists, the update WHERE clause and
 * the delete query all rely on.
 */
package br.com.quameza.infrastructure.local.serviceinspectionforms.methoditem;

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

public final class MethodItemEntry_Table extends ModelAdapter<MethodItemEntry> {
  /**
   * Type converters defined for this database
   */
  private final SqlDateConverter global_typeConverterSqlDateConverter;

  public static final Property<String> guid = new Property<String>(MethodItemEntry.class, "guid");

  public static final Property<String> description = new Property<String>(MethodItemEntry.class, "description");

  public static final Property<Integer> order = new Property<Integer>(MethodItemEntry.class, "order");

  public static final Property<String> item_guid = new Property<String>(MethodItemEntry.class, "item_guid");

  /**
   * The converter is looked up lazily through the instance adapter FlowManager holds for the model
   * class, so this property needs that adapter registered before it resolves; the cast assumes the
   * adapter is a MethodItemEntry_Table.
   */
  public static final TypeConvertedProperty<Long, Date> created_at = new TypeConvertedProperty<Long, Date>(MethodItemEntry.class, "created_at", true,
    new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      public TypeConverter getTypeConverter(Class<?> modelClass) {
        MethodItemEntry_Table adapter = (MethodItemEntry_Table)
            FlowManager.getInstanceAdapter(modelClass);
        return adapter.global_typeConverterSqlDateConverter;
      }
    });

  /**
   * Same lazy lookup as created_at, returning the adapter's one shared converter instance.
   */
  public static final TypeConvertedProperty<Long, Date> updated_at = new TypeConvertedProperty<Long, Date>(MethodItemEntry.class, "updated_at", true,
    new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      public TypeConverter getTypeConverter(Class<?> modelClass) {
        MethodItemEntry_Table adapter = (MethodItemEntry_Table)
            FlowManager.getInstanceAdapter(modelClass);
        return adapter.global_typeConverterSqlDateConverter;
      }
    });

  /**
   * The column order here matches the insert statement's column list and the binding positions.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = {guid,description,order,item_guid,created_at,updated_at};

  @Override
  public final Class<MethodItemEntry> getModelClass() {
    return MethodItemEntry.class;
  }

  @Override
  public final String getTableName() {
    return "`method_items`";
  }

  @Override
  public final MethodItemEntry newInstance() {
    return new MethodItemEntry();
  }

  public MethodItemEntry_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // If the converter registered for Date.class is not a SqlDateConverter, this cast throws
    // ClassCastException when the adapter is constructed.
    global_typeConverterSqlDateConverter = (SqlDateConverter) holder.getTypeConverterForClass(Date.class);
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting first lets callers pass either guid or `guid`, since both normalize to the
    // backticked case labels below; any other name falls to the default branch and throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`guid`": {
        return guid;
      }
      case "`description`": {
        return description;
      }
      case "`order`": {
        return order;
      }
      case "`item_guid`": {
        return item_guid;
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

  /**
   * start offsets every position so this binding can follow earlier placeholders. With start 0,
   * guid goes to 1 and updated_at to 6, matching the VALUES order of getCompiledStatementQuery.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, MethodItemEntry model,
      int start) {
    statement.bindStringOrNull(start + 1, model.guid);
    statement.bindStringOrNull(start + 2, model.description);
    statement.bindNumberOrNull(start + 3, model.order);
    statement.bindStringOrNull(start + 4, model.item_guid);
    // A null date binds SQL NULL without calling the converter, while a set date is stored as the
    // converter's Long value, matching the INTEGER column type.
    statement.bindNumberOrNull(start + 5, model.created_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.created_at) : null);
    statement.bindNumberOrNull(start + 6, model.updated_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.updated_at) : null);
  }

  /**
   * Binds the six SET values in getUpdateStatementQuery order, then guid a seventh time for the
   * WHERE clause. Because both guid slots take model.guid, an update can only rewrite the row
   * already keyed by that guid and cannot change its key.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      MethodItemEntry model) {
    statement.bindStringOrNull(1, model.guid);
    statement.bindStringOrNull(2, model.description);
    statement.bindNumberOrNull(3, model.order);
    statement.bindStringOrNull(4, model.item_guid);
    statement.bindNumberOrNull(5, model.created_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.created_at) : null);
    statement.bindNumberOrNull(6, model.updated_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.updated_at) : null);
    statement.bindStringOrNull(7, model.guid);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, MethodItemEntry model) {
    // guid is the only placeholder of the delete query.
    statement.bindStringOrNull(1, model.guid);
  }

  /**
   * ContentValues keys carry the same backticks as the SQL column names, and a null date is put as
   * a null entry rather than left out.
   */
  @Override
  public final void bindToInsertValues(ContentValues contentValues, MethodItemEntry model) {
    contentValues.put("`guid`", model.guid);
    contentValues.put("`description`", model.description);
    contentValues.put("`order`", model.order);
    contentValues.put("`item_guid`", model.item_guid);
    contentValues.put("`created_at`", model.created_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.created_at) : null);
    contentValues.put("`updated_at`", model.updated_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.updated_at) : null);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, MethodItemEntry model) {
    // Columns are looked up by name rather than by position, so the cursor's column order need not
    // match the table's.
    model.guid = cursor.getStringOrDefault("guid");
    model.description = cursor.getStringOrDefault("description");
    // Passing null as the default keeps order null, not a number, when the column is absent or
    // NULL.
    model.order = cursor.getIntOrDefault("order", null);
    model.item_guid = cursor.getStringOrDefault("item_guid");
    // getColumnIndex returns -1 when the cursor lacks the column. Both that case and a NULL value
    // take the else branch, which hands null to the converter instead of reading a long.
    int index_created_at= cursor.getColumnIndex("created_at");
    if(index_created_at != -1 && !cursor.isNull(index_created_at)) {
      model.created_at = global_typeConverterSqlDateConverter.getModelValue(cursor.getLong(index_created_at));
    } else {
      model.created_at = global_typeConverterSqlDateConverter.getModelValue(null);
    }
    // Same absent-or-NULL handling as created_at.
    int index_updated_at= cursor.getColumnIndex("updated_at");
    if(index_updated_at != -1 && !cursor.isNull(index_updated_at)) {
      model.updated_at = global_typeConverterSqlDateConverter.getModelValue(cursor.getLong(index_updated_at));
    } else {
      model.updated_at = global_typeConverterSqlDateConverter.getModelValue(null);
    }
  }

  @Override
  public final boolean exists(MethodItemEntry model, DatabaseWrapper wrapper) {
    // Counts rows that match the guid-only primary clause, so a model reports as existing whenever
    // its guid is stored, whatever its other fields hold.
    return SQLite.selectCountOf()
    .from(MethodItemEntry.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(MethodItemEntry model) {
    // The clause holds a single guid equality, mirroring PRIMARY KEY(`guid`) in the creation
    // query.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(guid.eq(model.guid));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets this run against a database that already has the table. order is
    // backticked because ORDER is an SQL keyword, and the date columns are INTEGER to hold the
    // converter's Long values.
    return "CREATE TABLE IF NOT EXISTS `method_items`(`guid` TEXT, `description` TEXT, `order` INTEGER, `item_guid` TEXT, `created_at` INTEGER, `updated_at` INTEGER, PRIMARY KEY(`guid`))";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `method_items`(`guid`,`description`,`order`,`item_guid`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // guid appears both in SET and in WHERE, so bindToUpdateStatement fills seven placeholders in
    // this order.
    return "UPDATE `method_items` SET `guid`=?,`description`=?,`order`=?,`item_guid`=?,`created_at`=?,`updated_at`=? WHERE `guid`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `method_items` WHERE `guid`=?";
  }
}
