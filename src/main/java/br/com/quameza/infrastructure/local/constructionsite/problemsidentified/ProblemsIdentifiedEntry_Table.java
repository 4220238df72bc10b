/*
 * Maps ProblemsIdentifiedEntry objects to and from the SQLite table problems_identified through
 * DBFlow's ModelAdapter contract. Static Property objects name each column for building queries.
 * The bind methods copy model fields into insert, update and delete statements in the fixed column
 * order that the SQL strings at the end of the class expect, and loadFromCursor does the reverse
 * for a query row. The Boolean and Date fields pass through converters taken once from the
 * DatabaseHolder in the constructor, and the static has_image and deadline_at properties reach
 * those same converters by looking up this adapter's registered instance. Row identity for update,
 * delete and exists rests on the guid column alone.
 */
package br.com.quameza.infrastructure.local.constructionsite.problemsidentified;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.converter.BooleanConverter;
import com.raizlabs.android.dbflow.converter.DateConverter;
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

import java.util.Date;

public final class ProblemsIdentifiedEntry_Table extends ModelAdapter<ProblemsIdentifiedEntry> {

  /**
   * Primary Key
   */
  public static final Property<String> guid = new Property<String>(ProblemsIdentifiedEntry.class, "guid");

  /**
   * Each static Property names one column for typed query building; its name must match the column
   * in getCreationQuery, because getProperty and the SQL strings use the same backtick-quoted
   * names.
   */
  public static final Property<String> construction_site_guid = new Property<String>(ProblemsIdentifiedEntry.class, "construction_site_guid");

  public static final Property<Integer> service_type = new Property<Integer>(ProblemsIdentifiedEntry.class, "service_type");

  public static final Property<String> service_description = new Property<String>(ProblemsIdentifiedEntry.class, "service_description");

  public static final Property<String> place = new Property<String>(ProblemsIdentifiedEntry.class, "place");

  public static final Property<String> verified_item = new Property<String>(ProblemsIdentifiedEntry.class, "verified_item");

  public static final Property<String> responsible_guid = new Property<String>(ProblemsIdentifiedEntry.class, "responsible_guid");

  public static final Property<String> responsible_name = new Property<String>(ProblemsIdentifiedEntry.class, "responsible_name");

  public static final Property<Integer> error_count = new Property<Integer>(ProblemsIdentifiedEntry.class, "error_count");

  public static final Property<Integer> severity_level = new Property<Integer>(ProblemsIdentifiedEntry.class, "severity_level");

  public static final Property<String> attitude = new Property<String>(ProblemsIdentifiedEntry.class, "attitude");

  public static final Property<String> related_occurrence_status = new Property<String>(ProblemsIdentifiedEntry.class, "related_occurrence_status");

