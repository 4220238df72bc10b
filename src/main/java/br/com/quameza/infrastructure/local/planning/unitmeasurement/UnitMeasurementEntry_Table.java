/*
 * Maps UnitMeasurementEntry objects to the unit_measurements SQLite table for DBFlow. Static
 * Property columns serve query building. The bind, load and SQL-string methods share one fixed
 * column order: guid, description, symbol, created_at, updated_at. Dates go through a
 * DateConverter taken from the DatabaseHolder at construction, and the static date properties
 * reach it through FlowManager's adapter instance. guid is the only primary key, so updates,
 * deletes and existence checks match on it alone.
 */
package br.com.quameza.infrastructure.local.planning.unitmeasurement;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.converter.DateConverter;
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

import java.util.Date;

public final class UnitMeasurementEntry_Table extends ModelAdapter<UnitMeasurementEntry> {
  /**
   * Primary Key
   */
  public static final Property<String> guid = new Property<String>(UnitMeasurementEntry.class, "guid");

  /**
   * Column property for where clauses on the free-text description.
   */
  public static final Property<String> description = new Property<String>(UnitMeasurementEntry.class, "description");

  public static final Property<String> symbol = new Property<String>(UnitMeasurementEntry.class, "symbol");

  /**
   * Long in the database and java.util.Date in the model. The getter finds the registered adapter
   * instance so the static property can use the instance's converter.
   */
  public static final TypeConvertedProperty<Long, Date> created_at = new TypeConvertedProperty<Long, Date>(UnitMeasurementEntry.class, "created_at", true,
          new TypeConvertedProperty.TypeConverterGetter() {
            @Override
            public TypeConverter getTypeConverter(Class<?> modelClass) {
              return ((UnitMeasurementEntry_Table) FlowManager.getInstanceAdapter(modelClass)).global_typeConverterDateConverter;
            }
          });

  public static final TypeConvertedProperty<Long, Date> updated_at = new TypeConvertedProperty<Long, Date>(UnitMeasurementEntry.class, "updated_at", true,
          new TypeConvertedProperty.TypeConverterGetter() {
            @Override
            public TypeConverter getTypeConverter(Class<?> modelClass) {
              return ((UnitMeasurementEntry_Table) FlowManager.getInstanceAdapter(modelClass)).global_typeConverterDateConverter;
            }
          });

  /**
   * The same order as the INSERT and CREATE column lists. getAllColumnProperties returns this
   * shared array itself.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{guid, description, symbol, created_at, updated_at};

  /**
   * Turns java.util.Date into the Long kept in INTEGER columns and back. Both date columns in
   * every method use it.
   */
  private final DateConverter global_typeConverterDateConverter;

