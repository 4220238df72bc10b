/*
 * Stores InspectionDataEntry objects in the inspections_data SQLite table for DBFlow, keyed by
 * guid. Static Property constants name the seventeen columns for building queries, and getProperty
 * resolves a column name back to one of them. Writes take three paths that must agree on column
 * order: ContentValues for inserts, a positional insert statement, and an update statement whose
 * last placeholder selects the row by guid. Reads go through loadFromCursor. The four date fields
 * pass between java.sql.Date and INTEGER through one SqlDateConverter, which is taken from the
 * database holder when the adapter is built.
 */
package br.com.quameza.infrastructure.local.serviceinspectionformfilled.inspectiondata;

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

public final class InspectionDataEntry_Table extends ModelAdapter<InspectionDataEntry> {
  /**
   * Each name must equal the column in getCreationQuery and the key used by loadFromCursor and the
   * bind methods. A mismatch only shows up when a query or bind runs.
   */
  public static final Property<String> guid = new Property<String>(InspectionDataEntry.class, "guid");

  public static final Property<String> attitude = new Property<String>(InspectionDataEntry.class, "attitude");

  public static final Property<String> description = new Property<String>(InspectionDataEntry.class, "description");

  public static final Property<Integer> attitude_effectiveness = new Property<Integer>(InspectionDataEntry.class, "attitude_effectiveness");

  public static final Property<Integer> severity_level = new Property<Integer>(InspectionDataEntry.class, "severity_level");

  public static final Property<Integer> errors_count = new Property<Integer>(InspectionDataEntry.class, "errors_count");

  public static final Property<Integer> situation = new Property<Integer>(InspectionDataEntry.class, "situation");

  public static final Property<String> verified_method_guid = new Property<String>(InspectionDataEntry.class, "verified_method_guid");

  public static final Property<String> rework_time = new Property<String>(InspectionDataEntry.class, "rework_time");

