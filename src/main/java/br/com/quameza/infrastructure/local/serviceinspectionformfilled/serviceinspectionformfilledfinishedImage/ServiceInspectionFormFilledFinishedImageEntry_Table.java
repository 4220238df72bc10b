/*
 * Maps ServiceInspectionFormFilledFinishedImageEntry objects to and from the
 * service_inspection_form_filled_finished_image table for DBFlow. Static Property fields name each
 * column for building queries. Instance methods bind model fields to insert, update and delete
 * statements and read them back from cursors. The two Date columns pass through a SqlDateConverter
 * taken from the database holder in the constructor, so they are stored as INTEGER values.
 */
package br.com.quameza.infrastructure.local.serviceinspectionformfilled.serviceinspectionformfilledfinishedImage;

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

public final class ServiceInspectionFormFilledFinishedImageEntry_Table extends ModelAdapter<ServiceInspectionFormFilledFinishedImageEntry> {
  /**
   * Primary Key
   */
  public static final Property<String> guid = new Property<String>(ServiceInspectionFormFilledFinishedImageEntry.class, "guid");

  public static final Property<String> service_inspection_form_filled_guid = new Property<String>(ServiceInspectionFormFilledFinishedImageEntry.class, "service_inspection_form_filled_guid");

  public static final Property<String> image = new Property<String>(ServiceInspectionFormFilledFinishedImageEntry.class, "image");

  public static final Property<String> local_image = new Property<String>(ServiceInspectionFormFilledFinishedImageEntry.class, "local_image");