  public UnitMeasurementEntry_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // The cast requires the holder to map java.util.Date to a DateConverter. Otherwise
    // construction throws ClassCastException.
    global_typeConverterDateConverter = (DateConverter) holder.getTypeConverterForClass(Date.class);
  }

  @Override
  public final Class<UnitMeasurementEntry> getModelClass() {
    return UnitMeasurementEntry.class;
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting lets both symbol and `symbol` match the same case. Names of other tables' columns
    // reach the default and throw.
    switch (QueryBuilder.quoteIfNeeded(columnName)) {
      case "`guid`": {
        return guid;
      }
      case "`description`": {
        return description;
      }
      case "`symbol`": {
        return symbol;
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
  public final void bindToInsertValues(ContentValues values, UnitMeasurementEntry model) {
    // Backtick-quoted keys match the names in the SQL strings. Null strings are put as null
    // values.
    values.put("`guid`", model.guid);

    values.put("`description`", model.description);

    values.put("`symbol`", model.symbol);

    // getDBValue is only called for a present date. A null date becomes NULL in the column.
    values.put("`created_at`", model.created_at != null ? global_typeConverterDateConverter.getDBValue(model.created_at) : null);

    values.put("`updated_at`", model.updated_at != null ? global_typeConverterDateConverter.getDBValue(model.updated_at) : null);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, UnitMeasurementEntry model, int start) {
    // Each index is offset by start. With start 2, for example, guid binds to placeholder 3 and
    // updated_at to 7.
    statement.bindStringOrNull(1 + start, model.guid);

    statement.bindStringOrNull(2 + start, model.description);

    statement.bindStringOrNull(3 + start, model.symbol);

    statement.bindNumberOrNull(4 + start, model.created_at != null ? global_typeConverterDateConverter.getDBValue(model.created_at) : null);

    statement.bindNumberOrNull(5 + start, model.updated_at != null ? global_typeConverterDateConverter.getDBValue(model.updated_at) : null);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, UnitMeasurementEntry model) {
    // Placeholders 1 to 5 follow the SET list of getUpdateStatementQuery.
    statement.bindStringOrNull(1, model.guid);

    statement.bindStringOrNull(2, model.description);

    statement.bindStringOrNull(3, model.symbol);

    statement.bindNumberOrNull(4, model.created_at != null ? global_typeConverterDateConverter.getDBValue(model.created_at) : null);

    statement.bindNumberOrNull(5, model.updated_at != null ? global_typeConverterDateConverter.getDBValue(model.updated_at) : null);

    // Placeholder 6 feeds WHERE guid=?. The SET clause rewrites guid with this same value, so the
    // key does not change.
    statement.bindStringOrNull(6, model.guid);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, UnitMeasurementEntry model) {
    // Binds the single WHERE guid=? placeholder of getDeleteStatementQuery.
    statement.bindStringOrNull(1, model.guid);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, UnitMeasurementEntry model) {
    // Looks columns up by name, so neither column order nor missing columns break the load.
    // Missing or NULL strings get getStringOrDefault's default.
    model.guid = cursor.getStringOrDefault("guid");
    model.description = cursor.getStringOrDefault("description");
    model.symbol = cursor.getStringOrDefault("symbol");
    int index_created_at = cursor.getColumnIndex("created_at");
    // Skips getLong when the column is absent (index -1) or NULL, and passes null to the converter
    // instead.
    if(index_created_at != -1 && !cursor.isNull(index_created_at)) {
      model.created_at = global_typeConverterDateConverter.getModelValue(cursor.getLong(index_created_at));
    } else {
      model.created_at = global_typeConverterDateConverter.getModelValue(null);
    }
    int index_updated_at = cursor.getColumnIndex("updated_at");
    if(index_updated_at != -1 && !cursor.isNull(index_updated_at)) {
      model.updated_at = global_typeConverterDateConverter.getModelValue(cursor.getLong(index_updated_at));
    } else {
      model.updated_at = global_typeConverterDateConverter.getModelValue(null);
    }
  }

  @Override
  public final boolean exists(UnitMeasurementEntry model, DatabaseWrapper wrapper) {
    // Counts rows matching the guid clause on the given wrapper. The result decides whether a save
    // inserts or updates.
    return SQLite.selectCountOf()
    .from(UnitMeasurementEntry.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(UnitMeasurementEntry model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Matches on guid only, in line with PRIMARY KEY(`guid`).
    clause.and(guid.eq(model.guid));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `unit_measurements`(`guid`,`description`,`symbol`,`created_at`,`updated_at`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets this run again without error. The dates are INTEGER columns holding
    // converter output.
    return "CREATE TABLE IF NOT EXISTS `unit_measurements`(`guid` TEXT, `description` TEXT, `symbol` TEXT, `created_at` INTEGER, `updated_at` INTEGER, PRIMARY KEY(`guid`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `unit_measurements` WHERE `guid`=?";
  }

  @Override
  public final String getTableName() {
    return "`unit_measurements`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `unit_measurements` SET `guid`=?,`description`=?,`symbol`=?,`created_at`=?,`updated_at`=? WHERE `guid`=?";
  }

  @Override
  public final UnitMeasurementEntry newInstance() {
    // Supplies the blank model that loadFromCursor then fills.
    return new UnitMeasurementEntry();
  }
}
