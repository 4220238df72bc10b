/*
 * Maps ServiceInspectionFormEntry objects to and from the `service_inspections_form` SQLite table
 * for DBFlow, with guid as the only primary key. Static Property objects name each column for
 * query building. ALL_COLUMN_PROPERTIES, the bind methods and the SQL strings all list the seven
 * columns in the same order, so positional placeholders line up with their statements. The two
 * date columns are stored as INTEGER and pass through one SqlDateConverter taken from the
 * DatabaseHolder at construction. Insert, update, delete and existence checks all find a row by
 * guid alone.
 */
package br.com.quameza.infrastructure.local.serviceinspectionforms;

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

public final class ServiceInspectionFormEntry_Table extends ModelAdapter<ServiceInspectionFormEntry> {
  public static final Property<String> guid = new Property<String>(ServiceInspectionFormEntry.class, "guid");

  public static final Property<Integer> version = new Property<Integer>(ServiceInspectionFormEntry.class, "version");

  public static final Property<String> service_inspection_form_guid = new Property<String>(ServiceInspectionFormEntry.class, "service_inspection_form_guid");

  public static final Property<String> service_guid = new Property<String>(ServiceInspectionFormEntry.class, "service_guid");

  public static final Property<String> company_guid = new Property<String>(ServiceInspectionFormEntry.class, "company_guid");

