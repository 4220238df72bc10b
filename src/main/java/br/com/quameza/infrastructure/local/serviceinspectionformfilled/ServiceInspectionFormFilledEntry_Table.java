/*
 * Maps ServiceInspectionFormFilledEntry objects to rows of the service_inspections_form_filled
 * SQLite table for DBFlow. The static Property fields name the columns for query building, and
 * getProperty resolves a column name to one of them. The bind methods copy model fields into
 * insert, update and delete statements whose SQL comes from the matching query getters, and
 * loadFromCursor turns a result row back into fields. The four date columns go through one
 * SqlDateConverter that the constructor takes from the database holder, so they are stored as
 * INTEGER, and every date bind or load depends on that field being set.
 */
package br.com.quameza.infrastructure.local.serviceinspectionformfilled;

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

public final class ServiceInspectionFormFilledEntry_Table extends ModelAdapter<ServiceInspectionFormFilledEntry> {
  /**
   * Primary Key
   */
  public static final Property<String> guid = new Property<>(ServiceInspectionFormFilledEntry.class, "guid");

  public static final Property<Integer> number = new Property<>(ServiceInspectionFormFilledEntry.class, "number");

  public static final Property<Integer> id = new Property<>(ServiceInspectionFormFilledEntry.class, "id");

  public static final Property<String> observation = new Property<>(ServiceInspectionFormFilledEntry.class, "observation");

  public static final Property<Float> residue = new Property<>(ServiceInspectionFormFilledEntry.class, "residue");

  public static final Property<Integer> status = new Property<>(ServiceInspectionFormFilledEntry.class, "status");

  public static final Property<String> verified_unit = new Property<>(ServiceInspectionFormFilledEntry.class, "verified_unit");

  public static final Property<String> planning_guid = new Property<>(ServiceInspectionFormFilledEntry.class, "planning_guid");

  public static final Property<String> service_inspection_form_guid = new Property<>(ServiceInspectionFormFilledEntry.class, "service_inspection_form_guid");

  /**
   * Backs the model's approver_guid field: every bind method writes approver_guid under this
   * column and loadFromCursor reads it back into approver_guid, so queries must use this name, not
   * approver_guid.
   */
  public static final Property<String> reviser_guid = new Property<>(ServiceInspectionFormFilledEntry.class, "reviser_guid");

  public static final Property<String> finisher_guid = new Property<>(ServiceInspectionFormFilledEntry.class, "finisher_guid");

  public static final Property<String> submitter_guid = new Property<>(ServiceInspectionFormFilledEntry.class, "submitter_guid");

