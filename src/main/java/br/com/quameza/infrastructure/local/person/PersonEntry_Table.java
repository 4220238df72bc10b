/*
 * Maps PersonEntry objects to and from rows of the SQLite table `people`, keyed by the single guid
 * column. Static Property objects name each of the 24 columns for building queries.
 * ALL_COLUMN_PROPERTIES, the INSERT, UPDATE and CREATE TABLE strings and every bind method list
 * the columns in one shared order, so positional placeholders line up with the values bound to
 * them. Writes go through the bind methods, which turn the four java.sql.Date fields into numbers
 * with one shared SqlDateConverter; loadFromCursor turns them back. The converter is taken from
 * the DatabaseHolder in the constructor, so the date properties reach it through the registered
 * adapter instance rather than a static field.
 */
package br.com.quameza.infrastructure.local.person;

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

public final class PersonEntry_Table extends ModelAdapter<PersonEntry> {
  /**
   * Primary Key
   */
  public static final Property<String> guid = new Property<String>(PersonEntry.class, "guid");

  public static final Property<String> nickname = new Property<String>(PersonEntry.class, "nickname");

  public static final Property<String> cpf = new Property<String>(PersonEntry.class, "cpf");

  public static final Property<String> email = new Property<String>(PersonEntry.class, "email");

  public static final Property<String> address = new Property<String>(PersonEntry.class, "address");

  public static final Property<String> district = new Property<String>(PersonEntry.class, "district");

  public static final Property<String> city = new Property<String>(PersonEntry.class, "city");

  public static final Property<String> state = new Property<String>(PersonEntry.class, "state");

  public static final Property<String> full_name = new Property<String>(PersonEntry.class, "full_name");

  /**
   * Stored as REAL; the model side is a primitive float, so every write binds a number, 0 when the
   * field was never set.
   */
  public static final Property<Float> gross_salary = new Property<Float>(PersonEntry.class, "gross_salary");

  public static final Property<String> gender = new Property<String>(PersonEntry.class, "gender");

  public static final Property<String> role_guid = new Property<String>(PersonEntry.class, "role_guid");

  public static final Property<String> company_guid = new Property<String>(PersonEntry.class, "company_guid");

  public static final Property<String> profile_image = new Property<String>(PersonEntry.class, "profile_image");

  public static final Property<String> company_company_contract_guid = new Property<String>(PersonEntry.class, "company_company_contract_guid");

  /**
   * Boxed Integer, unlike gross_salary, so it can be written and read back as SQL NULL.
   */
  public static final Property<Integer> type = new Property<Integer>(PersonEntry.class, "type");