  /**
   * has_image is stored in an INTEGER column but exposed as a Boolean; the getter resolves the
   * converter lazily by fetching the adapter instance FlowManager holds for the model class and
   * casting it to this type, so that registered instance must be a ProblemsIdentifiedEntry_Table.
   */
  public static final TypeConvertedProperty<Integer, Boolean> has_image = new TypeConvertedProperty<Integer, Boolean>(ProblemsIdentifiedEntry.class,
      "has_image", true,
      new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
          return ((ProblemsIdentifiedEntry_Table) FlowManager.getInstanceAdapter(modelClass)).global_typeConverterBooleanConverter;
        }
      });

  /**
   * deadline_at follows the same pattern as has_image, storing a Date as a Long in an INTEGER
   * column through the adapter's DateConverter.
   */
  public static final TypeConvertedProperty<Long, Date> deadline_at = new TypeConvertedProperty<Long, Date>(ProblemsIdentifiedEntry.class,
      "deadline_at", true,
      new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
          return ((ProblemsIdentifiedEntry_Table) FlowManager.getInstanceAdapter(modelClass)).global_typeConverterDateConverter;
        }
      });

  public static final Property<String> image_url = new Property<String>(ProblemsIdentifiedEntry.class, "image_url");

  public static final Property<String> service_inspection_form_filled_guid = new Property<String>(ProblemsIdentifiedEntry.class, "service_inspection_form_filled_guid");

  /**
   * This order matches the column order of the insert query and the 1-based indices used by
   * bindToInsertStatement; reordering one without the others would bind values to the wrong
   * columns.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{guid,construction_site_guid,service_type,service_description,place,verified_item,responsible_guid,responsible_name,error_count,severity_level,attitude,related_occurrence_status,has_image,deadline_at,image_url,service_inspection_form_filled_guid};

  /**
   * Converters are looked up once per adapter and shared by every bind and load call, and by the
   * static properties through the getters above.
   */
  private final DateConverter global_typeConverterDateConverter;

  private final BooleanConverter global_typeConverterBooleanConverter;

  /**
   * The casts assume the holder registered a DateConverter for Date and a BooleanConverter for
   * Boolean; any other converter type fails here with ClassCastException.
   */
  public ProblemsIdentifiedEntry_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    global_typeConverterDateConverter = (DateConverter) holder.getTypeConverterForClass(Date.class);
    global_typeConverterBooleanConverter = (BooleanConverter) holder.getTypeConverterForClass(Boolean.class);
  }

  @Override
  public final Class<ProblemsIdentifiedEntry> getModelClass() {
    return ProblemsIdentifiedEntry.class;
  }

  @Override
  public final String getTableName() {
    // Returned already backtick-quoted so it can be placed directly into SQL.
    return "`problems_identified`";
  }

  @Override
  public final ProblemsIdentifiedEntry newInstance() {
    return new ProblemsIdentifiedEntry();
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded adds backticks only when they are missing, so both place and `place` reach the
    // same case and return the place property.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`guid`": {
        return guid;
      }
      case "`construction_site_guid`": {
        return construction_site_guid;
      }
      case "`service_type`": {
        return service_type;
      }
      case "`service_description`": {
        return service_description;
      }
      case "`place`": {
        return place;
      }
      case "`verified_item`": {
        return verified_item;
      }
      case "`responsible_guid`": {
        return responsible_guid;
      }
      case "`responsible_name`": {
        return responsible_name;
      }
      case "`error_count`": {
        return error_count;
      }
      case "`severity_level`": {
        return severity_level;
      }
      case "`attitude`": {
        return attitude;
      }
      case "`related_occurrence_status`": {
        return related_occurrence_status;
      }
      case "`has_image`": {
        return has_image;
      }
      case "`deadline_at`": {
        return deadline_at;
      }
      case "`image_url`": {
        return image_url;
      }
      case "`service_inspection_form_filled_guid`": {
        return service_inspection_form_filled_guid;
      }
      default:
        // Any name outside these sixteen columns, including a column of another table, ends here
        // rather than returning null.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * ContentValues keys carry the same backtick quoting as the SQL; the two converted fields store
   * null when the model field is null, without calling the converter.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, ProblemsIdentifiedEntry model) {
    values.put("`guid`", model.guid);
    values.put("`construction_site_guid`", model.construction_site_guid);
    // Primitive int fields are always written, so an unset value is stored as 0, not NULL.
    values.put("`service_type`", model.service_type);
    values.put("`service_description`", model.service_description);
    values.put("`place`", model.place);
    values.put("`verified_item`", model.verified_item);
    values.put("`responsible_guid`", model.responsible_guid);
    values.put("`responsible_name`", model.responsible_name);
    values.put("`error_count`", model.error_count);
    values.put("`severity_level`", model.severity_level);
    values.put("`attitude`", model.attitude);
    values.put("`related_occurrence_status`", model.related_occurrence_status);
    values.put("`has_image`", model.has_image != null ? global_typeConverterBooleanConverter.getDBValue(model.has_image) : null);
    values.put("`deadline_at`", model.deadline_at != null ? global_typeConverterDateConverter.getDBValue(model.deadline_at) : null);
    values.put("`image_url`", model.image_url);
    values.put("`service_inspection_form_filled_guid`", model.service_inspection_form_filled_guid);
  }

  /**
   * Placeholders are numbered from 1 and shifted by start, so a caller can bind this model after
   * other parameters in the same statement; with start 0, guid binds to 1 and
   * service_inspection_form_filled_guid to 16.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ProblemsIdentifiedEntry model, int start) {
    statement.bindStringOrNull(1 + start, model.guid);
    statement.bindStringOrNull(2 + start, model.construction_site_guid);
    statement.bindLong(3 + start, model.service_type);
    statement.bindStringOrNull(4 + start, model.service_description);
    statement.bindStringOrNull(5 + start, model.place);
    statement.bindStringOrNull(6 + start, model.verified_item);
    statement.bindStringOrNull(7 + start, model.responsible_guid);
    statement.bindStringOrNull(8 + start, model.responsible_name);
    statement.bindLong(9 + start, model.error_count);
    statement.bindLong(10 + start, model.severity_level);
    statement.bindStringOrNull(11 + start, model.attitude);
    statement.bindStringOrNull(12 + start, model.related_occurrence_status);
    // Converted values go through bindNumberOrNull, so a null Boolean or Date becomes SQL NULL
    // instead of a converted default.
    statement.bindNumberOrNull(13 + start, model.has_image != null ? global_typeConverterBooleanConverter.getDBValue(model.has_image) : null);
    statement.bindNumberOrNull(14 + start, model.deadline_at != null ? global_typeConverterDateConverter.getDBValue(model.deadline_at) : null);
    statement.bindStringOrNull(15 + start, model.image_url);
    statement.bindStringOrNull(16 + start, model.service_inspection_form_filled_guid);
  }

  /**
   * Binds the sixteen SET placeholders of getUpdateStatementQuery in column order, then guid again
   * for the WHERE clause.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, ProblemsIdentifiedEntry model) {
    statement.bindStringOrNull(1, model.guid);
    statement.bindStringOrNull(2, model.construction_site_guid);
    statement.bindLong(3, model.service_type);
    statement.bindStringOrNull(4, model.service_description);
    statement.bindStringOrNull(5, model.place);
    statement.bindStringOrNull(6, model.verified_item);
    statement.bindStringOrNull(7, model.responsible_guid);
    statement.bindStringOrNull(8, model.responsible_name);
    statement.bindLong(9, model.error_count);
    statement.bindLong(10, model.severity_level);
    statement.bindStringOrNull(11, model.attitude);
    statement.bindStringOrNull(12, model.related_occurrence_status);
    statement.bindNumberOrNull(13, model.has_image != null ? global_typeConverterBooleanConverter.getDBValue(model.has_image) : null);
    statement.bindNumberOrNull(14, model.deadline_at != null ? global_typeConverterDateConverter.getDBValue(model.deadline_at) : null);
    statement.bindStringOrNull(15, model.image_url);
    statement.bindStringOrNull(16, model.service_inspection_form_filled_guid);
    // Placeholder 17 is the WHERE guid; because it comes from the current model, an update finds
    // the row by the guid the model holds now, and the SET guid writes that same value back.
    statement.bindStringOrNull(17, model.guid);
  }

  /**
   * Only the primary key is bound, matching the single placeholder in getDeleteStatementQuery.
   */
  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, ProblemsIdentifiedEntry model) {
    statement.bindStringOrNull(1, model.guid);
  }

  /**
   * Overwrites every field of the supplied model from the current cursor row; columns are read by
   * name, so a projection lacking some columns still loads, and those fields take the cursor's
   * default.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, ProblemsIdentifiedEntry model) {
    model.guid = cursor.getStringOrDefault("guid");
    model.construction_site_guid = cursor.getStringOrDefault("construction_site_guid");
    // Integer columns go into primitive fields, so a NULL or absent value arrives as the default
    // int instead of null.
    model.service_type = cursor.getIntOrDefault("service_type");
    model.service_description = cursor.getStringOrDefault("service_description");
    model.place = cursor.getStringOrDefault("place");
    model.verified_item = cursor.getStringOrDefault("verified_item");
    model.responsible_guid = cursor.getStringOrDefault("responsible_guid");
    model.responsible_name = cursor.getStringOrDefault("responsible_name");
    model.error_count = cursor.getIntOrDefault("error_count");
    model.severity_level = cursor.getIntOrDefault("severity_level");
    model.attitude = cursor.getStringOrDefault("attitude");
    model.related_occurrence_status = cursor.getStringOrDefault("related_occurrence_status");
    // Converted columns are read by index so that an absent column (index -1) and an SQL NULL can
    // both be checked before the raw value is read.
    int index_has_image = cursor.getColumnIndex("has_image");
    if(index_has_image != -1 && !cursor.isNull(index_has_image)) {
      model.has_image = global_typeConverterBooleanConverter.getModelValue(cursor.getInt(index_has_image));
    } else {
      // When the column is missing or NULL the converter is still called with null, so the field
      // takes whatever it maps null to rather than keeping its old value.
      model.has_image = global_typeConverterBooleanConverter.getModelValue(null);
    }
    int index_deadline_at = cursor.getColumnIndex("deadline_at");
    if(index_deadline_at != -1 && !cursor.isNull(index_deadline_at)) {
      model.deadline_at = global_typeConverterDateConverter.getModelValue(cursor.getLong(index_deadline_at));
    } else {
      // The deadline gets the same null handling as has_image.
      model.deadline_at = global_typeConverterDateConverter.getModelValue(null);
    }
    model.image_url = cursor.getStringOrDefault("image_url");
    model.service_inspection_form_filled_guid = cursor.getStringOrDefault("service_inspection_form_filled_guid");
  }

  /**
   * Counts rows whose guid equals the model's guid and reports whether any exist, using the clause
   * from getPrimaryConditionClause.
   */
  @Override
  public final boolean exists(ProblemsIdentifiedEntry model, DatabaseWrapper wrapper) {
    return SQLite.selectCountOf()
    .from(ProblemsIdentifiedEntry.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ProblemsIdentifiedEntry model) {
    // The clause holds a single equality on guid, since guid alone is the primary key.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(guid.eq(model.guid));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Sixteen placeholders in the order of ALL_COLUMN_PROPERTIES, filled by bindToInsertStatement.
    return "INSERT INTO `problems_identified`(`guid`,`construction_site_guid`,`service_type`,`service_description`,`place`,`verified_item`,`responsible_guid`,`responsible_name`,`error_count`,`severity_level`,`attitude`,`related_occurrence_status`,`has_image`,`deadline_at`,`image_url`,`service_inspection_form_filled_guid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS leaves an existing table untouched, so changes to these column definitions do
    // not alter a table already on the device.
    return "CREATE TABLE IF NOT EXISTS `problems_identified`(`guid` TEXT, `construction_site_guid` TEXT, `service_type` INTEGER, `service_description` TEXT, `place` TEXT, `verified_item` TEXT, `responsible_guid` TEXT, `responsible_name` TEXT, `error_count` INTEGER, `severity_level` INTEGER, `attitude` TEXT, `related_occurrence_status` TEXT, `has_image` INTEGER, `deadline_at` INTEGER, `image_url` TEXT, `service_inspection_form_filled_guid` TEXT, PRIMARY KEY(`guid`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `problems_identified` WHERE `guid`=?";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Sets every column, guid included, and selects the row by guid through the extra seventeenth
    // placeholder bound in bindToUpdateStatement.
    return "UPDATE `problems_identified` SET `guid`=?,`construction_site_guid`=?,`service_type`=?,`service_description`=?,`place`=?,`verified_item`=?,`responsible_guid`=?,`responsible_name`=?,`error_count`=?,`severity_level`=?,`attitude`=?,`related_occurrence_status`=?,`has_image`=?,`deadline_at`=?,`image_url`=?,`service_inspection_form_filled_guid`=? WHERE `guid`=?";
  }
}
