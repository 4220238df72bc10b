/*
 * Maps RoleEntry objects to and from rows of the roles table for DBFlow. Static Property objects
 * name each column for query building, the bind methods copy fields into insert, update and delete
 * statements in one fixed column order, and loadFromCursor reads a row back into a model. The two
 * date columns pass through a SqlDateConverter taken from the database holder at construction, so
 * date conversion needs an adapter instance to exist. The SQL strings at the end use the same nine
 * columns and guid as the only key.
 */
package br.com.quameza.infrastructure.local.role;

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

/**
 * This is generated code. Please do not modify
 */
public final class RoleEntry_Table extends ModelAdapter<RoleEntry> {
  /**
   * Type Converter for the {@code created_at} and {@code updated_at} fields.
   */
  private final SqlDateConverter global_typeConverterSqlDateConverter;

  public static final Property<String> guid = new Property<String>(RoleEntry.class, "guid");

  public static final Property<String> courses_necessary = new Property<String>(RoleEntry.class, "courses_necessary");

  public static final Property<String> minimun_schooling = new Property<String>(RoleEntry.class, "minimun_schooling");

  public static final Property<String> license = new Property<String>(RoleEntry.class, "license");

  public static final Property<String> title = new Property<String>(RoleEntry.class, "title");

  public static final Property<String> company_guid = new Property<String>(RoleEntry.class, "company_guid");

  public static final Property<Integer> role_type = new Property<Integer>(RoleEntry.class, "role_type");

