/*
 * Maps AgreementEntry objects to and from the `agreements` SQLite table for DBFlow. The static
 * Property fields name each column for query building. The bind methods copy model fields into
 * prepared insert, update and delete statements by position, and loadFromCursor fills a model back
 * from a row. Both date columns go through one SqlDateConverter, taken from the DatabaseHolder in
 * the constructor. The column order in ALL_COLUMN_PROPERTIES, the bind methods and the SQL strings
 * must stay the same, or values land in the wrong columns.
 */
package br.com.quameza.infrastructure.local.agreement;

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

public final class AgreementEntry_Table extends ModelAdapter<AgreementEntry> {
  /**
   * Primary Key
   */
  public static final Property<String> guid = new Property<String>(AgreementEntry.class, "guid");

  public static final Property<String> person_guid = new Property<String>(AgreementEntry.class, "person_guid");

  public static final Property<String> signature_image_uri = new Property<String>(AgreementEntry.class, "signature_image_uri");

  public static final Property<String> construction_site_guid = new Property<String>(AgreementEntry.class, "construction_site_guid");

  public static final Property<String> objectable_type = new Property<String>(AgreementEntry.class, "objectable_type");

  public static final Property<String> objectable_guid = new Property<String>(AgreementEntry.class, "objectable_guid");

