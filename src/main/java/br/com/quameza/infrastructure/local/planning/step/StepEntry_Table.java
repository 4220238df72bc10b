/*
 * Adapts StepEntry objects to the steps table for DBFlow. It declares the column properties that
 * query builders use, binds a model's fields into insert, update and delete statements, and fills
 * a model back from a cursor. The two dates are stored as INTEGER through one SqlDateConverter,
 * taken from the database holder at construction and reached by the date properties through the
 * registered adapter instance. The bind methods and the SQL strings rely on the same column order:
 * guid, name, construction_site_guid, created_at, updated_at.
 */
package br.com.quameza.infrastructure.local.planning.step;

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

/**
 * This is generated code. Do not modify. Created by DBFlow annotation processor
 */
public final class StepEntry_Table extends ModelAdapter<StepEntry> {
  /**
   * Primary Key
   */
  public static final Property<String> guid = new Property<String>(StepEntry.class, "guid");

  public static final Property<String> name = new Property<String>(StepEntry.class, "name");

  public static final Property<String> construction_site_guid = new Property<String>(StepEntry.class, "construction_site_guid");

  /**
   * The static property does not hold the converter; at query time the getter asks FlowManager for
   * this table's adapter and uses that adapter's converter, so the adapter must be registered
   * before date conditions are built.
   */
  public static final TypeConvertedProperty<Long, Date> created_at = new TypeConvertedProperty<Long, Date>(StepEntry.class, "created_at",
      true,
      new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
          return ((StepEntry_Table)FlowManager.getInstanceAdapter(modelClass)).global_typeConverterSqlDateConverter;
        }
      });

  public static final TypeConvertedProperty<Long, Date> updated_at = new TypeConvertedProperty<Long, Date>(StepEntry.class, "updated_at",
      true,
      new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
          return ((StepEntry_Table)FlowManager.getInstanceAdapter(modelClass)).global_typeConverterSqlDateConverter;
        }
      });

  /**
   * Listed in the same order as the columns of the insert query and the bind positions.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{guid,name,construction_site_guid,created_at,updated_at};

  private final SqlDateConverter global_typeConverterSqlDateConverter;

  public StepEntry_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // Obtained once per adapter; every date conversion below goes through this instance.
    global_typeConverterSqlDateConverter = (SqlDateConverter)holder.getTypeConverterForClass(Date.class);
  }

  @Override
  public final Class<StepEntry> getModelClass() {
    return StepEntry.class;
  }

  @Override
  public final StepEntry newInstance() {
    return new StepEntry();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Names are compared in backquoted form, so both name and `name` match; any other column
    // throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`guid`": {
        return guid;
      }
      case "`name`": {
        return name;
      }
      case "`updated_at`": {
        return updated_at;
      }
      case "`created_at`": {
        return created_at;
      }
      case "`construction_site_guid`": {
        return construction_site_guid;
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
  public final void bindToInsertValues(ContentValues values, StepEntry model) {
    values.put("`guid`", model.guid != null ? model.guid : null);
    values.put("`name`", model.name != null ? model.name : null);
    values.put("`construction_site_guid`", model.construction_site_guid != null ? model.construction_site_guid : null);
    // Dates go in as the converter's number value; a null date stays null.
    values.put("`created_at`", model.created_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.created_at) : null);
    values.put("`updated_at`", model.updated_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.updated_at) : null);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, StepEntry model,
      int start) {
    // Positions are offset by start so these bindings can follow parameters already placed earlier
    // in the statement; with start 0, guid goes to parameter 1 and updated_at to parameter 5.
    statement.bindStringOrNull(1 + start, model.guid != null ? model.guid : null);
    statement.bindStringOrNull(2 + start, model.name != null ? model.name : null);
    statement.bindStringOrNull(3 + start, model.construction_site_guid != null ? model.construction_site_guid : null);
    statement.bindNumberOrNull(4 + start, model.created_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.created_at) : null);
    statement.bindNumberOrNull(5 + start, model.updated_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.updated_at) : null);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, StepEntry model) {
    // Parameters 1 to 5 fill the SET list of the update query and parameter 6 fills its WHERE
    // guid, so the matched row is rewritten with the same guid.
    statement.bindStringOrNull(1, model.guid != null ? model.guid : null);
    statement.bindStringOrNull(2, model.name != null ? model.name : null);
    statement.bindStringOrNull(3, model.construction_site_guid != null ? model.construction_site_guid : null);
    statement.bindNumberOrNull(4, model.created_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.created_at) : null);
    statement.bindNumberOrNull(5, model.updated_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.updated_at) : null);
    statement.bindStringOrNull(6, model.guid != null ? model.guid : null);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, StepEntry model) {
    // The single parameter is the WHERE guid of the delete query.
    statement.bindStringOrNull(1, model.guid != null ? model.guid : null);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, StepEntry model) {
    model.guid = cursor.getStringOrDefault("guid");
    model.name = cursor.getStringOrDefault("name");
    model.construction_site_guid = cursor.getStringOrDefault("construction_site_guid");
    // A date column missing from the cursor gives index -1, and a NULL value is treated the same
    // way; in both cases null goes to the converter instead of a long.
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

  @Override
  public final boolean exists(StepEntry model, DatabaseWrapper wrapper) {
    // Checks for a row with the model's guid, using the same clause that matches updates and
    // deletes.
    return SQLite.selectCountOf()
    .from(StepEntry.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(StepEntry model) {
    // Matches on guid alone, the table's only primary key column.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(guid.eq(model.guid));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `steps`(`guid`,`name`,`construction_site_guid`,`created_at`,`updated_at`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // guid is TEXT and the primary key, the dates are INTEGER to hold the converter's numbers, and
    // IF NOT EXISTS leaves an existing table untouched.
    return "CREATE TABLE IF NOT EXISTS `steps`(`guid` TEXT, `name` TEXT, `construction_site_guid` TEXT, `created_at` INTEGER, `updated_at` INTEGER, PRIMARY KEY(`guid`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `steps` WHERE `guid`=?";
  }

  @Override
  public final String getTableName() {
    return "`steps`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `steps` SET `guid`=?,`name`=?,`construction_site_guid`=?,`created_at`=?,`updated_at`=? WHERE `guid`=?";
  }
}
