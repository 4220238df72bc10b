/*
 * Maps InspectionDataImageEntry objects to the inspection_data_images SQLite table for DBFlow. The
 * static properties name the ten columns for queries. The bind methods write the model's public
 * fields into ContentValues or into statements, in the column order of the SQL strings below, and
 * loadFromCursor reads a row back into those fields. The two java.sql.Date fields go through one
 * SqlDateConverter that the constructor takes from the database holder, and they are stored as
 * INTEGER. The guid column is the primary key that exists, delete and the WHERE part of update all
 * match on.
 */
package br.com.quameza.infrastructure.local.serviceinspectionformfilled.inspectiondataimage;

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

public final class InspectionDataImageEntry_Table extends ModelAdapter<InspectionDataImageEntry> {
  public static final Property<String> guid = new Property<String>(InspectionDataImageEntry.class, "guid");

  public static final Property<Integer> size = new Property<Integer>(InspectionDataImageEntry.class, "size");

  public static final Property<String> content_type = new Property<String>(InspectionDataImageEntry.class, "content_type");

  public static final Property<String> image_url = new Property<String>(InspectionDataImageEntry.class, "image_url");

  public static final Property<String> local_image_filename = new Property<String>(InspectionDataImageEntry.class, "local_image_filename");

  public static final Property<Integer> order = new Property<Integer>(InspectionDataImageEntry.class, "order");