  /**
   * The converter is looked up on demand through the adapter instance registered for the model
   * class, because a static field cannot reach the instance field
   * global_typeConverterSqlDateConverter directly.
   */
  public static final TypeConvertedProperty<Long, Date> created_at = new TypeConvertedProperty<Long, Date>(ServiceInspectionFormEntry.class, "created_at", true,
    new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      public TypeConverter getTypeConverter(
          Class<?> modelClass) {
        return ((ServiceInspectionFormEntry_Table) FlowManager.getInstanceAdapter(modelClass)).global_typeConverterSqlDateConverter;
      }
    });

  public static final TypeConvertedProperty<Long, Date> updated_at = new TypeConvertedProperty<Long, Date>(ServiceInspectionFormEntry.class, "updated_at", true,
    new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      public TypeConverter getTypeConverter(
          Class<?> modelClass) {
        return ((ServiceInspectionFormEntry_Table) FlowManager.getInstanceAdapter(modelClass)).global_typeConverterSqlDateConverter;
      }
    });

  /**
   * The order matches the column order used by getCompiledStatementQuery and the bind methods.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{guid,version,service_inspection_form_guid,service_guid,company_guid,created_at,updated_at};

  /**
   * Shared by both date columns; it turns java.sql.Date into the Long kept in the INTEGER columns
   * and back.
   */
  private final SqlDateConverter global_typeConverterSqlDateConverter;

  public ServiceInspectionFormEntry_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // The holder must register a SqlDateConverter for java.sql.Date; any other converter type
    // makes the cast below throw ClassCastException.
    TypeConverter typeConverterForClass = holder.getTypeConverterForClass(Date.class);
    global_typeConverterSqlDateConverter = (SqlDateConverter)typeConverterForClass;
  }

  @Override
  public final Class<ServiceInspectionFormEntry> getModelClass() {
    return ServiceInspectionFormEntry.class;
  }

  @Override
  public final ServiceInspectionFormEntry newInstance() {
    return new ServiceInspectionFormEntry();
  }

  /**
   * Resolves a column name to its Property. quoteIfNeeded adds backticks only when they are
   * missing, so "guid" and "`guid`" both become "`guid`" and return the guid property. Any name
   * outside the seven columns throws IllegalArgumentException.
   */
  @Override
  public final Property getProperty(String name) {
    String columnName = QueryBuilder.quoteIfNeeded(name);
    switch (columnName) {
      case "`guid`":  {
        return guid;
      }
      case "`version`":  {
        return version;
      }
      case "`service_inspection_form_guid`":  {
        return service_inspection_form_guid;
      }
      case "`service_guid`":  {
        return service_guid;
      }
      case "`company_guid`":  {
        return company_guid;
      }
      case "`created_at`":  {
        return created_at;
      }
      case "`updated_at`":  {
        return updated_at;
      }
      default:  {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * Keys are backtick-quoted column names. Null dates are stored as NULL and never passed to the
   * converter, and the other fields are put as they are, so a null string or version also becomes
   * NULL.
   */
  @Override
  public final void bindToInsertValues(ContentValues contentValues, ServiceInspectionFormEntry model) {
    contentValues.put("`guid`", model.guid);
    contentValues.put("`version`", model.version);
    contentValues.put("`service_inspection_form_guid`", model.service_inspection_form_guid);
    contentValues.put("`service_guid`", model.service_guid);
    contentValues.put("`company_guid`", model.company_guid);
    Long refcreated_at = model.created_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.created_at) : null;
    contentValues.put("`created_at`", refcreated_at);
    Long refupdated_at = model.updated_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.updated_at) : null;
    contentValues.put("`updated_at`", refupdated_at);
  }

  /**
   * Fills the seven placeholders of getCompiledStatementQuery in column order, counting from the
   * offset start. With start 0, guid goes to index 1 and updated_at to index 7. Null fields bind
   * as NULL, and dates bind as their converted Long.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement databaseStatement, ServiceInspectionFormEntry model, int start) {
    databaseStatement.bindStringOrNull(start + 1, model.guid);
    databaseStatement.bindNumberOrNull(start + 2, model.version);
    databaseStatement.bindStringOrNull(start + 3, model.service_inspection_form_guid);
    databaseStatement.bindStringOrNull(start + 4, model.service_guid);
    databaseStatement.bindStringOrNull(start + 5, model.company_guid);
    Long refcreated_at = model.created_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.created_at) : null;
    databaseStatement.bindNumberOrNull(start + 6, refcreated_at);
    Long refupdated_at = model.updated_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.updated_at) : null;
    databaseStatement.bindNumberOrNull(start + 7, refupdated_at);
  }

  /**
   * Binds the seven SET values in column order, then binds guid again at index 8 for the WHERE
   * clause of getUpdateStatementQuery, so the row is found by its current guid.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement databaseStatement, ServiceInspectionFormEntry model) {
    databaseStatement.bindStringOrNull(1, model.guid);
    databaseStatement.bindNumberOrNull(2, model.version);
    databaseStatement.bindStringOrNull(3, model.service_inspection_form_guid);
    databaseStatement.bindStringOrNull(4, model.service_guid);
    databaseStatement.bindStringOrNull(5, model.company_guid);
    Long refcreated_at = model.created_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.created_at) : null;
    databaseStatement.bindNumberOrNull(6, refcreated_at);
    Long refupdated_at = model.updated_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.updated_at) : null;
    databaseStatement.bindNumberOrNull(7, refupdated_at);
    databaseStatement.bindStringOrNull(8, model.guid);
  }

  /**
   * Only the guid is bound, matching the single placeholder in getDeleteStatementQuery.
   */
  @Override
  public final void bindToDeleteStatement(DatabaseStatement databaseStatement, ServiceInspectionFormEntry model) {
    databaseStatement.bindStringOrNull(1, model.guid);
  }

  /**
   * Reads columns by name rather than by position, so a cursor from a reordered select still
   * loads. String and version columns that are absent or NULL become null.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, ServiceInspectionFormEntry model) {
    model.guid = cursor.getStringOrDefault("guid");
    model.version = cursor.getIntOrDefault("version", null);
    model.service_inspection_form_guid = cursor.getStringOrDefault("service_inspection_form_guid");
    model.service_guid = cursor.getStringOrDefault("service_guid");
    model.company_guid = cursor.getStringOrDefault("company_guid");
    // The else branch covers both an absent column (index -1) and a stored NULL, so getLong is
    // never called on either; null goes to the converter instead.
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
   * Runs a SELECT COUNT filtered by the guid clause; it is true when a row with this model's guid
   * is already stored.
   */
  @Override
  public final boolean exists(ServiceInspectionFormEntry model, DatabaseWrapper wrapper) {
    return SQLite.selectCountOf().from(ServiceInspectionFormEntry.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  /**
   * guid is the only primary key column, so this one condition identifies the row, as exists uses
   * it.
   */
  @Override
  public final OperatorGroup getPrimaryConditionClause(ServiceInspectionFormEntry model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(guid.eq(model.guid));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `service_inspections_form`(`guid`,`version`,`service_inspection_form_guid`,`service_guid`,`company_guid`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?)";
  }

  /**
   * The table name `service_inspections_form` differs from the class name. created_at and
   * updated_at are INTEGER columns that hold the converted Long values.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `service_inspections_form`(`guid` TEXT, `version` INTEGER, `service_inspection_form_guid` TEXT, `service_guid` TEXT, `company_guid` TEXT, `created_at` INTEGER, `updated_at` INTEGER, PRIMARY KEY(`guid`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `service_inspections_form` WHERE `guid`=?";
  }

  @Override
  public final String getTableName() {
    return "`service_inspections_form`";
  }

  /**
   * guid itself is also rewritten, but the WHERE uses the value bound at index 8.
   * bindToUpdateStatement sets that from the same field, so this statement never changes the guid.
   */
  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `service_inspections_form` SET `guid`=?,`version`=?,`service_inspection_form_guid`=?,`service_guid`=?,`company_guid`=?,`created_at`=?,`updated_at`=? WHERE `guid`=?";
  }
}