  /**
   * Date columns are stored as INTEGER and exposed as java.sql.Date. The getter fetches the
   * converter from the adapter instance FlowManager holds for PersonEntry, because the converter
   * lives in an instance field that does not exist when these static fields are created.
   */
  public static final TypeConvertedProperty<Long, Date> created_at = new TypeConvertedProperty<Long, Date>(PersonEntry.class, "created_at", true,
    new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(Class<?> modelClass) {
      PersonEntry_Table adapter = (PersonEntry_Table)
          FlowManager.getInstanceAdapter(modelClass);
      return adapter.global_typeConverterSqlDateConverter;
    }
  });

  public static final TypeConvertedProperty<Long, Date> updated_at = new TypeConvertedProperty<Long, Date>(PersonEntry.class, "updated_at", true,
    new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(Class<?> modelClass) {
      PersonEntry_Table adapter = (PersonEntry_Table)
          FlowManager.getInstanceAdapter(modelClass);
      return adapter.global_typeConverterSqlDateConverter;
    }
  });

  public static final TypeConvertedProperty<Long, Date> hire_at = new TypeConvertedProperty<Long, Date>(PersonEntry.class, "hire_at", true,
    new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(Class<?> modelClass) {
      PersonEntry_Table adapter = (PersonEntry_Table)
          FlowManager.getInstanceAdapter(modelClass);
      return adapter.global_typeConverterSqlDateConverter;
    }
  });

  /**
   * Same converter lookup as the other three date properties, so all four dates share one
   * conversion.
   */
  public static final TypeConvertedProperty<Long, Date> birth_at = new TypeConvertedProperty<Long, Date>(PersonEntry.class, "birth_at", true,
    new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(Class<?> modelClass) {
      PersonEntry_Table adapter = (PersonEntry_Table)
          FlowManager.getInstanceAdapter(modelClass);
      return adapter.global_typeConverterSqlDateConverter;
    }
  });

  public static final Property<String> cell_phone = new Property<String>(PersonEntry.class, "cell_phone");

  public static final Property<String> phone = new Property<String>(PersonEntry.class, "phone");

  public static final Property<String> zip_code = new Property<String>(PersonEntry.class, "zip_code");

  public static final Property<String> rg = new Property<String>(PersonEntry.class, "rg");

  /**
   * The order here must match the INSERT column list and the positions in bindToInsertStatement:
   * guid is first and rg is 24th. Adding a column means changing this array, the query strings and
   * every bind method together.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{guid, nickname, cpf, email, address, district, city, state, full_name, gross_salary, gender, role_guid, company_guid, profile_image, company_company_contract_guid, type, created_at, updated_at, hire_at, birth_at, cell_phone, phone, zip_code, rg};

  /**
   * Shared by all four date columns in both directions: getDBValue when binding, getModelValue
   * when loading.
   */
  private final SqlDateConverter global_typeConverterSqlDateConverter;

  /**
   * The converter registered for java.sql.Date is pulled from the holder. The cast requires that
   * registration to be a SqlDateConverter, otherwise construction fails with a ClassCastException.
   */
  public PersonEntry_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    global_typeConverterSqlDateConverter = (SqlDateConverter)holder.getTypeConverterForClass(Date.class);
  }

  @Override
  public final Class<PersonEntry> getModelClass() {
    return PersonEntry.class;
  }

  @Override
  public final PersonEntry newInstance() {
    return new PersonEntry();
  }

  /**
   * Accepts a column name with or without backticks: quoteIfNeeded turns "city" into "`city`" and
   * leaves "`city`" alone, so both reach the same case. Matching is exact and case-sensitive, so
   * "City" falls to the default and throws IllegalArgumentException.
   */
  @Override
  public final Property getProperty(String name) {
    final String columnName = QueryBuilder.quoteIfNeeded(name);
    switch (columnName) {
      case "`guid`": {
        return guid;
      }
      case "`nickname`": {
        return nickname;
      }
      case "`cpf`": {
        return cpf;
      }
      case "`email`": {
        return email;
      }
      case "`address`": {
        return address;
      }
      case "`district`": {
        return district;
      }
      case "`city`": {
        return city;
      }
      case "`state`": {
        return state;
      }
      case "`full_name`": {
        return full_name;
      }
      case "`gross_salary`": {
        return gross_salary;
      }
      case "`gender`": {
        return gender;
      }
      case "`role_guid`": {
        return role_guid;
      }
      case "`company_guid`": {
        return company_guid;
      }
      case "`profile_image`": {
        return profile_image;
      }
      case "`company_company_contract_guid`": {
        return company_company_contract_guid;
      }
      case "`type`": {
        return type;
      }
      case "`created_at`": {
        return created_at;
      }
      case "`updated_at`": {
        return updated_at;
      }
      case "`hire_at`": {
        return hire_at;
      }
      case "`birth_at`": {
        return birth_at;
      }
      case "`cell_phone`": {
        return cell_phone;
      }
      case "`phone`": {
        return phone;
      }
      case "`zip_code`": {
        return zip_code;
      }
      case "`rg`": {
        return rg;
      }
      default:
      throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  /**
   * Returns the shared static array itself, so a caller that writes into it changes it for every
   * later caller.
   */
  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * Fills ContentValues keyed by backtick-quoted column names. Null references are stored as
   * explicit nulls, and each date goes through the shared converter only when it is non-null; for
   * example, a null hire_at puts a null under `hire_at`.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, PersonEntry model) {
    values.put("`guid`", model.guid != null ? model.guid : null);
    values.put("`nickname`", model.nickname != null ? model.nickname : null);
    values.put("`cpf`", model.cpf != null ? model.cpf : null);
    values.put("`email`", model.email != null ? model.email : null);
    values.put("`address`", model.address != null ? model.address : null);
    values.put("`district`", model.district != null ? model.district : null);
    values.put("`city`", model.city != null ? model.city : null);
    values.put("`state`", model.state != null ? model.state : null);
    values.put("`full_name`", model.full_name != null ? model.full_name : null);
    values.put("`gross_salary`", model.gross_salary);
    values.put("`gender`", model.gender != null ? model.gender : null);
    values.put("`role_guid`", model.role_guid != null ? model.role_guid : null);
    values.put("`company_guid`", model.company_guid != null ? model.company_guid : null);
    values.put("`profile_image`", model.profile_image != null ? model.profile_image : null);
    values.put("`company_company_contract_guid`", model.company_company_contract_guid != null ? model.company_company_contract_guid : null);
    values.put("`type`", model.type != null ? model.type : null);
    values.put("`created_at`", model.created_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.created_at) : null);
    values.put("`updated_at`", model.updated_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.updated_at) : null);
    values.put("`hire_at`", model.hire_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.hire_at) : null);
    values.put("`birth_at`", model.birth_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.birth_at) : null);
    values.put("`cell_phone`", model.cell_phone != null ? model.cell_phone : null);
    values.put("`phone`", model.phone != null ? model.phone : null);
    values.put("`zip_code`", model.zip_code != null ? model.zip_code : null);
    values.put("`rg`", model.rg != null ? model.rg : null);
  }

  /**
   * Binds values to the INSERT from getCompiledStatementQuery, with parameter index equal to
   * column position plus start. With start 0, guid goes to ?1 and rg to ?24; a start of 5 would
   * put guid at ?6 and rg at ?29.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, PersonEntry model, int start) {
    statement.bindStringOrNull(1 + start, model.guid != null ? model.guid : null);
    statement.bindStringOrNull(2 + start, model.nickname != null ? model.nickname : null);
    statement.bindStringOrNull(3 + start, model.cpf != null ? model.cpf : null);
    statement.bindStringOrNull(4 + start, model.email != null ? model.email : null);
    statement.bindStringOrNull(5 + start, model.address != null ? model.address : null);
    statement.bindStringOrNull(6 + start, model.district != null ? model.district : null);
    statement.bindStringOrNull(7 + start, model.city != null ? model.city : null);
    statement.bindStringOrNull(8 + start, model.state != null ? model.state : null);
    statement.bindStringOrNull(9 + start, model.full_name != null ? model.full_name : null);
    // The float widens to double for the REAL column; for example, 2500.5f binds as 2500.5.
    statement.bindDouble(10 + start, model.gross_salary);
    statement.bindStringOrNull(11 + start, model.gender != null ? model.gender : null);
    statement.bindStringOrNull(12 + start, model.role_guid != null ? model.role_guid : null);
    statement.bindStringOrNull(13 + start, model.company_guid != null ? model.company_guid : null);
    statement.bindStringOrNull(14 + start, model.profile_image != null ? model.profile_image : null);
    statement.bindStringOrNull(15 + start, model.company_company_contract_guid != null ? model.company_company_contract_guid : null);
    statement.bindNumberOrNull(16 + start, model.type != null ? model.type : null);
    // Each date binds as the converter's number, or as SQL NULL when the field is null, which
    // matches the INTEGER column type.
    statement.bindNumberOrNull(17 + start, model.created_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.created_at) : null);
    statement.bindNumberOrNull(18 + start, model.updated_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.updated_at) : null);
    statement.bindNumberOrNull(19 + start, model.hire_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.hire_at) : null);
    statement.bindNumberOrNull(20 + start, model.birth_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.birth_at) : null);
    statement.bindStringOrNull(21 + start, model.cell_phone != null ? model.cell_phone : null);
    statement.bindStringOrNull(22 + start, model.phone != null ? model.phone : null);
    statement.bindStringOrNull(23 + start, model.zip_code != null ? model.zip_code : null);
    statement.bindStringOrNull(24 + start, model.rg != null ? model.rg : null);
  }

  /**
   * Positions 1 to 24 fill the SET list in the shared column order. Position 25 fills the trailing
   * WHERE `guid`=? of getUpdateStatementQuery.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, PersonEntry model) {
    statement.bindStringOrNull(1, model.guid != null ? model.guid : null);
    statement.bindStringOrNull(2, model.nickname != null ? model.nickname : null);
    statement.bindStringOrNull(3, model.cpf != null ? model.cpf : null);
    statement.bindStringOrNull(4, model.email != null ? model.email : null);
    statement.bindStringOrNull(5, model.address != null ? model.address : null);
    statement.bindStringOrNull(6, model.district != null ? model.district : null);
    statement.bindStringOrNull(7, model.city != null ? model.city : null);
    statement.bindStringOrNull(8, model.state != null ? model.state : null);
    statement.bindStringOrNull(9, model.full_name != null ? model.full_name : null);
    statement.bindDouble(10, model.gross_salary);
    statement.bindStringOrNull(11, model.gender != null ? model.gender : null);
    statement.bindStringOrNull(12, model.role_guid != null ? model.role_guid : null);
    statement.bindStringOrNull(13, model.company_guid != null ? model.company_guid : null);
    statement.bindStringOrNull(14, model.profile_image != null ? model.profile_image : null);
    statement.bindStringOrNull(15, model.company_company_contract_guid != null ? model.company_company_contract_guid : null);
    statement.bindNumberOrNull(16, model.type != null ? model.type : null);
    statement.bindNumberOrNull(17, model.created_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.created_at) : null);
    statement.bindNumberOrNull(18, model.updated_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.updated_at) : null);
    statement.bindNumberOrNull(19, model.hire_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.hire_at) : null);
    statement.bindNumberOrNull(20, model.birth_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.birth_at) : null);
    statement.bindStringOrNull(21, model.cell_phone != null ? model.cell_phone : null);
    statement.bindStringOrNull(22, model.phone != null ? model.phone : null);
    statement.bindStringOrNull(23, model.zip_code != null ? model.zip_code : null);
    statement.bindStringOrNull(24, model.rg != null ? model.rg : null);
    // The same guid value goes to both SET and WHERE, so the update only touches the row whose key
    // equals the model's current guid and can never move a row to a new key. If guid is changed in
    // the model, the update matches a different row or none at all.
    statement.bindStringOrNull(25, model.guid != null ? model.guid : null);
  }

  /**
   * Binds the one placeholder of getDeleteStatementQuery, so exactly the row with this guid is
   * targeted.
   */
  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, PersonEntry model) {
    statement.bindStringOrNull(1, model.guid != null ? model.guid : null);
  }

  /**
   * Reads each column by name, not by position, so it works with a cursor that selects columns in
   * any order. String columns take the cursor's fallback when a column is missing or NULL, and
   * type uses an explicit null fallback.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, PersonEntry model) {
    model.guid = cursor.getStringOrDefault("guid");
    model.nickname = cursor.getStringOrDefault("nickname");
    model.cpf = cursor.getStringOrDefault("cpf");
    model.email = cursor.getStringOrDefault("email");
    model.address = cursor.getStringOrDefault("address");
    model.district = cursor.getStringOrDefault("district");
    model.city = cursor.getStringOrDefault("city");
    model.state = cursor.getStringOrDefault("state");
    model.full_name = cursor.getStringOrDefault("full_name");
    // Read into the primitive field, so a missing or NULL value falls back to the cursor's default
    // number instead of null.
    model.gross_salary = cursor.getFloatOrDefault("gross_salary");
    model.gender = cursor.getStringOrDefault("gender");
    model.role_guid = cursor.getStringOrDefault("role_guid");
    model.company_guid = cursor.getStringOrDefault("company_guid");
    model.profile_image = cursor.getStringOrDefault("profile_image");
    model.company_company_contract_guid = cursor.getStringOrDefault("company_company_contract_guid");
    model.type = cursor.getIntOrDefault("type", null);
    // Only a column that is present (index not -1) and holds a non-NULL cell is read with getLong.
    // In both other cases null is handed to the converter, which then decides the model value.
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
    int index_hire_at = cursor.getColumnIndex("hire_at");
    if (index_hire_at != -1 && !cursor.isNull(index_hire_at)) {
      model.hire_at = global_typeConverterSqlDateConverter.getModelValue(cursor.getLong(index_hire_at));
    } else {
      model.hire_at = global_typeConverterSqlDateConverter.getModelValue(null);
    }
    int index_birth_at = cursor.getColumnIndex("birth_at");
    if (index_birth_at != -1 && !cursor.isNull(index_birth_at)) {
      model.birth_at = global_typeConverterSqlDateConverter.getModelValue(cursor.getLong(index_birth_at));
    } else {
      model.birth_at = global_typeConverterSqlDateConverter.getModelValue(null);
    }
    model.cell_phone = cursor.getStringOrDefault("cell_phone");
    model.phone = cursor.getStringOrDefault("phone");
    model.zip_code = cursor.getStringOrDefault("zip_code");
    model.rg = cursor.getStringOrDefault("rg");
  }

  /**
   * Runs a SELECT COUNT on `people` filtered by the primary-key clause and returns true when a row
   * with the model's guid is present. Each call queries the database through the given wrapper.
   */
  @Override
  public final boolean exists(PersonEntry model, DatabaseWrapper wrapper) {
    return SQLite.selectCountOf()
    .from(PersonEntry.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  /**
   * The key is one column, so the clause holds a single comparison, guid equal to model.guid.
   */
  @Override
  public final OperatorGroup getPrimaryConditionClause(PersonEntry model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(guid.eq(model.guid));
    return clause;
  }

  /**
   * Has 24 placeholders in the shared column order, filled by bindToInsertStatement at positions 1
   * to 24 when start is 0.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `people`(`guid`,`nickname`,`cpf`,`email`,`address`,`district`,`city`,`state`,`full_name`,`gross_salary`,`gender`,`role_guid`,`company_guid`,`profile_image`,`company_company_contract_guid`,`type`,`created_at`,`updated_at`,`hire_at`,`birth_at`,`cell_phone`,`phone`,`zip_code`,`rg`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Dates are INTEGER to hold the converter's numbers, gross_salary is REAL, type is INTEGER and
   * the rest are TEXT. Because of IF NOT EXISTS this query does nothing when the table is already
   * present, so it never adds new columns to an existing table.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `people`(`guid` TEXT, `nickname` TEXT, `cpf` TEXT, `email` TEXT, `address` TEXT, `district` TEXT, `city` TEXT, `state` TEXT, `full_name` TEXT, `gross_salary` REAL, `gender` TEXT, `role_guid` TEXT, `company_guid` TEXT, `profile_image` TEXT, `company_company_contract_guid` TEXT, `type` INTEGER, `created_at` INTEGER, `updated_at` INTEGER, `hire_at` INTEGER, `birth_at` INTEGER, `cell_phone` TEXT, `phone` TEXT, `zip_code` TEXT, `rg` TEXT, PRIMARY KEY(`guid`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `people` WHERE `guid`=?";
  }

  /**
   * Quoted name of the backing table, which differs from the model class name; every query string
   * in this adapter names the same table.
   */
  @Override
  public final String getTableName() {
    return "`people`";
  }

  /**
   * Rewrites all 24 columns, guid included, for the one row matched by the trailing WHERE.
   */
  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `people` SET `guid`=?,`nickname`=?,`cpf`=?,`email`=?,`address`=?,`district`=?,`city`=?,`state`=?,`full_name`=?,`gross_salary`=?,`gender`=?,`role_guid`=?,`company_guid`=?,`profile_image`=?,`company_company_contract_guid`=?,`type`=?,`created_at`=?,`updated_at`=?,`hire_at`=?,`birth_at`=?,`cell_phone`=?,`phone`=?,`zip_code`=?,`rg`=? WHERE `guid`=?";
  }
}