  /**
   * The converter is not held in a static field. It is fetched from the adapter instance that
   * FlowManager has registered for the table, so this property depends on that adapter already
   * existing.
   */
  public static final TypeConvertedProperty<Long, Date> created_at = new TypeConvertedProperty<Long, Date>(InspectionDataImageEntry.class, "created_at", true
      ,new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(Class<?> table) {
      return ((InspectionDataImageEntry_Table) FlowManager.getInstanceAdapter(table)).global_typeConverterSqlDateConverter;
    }
  });

  public static final TypeConvertedProperty<Long, Date> updated_at = new TypeConvertedProperty<Long, Date>(InspectionDataImageEntry.class, "updated_at", true
      ,new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(Class<?> table) {
      return ((InspectionDataImageEntry_Table) FlowManager.getInstanceAdapter(table)).global_typeConverterSqlDateConverter;
    }
  });

  public static final Property<String> inspection_data_guid = new Property<String>(InspectionDataImageEntry.class, "inspection_data_guid");

  public static final Property<String> caption = new Property<String>(InspectionDataImageEntry.class, "caption");

  /**
   * Same order as the insert and update SQL and the bind positions 1 to 10; a column added here
   * needs matching changes in all of them.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{guid,size,content_type,image_url,local_image_filename,order,created_at,updated_at,inspection_data_guid,caption};

  /**
   * The only converter used by every date read and write in this adapter. The cast in the
   * constructor assumes that the holder's converter for java.sql.Date is a SqlDateConverter.
   */
  private final SqlDateConverter global_typeConverterSqlDateConverter;

  public InspectionDataImageEntry_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    global_typeConverterSqlDateConverter = (SqlDateConverter) holder.getTypeConverterForClass(Date.class);
  }

  @Override
  public final Class<InspectionDataImageEntry> getModelClass() {
    return InspectionDataImageEntry.class;
  }

  @Override
  public final InspectionDataImageEntry newInstance() {
    return new InspectionDataImageEntry();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Bare names get backticks first, so "order" becomes "`order`" and returns the order property;
    // an unknown name reaches the default and throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch(columnName) {
      case "`guid`": {
        return guid;
      }
      case "`size`": {
        return size;
      }
      case "`content_type`": {
        return content_type;
      }
      case "`image_url`": {
        return image_url;
      }
      case "`local_image_filename`": {
        return local_image_filename;
      }
      case "`order`": {
        return order;
      }
      case "`created_at`": {
        return created_at;
      }
      case "`updated_at`": {
        return updated_at;
      }
      case "`inspection_data_guid`": {
        return inspection_data_guid;
      }
      case "`caption`": {
        return caption;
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
  public final void bindToInsertValues(ContentValues values,
      InspectionDataImageEntry model) {
    // ContentValues path: the String and Integer fields go in as they are, and null ones are
    // stored as NULL.
    values.put("`guid`", model.guid);
    values.put("`size`", model.size);
    values.put("`content_type`", model.content_type);
    values.put("`image_url`", model.image_url);
    values.put("`local_image_filename`", model.local_image_filename);
    values.put("`order`", model.order);
    // The null check keeps a null Date out of the converter and stores NULL; a non-null Date is
    // turned into a Long for the INTEGER column.
    values.put("`created_at`", model.created_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.created_at) : null);
    values.put("`updated_at`", model.updated_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.updated_at) : null);
    values.put("`inspection_data_guid`", model.inspection_data_guid);
    values.put("`caption`", model.caption);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      InspectionDataImageEntry model, int start) {
    // Positions 1 to 10 plus start line up with the placeholders of getCompiledStatementQuery.
    // bindNumberOrNull handles the Integer and converted Long values, and bindStringOrNull handles
    // the text columns.
    statement.bindStringOrNull(1 + start, model.guid);
    statement.bindNumberOrNull(2 + start, model.size);
    statement.bindStringOrNull(3 + start, model.content_type);
    statement.bindStringOrNull(4 + start, model.image_url);
    statement.bindStringOrNull(5 + start, model.local_image_filename);
    statement.bindNumberOrNull(6 + start, model.order);
    // Same null guard as bindToInsertValues, so a missing timestamp binds SQL NULL.
    statement.bindNumberOrNull(7 + start, model.created_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.created_at) : null);
    statement.bindNumberOrNull(8 + start, model.updated_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.updated_at) : null);
    statement.bindStringOrNull(9 + start, model.inspection_data_guid);
    statement.bindStringOrNull(10 + start, model.caption);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      InspectionDataImageEntry model) {
    // Bindings 1 to 10 fill the SET list in column order. Binding 11 fills WHERE `guid`=?, so the
    // row is found by the model's current guid.
    statement.bindStringOrNull(1, model.guid);
    statement.bindNumberOrNull(2, model.size);
    statement.bindStringOrNull(3, model.content_type);
    statement.bindStringOrNull(4, model.image_url);
    statement.bindStringOrNull(5, model.local_image_filename);
    statement.bindNumberOrNull(6, model.order);
    statement.bindNumberOrNull(7, model.created_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.created_at) : null);
    statement.bindNumberOrNull(8, model.updated_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.updated_at) : null);
    statement.bindStringOrNull(9, model.inspection_data_guid);
    statement.bindStringOrNull(10, model.caption);
    statement.bindStringOrNull(11, model.guid);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      InspectionDataImageEntry model) {
    statement.bindStringOrNull(1, model.guid);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, InspectionDataImageEntry model) {
    model.guid = cursor.getStringOrDefault("guid");
    // The null default keeps size as null, not 0, when the column is absent or NULL; the same
    // holds for order below.
    model.size = cursor.getIntOrDefault("size", null);
    model.content_type = cursor.getStringOrDefault("content_type");
    model.image_url = cursor.getStringOrDefault("image_url");
    model.local_image_filename = cursor.getStringOrDefault("local_image_filename");
    model.order = cursor.getIntOrDefault("order", null);
    // getColumnIndex returns -1 for an absent column. In that case, or for SQL NULL, null is
    // passed to the converter instead of reading a long.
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
    model.inspection_data_guid = cursor.getStringOrDefault("inspection_data_guid");
    model.caption = cursor.getStringOrDefault("caption");
  }

  @Override
  public final boolean exists(InspectionDataImageEntry model, DatabaseWrapper wrapper) {
    // Reports whether a row with the model's guid is stored, using the clause built by
    // getPrimaryConditionClause.
    return SQLite.selectCountOf()
    .from(InspectionDataImageEntry.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(InspectionDataImageEntry model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(guid.eq(model.guid));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `inspection_data_images`(`guid`,`size`,`content_type`,`image_url`,`local_image_filename`,`order`,`created_at`,`updated_at`,`inspection_data_guid`,`caption`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // The backticks let order, an SQL keyword, serve as a column name. The dates are INTEGER to
    // match the converter's Long values, and IF NOT EXISTS makes a repeated run harmless.
    return "CREATE TABLE IF NOT EXISTS `inspection_data_images`(`guid` TEXT, `size` INTEGER, `content_type` TEXT, `image_url` TEXT, `local_image_filename` TEXT, `order` INTEGER, `created_at` INTEGER, `updated_at` INTEGER, `inspection_data_guid` TEXT, `caption` TEXT, PRIMARY KEY(`guid`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `inspection_data_images` WHERE `guid`=?";
  }

  @Override
  public final String getTableName() {
    return "`inspection_data_images`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // guid is both set and matched, so this statement cannot move a row to a new key: a changed
    // guid no longer matches the old row.
    return "UPDATE `inspection_data_images` SET `guid`=?,`size`=?,`content_type`=?,`image_url`=?,`local_image_filename`=?,`order`=?,`created_at`=?,`updated_at`=?,`inspection_data_guid`=?,`caption`=? WHERE `guid`=?";
  }
}