  /**
   * The getter finds the converter through the adapter instance registered with FlowManager, so
   * this static field needs no instance when the class is loaded.
   */
  public static final TypeConvertedProperty<Long, Date> created_at = new TypeConvertedProperty<Long, Date>(AgreementEntry.class, "created_at", true,
      new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(Class<?> modelClass) {
      return ((AgreementEntry_Table) FlowManager.getInstanceAdapter(modelClass)).global_typeConverterSqlDateConverter;
    }
  });

  public static final TypeConvertedProperty<Long, Date> updated_at = new TypeConvertedProperty<Long, Date>(AgreementEntry.class, "updated_at", true,
      new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(Class<?> modelClass) {
      return ((AgreementEntry_Table) FlowManager.getInstanceAdapter(modelClass)).global_typeConverterSqlDateConverter;
    }
  });

  /**
   * Listed in the same order as the columns of the INSERT and CREATE TABLE queries.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{guid,person_guid,signature_image_uri,construction_site_guid,objectable_type,objectable_guid,created_at,updated_at};

  /**
   * Shared by created_at and updated_at, and assigned once in the constructor.
   */
  private final SqlDateConverter global_typeConverterSqlDateConverter;

  public AgreementEntry_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // The cast needs the holder to have a SqlDateConverter registered for java.sql.Date; any other
    // converter type throws ClassCastException here.
    global_typeConverterSqlDateConverter = (SqlDateConverter) holder.getTypeConverterForClass(Date.class);
  }

  @Override
  public final Class<AgreementEntry> getModelClass() {
    return AgreementEntry.class;
  }

  @Override
  public final AgreementEntry newInstance() {
    return new AgreementEntry();
  }

  @Override
  public final Property getProperty(String name) {
    // Wraps a bare name in backticks, so "guid" and "`guid`" both become "`guid`" and match the
    // cases below.
    name = QueryBuilder.quoteIfNeeded(name);
    switch (name) {
      case "`guid`": {
        return guid;
      }
      case "`person_guid`": {
        return person_guid;
      }
      case "`signature_image_uri`": {
        return signature_image_uri;
      }
      case "`construction_site_guid`": {
        return construction_site_guid;
      }
      case "`objectable_type`": {
        return objectable_type;
      }
      case "`objectable_guid`": {
        return objectable_guid;
      }
      case "`created_at`": {
        return created_at;
      }
      case "`updated_at`": {
        return updated_at;
      }
      default: {
        // Any name that is not one of the eight columns, such as a column of another table, ends
        // here.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, AgreementEntry model) {
    values.put("`guid`", model.getGuid());
    values.put("`person_guid`", model.getPerson_guid());
    values.put("`signature_image_uri`", model.getSignature_image_uri());
    values.put("`construction_site_guid`", model.getConstruction_site_guid());
    values.put("`objectable_type`", model.getObjectable_type());
    values.put("`objectable_guid`", model.getObjectable_guid());
    // A null date is stored as SQL NULL without being passed to the converter; a set date is
    // stored as the Long that getDBValue returns.
    values.put("`created_at`", model.getCreated_at() != null ? global_typeConverterSqlDateConverter.getDBValue(model.getCreated_at()) : null);
    values.put("`updated_at`", model.getUpdated_at() != null ? global_typeConverterSqlDateConverter.getDBValue(model.getUpdated_at()) : null);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, AgreementEntry model,
      int start) {
    // The start offset shifts all eight parameters. With start 0, guid binds to 1 and updated_at
    // binds to 8, matching the eight placeholders in getCompiledStatementQuery.
    statement.bindStringOrNull(start + 1, model.getGuid());
    statement.bindStringOrNull(start + 2, model.getPerson_guid());
    statement.bindStringOrNull(start + 3, model.getSignature_image_uri());
    statement.bindStringOrNull(start + 4, model.getConstruction_site_guid());
    statement.bindStringOrNull(start + 5, model.getObjectable_type());
    statement.bindStringOrNull(start + 6, model.getObjectable_guid());
    statement.bindNumberOrNull(start + 7, model.getCreated_at() != null ? global_typeConverterSqlDateConverter.getDBValue(model.getCreated_at()) : null);
    statement.bindNumberOrNull(start + 8, model.getUpdated_at() != null ? global_typeConverterSqlDateConverter.getDBValue(model.getUpdated_at()) : null);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, AgreementEntry model) {
    // Parameters 1 to 8 follow the SET list of getUpdateStatementQuery.
    statement.bindStringOrNull(1, model.getGuid());
    statement.bindStringOrNull(2, model.getPerson_guid());
    statement.bindStringOrNull(3, model.getSignature_image_uri());
    statement.bindStringOrNull(4, model.getConstruction_site_guid());
    statement.bindStringOrNull(5, model.getObjectable_type());
    statement.bindStringOrNull(6, model.getObjectable_guid());
    statement.bindNumberOrNull(7, model.getCreated_at() != null ? global_typeConverterSqlDateConverter.getDBValue(model.getCreated_at()) : null);
    statement.bindNumberOrNull(8, model.getUpdated_at() != null ? global_typeConverterSqlDateConverter.getDBValue(model.getUpdated_at()) : null);
    // The ninth parameter fills WHERE `guid`=?, so the update targets the row whose key is the
    // model's guid, and SET writes that same guid back.
    statement.bindStringOrNull(9, model.getGuid());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, AgreementEntry model) {
    // Fills the only placeholder of getDeleteStatementQuery.
    statement.bindStringOrNull(1, model.getGuid());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, AgreementEntry model) {
    model.setGuid(cursor.getStringOrDefault("guid"));
    model.setPerson_guid(cursor.getStringOrDefault("person_guid"));
    model.setSignature_image_uri(cursor.getStringOrDefault("signature_image_uri"));
    model.setConstruction_site_guid(cursor.getStringOrDefault("construction_site_guid"));
    model.setObjectable_type(cursor.getStringOrDefault("objectable_type"));
    model.setObjectable_guid(cursor.getStringOrDefault("objectable_guid"));
    // getColumnIndex returns -1 when the cursor has no such column, for example a query that
    // selects only guid. In that case, and for SQL NULL, the converter is called with null.
    int index_created_at = cursor.getColumnIndex("created_at");
    if (index_created_at != -1 && !cursor.isNull(index_created_at)) {
      model.setCreated_at(global_typeConverterSqlDateConverter.getModelValue(cursor.getLong(index_created_at)));
    } else {
      model.setCreated_at(global_typeConverterSqlDateConverter.getModelValue(null));
    }
    int index_updated_at = cursor.getColumnIndex("updated_at");
    // Uses the same missing-or-NULL check as created_at.
    if (index_updated_at != -1 && !cursor.isNull(index_updated_at)) {
      model.setUpdated_at(global_typeConverterSqlDateConverter.getModelValue(cursor.getLong(index_updated_at)));
    } else {
      model.setUpdated_at(global_typeConverterSqlDateConverter.getModelValue(null));
    }
  }

  @Override
  public final boolean exists(AgreementEntry model, DatabaseWrapper wrapper) {
    // Counts rows that match the primary key clause and reports whether the count has data.
    return SQLite.selectCountOf()
    .from(AgreementEntry.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(AgreementEntry model) {
    // Only guid makes up the key, so two models with equal guids refer to the same row.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(guid.eq(model.getGuid()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Column order here fixes the parameter positions used by bindToInsertStatement.
    return "INSERT INTO `agreements`(`guid`,`person_guid`,`signature_image_uri`,`construction_site_guid`,`objectable_type`,`objectable_guid`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // Date columns are INTEGER because the converter stores each Date as a Long. PRIMARY KEY on
    // guid keeps guids unique in the table.
    return "CREATE TABLE IF NOT EXISTS `agreements`(`guid` TEXT, `person_guid` TEXT, `signature_image_uri` TEXT, `construction_site_guid` TEXT, `objectable_type` TEXT, `objectable_guid` TEXT, `created_at` INTEGER, `updated_at` INTEGER, PRIMARY KEY(`guid`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `agreements` WHERE `guid`=?";
  }

  @Override
  public final String getTableName() {
    // Returned in backticks, as the table is written in the SQL strings of this class.
    return "`agreements`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // The trailing WHERE placeholder is the ninth parameter, bound again from guid.
    return "UPDATE `agreements` SET `guid`=?,`person_guid`=?,`signature_image_uri`=?,`construction_site_guid`=?,`objectable_type`=?,`objectable_guid`=?,`created_at`=?,`updated_at`=? WHERE `guid`=?";
  }
}
