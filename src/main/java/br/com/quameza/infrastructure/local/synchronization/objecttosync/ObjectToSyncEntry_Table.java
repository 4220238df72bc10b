/*
 * Maps ObjectToSyncEntry objects to rows of the SQLite table `object_to_syncs` for the DBFlow
 * library. It declares one typed property per column for building queries and supplies the SQL
 * text for create, insert, update and delete. Its bind methods copy model fields into those
 * statements' placeholders or into ContentValues, and loadFromCursor copies a row back into a
 * model. Both date columns pass through one SqlDateConverter that the constructor takes from the
 * database holder. The id column auto-increments, and saves go through an AutoIncrementModelSaver,
 * which writes the new key back with updateAutoIncrement.
 */
package br.com.quameza.infrastructure.local.synchronization.objecttosync;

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
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.sql.Date;

public final class ObjectToSyncEntry_Table
    extends ModelAdapter<ObjectToSyncEntry> {
  /**
   * Primary key column; getPrimaryConditionClause uses it to find a single row.
   */
  public static final Property<Long> id = new Property<Long>(ObjectToSyncEntry.class,"id");

  public static final Property<String> user_guid = new Property<String>(ObjectToSyncEntry.class,"user_guid");

  public static final Property<String> company_guid = new Property<String>(ObjectToSyncEntry.class,"company_guid");

  public static final Property<String> objectable_guid = new Property<String>(ObjectToSyncEntry.class,"objectable_guid");

  public static final Property<String> objectable_class = new Property<String>(ObjectToSyncEntry.class,"objectable_class");

  public static final Property<String> sync_type = new Property<String>(ObjectToSyncEntry.class,"sync_type");

  /**
   * The converter lives in an instance field, so this static property cannot hold it. The getter
   * finds it through the adapter that FlowManager has registered for the model class, and the cast
   * holds only if that adapter is this class.
   */
  public static final TypeConvertedProperty<Long,Date> created_at = new TypeConvertedProperty<Long,Date>(ObjectToSyncEntry.class,"created_at",true,new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(Class<?> modelClass) {
      return ((ObjectToSyncEntry_Table)FlowManager.getInstanceAdapter(modelClass)).global_typeConverterSqlDateConverter;
    }
  });

  /**
   * Resolves its converter the same way as created_at.
   */
  public static final TypeConvertedProperty<Long,Date> updated_at = new TypeConvertedProperty<Long,Date>(ObjectToSyncEntry.class,"updated_at",true,new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(Class<?> modelClass) {
      return ((ObjectToSyncEntry_Table)FlowManager.getInstanceAdapter(modelClass)).global_typeConverterSqlDateConverter;
    }
  });

  public static final Property<String> construction_site_guid = new Property<String>(ObjectToSyncEntry.class,"construction_site_guid");

  public static final Property<String> json_object = new Property<String>(ObjectToSyncEntry.class,"json_object");

  /**
   * Kept in the same column order as the creation query and returned by getAllColumnProperties.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,user_guid,company_guid,objectable_guid,objectable_class,sync_type,created_at,updated_at,construction_site_guid,json_object};

  /**
   * Converts between java.sql.Date fields and the Long values stored in the INTEGER date columns.
   * Every date bind and loadFromCursor share this one instance.
   */
  private final SqlDateConverter global_typeConverterSqlDateConverter;

  public ObjectToSyncEntry_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // The cast holds only if the converter registered for java.sql.Date is a SqlDateConverter; any
    // other type fails here with ClassCastException.
    global_typeConverterSqlDateConverter = (SqlDateConverter) holder.getTypeConverterForClass(Date.class);
  }

  @Override
  public final Class<ObjectToSyncEntry> getModelClass() {
    return ObjectToSyncEntry.class;
  }

  @Override
  public final ObjectToSyncEntry newInstance() {
    return new ObjectToSyncEntry();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting adds backticks, so both "sync_type" and "`sync_type`" become "`sync_type`" and match
    // the case labels below.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch(columnName) {
      case "`id`": {
        return id;
      }
      case "`user_guid`": {
        return user_guid;
      }
      case "`company_guid`": {
        return company_guid;
      }
      case "`objectable_guid`": {
        return objectable_guid;
      }
      case "`objectable_class`": {
        return objectable_class;
      }
      case "`sync_type`": {
        return sync_type;
      }
      case "`created_at`": {
        return created_at;
      }
      case "`updated_at`": {
        return updated_at;
      }
      case "`construction_site_guid`": {
        return construction_site_guid;
      }
      case "`json_object`": {
        return json_object;
      }
      // Any name other than the ten columns ends here, so a column of another table fails at once
      // instead of returning a wrong property.
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(ObjectToSyncEntry model, Number id) {
    // The new key from the insert arrives as a Number and is narrowed to long.
    model.id = id.longValue();
  }

  @Override
  public final Number getAutoIncrementingId(ObjectToSyncEntry model) {
    return model.id;
  }

  @Override
  public final ModelSaver<ObjectToSyncEntry> createSingleModelSaver() {
    // This saver uses the auto-increment hooks above, so a saved model learns the id that SQLite
    // assigned.
    return new AutoIncrementModelSaver<ObjectToSyncEntry>();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, ObjectToSyncEntry model) {
    // The id is left out so SQLite assigns it through AUTOINCREMENT. Keys are backticked to match
    // the column names in the creation query.
    values.put("`user_guid`", model.user_guid);
    values.put("`company_guid`", model.company_guid);
    values.put("`objectable_guid`", model.objectable_guid);
    values.put("`objectable_class`", model.objectable_class);
    values.put("`sync_type`", model.sync_type);
    // A null date is stored as SQL NULL rather than being passed to the converter.
    values.put("`created_at`", model.created_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.created_at) : null);
    values.put("`updated_at`", model.updated_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.updated_at) : null);
    values.put("`construction_site_guid`", model.construction_site_guid);
    values.put("`json_object`", model.json_object);
  }

  @Override
  public final void bindToContentValues(ContentValues values,
      ObjectToSyncEntry model) {
    // Puts id in first and then reuses the insert binding, which gives all ten columns.
    values.put("`id`", model.id);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      ObjectToSyncEntry model, int start) {
    // Indexes are offset by start. With start 0, the nine placeholders of getInsertStatementQuery
    // are filled at 1 to 9. bindToStatement passes 1, so the same fields land at 2 to 10, after
    // id.
    statement.bindStringOrNull(start + 1, model.user_guid);
    statement.bindStringOrNull(start + 2, model.company_guid);
    statement.bindStringOrNull(start + 3, model.objectable_guid);
    statement.bindStringOrNull(start + 4, model.objectable_class);
    statement.bindStringOrNull(start + 5, model.sync_type);
    // Dates are bound as numbers, matching the INTEGER column type.
    statement.bindNumberOrNull(start + 6, model.created_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.created_at) : null);
    statement.bindNumberOrNull(start + 7, model.updated_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.updated_at) : null);
    statement.bindStringOrNull(start + 8, model.construction_site_guid);
    statement.bindStringOrNull(start + 9, model.json_object);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement,
      ObjectToSyncEntry model) {
    // Fills getCompiledStatementQuery: id at index 1, then the other nine columns at 2 to 10.
    statement.bindLong(1, model.id);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      ObjectToSyncEntry model) {
    // Matches getUpdateStatementQuery: indexes 1 to 10 fill the SET list, and index 11 fills WHERE
    // `id`. Both take the same id, so the key column is rewritten with its own value.
    statement.bindLong(1, model.id);
    statement.bindStringOrNull(2, model.user_guid);
    statement.bindStringOrNull(3, model.company_guid);
    statement.bindStringOrNull(4, model.objectable_guid);
    statement.bindStringOrNull(5, model.objectable_class);
    statement.bindStringOrNull(6, model.sync_type);
    statement.bindNumberOrNull(7, model.created_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.created_at) : null);
    statement.bindNumberOrNull(8, model.updated_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.updated_at) : null);
    statement.bindStringOrNull(9, model.construction_site_guid);
    statement.bindStringOrNull(10, model.json_object);
    statement.bindLong(11, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, ObjectToSyncEntry model) {
    // The delete query has one placeholder, the id.
    statement.bindLong(1, model.id);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ObjectToSyncEntry model) {
    // These helpers fall back to a default when the column is missing from the cursor's projection
    // or holds NULL.
    model.id = cursor.getLongOrDefault("id");
    model.user_guid = cursor.getStringOrDefault("user_guid");
    model.company_guid = cursor.getStringOrDefault("company_guid");
    model.objectable_guid = cursor.getStringOrDefault("objectable_guid");
    model.objectable_class = cursor.getStringOrDefault("objectable_class");
    model.sync_type = cursor.getStringOrDefault("sync_type");
    // Index -1 means the column is not in the projection. Both that case and SQL NULL skip getLong
    // and pass null to the converter.
    int index_created_at = cursor.getColumnIndex("created_at");
    if(index_created_at != -1 && !cursor.isNull(index_created_at)) {
      model.created_at = global_typeConverterSqlDateConverter.getModelValue(cursor.getLong(index_created_at));
    } else {
      model.created_at = global_typeConverterSqlDateConverter.getModelValue((Long) null);
    }
    // Same missing-column and NULL handling as created_at.
    int index_updated_at = cursor.getColumnIndex("updated_at");
    if(index_updated_at != -1 && !cursor.isNull(index_updated_at)) {
      model.updated_at = global_typeConverterSqlDateConverter.getModelValue(cursor.getLong(index_updated_at));
    } else {
      model.updated_at = global_typeConverterSqlDateConverter.getModelValue((Long) null);
    }
    model.construction_site_guid = cursor.getStringOrDefault("construction_site_guid");
    model.json_object = cursor.getStringOrDefault("json_object");
  }

  @Override
  public final boolean exists(ObjectToSyncEntry model, DatabaseWrapper wrapper) {
    // An id of zero or below is treated as not stored, with no query. Otherwise the method counts
    // rows whose id matches.
    return model.id > 0 && SQLite.selectCountOf()
    .from(ObjectToSyncEntry.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ObjectToSyncEntry model) {
    // The clause holds one condition, id equal to the model's id. Both exists and the library's
    // row lookups use it.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // Dates are kept as INTEGER values produced by the converter. AUTOINCREMENT means SQLite does
    // not reuse the ids of deleted rows.
    return "CREATE TABLE IF NOT EXISTS `object_to_syncs`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `user_guid` TEXT, `company_guid` TEXT, `objectable_guid` TEXT, `objectable_class` TEXT, `sync_type` TEXT, `created_at` INTEGER, `updated_at` INTEGER, `construction_site_guid` TEXT, `json_object` TEXT)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Nine placeholders without id, in the order bindToInsertStatement fills them with start 0.
    return "INSERT INTO `object_to_syncs`(`user_guid`,`company_guid`,`objectable_guid`,`objectable_class`,`sync_type`,`created_at`,`updated_at`,`construction_site_guid`,`json_object`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Ten placeholders with id first, filled by bindToStatement.
    return "INSERT INTO `object_to_syncs`(`id`,`user_guid`,`company_guid`,`objectable_guid`,`objectable_class`,`sync_type`,`created_at`,`updated_at`,`construction_site_guid`,`json_object`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Eleven placeholders, the last one selecting the row by id, filled by bindToUpdateStatement.
    return "UPDATE `object_to_syncs` SET `id`=?,`user_guid`=?,`company_guid`=?,`objectable_guid`=?,`objectable_class`=?,`sync_type`=?,`created_at`=?,`updated_at`=?,`construction_site_guid`=?,`json_object`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // Bound by bindToDeleteStatement with the model's id.
    return "DELETE FROM `object_to_syncs` WHERE `id`=?";
  }

  @Override
  public final String getTableName() {
    // Backticked, like every column name this adapter emits.
    return "`object_to_syncs`";
  }
}
