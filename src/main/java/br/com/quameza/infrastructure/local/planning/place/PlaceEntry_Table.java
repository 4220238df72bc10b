/*
 * Maps PlaceEntry objects to the SQLite table places for DBFlow. The static Property fields name
 * each column for building queries. The adapter methods bind model fields into insert, update and
 * delete statements and read them back from a cursor. The nine columns keep one fixed order across
 * ALL_COLUMN_PROPERTIES, the SQL strings and the bind methods, so positional parameters line up.
 * The two Date fields are stored as INTEGER through a DateConverter taken from the DatabaseHolder
 * in the constructor. guid alone identifies a row for update, delete and exists.
 */
package br.com.quameza.infrastructure.local.planning.place;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.config.FlowManager;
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

public final class PlaceEntry_Table extends ModelAdapter<PlaceEntry> {
  public static final Property<String> guid = new Property<String>(PlaceEntry.class, "guid");

  public static final Property<String> description = new Property<String>(PlaceEntry.class, "description");

  public static final Property<String> place_guid = new Property<String>(PlaceEntry.class, "place_guid");

  public static final Property<String> construction_site_guid = new Property<String>(PlaceEntry.class, "construction_site_guid");

  public static final Property<String> place_path = new Property<String>(PlaceEntry.class, "place_path");