  /**
   * Both date properties fetch their converter at use time. They look up the adapter registered
   * with FlowManager for the model class and read its converter field, because a static field
   * cannot reach the instance field directly.
   */
  public static final TypeConvertedProperty<Long, Date> created_at = new TypeConvertedProperty<Long, Date>(ServiceInspectionFormFilledFinishedImageEntry.class, "created_at", true,
      new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
          return ((ServiceInspectionFormFilledFinishedImageEntry_Table)FlowManager.getInstanceAdapter(modelClass)).global_typeConverterSqlDateConverter;
        }
      });

  public static final TypeConvertedProperty<Long, Date> updated_at = new TypeConvertedProperty<Long, Date>(ServiceInspectionFormFilledFinishedImageEntry.class, "updated_at", true,
      new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
          return ((ServiceInspectionFormFilledFinishedImageEntry_Table)FlowManager.getInstanceAdapter(modelClass)).global_typeConverterSqlDateConverter;
        }
      });

  /**
   * Converts java.sql.Date to and from the Long held in created_at and updated_at. It is set once
   * in the constructor and used by every bind and load method.
   */
  private final SqlDateConverter global_typeConverterSqlDateConverter;

  /**
   * The order here matches the CREATE TABLE column order and the INSERT placeholder order: guid,
   * form guid, image, local image, created, updated.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{guid,service_inspection_form_filled_guid,image,local_image,created_at,updated_at};

  public ServiceInspectionFormFilledFinishedImageEntry_Table(DatabaseHolder holder,
      DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // The cast expects the holder's converter for Date to be a SqlDateConverter; any other
    // converter type makes construction throw ClassCastException.
    global_typeConverterSqlDateConverter = (SqlDateConverter) holder.getTypeConverterForClass(Date.class);
  }

  @Override
  public final Class<ServiceInspectionFormFilledFinishedImageEntry> getModelClass() {
    return ServiceInspectionFormFilledFinishedImageEntry.class;
  }

  @Override
  public final String getCreationQuery() {
    // guid is the only key column. No column is declared NOT NULL, so any of them may hold NULL.
    // IF NOT EXISTS means this statement never alters a table that already exists.
    return "CREATE TABLE IF NOT EXISTS `service_inspection_form_filled_finished_image`(`guid` TEXT, `service_inspection_form_filled_guid` TEXT, `image` TEXT, `local_image` TEXT, `created_at` INTEGER, `updated_at` INTEGER, PRIMARY KEY(`guid`))";
  }

  @Override
  public final String getTableName() {
    return "`service_inspection_form_filled_finished_image`";
  }

  @Override
  public final ServiceInspectionFormFilledFinishedImageEntry newInstance() {
    return new ServiceInspectionFormFilledFinishedImageEntry();
  }

  @Override
  public final Property getProperty(String name) {
    // Backticks are added when missing, so both guid and `guid` match the cases below. Any other
    // name, including a column from a different table, throws IllegalArgumentException.
    name = QueryBuilder.quoteIfNeeded(name);
    switch(name) {
      case "`guid`": {
        return guid;
      }
      case "`service_inspection_form_filled_guid`": {
        return service_inspection_form_filled_guid;
      }
      case "`image`": {
        return image;
      }
      case "`local_image`": {
        return local_image;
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
  public final void bindToInsertValues(ContentValues contentValues,
      ServiceInspectionFormFilledFinishedImageEntry model) {
    // ContentValues keys carry the backtick-quoted column names. Null dates are stored as NULL
    // instead of being passed to the converter.
    contentValues.put("`guid`", model.guid);
    contentValues.put("`service_inspection_form_filled_guid`", model.service_inspection_form_filled_guid);
    contentValues.put("`image`", model.image);
    contentValues.put("`local_image`", model.local_image);
    contentValues.put("`created_at`", (model.created_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.created_at) : null));
    contentValues.put("`updated_at`", (model.updated_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.updated_at) : null));
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      ServiceInspectionFormFilledFinishedImageEntry model, int start) {
    // Positions are offset by start, so the six values can follow earlier parameters; with start 0
    // they fill placeholders 1 to 6 of getCompiledStatementQuery.
    statement.bindStringOrNull(1 + start, model.guid);
    statement.bindStringOrNull(2 + start, model.service_inspection_form_filled_guid);
    statement.bindStringOrNull(3 + start, model.image);
    statement.bindStringOrNull(4 + start, model.local_image);
    statement.bindNumberOrNull(5 + start, (model.created_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.created_at) : null));
    statement.bindNumberOrNull(6 + start, (model.updated_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.updated_at) : null));
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      ServiceInspectionFormFilledFinishedImageEntry model) {
    // Positions 1 to 6 fill the SET list of getUpdateStatementQuery in column order, and position
    // 7 fills the WHERE guid. The row is found by the model's current guid, which is also written
    // back as the first SET value.
    statement.bindStringOrNull(1, model.guid);
    statement.bindStringOrNull(2, model.service_inspection_form_filled_guid);
    statement.bindStringOrNull(3, model.image);
    statement.bindStringOrNull(4, model.local_image);
    statement.bindNumberOrNull(5, (model.created_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.created_at) : null));
    statement.bindNumberOrNull(6, (model.updated_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.updated_at) : null));
    statement.bindStringOrNull(7, model.guid);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      ServiceInspectionFormFilledFinishedImageEntry model) {
    // Binds the single placeholder of getDeleteStatementQuery.
    statement.bindStringOrNull(1, model.guid);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ServiceInspectionFormFilledFinishedImageEntry model) {
    // getStringOrDefault leaves the field null when the column is missing from the cursor or holds
    // NULL, so a partial select still loads.
    model.guid = cursor.getStringOrDefault("guid");
    model.service_inspection_form_filled_guid = cursor.getStringOrDefault("service_inspection_form_filled_guid");
    model.image = cursor.getStringOrDefault("image");
    model.local_image = cursor.getStringOrDefault("local_image");
    // A date column that is absent from the cursor (index -1) or NULL is handed to the converter
    // as null without reading a long, and the converter decides the field's value.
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

  @Override
  public final boolean exists(ServiceInspectionFormFilledFinishedImageEntry model,
      DatabaseWrapper wrapper) {
    // Counts rows matching the model's primary key clause and reports whether any exist. The count
    // runs on the given wrapper, so the check uses the caller's database connection.
    return SQLite.selectCountOf()
    .from(ServiceInspectionFormFilledFinishedImageEntry.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(
      ServiceInspectionFormFilledFinishedImageEntry model) {
    // The primary key condition holds only the guid term, so existence checks built on this clause
    // match on guid alone.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(guid.eq(model.guid));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `service_inspection_form_filled_finished_image`(`guid`,`service_inspection_form_filled_guid`,`image`,`local_image`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Has seven placeholders: six SET values, plus the WHERE guid that bindToUpdateStatement binds
    // last.
    return "UPDATE `service_inspection_form_filled_finished_image` SET `guid`=?,`service_inspection_form_filled_guid`=?,`image`=?,`local_image`=?,`created_at`=?,`updated_at`=? WHERE `guid`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `service_inspection_form_filled_finished_image` WHERE `guid`=?";
  }
}
