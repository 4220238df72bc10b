/*
 * DBFlow model adapter that maps ServiceEntry objects onto the services table and back. Dates and
 * the Boolean flag are not stored directly: the constructor takes a SqlDateConverter and a
 * BooleanConverter from the DatabaseHolder, each bind method turns dates into longs and the flag
 * into an integer, and loadFromCursor converts them back. The bind methods fill the placeholders
 * of the SQL strings at the bottom in one fixed column order, which ALL_COLUMN_PROPERTIES and the
 * creation query share. The guid primary key selects the row for exists, update and delete.
 */
package br.com.quameza.infrastructure.local.planning.service;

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

public final class ServiceEntry_Table extends ModelAdapter<ServiceEntry> {
  public static final Property<String> guid = new Property<>(ServiceEntry.class, "guid");

  public static final Property<String> title = new Property<>(ServiceEntry.class, "title");

  public static final Property<String> company_guid = new Property<>(ServiceEntry.class, "company_guid");

  public static final Property<String> unit_measurement_guid = new Property<>(ServiceEntry.class, "unit_measurement_guid");

  /**
   * The converter is looked up when needed through the registered adapter instance, because the
   * converter fields are instance fields set in the constructor while this property is static.
   */
  public static final TypeConvertedProperty<Long, Date> created_at = new TypeConvertedProperty<>(ServiceEntry.class, "created_at", true,
      new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(Class<?> table) {
      // The cast relies on FlowManager returning a ServiceEntry_Table for the table class passed
      // in.
      return ((ServiceEntry_Table)FlowManager.getInstanceAdapter(table)).global_typeConverterSqlDateConverter;
    }
  });

  public static final TypeConvertedProperty<Long, Date> updated_at = new TypeConvertedProperty<>(ServiceEntry.class, "updated_at", true,
      new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(Class<?> table) {
      return ((ServiceEntry_Table)FlowManager.getInstanceAdapter(table)).global_typeConverterSqlDateConverter;
    }
  });

  public static final Property<Float> amount = new Property<>(ServiceEntry.class, "amount");

  /**
   * need_agreement is an Integer in SQL and a Boolean in the model, converted by the adapter's
   * BooleanConverter.
   */
  public static final TypeConvertedProperty<Integer, Boolean> need_agreement = new TypeConvertedProperty<>(ServiceEntry.class, "need_agreement", true,
      new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(Class<?> table) {
      return ((ServiceEntry_Table)FlowManager.getInstanceAdapter(table)).global_typeConverterBooleanConverter;
    }
  });

  public static final Property<Integer> service_type = new Property<>(ServiceEntry.class, "service_type");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{guid,title,company_guid,unit_measurement_guid,created_at,updated_at,amount,need_agreement,service_type};

  /**
   * Both converters are taken from the DatabaseHolder's registry for Boolean and java.sql.Date
   * rather than created by this class.
   */
  private final BooleanConverter global_typeConverterBooleanConverter;

  private final SqlDateConverter global_typeConverterSqlDateConverter;

  public ServiceEntry_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // The casts require the holder to have a BooleanConverter for Boolean and a SqlDateConverter
    // for Date; another converter type there makes construction fail with ClassCastException.
    global_typeConverterBooleanConverter = (BooleanConverter)holder.getTypeConverterForClass(Boolean.class);
    global_typeConverterSqlDateConverter = (SqlDateConverter)holder.getTypeConverterForClass(Date.class);
  }

  @Override
  public final Class<ServiceEntry> getModelClass() {
    return ServiceEntry.class;
  }

  @Override
  public final ServiceEntry newInstance() {
    return new ServiceEntry();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Accepts a column name with or without backticks; unknown names throw, so a query on
    // ServiceEntry must not pass another table's column.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch(columnName) {
      case "`guid`": {
        return guid;
      }
      case "`title`": {
        return title;
      }
      case "`company_guid`": {
        return company_guid;
      }
      case "`unit_measurement_guid`": {
        return unit_measurement_guid;
      }
      case "`created_at`": {
        return created_at;
      }
      case "`updated_at`": {
        return updated_at;
      }
      case "`amount`": {
        return amount;
      }
      case "`need_agreement`": {
        return need_agreement;
      }
      case "`service_type`": {
        return service_type;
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
  public final void bindToInsertValues(ContentValues contentValues, ServiceEntry model) {
    contentValues.put("`guid`", model.guid != null ? model.guid : null);
    contentValues.put("`title`", model.title != null ? model.title : null);
    contentValues.put("`company_guid`", model.company_guid != null ? model.company_guid : null);
    contentValues.put("`unit_measurement_guid`", model.unit_measurement_guid != null ? model.unit_measurement_guid : null);
    // Dates are stored as the long value from SqlDateConverter; a null date stays SQL NULL and
    // never reaches the converter.
    contentValues.put("`created_at`", model.created_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.created_at) : null);
    contentValues.put("`updated_at`", model.updated_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.updated_at) : null);
    contentValues.put("`amount`", model.amount != null ? model.amount : null);
    // need_agreement goes through BooleanConverter, so the flag is stored as an integer rather
    // than a Boolean.
    contentValues.put("`need_agreement`", model.need_agreement != null ? global_typeConverterBooleanConverter.getDBValue(model.need_agreement) : null);
    // service_type is a primitive, so it is always written, with no null branch.
    contentValues.put("`service_type`", model.service_type);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement databaseStatement, ServiceEntry model,
      int start) {
    // start shifts all nine positions: with start 0, guid is position 1 and service_type 9, as in
    // the VALUES list of getCompiledStatementQuery.
    int index = start;
    databaseStatement.bindStringOrNull(1 + index, model.guid != null ? model.guid : null);
    databaseStatement.bindStringOrNull(2 + index, model.title != null ? model.title : null);
    databaseStatement.bindStringOrNull(3 + index, model.company_guid != null ? model.company_guid : null);
    databaseStatement.bindStringOrNull(4 + index, model.unit_measurement_guid != null ? model.unit_measurement_guid : null);
    databaseStatement.bindNumberOrNull(5 + index, model.created_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.created_at) : null);
    databaseStatement.bindNumberOrNull(6 + index, model.updated_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.updated_at) : null);
    databaseStatement.bindFloatOrNull(7 + index, model.amount != null ? model.amount : null);
    databaseStatement.bindNumberOrNull(8 + index, model.need_agreement != null ? global_typeConverterBooleanConverter.getDBValue(model.need_agreement) : null);
    // bindLong widens the int service_type, which the INTEGER column holds unchanged.
    databaseStatement.bindLong(9 + index, model.service_type);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement databaseStatement, ServiceEntry model) {
    databaseStatement.bindStringOrNull(1, model.guid != null ? model.guid : null);
    databaseStatement.bindStringOrNull(2, model.title != null ? model.title : null);
    databaseStatement.bindStringOrNull(3, model.company_guid != null ? model.company_guid : null);
    databaseStatement.bindStringOrNull(4, model.unit_measurement_guid != null ? model.unit_measurement_guid : null);
    databaseStatement.bindNumberOrNull(5, model.created_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.created_at) : null);
    databaseStatement.bindNumberOrNull(6, model.updated_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.updated_at) : null);
    databaseStatement.bindFloatOrNull(7, model.amount != null ? model.amount : null);
    databaseStatement.bindNumberOrNull(8, model.need_agreement != null ? global_typeConverterBooleanConverter.getDBValue(model.need_agreement) : null);
    databaseStatement.bindLong(9, model.service_type);
    // Position 10 is the WHERE guid, bound from the same field as position 1, so the update
    // targets the row whose guid the model holds now.
    databaseStatement.bindStringOrNull(10, model.guid != null ? model.guid : null);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement databaseStatement, ServiceEntry model) {
    databaseStatement.bindStringOrNull(1, model.guid != null ? model.guid : null);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ServiceEntry model) {
    model.guid = cursor.getStringOrDefault("guid");
    model.title = cursor.getStringOrDefault("title");
    model.company_guid = cursor.getStringOrDefault("company_guid");
    model.unit_measurement_guid = cursor.getStringOrDefault("unit_measurement_guid");
    // A missing column (index -1) or SQL NULL goes to the converter as null; calling getLong there
    // would hand it 0 instead of null.
    int index_created_at = cursor.getColumnIndex("created_at");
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
    // amount defaults to null, so a NULL column stays null rather than 0.0.
    model.amount = cursor.getFloatOrDefault("amount", (Float)null);
    int index_need_agreement = cursor.getColumnIndex("need_agreement");
    // Same missing-or-NULL guard as the dates, since getInt on a NULL gives 0, which would
    // otherwise reach the converter as a real value.
    if(index_need_agreement != -1 && !cursor.isNull(index_need_agreement)) {
      model.need_agreement = global_typeConverterBooleanConverter.getModelValue(cursor.getInt(index_need_agreement));
    } else {
      model.need_agreement = global_typeConverterBooleanConverter.getModelValue(null);
    }
    // The one-argument form falls back to 0 when the column is missing or NULL, since the field
    // cannot hold null.
    model.service_type = cursor.getIntOrDefault("service_type");
  }

  @Override
  public final boolean exists(ServiceEntry model, DatabaseWrapper wrapper) {
    // True when at least one row has the model's guid, found through getPrimaryConditionClause.
    return SQLite.selectCountOf().from(ServiceEntry.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ServiceEntry model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(guid.eq(model.guid));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Nine placeholders in the column order used by bindToInsertStatement.
    return "INSERT INTO `services`(`guid`,`title`,`company_guid`,`unit_measurement_guid`,`created_at`,`updated_at`,`amount`,`need_agreement`,`service_type`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // Dates are INTEGER to hold the longs from SqlDateConverter, amount is REAL and need_agreement
    // INTEGER for the converted Boolean; only guid is constrained.
    return "CREATE TABLE IF NOT EXISTS `services`(`guid` TEXT, `title` TEXT, `company_guid` TEXT, `unit_measurement_guid` TEXT, `created_at` INTEGER, `updated_at` INTEGER, `amount` REAL, `need_agreement` INTEGER, `service_type` INTEGER, PRIMARY KEY(`guid`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // The single placeholder is bound by bindToDeleteStatement with the model's guid.
    return "DELETE FROM `services` WHERE `guid`=?";
  }

  @Override
  public final String getTableName() {
    return "`services`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Nine SET placeholders, then the WHERE guid as the tenth, matching bindToUpdateStatement.
    return "UPDATE `services` SET `guid`=?,`title`=?,`company_guid`=?,`unit_measurement_guid`=?,`created_at`=?,`updated_at`=?,`amount`=?,`need_agreement`=?,`service_type`=? WHERE `guid`=?";
  }
}
