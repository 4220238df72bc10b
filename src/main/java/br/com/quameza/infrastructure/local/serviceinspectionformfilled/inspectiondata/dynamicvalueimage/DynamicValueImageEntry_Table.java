/*
 * Maps DynamicValueImageEntry objects to rows of the `dynamic_values_images` table through
 * DBFlow's ModelAdapter contract, supplying SQL text and binding fields in the column order guid,
 * dynamic_value_guid, image_url, local_path, created_at, updated_at. Unlike the dynamic value
 * adapter, null strings are written and read as SQL NULL, not empty strings. The two date columns
 * pass through one SqlDateConverter taken from the DatabaseHolder in the constructor; the static
 * date properties reach that same converter by looking up the registered adapter through
 * FlowManager, so the adapter must be registered before those properties convert anything. guid is
 * the primary key used for update, delete and exists.
 */
package br.com.quameza.infrastructure.local.serviceinspectionformfilled.inspectiondata.dynamicvalueimage;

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

public final class DynamicValueImageEntry_Table extends ModelAdapter<DynamicValueImageEntry> {
  public static final Property<String> guid = new Property<String>(DynamicValueImageEntry.class, "guid");

  public static final Property<String> dynamic_value_guid = new Property<String>(DynamicValueImageEntry.class, "dynamic_value_guid");

  public static final Property<String> image_url = new Property<String>(DynamicValueImageEntry.class, "image_url");

  public static final Property<String> local_path = new Property<String>(DynamicValueImageEntry.class, "local_path");