  /**
   * Long on the SQL side and Date on the model side. The converter lives on the adapter instance,
   * so the getter fetches the registered adapter. The cast succeeds only if FlowManager's adapter
   * for modelClass is a PlaceEntry_Table.
   */
  public static final TypeConvertedProperty<Long, Date> created_at = new TypeConvertedProperty<Long, Date>(PlaceEntry.class, "created_at", true, 
      new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(Class<?> modelClass) {
      return ((PlaceEntry_Table)FlowManager.getInstanceAdapter(modelClass)).global_typeConverterDateConverter;
    }
  });

  /**
   * Reaches the same shared DateConverter as created_at, by the same lookup through FlowManager.
   */
  public static final TypeConvertedProperty<Long, Date> updated_at = new TypeConvertedProperty<Long, Date>(PlaceEntry.class, "updated_at", true, 
      new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(Class<?> modelClass) {
      return ((PlaceEntry_Table)FlowManager.getInstanceAdapter(modelClass)).global_typeConverterDateConverter;
    }
  });

  public static final Property<Integer> order = new Property<Integer>(PlaceEntry.class, "order");

  public static final Property<Integer> web_id = new Property<Integer>(PlaceEntry.class, "web_id");

  /**
   * Same column order as the CREATE, INSERT and UPDATE queries below.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{guid,description,place_guid,construction_site_guid,place_path,created_at,updated_at,order,web_id};

  /**
   * Shared by both Date columns for writing and reading; assigned once in the constructor.
   */
  private final DateConverter global_typeConverterDateConverter;

  public PlaceEntry_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // The holder supplies whatever converter is registered for Date. The cast below throws
    // ClassCastException if that converter is not a DateConverter.
    TypeConverter typeConverterForClass = holder.getTypeConverterForClass(Date.class);
    global_typeConverterDateConverter = (DateConverter) typeConverterForClass;
  }

  @Override
  public final Class<PlaceEntry> getModelClass() {
    return PlaceEntry.class;
  }

  @Override
  public final PlaceEntry newInstance() {
    return new PlaceEntry();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Names are first brought to backtick-quoted form, so both guid and `guid` reach the same
    // case. Any name not listed throws.
    String quoted = QueryBuilder.quoteIfNeeded(columnName);
    switch(quoted) {
      case "`guid`": {
        return guid;
      }
      case "`description`": {
        return description;
      }
      case "`place_guid`": {
        return place_guid;
      }
      case "`construction_site_guid`": {
        return construction_site_guid;
      }
      case "`place_path`": {
        return place_path;
      }
      case "`created_at`": {
        return created_at;
      }
      case "`updated_at`": {
        return updated_at;
      }
      case "`order`": {
        return order;
      }
      case "`web_id`": {
        return web_id;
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
  public final void bindToInsertValues(ContentValues values, PlaceEntry model) {
    // ContentValues keys use the same backtick-quoted names as the SQL strings.
    values.put("`guid`", model.guid);
    values.put("`description`", model.description);
    values.put("`place_guid`", model.place_guid);
    values.put("`construction_site_guid`", model.construction_site_guid);
    values.put("`place_path`", model.place_path);
    // A null Date is stored as SQL NULL instead of being handed to the converter.
    if (model.created_at != null) {
      values.put("`created_at`", global_typeConverterDateConverter.getDBValue(model.created_at));
    } else {
      values.putNull("`created_at`");
    }
    if (model.updated_at != null) {
      values.put("`updated_at`", global_typeConverterDateConverter.getDBValue(model.updated_at));
    } else {
      values.putNull("`updated_at`");
    }
    // order and web_id may be null; put with a null Integer stores NULL.
    values.put("`order`", model.order);
    values.put("`web_id`", model.web_id);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, PlaceEntry model,
      int start) {
    // Positions are offset by start so this row can follow earlier parameters in one statement.
    // With start 0, guid binds to 1 and web_id to 9, matching the VALUES list of
    // getCompiledStatementQuery.
    statement.bindStringOrNull(1 + start, model.guid);
    statement.bindStringOrNull(2 + start, model.description);
    statement.bindStringOrNull(3 + start, model.place_guid);
    statement.bindStringOrNull(4 + start, model.construction_site_guid);
    statement.bindStringOrNull(5 + start, model.place_path);
    // A missing date binds NULL explicitly; otherwise the converter's Long is bound.
    if (model.created_at != null) {
      statement.bindNumberOrNull(6 + start, global_typeConverterDateConverter.getDBValue(model.created_at));
    } else {
      statement.bindNull(6 + start);
    }
    if (model.updated_at != null) {
      statement.bindNumberOrNull(7 + start, global_typeConverterDateConverter.getDBValue(model.updated_at));
    } else {
      statement.bindNull(7 + start);
    }
    statement.bindNumberOrNull(8 + start, model.order);
    statement.bindNumberOrNull(9 + start, model.web_id);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, PlaceEntry model) {
    // Parameters 1 to 9 fill the SET list of getUpdateStatementQuery in column order, without any
    // start offset.
    statement.bindStringOrNull(1, model.guid);
    statement.bindStringOrNull(2, model.description);
    statement.bindStringOrNull(3, model.place_guid);
    statement.bindStringOrNull(4, model.construction_site_guid);
    statement.bindStringOrNull(5, model.place_path);
    if (model.created_at != null) {
      statement.bindNumberOrNull(6, global_typeConverterDateConverter.getDBValue(model.created_at));
    } else {
      statement.bindNull(6);
    }
    if (model.updated_at != null) {
      statement.bindNumberOrNull(7, global_typeConverterDateConverter.getDBValue(model.updated_at));
    } else {
      statement.bindNull(7);
    }
    statement.bindNumberOrNull(8, model.order);
    statement.bindNumberOrNull(9, model.web_id);
    // Parameter 10 is the WHERE guid. The same model.guid is also bound to SET guid, so an update
    // rewrites the key with its own value and cannot move a row to a new guid.
    statement.bindStringOrNull(10, model.guid);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, PlaceEntry model) {
    // The sole parameter, matching WHERE `guid`=? in getDeleteStatementQuery.
    statement.bindStringOrNull(1, model.guid);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, PlaceEntry model) {
    // Cursor lookups are by column name, so the result set may hold the columns in any order.
    model.guid = cursor.getStringOrDefault("guid");
    model.description = cursor.getStringOrDefault("description");
    model.place_guid = cursor.getStringOrDefault("place_guid");
    model.construction_site_guid = cursor.getStringOrDefault("construction_site_guid");
    model.place_path = cursor.getStringOrDefault("place_path");
    // The index is -1 when the result set lacks the column. Both that case and a NULL value take
    // the else branch.
    int index_created_at = cursor.getColumnIndex("created_at");
    if (index_created_at != -1 && !cursor.isNull(index_created_at)) {
      model.created_at = global_typeConverterDateConverter.getModelValue(cursor.getLong(index_created_at));
    } else {
      // The (Long) cast gives the null argument its type. The field gets whatever DateConverter
      // returns for null.
      model.created_at = global_typeConverterDateConverter.getModelValue((Long) null);
    }
    int index_updated_at = cursor.getColumnIndex("updated_at");
    if (index_updated_at != -1 && !cursor.isNull(index_updated_at)) {
      model.updated_at = global_typeConverterDateConverter.getModelValue(cursor.getLong(index_updated_at));
    } else {
      model.updated_at = global_typeConverterDateConverter.getModelValue((Long) null);
    }
    // The default is null rather than 0, so a missing or NULL order or web_id stays null in the
    // model.
    model.order = cursor.getIntOrDefault("order", null);
    model.web_id = cursor.getIntOrDefault("web_id", null);
  }

  @Override
  public final boolean exists(PlaceEntry model, DatabaseWrapper wrapper) {
    // Runs a count query on places, filtered by the guid clause, through the given wrapper rather
    // than a default database.
    return SQLite.selectCountOf()
    .from(PlaceEntry.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(PlaceEntry model) {
    OperatorGroup clause = OperatorGroup.clause();
    // guid is the only primary-key column, so the clause has a single equality.
    clause.and(guid.eq(model.guid));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Nine placeholders, in the order bindToInsertStatement fills them when start is 0.
    return "INSERT INTO `places`(`guid`,`description`,`place_guid`,`construction_site_guid`,`place_path`,`created_at`,`updated_at`,`order`,`web_id`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // Dates become INTEGER columns holding the converter's Long. `order` is an SQL keyword, which
    // is why every name is backtick-quoted. guid is the PRIMARY KEY, so a plain insert of an
    // existing guid breaks the constraint.
    return "CREATE TABLE IF NOT EXISTS `places`(`guid` TEXT, `description` TEXT, `place_guid` TEXT, `construction_site_guid` TEXT, `place_path` TEXT, `created_at` INTEGER, `updated_at` INTEGER, `order` INTEGER, `web_id` INTEGER, PRIMARY KEY(`guid`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // Filled by bindToDeleteStatement with model.guid.
    return "DELETE FROM `places` WHERE `guid`=?";
  }

  @Override
  public final String getTableName() {
    // Quoted the same way as the names inside the SQL strings.
    return "`places`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Ten placeholders: nine SET values, then the WHERE guid, bound in that order by
    // bindToUpdateStatement.
    return "UPDATE `places` SET `guid`=?,`description`=?,`place_guid`=?,`construction_site_guid`=?,`place_path`=?,`created_at`=?,`updated_at`=?,`order`=?,`web_id`=? WHERE `guid`=?";
  }
}
