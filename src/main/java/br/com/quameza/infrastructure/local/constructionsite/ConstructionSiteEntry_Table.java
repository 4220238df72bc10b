/*
 * Maps ConstructionSiteEntry objects to rows of the SQLite table `construction_sites` for DBFlow's
 * ModelAdapter. Static Property objects name each of the 29 columns for building queries, and
 * ALL_COLUMN_PROPERTIES lists them in the same order as the insert, update and create SQL. The
 * bind methods copy model fields into ContentValues or prepared statements by position in that
 * order, while loadFromCursor reads them back by column name. Date and Boolean fields pass through
 * two converters fetched from the DatabaseHolder in the constructor. The guid column is the only
 * key used for update, delete and existence checks.
 */
package br.com.quameza.infrastructure.local.constructionsite;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.converter.BooleanConverter;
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
 * Adapter for one model class; every SQL string and bind method below must keep the same 29-column
 * order, so adding or moving a column means changing the Property fields, ALL_COLUMN_PROPERTIES,
 * getProperty, all bind methods, loadFromCursor and the three SQL strings together.
 */
public final class ConstructionSiteEntry_Table extends ModelAdapter<ConstructionSiteEntry> {
  /**
   * Primary Key
   */
  public static final Property<String> guid = new Property<String>(ConstructionSiteEntry.class, "guid");

  public static final Property<String> title = new Property<String>(ConstructionSiteEntry.class, "title");

  public static final Property<String> project_image = new Property<String>(ConstructionSiteEntry.class, "project_image");

  public static final Property<Float> total_area = new Property<Float>(ConstructionSiteEntry.class, "total_area");

  public static final Property<Float> total_constructed_area = new Property<Float>(ConstructionSiteEntry.class, "total_constructed_area");

  public static final Property<String> district = new Property<String>(ConstructionSiteEntry.class, "district");

  public static final Property<String> zip_code = new Property<String>(ConstructionSiteEntry.class, "zip_code");

  public static final Property<String> address = new Property<String>(ConstructionSiteEntry.class, "address");

  public static final Property<Integer> max_employees = new Property<Integer>(ConstructionSiteEntry.class, "max_employees");

  public static final Property<String> registration_number = new Property<String>(ConstructionSiteEntry.class, "registration_number");

  public static final Property<Integer> project_type = new Property<Integer>(ConstructionSiteEntry.class, "project_type");

  public static final Property<Float> total_extra_amount = new Property<Float>(ConstructionSiteEntry.class, "total_extra_amount");

  public static final Property<String> street_number = new Property<String>(ConstructionSiteEntry.class, "street_number");

  public static final Property<String> address_complement = new Property<String>(ConstructionSiteEntry.class, "address_complement");

  public static final Property<String> state = new Property<String>(ConstructionSiteEntry.class, "state");

  public static final Property<String> main_manager_guid = new Property<String>(ConstructionSiteEntry.class, "main_manager_guid");

  public static final Property<String> company_guid = new Property<String>(ConstructionSiteEntry.class, "company_guid");

  public static final Property<String> supply_manager_guid = new Property<String>(ConstructionSiteEntry.class, "supply_manager_guid");

  public static final Property<String> responsible_engineer_guid = new Property<String>(ConstructionSiteEntry.class, "responsible_engineer_guid");

