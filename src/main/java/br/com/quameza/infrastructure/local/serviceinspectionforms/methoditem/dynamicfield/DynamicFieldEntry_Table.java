/*
 * Maps DynamicFieldEntry objects to and from the dynamic_fields table through DBFlow's
 * ModelAdapter contract, reading and writing the model only through its getters and setters. Each
 * row holds guid, method_item_guid, name, type and order text or integer columns. Unlike the
 * method item adapter, it needs no type converter. Each of its write paths replaces a null name or
 * type with an empty string, and reads use an empty default for both. guid is the sole key for
 * exists, update and delete.
 */
package br.com.quameza.infrastructure.local.serviceinspectionforms.methoditem.dynamicfield;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class DynamicFieldEntry_Table extends ModelAdapter<DynamicFieldEntry> {
  public static final Property<String> guid = new Property<String>(DynamicFieldEntry.class, "guid");

  public static final Property<String> method_item_guid = new Property<String>(DynamicFieldEntry.class, "method_item_guid");

  public static final Property<String> name = new Property<String>(DynamicFieldEntry.class, "name");

  public static final Property<String> type = new Property<String>(DynamicFieldEntry.class, "type");

  public static final Property<Integer> order = new Property<Integer>(DynamicFieldEntry.class, "order");

  /**
   * Same order as the insert statement's column list.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = {guid,method_item_guid,name,type,order};

  @Override
  public final Class<DynamicFieldEntry> getModelClass() {
    return DynamicFieldEntry.class;
  }

  @Override
  public final String getTableName() {
    return "`dynamic_fields`";
  }

  @Override
  public final DynamicFieldEntry newInstance() {
    return new DynamicFieldEntry();
  }

  /**
   * Takes no DatabaseHolder because no column needs a type converter.
   */
  public DynamicFieldEntry_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final Property getProperty(String columnName) {
    // Normalizes bare and backticked names alike before matching; any unknown name throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`guid`": {
        return guid;
      }
      case "`method_item_guid`": {
        return method_item_guid;
      }
      case "`name`": {
        return name;
      }
      case "`type`": {
        return type;
      }
      case "`order`": {
        return order;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  /**
   * With start 0, guid binds to 1, method_item_guid to 2, name to 3, type to 4 and order to 5.
   * guid and method_item_guid may bind NULL, but name and type fall back to an empty string, so a
   * model with a null name is inserted as '' and loads back as '' rather than null.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, DynamicFieldEntry model,
      int start) {
    statement.bindStringOrNull(start + 1, model.getGuid());
    statement.bindStringOrNull(start + 2, model.getMethodItemGuid());
    if (model.getName() != null) {
      statement.bindString(start + 3, model.getName());
    } else {
      statement.bindString(start + 3, "");
    }
    if (model.getType() != null) {
      statement.bindString(start + 4, model.getType());
    } else {
      statement.bindString(start + 4, "");
    }
    // order is bound with bindLong and has no null branch, unlike the other columns.
    statement.bindLong(start + 5, model.getOrder());
  }

  /**
   * Mirrors the insert binding at fixed positions 1 to 5, then binds guid again as placeholder 6
   * for the WHERE clause, so an update never changes the row's key.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      DynamicFieldEntry model) {
    statement.bindStringOrNull(1, model.getGuid());
    statement.bindStringOrNull(2, model.getMethodItemGuid());
    if (model.getName() != null) {
      statement.bindString(3, model.getName());
    } else {
      statement.bindString(3, "");
    }
    if (model.getType() != null) {
      statement.bindString(4, model.getType());
    } else {
      statement.bindString(4, "");
    }
    statement.bindLong(5, model.getOrder());
    statement.bindStringOrNull(6, model.getGuid());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, DynamicFieldEntry model) {
    statement.bindStringOrNull(1, model.getGuid());
  }

  /**
   * Applies the same empty-string substitution for name and type as the statement bindings, so the
   * two insert paths store identical values.
   */
  @Override
  public final void bindToInsertValues(ContentValues contentValues, DynamicFieldEntry model) {
    contentValues.put("`guid`", model.getGuid());
    contentValues.put("`method_item_guid`", model.getMethodItemGuid());
    contentValues.put("`name`", model.getName() != null ? model.getName() : "");
    contentValues.put("`type`", model.getType() != null ? model.getType() : "");
    contentValues.put("`order`", model.getOrder());
  }

  /**
   * The defaults here match the write side: a missing or NULL name or type becomes '', so even
   * NULLs stored by other means load as empty strings.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, DynamicFieldEntry model) {
    model.setGuid(cursor.getStringOrDefault("guid"));
    model.setMethodItemGuid(cursor.getStringOrDefault("method_item_guid"));
    model.setName(cursor.getStringOrDefault("name", ""));
    model.setType(cursor.getStringOrDefault("type", ""));
    // The one-argument getIntOrDefault supplies no null default, unlike the order read in
    // MethodItemEntry_Table.
    model.setOrder(cursor.getIntOrDefault("order"));
  }

  /**
   * True when a row with the model's guid is stored, whatever its other columns hold.
   */
  @Override
  public final boolean exists(DynamicFieldEntry model, DatabaseWrapper wrapper) {
    return SQLite.selectCountOf()
    .from(DynamicFieldEntry.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(DynamicFieldEntry model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(guid.eq(model.getGuid()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // name and type have no NOT NULL constraint; the empty-string rule lives in this adapter's
    // bindings, not in the schema.
    return "CREATE TABLE IF NOT EXISTS `dynamic_fields`(`guid` TEXT, `method_item_guid` TEXT, `name` TEXT, `type` TEXT, `order` INTEGER, PRIMARY KEY(`guid`))";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `dynamic_fields`(`guid`,`method_item_guid`,`name`,`type`,`order`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Six placeholders: five SET values, then the WHERE guid.
    return "UPDATE `dynamic_fields` SET `guid`=?,`method_item_guid`=?,`name`=?,`type`=?,`order`=? WHERE `guid`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `dynamic_fields` WHERE `guid`=?";
  }
}