  /**
   * Date columns are Long in SQL and java.sql.Date in the model; when the property asks for its
   * converter, the getter looks up this table's adapter through FlowManager and hands back its
   * shared SqlDateConverter, so it only works once that adapter is registered.
   */
  public static final TypeConvertedProperty<Long, Date> created_at = new TypeConvertedProperty<Long, Date>(ServiceInspectionFormFilledEntry.class, "created_at", true, new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(Class<?> modelClass) {
      ServiceInspectionFormFilledEntry_Table adapter = (ServiceInspectionFormFilledEntry_Table) FlowManager.getInstanceAdapter(modelClass);
      return adapter.global_typeConverterSqlDateConverter;
    }
  });

  /**
   * Built like created_at, reusing the adapter's single converter rather than creating one, as
   * begin_at and end_at below also do.
   */
  public static final TypeConvertedProperty<Long, Date> updated_at = new TypeConvertedProperty<Long, Date>(ServiceInspectionFormFilledEntry.class, "updated_at", true, new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(Class<?> modelClass) {
      ServiceInspectionFormFilledEntry_Table adapter = (ServiceInspectionFormFilledEntry_Table) FlowManager.getInstanceAdapter(modelClass);
      return adapter.global_typeConverterSqlDateConverter;
    }
  });

  public static final TypeConvertedProperty<Long, Date> begin_at = new TypeConvertedProperty<Long, Date>(ServiceInspectionFormFilledEntry.class, "begin_at", true, new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(Class<?> modelClass) {
      ServiceInspectionFormFilledEntry_Table adapter = (ServiceInspectionFormFilledEntry_Table) FlowManager.getInstanceAdapter(modelClass);
      return adapter.global_typeConverterSqlDateConverter;
    }
  });

  public static final TypeConvertedProperty<Long, Date> end_at = new TypeConvertedProperty<Long, Date>(ServiceInspectionFormFilledEntry.class, "end_at", true, new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(Class<?> modelClass) {
      ServiceInspectionFormFilledEntry_Table adapter = (ServiceInspectionFormFilledEntry_Table) FlowManager.getInstanceAdapter(modelClass);
      return adapter.global_typeConverterSqlDateConverter;
    }
  });

  public static final Property<Double> performed_quantity = new Property<>(ServiceInspectionFormFilledEntry.class, "performed_quantity");

  public static final Property<Integer> tests_quantity = new Property<>(ServiceInspectionFormFilledEntry.class, "tests_quantity");

  /**
   * Boolean in queries, but the bind methods store it as INTEGER 1 or 0, so raw SQL comparing this
   * column has to use those numbers.
   */
  public static final Property<Boolean> has_sync_error = new Property<>(ServiceInspectionFormFilledEntry.class, "has_sync_error");

  /**
   * Column order here is shared by the insert and update SQL and by bind positions 1 to 19; a
   * column added or moved in one place must be added or moved in all of them, or values land in
   * the wrong columns.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{guid, number, id, observation, residue, status, verified_unit, planning_guid, service_inspection_form_guid, reviser_guid, finisher_guid, submitter_guid, created_at, updated_at, begin_at, end_at, performed_quantity, tests_quantity, has_sync_error};

  /**
   * Set once in the constructor and used by every date bind and load, and by the four date
   * properties through their getters.
   */
  private final SqlDateConverter global_typeConverterSqlDateConverter;

  /**
   * Asks the holder for the converter registered for java.sql.Date and casts it; if a converter of
   * another type is registered for that class, the cast throws ClassCastException here, before any
   * row is touched.
   */
  public ServiceInspectionFormFilledEntry_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    global_typeConverterSqlDateConverter = (SqlDateConverter) holder.getTypeConverterForClass(Date.class);
  }

  @Override
  public final Class<ServiceInspectionFormFilledEntry> getModelClass() {
    return ServiceInspectionFormFilledEntry.class;
  }

  @Override
  public final String getTableName() {
    // Returned with backticks, the same quoting the hard-coded SQL strings below use.
    return "`service_inspections_form_filled`";
  }

  @Override
  public final ServiceInspectionFormFilledEntry newInstance() {
    return new ServiceInspectionFormFilledEntry();
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded wraps a bare name in backticks, so getProperty("status") and
    // getProperty("`status`") both become "`status`" and return the status property.
    final String columnName = QueryBuilder.quoteIfNeeded(name);
    switch (columnName) {
      case "`guid`": {
        return guid;
      }
      case "`number`": {
        return number;
      }
      case "`id`": {
        return id;
      }
      case "`observation`": {
        return observation;
      }
      case "`residue`": {
        return residue;
      }
      case "`status`": {
        return status;
      }
      case "`verified_unit`": {
        return verified_unit;
      }
      case "`planning_guid`": {
        return planning_guid;
      }
      case "`service_inspection_form_guid`": {
        return service_inspection_form_guid;
      }
      // Only the database name reviser_guid matches here; passing approver_guid falls through to
      // the default and throws.
      case "`reviser_guid`": {
        return reviser_guid;
      }
      case "`finisher_guid`": {
        return finisher_guid;
      }
      case "`submitter_guid`": {
        return submitter_guid;
      }
      case "`created_at`": {
        return created_at;
      }
      case "`updated_at`": {
        return updated_at;
      }
      case "`begin_at`": {
        return begin_at;
      }
      case "`end_at`": {
        return end_at;
      }
      case "`performed_quantity`": {
        return performed_quantity;
      }
      case "`tests_quantity`": {
        return tests_quantity;
      }
      case "`has_sync_error`": {
        return has_sync_error;
      }
      // Any name outside these 19 columns ends here, including a valid column name from another
      // table.
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, ServiceInspectionFormFilledEntry model) {
    // Keys carry the same backtick quoting as the SQL; a null Integer, Float or Double field is
    // put as null, so the column stores NULL rather than zero.
    values.put("`guid`", model.guid != null ? model.guid : null);
    values.put("`number`", model.number);
    values.put("`id`", model.id);
    values.put("`observation`", model.observation != null ? model.observation : null);
    values.put("`residue`", model.residue);
    values.put("`status`", model.status);
    values.put("`verified_unit`", model.verified_unit != null ? model.verified_unit : null);
    values.put("`planning_guid`", model.planning_guid != null ? model.planning_guid : null);
    values.put("`service_inspection_form_guid`", model.service_inspection_form_guid != null ? model.service_inspection_form_guid : null);
    // The model's approver_guid is written to the reviser_guid column.
    values.put("`reviser_guid`", model.approver_guid != null ? model.approver_guid : null);
    values.put("`finisher_guid`", model.finisher_guid != null ? model.finisher_guid : null);
    values.put("`submitter_guid`", model.submitter_guid != null ? model.submitter_guid : null);
    // A date reaches the converter only when present; a null date is put as null directly.
    values.put("`created_at`", model.created_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.created_at) : null);
    values.put("`updated_at`", model.updated_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.updated_at) : null);
    values.put("`begin_at`", model.begin_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.begin_at) : null);
    values.put("`end_at`", model.end_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.end_at) : null);
    values.put("`performed_quantity`", model.performed_quantity);
    values.put("`tests_quantity`", model.tests_quantity);
    // The primitive boolean is stored as 1 for true and 0 for false, never NULL.
    values.put("`has_sync_error`", model.has_sync_error  ? 1 : 0);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ServiceInspectionFormFilledEntry model, int start) {
    // Positions are offset by start so these 19 values can follow others in a larger statement;
    // with start 0, guid binds to placeholder 1 and has_sync_error to placeholder 19, matching the
    // column list in getCompiledStatementQuery.
    statement.bindStringOrNull(1 + start, model.guid != null ? model.guid : null);
    statement.bindNumberOrNull(2 + start, model.number);
    statement.bindNumberOrNull(3 + start, model.id);
    statement.bindStringOrNull(4 + start, model.observation != null ? model.observation : null);
    // residue is a Float and goes through the float binder, while performed_quantity at position
    // 17 goes through the double binder; both columns are REAL.
    statement.bindFloatOrNull(5 + start, model.residue);
    statement.bindNumberOrNull(6 + start, model.status);
    statement.bindStringOrNull(7 + start, model.verified_unit != null ? model.verified_unit : null);
    statement.bindStringOrNull(8 + start, model.planning_guid != null ? model.planning_guid : null);
    statement.bindStringOrNull(9 + start, model.service_inspection_form_guid != null ? model.service_inspection_form_guid : null);
    statement.bindStringOrNull(10 + start, model.approver_guid != null ? model.approver_guid : null);
    statement.bindStringOrNull(11 + start, model.finisher_guid != null ? model.finisher_guid : null);
    statement.bindStringOrNull(12 + start, model.submitter_guid != null ? model.submitter_guid : null);
    statement.bindNumberOrNull(13 + start, model.created_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.created_at) : null);
    statement.bindNumberOrNull(14 + start, model.updated_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.updated_at) : null);
    statement.bindNumberOrNull(15 + start, model.begin_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.begin_at) : null);
    statement.bindNumberOrNull(16 + start, model.end_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.end_at) : null);
    statement.bindDoubleOrNull(17 + start, model.performed_quantity);
    statement.bindNumberOrNull(18 + start, model.tests_quantity);
    // bindLong rather than an OrNull variant, because the boolean field always has a value.
    statement.bindLong(19 + start, model.has_sync_error  ? 1L : 0L);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, ServiceInspectionFormFilledEntry model) {
    // Positions 1 to 19 fill the SET list of getUpdateStatementQuery in column order.
    statement.bindStringOrNull(1, model.guid != null ? model.guid : null);
    statement.bindNumberOrNull(2, model.number);
    statement.bindNumberOrNull(3, model.id);
    statement.bindStringOrNull(4, model.observation != null ? model.observation : null);
    statement.bindFloatOrNull(5, model.residue);
    statement.bindNumberOrNull(6, model.status);
    statement.bindStringOrNull(7, model.verified_unit != null ? model.verified_unit : null);
    statement.bindStringOrNull(8, model.planning_guid != null ? model.planning_guid : null);
    statement.bindStringOrNull(9, model.service_inspection_form_guid != null ? model.service_inspection_form_guid : null);
    statement.bindStringOrNull(10, model.approver_guid != null ? model.approver_guid : null);
    statement.bindStringOrNull(11, model.finisher_guid != null ? model.finisher_guid : null);
    statement.bindStringOrNull(12, model.submitter_guid != null ? model.submitter_guid : null);
    statement.bindNumberOrNull(13, model.created_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.created_at) : null);
    statement.bindNumberOrNull(14, model.updated_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.updated_at) : null);
    statement.bindNumberOrNull(15, model.begin_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.begin_at) : null);
    statement.bindNumberOrNull(16, model.end_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.end_at) : null);
    statement.bindDoubleOrNull(17, model.performed_quantity);
    statement.bindNumberOrNull(18, model.tests_quantity);
    statement.bindLong(19, model.has_sync_error  ? 1L : 0L);
    // Position 20 is the WHERE placeholder, so the row is found by the model's current guid; since
    // position 1 sets guid to that same value, this statement never changes a row's key.
    statement.bindStringOrNull(20, model.guid != null ? model.guid : null);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, ServiceInspectionFormFilledEntry model) {
    // Fills the single placeholder of getDeleteStatementQuery, so the row removed is the one whose
    // guid equals the model's guid.
    statement.bindStringOrNull(1, model.guid != null ? model.guid : null);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ServiceInspectionFormFilledEntry model) {
    // Columns are looked up by unquoted name; for these object-typed fields a column that is
    // absent from the cursor or NULL gives null, since each OrDefault call here has a null
    // default.
    model.guid = cursor.getStringOrDefault("guid");
    model.number = cursor.getIntOrDefault("number", null);
    model.id = cursor.getIntOrDefault("id", null);
    model.observation = cursor.getStringOrDefault("observation");
    model.residue = cursor.getFloatOrDefault("residue", null);
    model.status = cursor.getIntOrDefault("status", null);
    model.verified_unit = cursor.getStringOrDefault("verified_unit");
    model.planning_guid = cursor.getStringOrDefault("planning_guid");
    model.service_inspection_form_guid = cursor.getStringOrDefault("service_inspection_form_guid");
    // The reviser_guid column fills approver_guid, mirroring the bind methods.
    model.approver_guid = cursor.getStringOrDefault("reviser_guid");
    model.finisher_guid = cursor.getStringOrDefault("finisher_guid");
    model.submitter_guid = cursor.getStringOrDefault("submitter_guid");
    // getColumnIndex returns -1 when the cursor's projection lacks the column; that case and a
    // NULL value both take the else branch.
    int index_created_at = cursor.getColumnIndex("created_at");
    if(index_created_at != -1 && !cursor.isNull(index_created_at)) {
      model.created_at = global_typeConverterSqlDateConverter.getModelValue(cursor.getLong(index_created_at));
    } else {
      // The null case still goes through the converter's getModelValue instead of assigning null
      // directly, so the model gets whatever the converter maps null to.
      model.created_at = global_typeConverterSqlDateConverter.getModelValue(null);
    }
    int index_updated_at = cursor.getColumnIndex("updated_at");
    if(index_updated_at != -1 && !cursor.isNull(index_updated_at)) {
      model.updated_at = global_typeConverterSqlDateConverter.getModelValue(cursor.getLong(index_updated_at));
    } else {
      model.updated_at = global_typeConverterSqlDateConverter.getModelValue(null);
    }
    int index_begin_at = cursor.getColumnIndex("begin_at");
    if(index_begin_at != -1 && !cursor.isNull(index_begin_at)) {
      model.begin_at = global_typeConverterSqlDateConverter.getModelValue(cursor.getLong(index_begin_at));
    } else {
      model.begin_at = global_typeConverterSqlDateConverter.getModelValue(null);
    }
    int index_end_at = cursor.getColumnIndex("end_at");
    if(index_end_at != -1 && !cursor.isNull(index_end_at)) {
      model.end_at = global_typeConverterSqlDateConverter.getModelValue(cursor.getLong(index_end_at));
    } else {
      model.end_at = global_typeConverterSqlDateConverter.getModelValue(null);
    }
    model.performed_quantity = cursor.getDoubleOrDefault("performed_quantity", null);
    model.tests_quantity = cursor.getIntOrDefault("tests_quantity", null);
    // Read with getBoolean, so a stored 1 written by the bind methods loads as true.
    int index_has_sync_error = cursor.getColumnIndex("has_sync_error");
    if(index_has_sync_error != -1 && !cursor.isNull(index_has_sync_error)) {
      model.has_sync_error = cursor.getBoolean(index_has_sync_error);
    } else {
      // A missing column or NULL value loads as false, because the field is primitive.
      model.has_sync_error = false;
    }
  }

  @Override
  public final boolean exists(ServiceInspectionFormFilledEntry model, DatabaseWrapper wrapper) {
    // Runs a count query on the given wrapper restricted by getPrimaryConditionClause, so only the
    // guid decides whether the model exists; two models sharing a guid both report the same row.
    return SQLite.selectCountOf()
    .from(ServiceInspectionFormFilledEntry.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ServiceInspectionFormFilledEntry model) {
    // The primary key is guid alone, so the clause has one condition, the same key the update and
    // delete SQL use in their WHERE.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(guid.eq(model.guid != null ? model.guid : null));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Nineteen placeholders in the same column order as ALL_COLUMN_PROPERTIES and the positions in
    // bindToInsertStatement.
    return "INSERT INTO `service_inspections_form_filled`(`guid`,`number`,`id`,`observation`,`residue`,`status`,`verified_unit`,`planning_guid`,`service_inspection_form_guid`,`reviser_guid`,`finisher_guid`,`submitter_guid`,`created_at`,`updated_at`,`begin_at`,`end_at`,`performed_quantity`,`tests_quantity`,`has_sync_error`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // Dates and the boolean are INTEGER here; IF NOT EXISTS leaves an existing table untouched, so
    // a column added to this string does not reach a database where the table already exists.
    return "CREATE TABLE IF NOT EXISTS `service_inspections_form_filled`(`guid` TEXT, `number` INTEGER, `id` INTEGER, `observation` TEXT, `residue` REAL, `status` INTEGER, `verified_unit` TEXT, `planning_guid` TEXT, `service_inspection_form_guid` TEXT, `reviser_guid` TEXT, `finisher_guid` TEXT, `submitter_guid` TEXT, `created_at` INTEGER, `updated_at` INTEGER, `begin_at` INTEGER, `end_at` INTEGER, `performed_quantity` REAL, `tests_quantity` INTEGER, `has_sync_error` INTEGER, PRIMARY KEY(`guid`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // One placeholder, filled by bindToDeleteStatement.
    return "DELETE FROM `service_inspections_form_filled` WHERE `guid`=?";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Twenty placeholders: the 19 SET values in column order, then guid for the WHERE, matching
    // bindToUpdateStatement.
    return "UPDATE `service_inspections_form_filled` SET `guid`=?,`number`=?,`id`=?,`observation`=?,`residue`=?,`status`=?,`verified_unit`=?,`planning_guid`=?,`service_inspection_form_guid`=?,`reviser_guid`=?,`finisher_guid`=?,`submitter_guid`=?,`created_at`=?,`updated_at`=?,`begin_at`=?,`end_at`=?,`performed_quantity`=?,`tests_quantity`=?,`has_sync_error`=? WHERE `guid`=?";
  }
}