  /**
   * A static field cannot hold the instance converter, so this getter fetches the registered
   * adapter for the model class at call time and reads its converter; the cast fails if another
   * adapter type is registered for that class.
   */
  public static final TypeConvertedProperty<Long, Date> created_at = new TypeConvertedProperty<Long, Date>(DynamicValueImageEntry.class, "created_at", true, new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(Class<?> modelClass) {
      return ((DynamicValueImageEntry_Table)FlowManager.getInstanceAdapter(modelClass)).global_typeConverterSqlDateConverter;
    }
  });

  public static final TypeConvertedProperty<Long, Date> updated_at = new TypeConvertedProperty<Long, Date>(DynamicValueImageEntry.class, "updated_at", true, new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(Class<?> modelClass) {
      return ((DynamicValueImageEntry_Table)FlowManager.getInstanceAdapter(modelClass)).global_typeConverterSqlDateConverter;
    }
  });

  /**
   * Order matches the column order of the CREATE and INSERT queries, keeping positions aligned
   * across all column lists.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{guid,dynamic_value_guid,image_url,local_path,created_at,updated_at};

  /**
   * One converter shared by every bind and load method and by both static date properties.
   */
  private final SqlDateConverter global_typeConverterSqlDateConverter;

  public DynamicValueImageEntry_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // Whatever converter the holder registered for java.sql.Date is cast to SqlDateConverter, so
    // construction throws ClassCastException if a different converter type is registered.
    global_typeConverterSqlDateConverter = (SqlDateConverter)holder.getTypeConverterForClass(Date.class);
  }

  @Override
  public final Class<DynamicValueImageEntry> getModelClass() {
    return DynamicValueImageEntry.class;
  }

  @Override
  public final DynamicValueImageEntry newInstance() {
    return new DynamicValueImageEntry();
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded adds backticks to an unquoted name, so quoted and unquoted forms match the
    // same case; any other name throws IllegalArgumentException.
    switch(QueryBuilder.quoteIfNeeded(columnName)) {
      case "`guid`":
        return guid;
      case "`dynamic_value_guid`":
        return dynamic_value_guid;
      case "`image_url`":
        return image_url;
      case "`local_path`":
        return local_path;
      case "`created_at`":
        return created_at;
      case "`updated_at`":
        return updated_at;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, DynamicValueImageEntry model) {
    // Values go in unchanged, so a null field is stored as SQL NULL rather than replaced.
    values.put("`guid`", model.getGuid());
    values.put("`dynamic_value_guid`", model.getDynamic_value_guid());
    values.put("`image_url`", model.getImage_url());
    values.put("`local_path`", model.getLocal_path());
    // The converter runs only for a non-null date and yields a number for the INTEGER column; a
    // null date stays null.
    values.put("`created_at`", model.getCreated_at() != null ? global_typeConverterSqlDateConverter.getDBValue(model.getCreated_at()) : null);
    values.put("`updated_at`", model.getUpdated_at() != null ? global_typeConverterSqlDateConverter.getDBValue(model.getUpdated_at()) : null);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, DynamicValueImageEntry model,
      int start) {
    // Offsets start+1 to start+6 match the six placeholders of getCompiledStatementQuery;
    // bindStringOrNull binds NULL for a null field.
    statement.bindStringOrNull(start + 1, model.getGuid());
    statement.bindStringOrNull(start + 2, model.getDynamic_value_guid());
    statement.bindStringOrNull(start + 3, model.getImage_url());
    statement.bindStringOrNull(start + 4, model.getLocal_path());
    // Dates bind as numbers via bindNumberOrNull, so a null date becomes SQL NULL in the INTEGER
    // column.
    statement.bindNumberOrNull(start + 5, model.getCreated_at() != null ? global_typeConverterSqlDateConverter.getDBValue(model.getCreated_at()) : null);
    statement.bindNumberOrNull(start + 6, model.getUpdated_at() != null ? global_typeConverterSqlDateConverter.getDBValue(model.getUpdated_at()) : null);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, DynamicValueImageEntry model) {
    // Placeholders 1 to 6 fill the SET list of getUpdateStatementQuery in column order.
    statement.bindStringOrNull(1, model.getGuid());
    statement.bindStringOrNull(2, model.getDynamic_value_guid());
    statement.bindStringOrNull(3, model.getImage_url());
    statement.bindStringOrNull(4, model.getLocal_path());
    statement.bindNumberOrNull(5, model.getCreated_at() != null ? global_typeConverterSqlDateConverter.getDBValue(model.getCreated_at()) : null);
    statement.bindNumberOrNull(6, model.getUpdated_at() != null ? global_typeConverterSqlDateConverter.getDBValue(model.getUpdated_at()) : null);
    // Placeholder 7 is the WHERE key, taken from the same model's guid, so the row is located by
    // its current guid.
    statement.bindStringOrNull(7, model.getGuid());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, DynamicValueImageEntry model) {
    // Binds the single placeholder of getDeleteStatementQuery; a null guid binds NULL.
    statement.bindStringOrNull(1, model.getGuid());
  }

  @Override
  public final boolean exists(DynamicValueImageEntry model, DatabaseWrapper wrapper) {
    // Counts rows matching the guid clause; hasData is true when at least one row matches.
    return SQLite.selectCountOf()
    .from(DynamicValueImageEntry.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(DynamicValueImageEntry model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Only guid is compared, matching the declared primary key.
    clause.and(guid.eq(model.getGuid()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // Dates are stored in INTEGER columns as the converter's numeric value, not as text.
    return "CREATE TABLE IF NOT EXISTS `dynamic_values_images`(`guid` TEXT, `dynamic_value_guid` TEXT, `image_url` TEXT, `local_path` TEXT, `created_at` INTEGER, `updated_at` INTEGER, PRIMARY KEY(`guid`))";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `dynamic_values_images`(`guid`,`dynamic_value_guid`,`image_url`,`local_path`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `dynamic_values_images` SET `guid`=?,`dynamic_value_guid`=?,`image_url`=?,`local_path`=?,`created_at`=?,`updated_at`=? WHERE `guid`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `dynamic_values_images` WHERE `guid`=?";
  }

  @Override
  public final String getTableName() {
    return "`dynamic_values_images`";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, DynamicValueImageEntry model) {
    // The no-default form yields null for an absent or NULL column, so these fields may load as
    // null.
    model.setGuid(cursor.getStringOrDefault("guid"));
    model.setDynamic_value_guid(cursor.getStringOrDefault("dynamic_value_guid"));
    model.setImage_url(cursor.getStringOrDefault("image_url"));
    model.setLocal_path(cursor.getStringOrDefault("local_path"));
    // getColumnIndex returns -1 when the cursor lacks the column; that case and a NULL value both
    // take the else branch, e.g. a row whose created_at is NULL hands null to the converter
    // instead of reading a long.
    int index_created_at = cursor.getColumnIndex("created_at");
    if (index_created_at != -1 && !cursor.isNull(index_created_at)) {
      model.setCreated_at(global_typeConverterSqlDateConverter.getModelValue(cursor.getLong(index_created_at)));
    } else {
      model.setCreated_at(global_typeConverterSqlDateConverter.getModelValue(null));
    }
    // Same check as created_at, so a missing or NULL updated_at never reaches getLong.
    int index_updated_at = cursor.getColumnIndex("updated_at");
    if (index_updated_at != -1 && !cursor.isNull(index_updated_at)) {
      model.setUpdated_at(global_typeConverterSqlDateConverter.getModelValue(cursor.getLong(index_updated_at)));
    } else {
      model.setUpdated_at(global_typeConverterSqlDateConverter.getModelValue(null));
    }
  }
}