  /**
   * Column holds a Long in the database and a java.sql.Date in the model; the converter is looked
   * up when first needed through the registered adapter instance, because a static field cannot
   * reach the instance field that holds it.
   */
  public static final TypeConvertedProperty<Long, Date> begin_at = new TypeConvertedProperty<Long, Date>(ConstructionSiteEntry.class,
      "begin_at",
      true,
      new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
          // The cast assumes FlowManager has registered this class as the adapter for modelClass;
          // any other adapter type would throw ClassCastException here.
          ConstructionSiteEntry_Table adapter = (ConstructionSiteEntry_Table) FlowManager.getInstanceAdapter(modelClass);
          return adapter.global_typeConverterSqlDateConverter;
        }
      });

  /**
   * Same Long-to-Date conversion scheme as begin_at, resolved through the adapter instance on
   * demand.
   */
  public static final TypeConvertedProperty<Long, Date> end_prediction_at = new TypeConvertedProperty<Long, Date>(ConstructionSiteEntry.class,
      "end_prediction_at",
      true,
      new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
          ConstructionSiteEntry_Table adapter = (ConstructionSiteEntry_Table) FlowManager.getInstanceAdapter(modelClass);
          return adapter.global_typeConverterSqlDateConverter;
        }
      });

  /**
   * Same Long-to-Date conversion scheme as begin_at.
   */
  public static final TypeConvertedProperty<Long, Date> created_at = new TypeConvertedProperty<Long, Date>(ConstructionSiteEntry.class,
      "created_at",
      true,
      new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
          ConstructionSiteEntry_Table adapter = (ConstructionSiteEntry_Table) FlowManager.getInstanceAdapter(modelClass);
          return adapter.global_typeConverterSqlDateConverter;
        }
      });

  /**
   * Same Long-to-Date conversion scheme as begin_at.
   */
  public static final TypeConvertedProperty<Long, Date> updated_at = new TypeConvertedProperty<Long, Date>(ConstructionSiteEntry.class,
      "updated_at",
      true,
      new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
          ConstructionSiteEntry_Table adapter = (ConstructionSiteEntry_Table) FlowManager.getInstanceAdapter(modelClass);
          return adapter.global_typeConverterSqlDateConverter;
        }
      });

  public static final Property<String> scope = new Property<String>(ConstructionSiteEntry.class, "scope");

  public static final Property<String> location_identifier_code = new Property<String>(ConstructionSiteEntry.class, "location_identifier_code");

  public static final Property<Integer> construction_site_type = new Property<Integer>(ConstructionSiteEntry.class, "construction_site_type");

  public static final Property<Integer> status = new Property<Integer>(ConstructionSiteEntry.class, "status");

  /**
   * Same Long-to-Date conversion scheme as begin_at, stored as an INTEGER column.
   */
  public static final TypeConvertedProperty<Long, Date> last_sync_at = new TypeConvertedProperty<Long, Date>(ConstructionSiteEntry.class,
      "last_sync_at",
      true,
      new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
          ConstructionSiteEntry_Table adapter = (ConstructionSiteEntry_Table) FlowManager.getInstanceAdapter(modelClass);
          return adapter.global_typeConverterSqlDateConverter;
        }
      });

  /**
   * Stored as an INTEGER in the database and exposed as a Boolean in the model, converted by the
   * holder's BooleanConverter instead of the date converter.
   */
  public static final TypeConvertedProperty<Integer, Boolean> restricted = new TypeConvertedProperty<Integer, Boolean>(ConstructionSiteEntry.class,
      "restricted",
      true,
      new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
          ConstructionSiteEntry_Table adapter = (ConstructionSiteEntry_Table) FlowManager.getInstanceAdapter(modelClass);
          return adapter.global_typeConverterBooleanConverter;
        }
      });

  /**
   * Position here matches the column's position in getCompiledStatementQuery and getCreationQuery,
   * so index 0 is guid and index 28 is restricted.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{guid,title,project_image,total_area,total_constructed_area,district,zip_code,address,max_employees,registration_number,project_type,total_extra_amount,street_number,address_complement,state,main_manager_guid,company_guid,supply_manager_guid,responsible_engineer_guid,begin_at,end_prediction_at,created_at,updated_at,scope,location_identifier_code,construction_site_type,status,last_sync_at,restricted};

  /**
   * Fetched once per adapter and shared by the static date Properties, the bind methods and
   * loadFromCursor for all five date columns.
   */
  private final SqlDateConverter global_typeConverterSqlDateConverter;

  /**
   * Used for the single restricted column in both directions: Boolean to Integer on write, Integer
   * to Boolean on read.
   */
  private final BooleanConverter global_typeConverterBooleanConverter;

  /**
   * Both converters are taken from the holder by the Java type they convert; if the holder
   * registered a converter of another class for Date or Boolean, these casts would throw
   * ClassCastException at construction.
   */
  public ConstructionSiteEntry_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // Keyed by java.sql.Date, matching the import, so model date fields must be of that type for
    // the converter to apply.
    global_typeConverterSqlDateConverter = (SqlDateConverter) holder.getTypeConverterForClass(Date.class);
    global_typeConverterBooleanConverter = (BooleanConverter) holder.getTypeConverterForClass(Boolean.class);
  }

  @Override
  public final Class<ConstructionSiteEntry> getModelClass() {
    return ConstructionSiteEntry.class;
  }

  /**
   * Gives a blank model whose fields loadFromCursor can then fill; it depends on
   * ConstructionSiteEntry having a public no-argument constructor.
   */
  @Override
  public final ConstructionSiteEntry newInstance() {
    return new ConstructionSiteEntry();
  }

  /**
   * Resolves a column name to its Property; the name is first passed through
   * QueryBuilder.quoteIfNeeded because every case label is backtick-quoted, so "title" and
   * "`title`" both return the title Property.
   */
  @Override
  public final Property getProperty(String name) {
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    // Matching is exact and case-sensitive: "Title" becomes "`Title`", matches no case and reaches
    // the default branch.
    switch (quoted) {
      case "`guid`": {
        return guid;
      }
      case "`title`": {
        return title;
      }
      case "`project_image`": {
        return project_image;
      }
      case "`total_area`": {
        return total_area;
      }
      case "`total_constructed_area`": {
        return total_constructed_area;
      }
      case "`district`": {
        return district;
      }
      case "`zip_code`": {
        return zip_code;
      }
      case "`address`": {
        return address;
      }
      case "`max_employees`": {
        return max_employees;
      }
      case "`registration_number`": {
        return registration_number;
      }
      case "`project_type`": {
        return project_type;
      }
      case "`total_extra_amount`": {
        return total_extra_amount;
      }
      case "`street_number`": {
        return street_number;
      }
      case "`address_complement`": {
        return address_complement;
      }
      case "`state`": {
        return state;
      }
      case "`main_manager_guid`": {
        return main_manager_guid;
      }
      case "`company_guid`": {
        return company_guid;
      }
      case "`supply_manager_guid`": {
        return supply_manager_guid;
      }
      case "`responsible_engineer_guid`": {
        return responsible_engineer_guid;
      }
      case "`begin_at`": {
        return begin_at;
      }
      case "`end_prediction_at`": {
        return end_prediction_at;
      }
      case "`created_at`": {
        return created_at;
      }
      case "`updated_at`": {
        return updated_at;
      }
      case "`scope`": {
        return scope;
      }
      case "`location_identifier_code`": {
        return location_identifier_code;
      }
      case "`construction_site_type`": {
        return construction_site_type;
      }
      case "`status`": {
        return status;
      }
      case "`last_sync_at`": {
        return last_sync_at;
      }
      case "`restricted`": {
        return restricted;
      }
      // Any name that is not one of the 29 columns, including an empty one, ends here with an
      // IllegalArgumentException rather than returning null.
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  /**
   * Returns the shared static array itself, the same object for every caller.
   */
  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * Fills ContentValues with backtick-quoted column keys; converted columns call their converter
   * only for non-null fields, so a null date or Boolean is stored as null without touching the
   * converter.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, ConstructionSiteEntry model) {
    values.put("`guid`", model.guid);
    values.put("`title`", model.title);
    values.put("`project_image`", model.project_image);
    values.put("`total_area`", model.total_area);
    values.put("`total_constructed_area`", model.total_constructed_area);
    values.put("`district`", model.district);
    values.put("`zip_code`", model.zip_code);
    values.put("`address`", model.address);
    values.put("`max_employees`", model.max_employees);
    values.put("`registration_number`", model.registration_number);
    values.put("`project_type`", model.project_type);
    values.put("`total_extra_amount`", model.total_extra_amount);
    values.put("`street_number`", model.street_number);
    values.put("`address_complement`", model.address_complement);
    values.put("`state`", model.state);
    values.put("`main_manager_guid`", model.main_manager_guid);
    values.put("`company_guid`", model.company_guid);
    values.put("`supply_manager_guid`", model.supply_manager_guid);
    values.put("`responsible_engineer_guid`", model.responsible_engineer_guid);
    // Example: a non-null begin_at is turned into its Long database value by the SqlDateConverter
    // before being put under the key "`begin_at`".
    values.put("`begin_at`", model.begin_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.begin_at) : null);
    values.put("`end_prediction_at`", model.end_prediction_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.end_prediction_at) : null);
    values.put("`created_at`", model.created_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.created_at) : null);
    values.put("`updated_at`", model.updated_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.updated_at) : null);
    values.put("`scope`", model.scope);
    values.put("`location_identifier_code`", model.location_identifier_code);
    values.put("`construction_site_type`", model.construction_site_type);
    values.put("`status`", model.status);
    values.put("`last_sync_at`", model.last_sync_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.last_sync_at) : null);
    // A true or false restricted value becomes the Integer the BooleanConverter produces; null
    // stays null.
    values.put("`restricted`", model.restricted != null ? global_typeConverterBooleanConverter.getDBValue(model.restricted) : null);
  }

  /**
   * Binds each field at its column position plus start; prepared statement parameters are 1-based,
   * so with start 0 guid goes to ?1 and restricted to ?29, matching the placeholder order of
   * getCompiledStatementQuery.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      ConstructionSiteEntry model, int start) {
    statement.bindStringOrNull(1 + start, model.guid);
    statement.bindStringOrNull(2 + start, model.title);
    statement.bindStringOrNull(3 + start, model.project_image);
    // The three area and amount fields use bindDouble and max_employees and project_type use
    // bindLong, unlike the nullable bindStringOrNull and bindNumberOrNull calls used elsewhere.
    statement.bindDouble(4 + start, model.total_area);
    statement.bindDouble(5 + start, model.total_constructed_area);
    statement.bindStringOrNull(6 + start, model.district);
    statement.bindStringOrNull(7 + start, model.zip_code);
    statement.bindStringOrNull(8 + start, model.address);
    statement.bindLong(9 + start, model.max_employees);
    statement.bindStringOrNull(10 + start, model.registration_number);
    statement.bindLong(11 + start, model.project_type);
    statement.bindDouble(12 + start, model.total_extra_amount);
    statement.bindStringOrNull(13 + start, model.street_number);
    statement.bindStringOrNull(14 + start, model.address_complement);
    statement.bindStringOrNull(15 + start, model.state);
    statement.bindStringOrNull(16 + start, model.main_manager_guid);
    statement.bindStringOrNull(17 + start, model.company_guid);
    statement.bindStringOrNull(18 + start, model.supply_manager_guid);
    statement.bindStringOrNull(19 + start, model.responsible_engineer_guid);
    // Dates are converted to Long first and bound with bindNumberOrNull, which writes SQL NULL
    // when the field is null.
    statement.bindNumberOrNull(20 + start, model.begin_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.begin_at) : null);
    statement.bindNumberOrNull(21 + start, model.end_prediction_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.end_prediction_at) : null);
    statement.bindNumberOrNull(22 + start, model.created_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.created_at) : null);
    statement.bindNumberOrNull(23 + start, model.updated_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.updated_at) : null);
    statement.bindStringOrNull(24 + start, model.scope);
    statement.bindStringOrNull(25 + start, model.location_identifier_code);
    // construction_site_type and status go through bindNumberOrNull, so a null field writes SQL
    // NULL rather than a number.
    statement.bindNumberOrNull(26 + start, model.construction_site_type);
    statement.bindNumberOrNull(27 + start, model.status);
    statement.bindNumberOrNull(28 + start, model.last_sync_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.last_sync_at) : null);
    statement.bindNumberOrNull(29 + start, model.restricted != null ? global_typeConverterBooleanConverter.getDBValue(model.restricted) : null);
  }

  /**
   * Binds the 29 SET values at positions 1 to 29 in the same order as getUpdateStatementQuery,
   * then the key again at position 30 for the WHERE clause.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      ConstructionSiteEntry model) {
    statement.bindStringOrNull(1, model.guid);
    statement.bindStringOrNull(2, model.title);
    statement.bindStringOrNull(3, model.project_image);
    statement.bindDouble(4, model.total_area);
    statement.bindDouble(5, model.total_constructed_area);
    statement.bindStringOrNull(6, model.district);
    statement.bindStringOrNull(7, model.zip_code);
    statement.bindStringOrNull(8, model.address);
    statement.bindLong(9, model.max_employees);
    statement.bindStringOrNull(10, model.registration_number);
    statement.bindLong(11, model.project_type);
    statement.bindDouble(12, model.total_extra_amount);
    statement.bindStringOrNull(13, model.street_number);
    statement.bindStringOrNull(14, model.address_complement);
    statement.bindStringOrNull(15, model.state);
    statement.bindStringOrNull(16, model.main_manager_guid);
    statement.bindStringOrNull(17, model.company_guid);
    statement.bindStringOrNull(18, model.supply_manager_guid);
    statement.bindStringOrNull(19, model.responsible_engineer_guid);
    statement.bindNumberOrNull(20, model.begin_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.begin_at) : null);
    statement.bindNumberOrNull(21, model.end_prediction_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.end_prediction_at) : null);
    statement.bindNumberOrNull(22, model.created_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.created_at) : null);
    statement.bindNumberOrNull(23, model.updated_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.updated_at) : null);
    statement.bindStringOrNull(24, model.scope);
    statement.bindStringOrNull(25, model.location_identifier_code);
    statement.bindNumberOrNull(26, model.construction_site_type);
    statement.bindNumberOrNull(27, model.status);
    statement.bindNumberOrNull(28, model.last_sync_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.last_sync_at) : null);
    statement.bindNumberOrNull(29, model.restricted != null ? global_typeConverterBooleanConverter.getDBValue(model.restricted) : null);
    // The WHERE guid is read from the same model field as the SET guid, so the row found is the
    // one already holding that guid and its key is rewritten with the same value; this statement
    // cannot move a row to a new key.
    statement.bindStringOrNull(30, model.guid);
  }

  /**
   * Binds the model's guid to the single placeholder of getDeleteStatementQuery.
   */
  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      ConstructionSiteEntry model) {
    statement.bindStringOrNull(1, model.guid);
  }

  /**
   * Reads columns by name, not by position, so a cursor with another column order still loads
   * correctly; string columns that are absent or NULL fall back to the cursor's default.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, ConstructionSiteEntry model) {
    model.guid = cursor.getStringOrDefault("guid");
    model.title = cursor.getStringOrDefault("title");
    model.project_image = cursor.getStringOrDefault("project_image");
    // Float and int columns read without an explicit default take the cursor's built-in default
    // when the column is absent or NULL.
    model.total_area = cursor.getFloatOrDefault("total_area");
    model.total_constructed_area = cursor.getFloatOrDefault("total_constructed_area");
    model.district = cursor.getStringOrDefault("district");
    model.zip_code = cursor.getStringOrDefault("zip_code");
    model.address = cursor.getStringOrDefault("address");
    model.max_employees = cursor.getIntOrDefault("max_employees");
    model.registration_number = cursor.getStringOrDefault("registration_number");
    model.project_type = cursor.getIntOrDefault("project_type");
    model.total_extra_amount = cursor.getFloatOrDefault("total_extra_amount");
    model.street_number = cursor.getStringOrDefault("street_number");
    model.address_complement = cursor.getStringOrDefault("address_complement");
    model.state = cursor.getStringOrDefault("state");
    model.main_manager_guid = cursor.getStringOrDefault("main_manager_guid");
    model.company_guid = cursor.getStringOrDefault("company_guid");
    model.supply_manager_guid = cursor.getStringOrDefault("supply_manager_guid");
    model.responsible_engineer_guid = cursor.getStringOrDefault("responsible_engineer_guid");
    // getColumnIndex returns -1 when the cursor's projection lacks the column; both that case and
    // an SQL NULL take the else branch.
    int index_begin_at = cursor.getColumnIndex("begin_at");
    if (index_begin_at != -1 && !cursor.isNull(index_begin_at)) {
      // The primitive long is boxed to Long so it matches the converter's database type before
      // conversion to Date.
      model.begin_at = global_typeConverterSqlDateConverter.getModelValue((java.lang.Long) cursor.getLong(index_begin_at));
    } else {
      // The converter is still called with null rather than skipped, so whatever it maps null to
      // is what the field receives.
      model.begin_at = global_typeConverterSqlDateConverter.getModelValue((java.lang.Long) null);
    }
    int index_end_prediction_at = cursor.getColumnIndex("end_prediction_at");
    if (index_end_prediction_at != -1 && !cursor.isNull(index_end_prediction_at)) {
      model.end_prediction_at = global_typeConverterSqlDateConverter.getModelValue((java.lang.Long) cursor.getLong(index_end_prediction_at));
    } else {
      model.end_prediction_at = global_typeConverterSqlDateConverter.getModelValue((java.lang.Long) null);
    }
    int index_created_at = cursor.getColumnIndex("created_at");
    if (index_created_at != -1 && !cursor.isNull(index_created_at)) {
      model.created_at = global_typeConverterSqlDateConverter.getModelValue((java.lang.Long) cursor.getLong(index_created_at));
    } else {
      model.created_at = global_typeConverterSqlDateConverter.getModelValue((java.lang.Long) null);
    }
    int index_updated_at = cursor.getColumnIndex("updated_at");
    if (index_updated_at != -1 && !cursor.isNull(index_updated_at)) {
      model.updated_at = global_typeConverterSqlDateConverter.getModelValue((java.lang.Long) cursor.getLong(index_updated_at));
    } else {
      model.updated_at = global_typeConverterSqlDateConverter.getModelValue((java.lang.Long) null);
    }
    model.scope = cursor.getStringOrDefault("scope");
    model.location_identifier_code = cursor.getStringOrDefault("location_identifier_code");
    // These two reads pass null as the default, so a missing or NULL column leaves the field null
    // instead of a number.
    model.construction_site_type = cursor.getIntOrDefault("construction_site_type", null);
    model.status = cursor.getIntOrDefault("status", null);
    int index_last_sync_at = cursor.getColumnIndex("last_sync_at");
    if (index_last_sync_at != -1 && !cursor.isNull(index_last_sync_at)) {
      model.last_sync_at = global_typeConverterSqlDateConverter.getModelValue((java.lang.Long) cursor.getLong(index_last_sync_at));
    } else {
      model.last_sync_at = global_typeConverterSqlDateConverter.getModelValue((java.lang.Long) null);
    }
    // Same absent-or-NULL handling as the date columns, but with an int read boxed to Integer for
    // the BooleanConverter.
    int index_restricted = cursor.getColumnIndex("restricted");
    if (index_restricted != -1 && !cursor.isNull(index_restricted)) {
      model.restricted = global_typeConverterBooleanConverter.getModelValue((Integer) cursor.getInt(index_restricted));
    } else {
      model.restricted = global_typeConverterBooleanConverter.getModelValue((Integer) null);
    }
  }

  /**
   * Runs a SELECT COUNT on the table restricted by the guid clause; hasData reports whether that
   * count query found matching rows.
   */
  @Override
  public final boolean exists(ConstructionSiteEntry model, DatabaseWrapper wrapper) {
    return SQLite.selectCountOf()
    .from(ConstructionSiteEntry.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  /**
   * Builds a clause with a single equality on guid, shared by exists and the adapter's key
   * lookups.
   */
  @Override
  public final OperatorGroup getPrimaryConditionClause(ConstructionSiteEntry model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(guid.eq(model.guid));
    return clause;
  }

  /**
   * Insert SQL with 29 placeholders in ALL_COLUMN_PROPERTIES order; bindToInsertStatement must
   * bind the same count and order.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `construction_sites`(`guid`,`title`,`project_image`,`total_area`,`total_constructed_area`,`district`,`zip_code`,`address`,`max_employees`,`registration_number`,`project_type`,`total_extra_amount`,`street_number`,`address_complement`,`state`,`main_manager_guid`,`company_guid`,`supply_manager_guid`,`responsible_engineer_guid`,`begin_at`,`end_prediction_at`,`created_at`,`updated_at`,`scope`,`location_identifier_code`,`construction_site_type`,`status`,`last_sync_at`,`restricted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * IF NOT EXISTS makes a repeated call a no-op on an existing table, and also means column
   * changes here are not applied to a table that already exists; dates and restricted are INTEGER,
   * areas and amounts are REAL.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `construction_sites`(`guid` TEXT, `title` TEXT, `project_image` TEXT, `total_area` REAL, `total_constructed_area` REAL, `district` TEXT, `zip_code` TEXT, `address` TEXT, `max_employees` INTEGER, `registration_number` TEXT, `project_type` INTEGER, `total_extra_amount` REAL, `street_number` TEXT, `address_complement` TEXT, `state` TEXT, `main_manager_guid` TEXT, `company_guid` TEXT, `supply_manager_guid` TEXT, `responsible_engineer_guid` TEXT, `begin_at` INTEGER, `end_prediction_at` INTEGER, `created_at` INTEGER, `updated_at` INTEGER, `scope` TEXT, `location_identifier_code` TEXT, `construction_site_type` INTEGER, `status` INTEGER, `last_sync_at` INTEGER, `restricted` INTEGER, PRIMARY KEY(`guid`))";
  }

  /**
   * Single placeholder bound by bindToDeleteStatement with the model's guid.
   */
  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `construction_sites` WHERE `guid`=?";
  }

  /**
   * Returned already backtick-quoted, in the same form used inside the SQL strings above.
   */
  @Override
  public final String getTableName() {
    return "`construction_sites`";
  }

  /**
   * Thirty placeholders in all: 29 SET columns in ALL_COLUMN_PROPERTIES order followed by the
   * WHERE guid, matching bindToUpdateStatement.
   */
  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `construction_sites` SET `guid`=?,`title`=?,`project_image`=?,`total_area`=?,`total_constructed_area`=?,`district`=?,`zip_code`=?,`address`=?,`max_employees`=?,`registration_number`=?,`project_type`=?,`total_extra_amount`=?,`street_number`=?,`address_complement`=?,`state`=?,`main_manager_guid`=?,`company_guid`=?,`supply_manager_guid`=?,`responsible_engineer_guid`=?,`begin_at`=?,`end_prediction_at`=?,`created_at`=?,`updated_at`=?,`scope`=?,`location_identifier_code`=?,`construction_site_type`=?,`status`=?,`last_sync_at`=?,`restricted`=? WHERE `guid`=?";
  }
}