  /**
   * The converter is looked up through FlowManager's adapter instance at the moment it is needed,
   * because a static field cannot reach the instance field directly.
   */
  public static final TypeConvertedProperty<Long, Date> created_at = new TypeConvertedProperty<Long, Date>(RoleEntry.class, "created_at", true,
    new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      public TypeConverter getTypeConverter(Class<?> modelClass) {
        return ((RoleEntry_Table) FlowManager.getInstanceAdapter(modelClass)).global_typeConverterSqlDateConverter;
      }
    });

  public static final TypeConvertedProperty<Long, Date> updated_at = new TypeConvertedProperty<Long, Date>(RoleEntry.class, "updated_at", true,
    new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      public TypeConverter getTypeConverter(Class<?> modelClass) {
        return ((RoleEntry_Table) FlowManager.getInstanceAdapter(modelClass)).global_typeConverterSqlDateConverter;
      }
    });

  /**
   * Order matches the column list of the insert query and the bind positions 1 to 9.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{guid,courses_necessary,minimun_schooling,license,title,company_guid,role_type,created_at,updated_at};

  public RoleEntry_Table(DatabaseHolder databaseHolder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // Fetches the converter registered for java.sql.Date; the cast expects the holder to return a
    // SqlDateConverter for that class.
    global_typeConverterSqlDateConverter = (SqlDateConverter) databaseHolder.getTypeConverterForClass(Date.class);
  }

  @Override
  public final Class<RoleEntry> getModelClass() {
    return RoleEntry.class;
  }

  @Override
  public final RoleEntry newInstance() {
    return new RoleEntry();
  }

  @Override
  public final Property getProperty(String name) {
    // Names are wrapped in backticks when not already quoted, so both guid and `guid` reach the
    // `guid` case; any name outside these nine throws.
    String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`guid`": {
        return guid;
      }
      case "`courses_necessary`": {
        return courses_necessary;
      }
      case "`minimun_schooling`": {
        return minimun_schooling;
      }
      case "`license`": {
        return license;
      }
      case "`title`": {
        return title;
      }
      case "`company_guid`": {
        return company_guid;
      }
      case "`role_type`": {
        return role_type;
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
  public final void bindToInsertValues(ContentValues values, RoleEntry model) {
    // Keys are the quoted column names; null fields are put as null values.
    values.put("`guid`", model.guid != null ? model.guid : null);
    values.put("`courses_necessary`", model.courses_necessary != null ? model.courses_necessary : null);
    values.put("`minimun_schooling`", model.minimun_schooling != null ? model.minimun_schooling : null);
    values.put("`license`", model.license != null ? model.license : null);
    values.put("`title`", model.title != null ? model.title : null);
    values.put("`company_guid`", model.company_guid != null ? model.company_guid : null);
    values.put("`role_type`", model.role_type);
    // Dates are stored as the converter's Long value; a null date skips the converter and stores
    // null.
    values.put("`created_at`", model.created_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.created_at) : null);
    values.put("`updated_at`", model.updated_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.updated_at) : null);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, RoleEntry model, int start) {
    // start shifts every position, so with start 0 guid binds to parameter 1 and updated_at to 9,
    // matching the nine ? marks of getCompiledStatementQuery.
    statement.bindStringOrNull(1 + start, model.guid != null ? model.guid : null);
    statement.bindStringOrNull(2 + start, model.courses_necessary != null ? model.courses_necessary : null);
    statement.bindStringOrNull(3 + start, model.minimun_schooling != null ? model.minimun_schooling : null);
    statement.bindStringOrNull(4 + start, model.license != null ? model.license : null);
    statement.bindStringOrNull(5 + start, model.title != null ? model.title : null);
    statement.bindStringOrNull(6 + start, model.company_guid != null ? model.company_guid : null);
    statement.bindNumberOrNull(7 + start, model.role_type);
    statement.bindNumberOrNull(8 + start, model.created_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.created_at) : null);
    statement.bindNumberOrNull(9 + start, model.updated_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.updated_at) : null);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, RoleEntry model) {
    statement.bindStringOrNull(1, model.guid != null ? model.guid : null);
    statement.bindStringOrNull(2, model.courses_necessary != null ? model.courses_necessary : null);
    statement.bindStringOrNull(3, model.minimun_schooling != null ? model.minimun_schooling : null);
    statement.bindStringOrNull(4, model.license != null ? model.license : null);
    statement.bindStringOrNull(5, model.title != null ? model.title : null);
    statement.bindStringOrNull(6, model.company_guid != null ? model.company_guid : null);
    statement.bindNumberOrNull(7, model.role_type);
    statement.bindNumberOrNull(8, model.created_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.created_at) : null);
    statement.bindNumberOrNull(9, model.updated_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.updated_at) : null);
    // Parameter 10 fills the WHERE guid=? of getUpdateStatementQuery, so the row is located by the
    // same guid that parameter 1 writes back.
    statement.bindStringOrNull(10, model.guid != null ? model.guid : null);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, RoleEntry model) {
    // Fills the single placeholder of getDeleteStatementQuery.
    statement.bindStringOrNull(1, model.guid != null ? model.guid : null);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, RoleEntry model) {
    // Columns are read by name, so a cursor holding only some of them, such as a partial select,
    // still loads; the string and integer readers fall back to null.
    model.guid = cursor.getStringOrDefault("guid");
    model.courses_necessary = cursor.getStringOrDefault("courses_necessary");
    model.minimun_schooling = cursor.getStringOrDefault("minimun_schooling");
    model.license = cursor.getStringOrDefault("license");
    model.title = cursor.getStringOrDefault("title");
    model.company_guid = cursor.getStringOrDefault("company_guid");
    model.role_type = cursor.getIntOrDefault("role_type", null);
    // Dates need an explicit check: index -1 means the cursor lacks the column and isNull means a
    // SQL NULL, and in both cases the converter gets null instead of a Long.
    int index_create_at = cursor.getColumnIndex("created_at");
    if(index_create_at != -1 && !cursor.isNull(index_create_at)) {
      model.created_at = global_typeConverterSqlDateConverter.getModelValue(cursor.getLong(index_create_at));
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
  public final boolean exists(RoleEntry model, DatabaseWrapper wrapper) {
    // Counts rows carrying this model's guid and reports whether any exist, which DBFlow uses when
    // save() chooses between insert and update.
    return SQLite.selectCountOf()
    .from(RoleEntry.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(RoleEntry model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Only guid forms the condition, matching PRIMARY KEY(`guid`) in the creation query.
    clause.and(guid.eq(model.guid));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `roles`(`guid`,`courses_necessary`,`minimun_schooling`,`license`,`title`,`company_guid`,`role_type`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // Dates are INTEGER columns because they hold the converter's Long values.
    return "CREATE TABLE IF NOT EXISTS `roles`(`guid` TEXT, `courses_necessary` TEXT, `minimun_schooling` TEXT, `license` TEXT, `title` TEXT, `company_guid` TEXT, `role_type` INTEGER, `created_at` INTEGER, `updated_at` INTEGER, PRIMARY KEY(`guid`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `roles` WHERE `guid`=?";
  }

  @Override
  public final String getTableName() {
    return "`roles`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `roles` SET `guid`=?,`courses_necessary`=?,`minimun_schooling`=?,`license`=?,`title`=?,`company_guid`=?,`role_type`=?,`created_at`=?,`updated_at`=? WHERE `guid`=?";
  }
}
