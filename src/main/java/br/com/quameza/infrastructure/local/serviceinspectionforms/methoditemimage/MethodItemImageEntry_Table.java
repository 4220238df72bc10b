/*
 * Maps MethodItemImageEntry objects to the method_item_images SQLite table for DBFlow, keyed by
 * guid. The bind methods fill the parameters of the insert, update and delete queries returned by
 * the getters below, and they follow the column order of ALL_COLUMN_PROPERTIES. loadFromCursor
 * copies a row into the public fields of the model. exists and getPrimaryConditionClause decide
 * whether a save updates or inserts, using the same guid match as the update and delete queries.
 */
package br.com.quameza.infrastructure.local.serviceinspectionforms.methoditemimage;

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

public final class MethodItemImageEntry_Table extends ModelAdapter<MethodItemImageEntry> {
  /**
   * Primary Key
   */
  public static final Property<String> guid = new Property<String>(MethodItemImageEntry.class, "guid");

  public static final Property<String> method_item_guid = new Property<String>(MethodItemImageEntry.class, "method_item_guid");

  public static final Property<String> image_url = new Property<String>(MethodItemImageEntry.class, "image_url");

  /**
   * Order matches the parameter positions 1 to 3 bound by the insert and update methods.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = {guid,method_item_guid,image_url};

  public MethodItemImageEntry_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<MethodItemImageEntry> getModelClass() {
    return MethodItemImageEntry.class;
  }

  @Override
  public final MethodItemImageEntry newInstance() {
    return new MethodItemImageEntry();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Bare names are wrapped in backticks before matching, so method_item_guid and
    // `method_item_guid` both work; unknown names throw IllegalArgumentException.
    switch (QueryBuilder.quoteIfNeeded(columnName)) {
      case "`guid`": {
        return guid;
      }
      case "`method_item_guid`": {
        return method_item_guid;
      }
      case "`image_url`": {
        return image_url;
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
  public final void bindToInsertValues(ContentValues values, MethodItemImageEntry model) {
    // Unlike possible_values, no column gets a default here, so null fields are stored as NULL.
    values.put("`guid`", model.guid);
    values.put("`method_item_guid`", model.methodItemGuid);
    values.put("`image_url`", model.imageUrl);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, MethodItemImageEntry model,
                                          int start) {
    // start offsets all three indexes; with start 0 they fill the three placeholders of the insert
    // query.
    statement.bindStringOrNull(1 + start, model.guid);
    statement.bindStringOrNull(2 + start, model.methodItemGuid);
    statement.bindStringOrNull(3 + start, model.imageUrl);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, MethodItemImageEntry model) {
    statement.bindStringOrNull(1, model.guid);
    statement.bindStringOrNull(2, model.methodItemGuid);
    statement.bindStringOrNull(3, model.imageUrl);
    // Index 4 is the WHERE guid placeholder, so the update finds the row by the model's guid and
    // rewrites the guid with the same value.
    statement.bindStringOrNull(4, model.guid);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, MethodItemImageEntry model) {
    statement.bindStringOrNull(1, model.guid);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, MethodItemImageEntry model) {
    // Each field becomes null when its column is absent or NULL, matching how nulls are written.
    model.guid = cursor.getStringOrDefault("guid");
    model.methodItemGuid = cursor.getStringOrDefault("method_item_guid");
    model.imageUrl = cursor.getStringOrDefault("image_url");
  }

  @Override
  public final boolean exists(MethodItemImageEntry model, DatabaseWrapper wrapper) {
    // Reports whether any row has this model's guid; save relies on it to pick update or insert.
    return SQLite.selectCountOf()
    .from(MethodItemImageEntry.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(MethodItemImageEntry model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(guid.eq(model.guid));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // guid is the only key; method_item_guid has no index or foreign key, so the lookup by method
    // item scans the table.
    return "CREATE TABLE IF NOT EXISTS `method_item_images`(`guid` TEXT, `method_item_guid` TEXT, `image_url` TEXT, PRIMARY KEY(`guid`))";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `method_item_images`(`guid`,`method_item_guid`,`image_url`) VALUES (?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `method_item_images` WHERE `guid`=?";
  }

  @Override
  public final String getTableName() {
    return "`method_item_images`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // The SET includes guid, which keeps its current value because the WHERE matches on it.
    return "UPDATE `method_item_images` SET `guid`=?,`method_item_guid`=?,`image_url`=? WHERE `guid`=?";
  }
}