  /**
   * Date columns use TypeConvertedProperty so that a condition built with a Date is turned into
   * the stored Long. The getter fetches the registered adapter instance through FlowManager each
   * time a converter is needed, because the converter is an instance field and no instance exists
   * while these static fields are being initialized.
   */
  public static final TypeConvertedProperty<Long, Date> created_at = new TypeConvertedProperty<>(InspectionDataEntry.class, "created_at", true,
      new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
          InspectionDataEntry_Table adapter = (InspectionDataEntry_Table) FlowManager.getInstanceAdapter(modelClass);
          return adapter.global_typeConverterSqlDateConverter;
        }
      });

  /**
   * Uses the same lookup as created_at. All four date properties end up at the one converter
   * instance held by the adapter.
   */
  public static final TypeConvertedProperty<Long, Date> updated_at = new TypeConvertedProperty<>(InspectionDataEntry.class, "updated_at", true,
      new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
          InspectionDataEntry_Table adapter = (InspectionDataEntry_Table) FlowManager.getInstanceAdapter(modelClass);
          return adapter.global_typeConverterSqlDateConverter;
        }
      });

  public static final TypeConvertedProperty<Long, Date> inspectable_at = new TypeConvertedProperty<>(InspectionDataEntry.class, "inspectable_at", true,
      new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
          InspectionDataEntry_Table adapter = (InspectionDataEntry_Table) FlowManager.getInstanceAdapter(modelClass);
          return adapter.global_typeConverterSqlDateConverter;
        }
      });

  public static final TypeConvertedProperty<Long, Date> deadline_at = new TypeConvertedProperty<>(InspectionDataEntry.class, "deadline_at", true,
      new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
          InspectionDataEntry_Table adapter = (InspectionDataEntry_Table) FlowManager.getInstanceAdapter(modelClass);
          return adapter.global_typeConverterSqlDateConverter;
        }
      });

  public static final Property<String> person_guid = new Property<String>(InspectionDataEntry.class, "person_guid");

  public static final Property<Integer> related_occurrence = new Property<Integer>(InspectionDataEntry.class, "related_occurrence");

  public static final Property<String> related_occurrence_status = new Property<String>(InspectionDataEntry.class, "related_occurrence_status");

  public static final Property<String> inspection_parent_guid = new Property<String>(InspectionDataEntry.class, "inspection_parent_guid");

  /**
   * The order here equals the column list of getCompiledStatementQuery and the bind positions 1 to
   * 17. Adding a column therefore means updating this array, all four SQL strings, each bind
   * method, getProperty and loadFromCursor together.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{guid,attitude,description,attitude_effectiveness,severity_level,errors_count,situation,verified_method_guid,rework_time,created_at,updated_at,inspectable_at,deadline_at,person_guid,related_occurrence,related_occurrence_status,inspection_parent_guid};

  /**
   * Set once in the constructor, and used for every date column in binds, reads and the static
   * property getters.
   */
  private final SqlDateConverter global_typeConverterSqlDateConverter;

  public InspectionDataEntry_Table(DatabaseHolder holder,
      DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // The holder supplies the converter registered for java.sql.Date. The cast needs it to be a
    // SqlDateConverter; any other converter type makes construction fail with ClassCastException.
    global_typeConverterSqlDateConverter = (SqlDateConverter) holder.getTypeConverterForClass(Date.class);
  }

  @Override
  public final Class<InspectionDataEntry> getModelClass() {
    return InspectionDataEntry.class;
  }

  @Override
  public final InspectionDataEntry newInstance() {
    return new InspectionDataEntry();
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded adds backticks to a name that lacks them, so both guid and `guid` reach the
    // same case. Any name that is not one of the seventeen columns falls to default and throws
    // rather than returning null.
    switch (QueryBuilder.quoteIfNeeded(columnName)) {
      case "`guid`": {
        return guid;
      }
      case "`attitude`": {
        return attitude;
      }
      case "`description`": {
        return description;
      }
      case "`attitude_effectiveness`": {
        return attitude_effectiveness;
      }
      case "`severity_level`": {
        return severity_level;
      }
      case "`errors_count`": {
        return errors_count;
      }
      case "`situation`": {
        return situation;
      }
      case "`verified_method_guid`": {
        return verified_method_guid;
      }
      case "`rework_time`": {
        return rework_time;
      }
      case "`created_at`": {
        return created_at;
      }
      case "`updated_at`": {
        return updated_at;
      }
      case "`inspectable_at`": {
        return inspectable_at;
      }
      case "`deadline_at`": {
        return deadline_at;
      }
      case "`person_guid`": {
        return person_guid;
      }
      case "`related_occurrence`": {
        return related_occurrence;
      }
      case "`related_occurrence_status`": {
        return related_occurrence_status;
      }
      case "`inspection_parent_guid`": {
        return inspection_parent_guid;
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
  public final void bindToInsertValues(ContentValues values, InspectionDataEntry model) {
    values.put("`guid`", model.guid != null ? model.guid : null);
    values.put("`attitude`", model.attitude != null ? model.attitude : null);
    values.put("`description`", model.description != null ? model.description : null);
    values.put("`attitude_effectiveness`", model.attitude_effectiveness != null ? model.attitude_effectiveness : null);
    values.put("`severity_level`", model.severity_level != null ? model.severity_level : null);
    values.put("`errors_count`", model.errors_count != null ? model.errors_count : null);
    values.put("`situation`", model.situation != null ? model.situation : null);
    values.put("`verified_method_guid`", model.verified_method_guid != null ? model.verified_method_guid : null);
    values.put("`rework_time`", model.rework_time != null ? model.rework_time : null);
    // created_at is stored as the Long returned by getDBValue, which matches the INTEGER type the
    // creation query gives the column.
    values.put("`created_at`", model.created_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.created_at) : null);
    values.put("`updated_at`", model.updated_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.updated_at) : null);
    values.put("`inspectable_at`", model.inspectable_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.inspectable_at) : null);
    values.put("`deadline_at`", model.deadline_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.deadline_at) : null);
    values.put("`person_guid`", model.person_guid != null ? model.person_guid : null);
    values.put("`related_occurrence`", model.related_occurrence != null ? model.related_occurrence : null);
    values.put("`related_occurrence_status`", model.related_occurrence_status != null ? model.related_occurrence_status : null);
    values.put("`inspection_parent_guid`", model.inspection_parent_guid != null ? model.inspection_parent_guid : null);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, InspectionDataEntry model,
      int start) {
    statement.bindStringOrNull(1 + start, model.guid != null ? model.guid : null);
    statement.bindStringOrNull(2 + start, model.attitude != null ? model.attitude : null);
    statement.bindStringOrNull(3 + start, model.description != null ? model.description : null);
    statement.bindNumberOrNull(4 + start, model.attitude_effectiveness != null ? model.attitude_effectiveness : null);
    statement.bindNumberOrNull(5 + start, model.severity_level != null ? model.severity_level : null);
    statement.bindNumberOrNull(6 + start, model.errors_count != null ? model.errors_count : null);
    statement.bindNumberOrNull(7 + start, model.situation != null ? model.situation : null);
    statement.bindStringOrNull(8 + start, model.verified_method_guid != null ? model.verified_method_guid : null);
    statement.bindStringOrNull(9 + start, model.rework_time != null ? model.rework_time : null);
    // The date is converted before binding, so the statement receives a Long, never a Date object.
    statement.bindNumberOrNull(10 + start, model.created_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.created_at) : null);
    statement.bindNumberOrNull(11 + start, model.updated_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.updated_at) : null);
    statement.bindNumberOrNull(12 + start, model.inspectable_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.inspectable_at) : null);
    statement.bindNumberOrNull(13 + start, model.deadline_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.deadline_at) : null);
    statement.bindStringOrNull(14 + start, model.person_guid != null ? model.person_guid : null);
    statement.bindNumberOrNull(15 + start, model.related_occurrence != null ? model.related_occurrence : null);
    statement.bindStringOrNull(16 + start, model.related_occurrence_status != null ? model.related_occurrence_status : null);
    statement.bindStringOrNull(17 + start, model.inspection_parent_guid != null ? model.inspection_parent_guid : null);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, InspectionDataEntry model) {
    statement.bindStringOrNull(1, model.guid != null ? model.guid : null);
    statement.bindStringOrNull(2, model.attitude != null ? model.attitude : null);
    statement.bindStringOrNull(3, model.description != null ? model.description : null);
    statement.bindNumberOrNull(4, model.attitude_effectiveness != null ? model.attitude_effectiveness : null);
    statement.bindNumberOrNull(5, model.severity_level != null ? model.severity_level : null);
    statement.bindNumberOrNull(6, model.errors_count != null ? model.errors_count : null);
    statement.bindNumberOrNull(7, model.situation != null ? model.situation : null);
    statement.bindStringOrNull(8, model.verified_method_guid != null ? model.verified_method_guid : null);
    statement.bindStringOrNull(9, model.rework_time != null ? model.rework_time : null);
    statement.bindNumberOrNull(10, model.created_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.created_at) : null);
    statement.bindNumberOrNull(11, model.updated_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.updated_at) : null);
    statement.bindNumberOrNull(12, model.inspectable_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.inspectable_at) : null);
    statement.bindNumberOrNull(13, model.deadline_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.deadline_at) : null);
    statement.bindStringOrNull(14, model.person_guid != null ? model.person_guid : null);
    statement.bindNumberOrNull(15, model.related_occurrence != null ? model.related_occurrence : null);
    statement.bindStringOrNull(16, model.related_occurrence_status != null ? model.related_occurrence_status : null);
    statement.bindStringOrNull(17, model.inspection_parent_guid != null ? model.inspection_parent_guid : null);
    // This is the key for the WHERE clause. Left unbound, the placeholder would be NULL in SQLite,
    // guid=NULL is never true, and the update would match no row.
    statement.bindStringOrNull(18, model.guid != null ? model.guid : null);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, InspectionDataEntry model) {
    // Binds only the key, for the single placeholder in getDeleteStatementQuery.
    statement.bindStringOrNull(1, model.guid != null ? model.guid : null);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, InspectionDataEntry model) {
    model.guid = cursor.getStringOrDefault("guid");
    model.attitude = cursor.getStringOrDefault("attitude");
    model.description = cursor.getStringOrDefault("description");
    model.attitude_effectiveness = cursor.getIntOrDefault("attitude_effectiveness", null);
    model.severity_level = cursor.getIntOrDefault("severity_level", null);
    model.errors_count = cursor.getIntOrDefault("errors_count", null);
    model.situation = cursor.getIntOrDefault("situation", null);
    model.verified_method_guid = cursor.getStringOrDefault("verified_method_guid");
    model.rework_time = cursor.getStringOrDefault("rework_time");
    // Dates are read by hand. getColumnIndex returns -1 when the column is absent, and the isNull
    // check keeps getLong from being called on a SQL NULL; in both cases the converter receives
    // null instead of a Long. Example: deadline_at NULL sends null to getModelValue, while a
    // stored 5000 sends 5000L.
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
    int index_inspectable_at = cursor.getColumnIndex("inspectable_at");
    if (index_inspectable_at != -1 && !cursor.isNull(index_inspectable_at)) {
      model.inspectable_at = global_typeConverterSqlDateConverter.getModelValue(cursor.getLong(index_inspectable_at));
    } else {
      model.inspectable_at = global_typeConverterSqlDateConverter.getModelValue(null);
    }
    int index_deadline_at = cursor.getColumnIndex("deadline_at");
    if (index_deadline_at != -1 && !cursor.isNull(index_deadline_at)) {
      model.deadline_at = global_typeConverterSqlDateConverter.getModelValue(cursor.getLong(index_deadline_at));
    } else {
      model.deadline_at = global_typeConverterSqlDateConverter.getModelValue(null);
    }
    // Back to name-based getters for the remaining text and integer columns, in the same order as
    // the table's columns.
    model.person_guid = cursor.getStringOrDefault("person_guid");
    model.related_occurrence = cursor.getIntOrDefault("related_occurrence", null);
    model.related_occurrence_status = cursor.getStringOrDefault("related_occurrence_status");
    model.inspection_parent_guid = cursor.getStringOrDefault("inspection_parent_guid");
  }

  @Override
  public final boolean exists(InspectionDataEntry model, DatabaseWrapper wrapper) {
    // Runs a count query on inspections_data filtered by the guid clause and reports whether it
    // found a matching row. It queries the database on every call.
    return SQLite.selectCountOf()
    .from(InspectionDataEntry.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(InspectionDataEntry model) {
    // guid alone forms the key, matching PRIMARY KEY(`guid`) in getCreationQuery; exists builds
    // its filter from this clause.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(guid.eq(model.guid));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Column order must match the positions in bindToInsertStatement and ALL_COLUMN_PROPERTIES.
    // This is a plain INSERT, so inserting a guid already in the table violates the primary key.
    return "INSERT INTO `inspections_data`(`guid`,`attitude`,`description`,`attitude_effectiveness`,`severity_level`,`errors_count`,`situation`,`verified_method_guid`,`rework_time`,`created_at`,`updated_at`,`inspectable_at`,`deadline_at`,`person_guid`,`related_occurrence`,`related_occurrence_status`,`inspection_parent_guid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // Dates are INTEGER columns because they hold the converter's Long values. IF NOT EXISTS
    // leaves an existing table untouched, so editing the column list here does not change a table
    // already created.
    return "CREATE TABLE IF NOT EXISTS `inspections_data`(`guid` TEXT, `attitude` TEXT, `description` TEXT, `attitude_effectiveness` INTEGER, `severity_level` INTEGER, `errors_count` INTEGER, `situation` INTEGER, `verified_method_guid` TEXT, `rework_time` TEXT, `created_at` INTEGER, `updated_at` INTEGER, `inspectable_at` INTEGER, `deadline_at` INTEGER, `person_guid` TEXT, `related_occurrence` INTEGER, `related_occurrence_status` TEXT, `inspection_parent_guid` TEXT, PRIMARY KEY(`guid`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // The single placeholder is filled by bindToDeleteStatement with the model's guid.
    return "DELETE FROM `inspections_data` WHERE `guid`=?";
  }

  @Override
  public final String getTableName() {
    // Returned with backticks, like every column name the adapter uses.
    return "`inspections_data`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // SET covers all seventeen columns, guid included, and is followed by WHERE `guid`=?, which is
    // why bindToUpdateStatement binds eighteen values.
    return "UPDATE `inspections_data` SET `guid`=?,`attitude`=?,`description`=?,`attitude_effectiveness`=?,`severity_level`=?,`errors_count`=?,`situation`=?,`verified_method_guid`=?,`rework_time`=?,`created_at`=?,`updated_at`=?,`inspectable_at`=?,`deadline_at`=?,`person_guid`=?,`related_occurrence`=?,`related_occurrence_status`=?,`inspection_parent_guid`=? WHERE `guid`=?";
  }
}
