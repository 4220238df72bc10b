/*
 * Maps StepGroupEntry objects to and from the step_groups SQLite table for DBFlow. Static Property
 * objects name each column for query building, while the adapter instance supplies the SQL text
 * and fills its placeholders from a model's fields. Both date columns pass through one
 * SqlDateConverter taken from the DatabaseHolder at construction, so dates are written as INTEGER
 * and read back as java.sql.Date. The bind methods, the column array and the statement strings all
 * list the eight columns in the same order. The guid column alone identifies a row for update,
 * delete and existence checks.
 */
package br.com.quameza.infrastructure.local.planning.stepgroup;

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

public final class StepGroupEntry_Table extends ModelAdapter<StepGroupEntry> {
  /**
   * Primary Key
   */
  public static final Property<String> guid = new Property<String>(StepGroupEntry.class, "guid");

  public static final Property<String> name = new Property<String>(StepGroupEntry.class, "name");

  public static final Property<String> group_parent_guid = new Property<String>(StepGroupEntry.class, "group_parent_guid");

  /**
   * Stored as a Long and exposed as a Date; the static field cannot reach the instance converter,
   * so the getter looks up the registered adapter for the model class on demand and borrows its
   * converter.
   */
  public static final TypeConvertedProperty<Long, Date> created_at = new TypeConvertedProperty<Long, Date>(StepGroupEntry.class, "created_at", true,
      new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(
            Class<?> modelClass) {
          StepGroupEntry_Table adapter = (StepGroupEntry_Table) FlowManager.getInstanceAdapter(modelClass);
          return adapter.global_typeConverterSqlDateConverter;
        }
      });

  /**
   * Uses the same lazy converter lookup as created_at, so both date columns share one converter.
   */
  public static final TypeConvertedProperty<Long, Date> updated_at = new TypeConvertedProperty<Long, Date>(StepGroupEntry.class, "updated_at", true,
      new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(
            Class<?> modelClass) {
          StepGroupEntry_Table adapter = (StepGroupEntry_Table) FlowManager.getInstanceAdapter(modelClass);
          return adapter.global_typeConverterSqlDateConverter;
        }
      });

  /**
   * The column name order is an SQL keyword, which works here because every statement string and
   * the getProperty lookup use the backtick-quoted form.
   */
  public static final Property<Integer> order = new Property<Integer>(StepGroupEntry.class, "order");

  public static final Property<String> parent_name = new Property<String>(StepGroupEntry.class, "parent_name");

  public static final Property<String> construction_site_guid = new Property<String>(StepGroupEntry.class, "construction_site_guid");

  /**
   * Column order here matches the placeholder order of the insert and update statements and the
   * binding order of the bind methods.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{guid, name, group_parent_guid, created_at, updated_at, order, parent_name, construction_site_guid};

  /**
   * Set once in the constructor and reused for every conversion of created_at and updated_at, in
   * both directions.
   */
  private final SqlDateConverter global_typeConverterSqlDateConverter;

  public StepGroupEntry_Table(DatabaseHolder holder,
      DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    TypeConverter typeConverter;

    // The holder must have a SqlDateConverter registered for java.sql.Date; any other converter
    // type fails the cast and the adapter cannot be built.
    typeConverter = holder.getTypeConverterForClass(Date.class);
    global_typeConverterSqlDateConverter = (SqlDateConverter) typeConverter;
  }

  @Override
  public final Class<StepGroupEntry> getModelClass() {
    return StepGroupEntry.class;
  }

  @Override
  public final StepGroupEntry newInstance() {
    return new StepGroupEntry();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting first lets callers pass either form, so "order" and "`order`" both become "`order`"
    // and reach the same case.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`guid`": {
        return guid;
      }
      case "`name`": {
        return name;
      }
      case "`group_parent_guid`": {
        return group_parent_guid;
      }
      case "`created_at`": {
        return created_at;
      }
      case "`updated_at`": {
        return updated_at;
      }
      case "`order`": {
        return order;
      }
      case "`parent_name`": {
        return parent_name;
      }
      case "`construction_site_guid`": {
        return construction_site_guid;
      }
      default: {
        // Any name outside the eight columns, including one with different letter case, ends here.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, StepGroupEntry model) {
    // Null dates are stored as null directly instead of going through the converter, so the column
    // stays NULL.
    values.put("`guid`", model.guid);
    values.put("`name`", model.name);
    values.put("`group_parent_guid`", model.group_parent_guid);
    values.put("`created_at`", model.created_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.created_at) : null);
    values.put("`updated_at`", model.updated_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.updated_at) : null);
    values.put("`order`", model.order);
    values.put("`parent_name`", model.parent_name);
    values.put("`construction_site_guid`", model.construction_site_guid);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, StepGroupEntry model,
      int start) {
    // Indexes are one-based and shifted by start, so start 0 fills placeholders 1 to 8, while
    // start 8 fills 9 to 16 when these values follow others in one statement.
    statement.bindStringOrNull(1 + start, model.guid);
    statement.bindStringOrNull(2 + start, model.name);
    statement.bindStringOrNull(3 + start, model.group_parent_guid);
    statement.bindNumberOrNull(4 + start, model.created_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.created_at) : null);
    statement.bindNumberOrNull(5 + start, model.updated_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.updated_at) : null);
    statement.bindNumberOrNull(6 + start, model.order);
    statement.bindStringOrNull(7 + start, model.parent_name);
    statement.bindStringOrNull(8 + start, model.construction_site_guid);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, StepGroupEntry model) {
    // Placeholders 1 to 8 are the SET values and 9 is the WHERE key. Both come from model.guid, so
    // a row is always updated in place and its key cannot be changed through this statement.
    statement.bindStringOrNull(1, model.guid);
    statement.bindStringOrNull(2, model.name);
    statement.bindStringOrNull(3, model.group_parent_guid);
    statement.bindNumberOrNull(4, model.created_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.created_at) : null);
    statement.bindNumberOrNull(5, model.updated_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.updated_at) : null);
    statement.bindNumberOrNull(6, model.order);
    statement.bindStringOrNull(7, model.parent_name);
    statement.bindStringOrNull(8, model.construction_site_guid);
    statement.bindStringOrNull(9, model.guid);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, StepGroupEntry model) {
    // Only the key is bound, matching the single placeholder of the delete query.
    statement.bindStringOrNull(1, model.guid);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, StepGroupEntry model) {
    // Text columns that are missing from the cursor or NULL leave the field null.
    model.guid = cursor.getStringOrDefault("guid");
    model.name = cursor.getStringOrDefault("name");
    model.group_parent_guid = cursor.getStringOrDefault("group_parent_guid");
    int index_created_at = cursor.getColumnIndex("created_at");
    // An index of -1 means the query did not select created_at, as with a partial projection; that
    // case and a NULL value both pass null to the converter instead of reading a long.
    if(index_created_at != -1 && !cursor.isNull(index_created_at)) {
      model.created_at = global_typeConverterSqlDateConverter.getModelValue(cursor.getLong(index_created_at));
    } else {
      model.created_at = global_typeConverterSqlDateConverter.getModelValue(null);
    }
    int index_updated_at = cursor.getColumnIndex("updated_at");
    if(index_updated_at != -1 && !cursor.isNull(index_updated_at)) {
      model.updated_at = global_typeConverterSqlDateConverter.getModelValue(cursor.getLong(index_updated_at));
    } else {
      model.updated_at = global_typeConverterSqlDateConverter.getModelValue(null);
    }
    // The explicit null default keeps order null rather than 0 when the column is absent or NULL.
    model.order = cursor.getIntOrDefault("order", null);
    model.parent_name = cursor.getStringOrDefault("parent_name");
    model.construction_site_guid = cursor.getStringOrDefault("construction_site_guid");
  }

  @Override
  public final boolean exists(StepGroupEntry model, DatabaseWrapper wrapper) {
    // Counts rows whose guid equals the model's guid, using the clause built by
    // getPrimaryConditionClause.
    return SQLite.selectCountOf()
    .from(StepGroupEntry.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(StepGroupEntry model) {
    // The key is guid alone, so two models with the same guid refer to the same row.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(guid.eq(model.guid));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    // The column list follows bindToInsertStatement, with placeholder n taking binding n.
    return "INSERT INTO `step_groups`(`guid`,`name`,`group_parent_guid`,`created_at`,`updated_at`,`order`,`parent_name`,`construction_site_guid`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // The guid column is the only key; created_at and updated_at are INTEGER because the converter
    // turns dates into Long values.
    return "CREATE TABLE IF NOT EXISTS `step_groups`(`guid` TEXT, `name` TEXT, `group_parent_guid` TEXT, `created_at` INTEGER, `updated_at` INTEGER, `order` INTEGER, `parent_name` TEXT, `construction_site_guid` TEXT, PRIMARY KEY(`guid`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `step_groups` WHERE `guid`=?";
  }

  @Override
  public final String getTableName() {
    return "`step_groups`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Nine placeholders, namely eight SET values and the trailing guid, in the order
    // bindToUpdateStatement binds them.
    return "UPDATE `step_groups` SET `guid`=?,`name`=?,`group_parent_guid`=?,`created_at`=?,`updated_at`=?,`order`=?,`parent_name`=?,`construction_site_guid`=? WHERE `guid`=?";
  }
}
