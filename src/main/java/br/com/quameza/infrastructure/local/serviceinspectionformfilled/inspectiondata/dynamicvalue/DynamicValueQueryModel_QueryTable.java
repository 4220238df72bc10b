/*
 * Turns rows of a custom query result into DynamicValueQueryModel objects; unlike a table adapter
 * it has no table name and no insert, update or delete statements, only column properties for
 * writing queries and a loader that reads columns by name. Each row combines a dynamic value and
 * its field with optional possible-value columns.
 */
package br.com.quameza.infrastructure.local.serviceinspectionformfilled.inspectiondata.dynamicvalue;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.QueryModelAdapter;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class DynamicValueQueryModel_QueryTable extends QueryModelAdapter<DynamicValueQueryModel> {
  /**
   * Column names here must match the result-column names of the query being read, since
   * loadFromCursor looks each one up by name.
   */
  public static final Property<String> dynamic_value_guid = new Property<String>(DynamicValueQueryModel.class, "dynamic_value_guid");

  public static final Property<String> type = new Property<String>(DynamicValueQueryModel.class, "type");

  public static final Property<String> name = new Property<String>(DynamicValueQueryModel.class, "name");

  public static final Property<String> value = new Property<String>(DynamicValueQueryModel.class, "value");

  public static final Property<String> dynamic_field_guid = new Property<String>(DynamicValueQueryModel.class, "dynamic_field_guid");

  public static final Property<String> possible_value_guid = new Property<String>(DynamicValueQueryModel.class, "possible_value_guid");

  public static final Property<String> possible_value = new Property<String>(DynamicValueQueryModel.class, "possible_value");

  public static final Property<Integer> possible_value_order = new Property<Integer>(DynamicValueQueryModel.class, "possible_value_order");

  public DynamicValueQueryModel_QueryTable(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<DynamicValueQueryModel> getModelClass() {
    return DynamicValueQueryModel.class;
  }

  @Override
  public final DynamicValueQueryModel newInstance() {
    return new DynamicValueQueryModel();
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, DynamicValueQueryModel model) {
    // These five columns default to an empty string when absent or NULL, so those fields are never
    // null after loading.
    model.setDynamicValueGuid(cursor.getStringOrDefault("dynamic_value_guid", ""));
    model.setType(cursor.getStringOrDefault("type", ""));
    model.setName(cursor.getStringOrDefault("name", ""));
    model.setValue(cursor.getStringOrDefault("value", ""));
    model.setDynamicFieldGuid(cursor.getStringOrDefault("dynamic_field_guid", ""));
    // The possible-value columns have no empty-string default: a missing or NULL column leaves the
    // field null, so callers must handle null for these three.
    model.setPossibleValueGuid(cursor.getStringOrDefault("possible_value_guid"));
    model.setPossibleValue(cursor.getStringOrDefault("possible_value"));
    // The cast selects the Integer overload, so the order stays null instead of falling back to a
    // primitive zero when the column is NULL.
    model.setPossibleValueOrder(cursor.getIntOrDefault("possible_value_order", (Integer) null));
  }
}
