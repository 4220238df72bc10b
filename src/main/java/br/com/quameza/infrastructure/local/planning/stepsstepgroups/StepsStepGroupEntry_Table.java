/*
 * Maps StepsStepGroupEntry objects to the steps_step_groups SQLite table for DBFlow. The static
 * Property columns let queries be built. The bind methods write fields into statement placeholders
 * in the same column order as the SQL strings at the bottom. Dates pass through a SqlDateConverter
 * that the constructor fetches from the DatabaseHolder, and static code reaches it through
 * FlowManager's adapter instance. guid is the only primary key, so update, delete, exists and the
 * primary condition clause all match on it alone.
 */
package br.com.quameza.infrastructure.local.planning.stepsstepgroups;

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

public final class StepsStepGroupEntry_Table extends ModelAdapter<StepsStepGroupEntry> {
  /**
   * Primary Key
   */
  public static final Property<String> guid = new Property<String>(StepsStepGroupEntry.class, "guid");

  /**
   * Column property used in where clauses, for example to find the rows linked to one group guid.
   */
  public static final Property<String> step_groups_guid = new Property<String>(StepsStepGroupEntry.class, "step_groups_guid");

  public static final Property<String> step_guid = new Property<String>(StepsStepGroupEntry.class, "step_guid");

  /**
   * Long in the database and Date in the model. The getter asks FlowManager for the registered
   * adapter instance each time, because a static field cannot reach the converter that the
   * instance holds.
   */
  public static final TypeConvertedProperty<Long, Date> created_at = new TypeConvertedProperty<Long, Date>(StepsStepGroupEntry.class, "created_at", true,
          new TypeConvertedProperty.TypeConverterGetter() {
            @Override
            public TypeConverter getTypeConverter(Class<?> modelClass) {
              return ((StepsStepGroupEntry_Table) FlowManager.getInstanceAdapter(modelClass)).global_typeConverterSqlDateConverter;
            }
          });

  public static final TypeConvertedProperty<Long, Date> updated_at = new TypeConvertedProperty<Long, Date>(StepsStepGroupEntry.class, "updated_at", true,
          new TypeConvertedProperty.TypeConverterGetter() {
            @Override
            public TypeConverter getTypeConverter(Class<?> modelClass) {
              return ((StepsStepGroupEntry_Table) FlowManager.getInstanceAdapter(modelClass)).global_typeConverterSqlDateConverter;
            }
          });

  /**
   * The order matches the INSERT and CREATE column lists. getAllColumnProperties hands out this
   * same shared array, not a copy.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{guid, step_groups_guid, step_guid, created_at, updated_at};

  /**
   * Turns java.sql.Date into the Long stored in INTEGER columns and back. Every bind and load
   * method and both date properties use it.
   */
  private final SqlDateConverter global_typeConverterSqlDateConverter;

  public StepsStepGroupEntry_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // The cast requires the holder to register a SqlDateConverter for java.sql.Date. Any other
    // converter type makes construction fail with ClassCastException.
    global_typeConverterSqlDateConverter = (SqlDateConverter) holder.getTypeConverterForClass(Date.class);
  }

  @Override
  public final Class<StepsStepGroupEntry> getModelClass() {
    return StepsStepGroupEntry.class;
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting normalizes the name, so both guid and `guid` reach the same case. An unknown name
    // falls to the default and throws.
    switch (QueryBuilder.quoteIfNeeded(columnName)) {
      case "`guid`": {
        return guid;
      }
      case "`step_groups_guid`": {
        return step_groups_guid;
      }
      case "`step_guid`": {
        return step_guid;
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
  public final void bindToInsertValues(ContentValues values, StepsStepGroupEntry model) {
    // Keys are backtick-quoted column names. A null string field is put as a null value.
    values.put("`guid`", model.guid);

    values.put("`step_groups_guid`", model.step_groups_guid);

    values.put("`step_guid`", model.step_guid);

    // The converter only sees a non-null date. A null date is stored as NULL rather than passed to
    // getDBValue.
    values.put("`created_at`", model.created_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.created_at) : null);

    values.put("`updated_at`", model.updated_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.updated_at) : null);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, StepsStepGroupEntry model, int start) {
    // start shifts every index so these values can fill placeholders that follow earlier ones.
    // With start 0, guid goes to placeholder 1 and updated_at to 5, matching
    // getCompiledStatementQuery.
    statement.bindStringOrNull(1 + start, model.guid);

    statement.bindStringOrNull(2 + start, model.step_groups_guid);

    statement.bindStringOrNull(3 + start, model.step_guid);

    statement.bindNumberOrNull(4 + start, model.created_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.created_at) : null);

    statement.bindNumberOrNull(5 + start, model.updated_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.updated_at) : null);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, StepsStepGroupEntry model) {
    // Placeholders 1 to 5 fill the SET list of getUpdateStatementQuery in its column order.
    statement.bindStringOrNull(1, model.guid);

    statement.bindStringOrNull(2, model.step_groups_guid);

    statement.bindStringOrNull(3, model.step_guid);

    statement.bindNumberOrNull(4, model.created_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.created_at) : null);

    statement.bindNumberOrNull(5, model.updated_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.updated_at) : null);

    // Placeholder 6 is the WHERE guid=? value. SET writes the same guid, so the row keeps its key.
    statement.bindStringOrNull(6, model.guid);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, StepsStepGroupEntry model) {
    // The only placeholder of getDeleteStatementQuery.
    statement.bindStringOrNull(1, model.guid);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, StepsStepGroupEntry model) {
    // Reads by column name, so a cursor with fewer columns or a different column order still
    // loads. Absent or NULL string columns take getStringOrDefault's default.
    model.guid = cursor.getStringOrDefault("guid");
    model.step_groups_guid = cursor.getStringOrDefault("step_groups_guid");
    model.step_guid = cursor.getStringOrDefault("step_guid");
    int index_created_at = cursor.getColumnIndex("created_at");
    // An index of -1 means the cursor lacks the column. In that case, and for a NULL value, null
    // goes to the converter instead of calling getLong.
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
  }

  @Override
  public final boolean exists(StepsStepGroupEntry model, DatabaseWrapper wrapper) {
    // Runs a count query on the given wrapper, filtered by the guid clause, to decide between
    // insert and update.
    return SQLite.selectCountOf()
    .from(StepsStepGroupEntry.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(StepsStepGroupEntry model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Only guid is compared, which matches PRIMARY KEY(`guid`) in the creation query. A null model
    // guid yields a null comparison.
    clause.and(guid.eq(model.guid));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `steps_step_groups`(`guid`,`step_groups_guid`,`step_guid`,`created_at`,`updated_at`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes repeated creation harmless. The dates live in INTEGER columns as
    // converter output.
    return "CREATE TABLE IF NOT EXISTS `steps_step_groups`(`guid` TEXT, `step_groups_guid` TEXT, `step_guid` TEXT, `created_at` INTEGER, `updated_at` INTEGER, PRIMARY KEY(`guid`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `steps_step_groups` WHERE `guid`=?";
  }

  @Override
  public final String getTableName() {
    return "`steps_step_groups`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `steps_step_groups` SET `guid`=?,`step_groups_guid`=?,`step_guid`=?,`created_at`=?,`updated_at`=? WHERE `guid`=?";
  }

  @Override
  public final StepsStepGroupEntry newInstance() {
    // Gives the library an empty model for loadFromCursor to fill.
    return new StepsStepGroupEntry();
  }
}
