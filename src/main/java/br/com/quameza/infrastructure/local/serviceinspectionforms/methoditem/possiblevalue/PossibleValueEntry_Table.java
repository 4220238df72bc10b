/*
 * Maps PossibleValueEntry objects to the possible_values SQLite table for DBFlow, keyed by guid.
 * The bind methods fill the insert, update and delete statements whose SQL the query getters
 * return, in the same column order as ALL_COLUMN_PROPERTIES, and loadFromCursor turns a row back
 * into a model. getPrimaryConditionClause drives exists, and the update and delete queries also
 * match on guid alone, so the key column must stay the same across all of them. A null value is
 * stored as an empty string and read back with the same empty default.
 */
package br.com.quameza.infrastructure.local.serviceinspectionforms.methoditem.possiblevalue;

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

public final class PossibleValueEntry_Table extends ModelAdapter<PossibleValueEntry> {
  /**
   * Primary Key
   */
  public static final Property<String> guid = new Property<String>(PossibleValueEntry.class, "guid");

  public static final Property<String> dynamic_field_guid = new Property<String>(PossibleValueEntry.class, "dynamic_field_guid");

  public static final Property<String> value = new Property<String>(PossibleValueEntry.class, "value");

  /**
   * Every SQL string puts backticks around this column because ORDER is an SQL keyword.
   */
  public static final Property<Integer> order = new Property<Integer>(PossibleValueEntry.class, "order");

  /**
   * This order must match the parameter positions used by the bind methods and the column list of
   * the insert query.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = {guid,dynamic_field_guid,value,order};

  public PossibleValueEntry_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<PossibleValueEntry> getModelClass() {
    return PossibleValueEntry.class;
  }

  @Override
  public final PossibleValueEntry newInstance() {
    return new PossibleValueEntry();
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded adds backticks to a bare name, so both guid and `guid` resolve to the same
    // property; any other name, such as id, throws.
    switch (QueryBuilder.quoteIfNeeded(columnName)) {
      case "`guid`": {
        return guid;
      }
      case "`dynamic_field_guid`": {
        return dynamic_field_guid;
      }
      case "`value`": {
        return value;
      }
      case "`order`": {
        return order;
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
  public final void bindToInsertValues(ContentValues values, PossibleValueEntry model) {
    values.put("`guid`", model.getGuid());
    values.put("`dynamic_field_guid`", model.getDynamicFieldGuid());
    // A null value is written as an empty string rather than NULL, so loadFromCursor later returns
    // an empty string, not null.
    if (model.getValue() != null) {
      values.put("`value`", model.getValue());
    } else {
      values.put("`value`", "");
    }
    values.put("`order`", model.getOrder());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, PossibleValueEntry model,
                                          int start) {
    // start shifts every index so these four parameters can follow earlier ones; with start 0 they
    // fill positions 1 to 4 of the insert query.
    statement.bindStringOrNull(1 + start, model.getGuid());
    statement.bindStringOrNull(2 + start, model.getDynamicFieldGuid());
    if (model.getValue() != null) {
      statement.bindString(3 + start, model.getValue());
    } else {
      statement.bindString(3 + start, "");
    }
    statement.bindLong(4 + start, model.getOrder());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, PossibleValueEntry model) {
    statement.bindStringOrNull(1, model.getGuid());
    statement.bindStringOrNull(2, model.getDynamicFieldGuid());
    if (model.getValue() != null) {
      statement.bindString(3, model.getValue());
    } else {
      statement.bindString(3, "");
    }
    statement.bindLong(4, model.getOrder());
    // Parameter 5 fills the WHERE guid, so the SET writes the key back unchanged and the row is
    // found by the model's own guid.
    statement.bindStringOrNull(5, model.getGuid());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, PossibleValueEntry model) {
    statement.bindStringOrNull(1, model.getGuid());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, PossibleValueEntry model) {
    model.setGuid(cursor.getStringOrDefault("guid"));
    model.setDynamicFieldGuid(cursor.getStringOrDefault("dynamic_field_guid"));
    // The empty-string default matches the write side; guid and dynamic_field_guid come back null
    // and order 0 when the column is absent or null.
    model.setValue(cursor.getStringOrDefault("value",""));
    model.setOrder(cursor.getIntOrDefault("order"));
  }

  @Override
  public final boolean exists(PossibleValueEntry model, DatabaseWrapper wrapper) {
    // Counts rows matching the guid clause; BaseModel save uses this result to choose between
    // update and insert.
    return SQLite.selectCountOf()
    .from(PossibleValueEntry.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(PossibleValueEntry model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(guid.eq(model.getGuid()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets this statement run again without error once the table is there.
    return "CREATE TABLE IF NOT EXISTS `possible_values`(`guid` TEXT, `dynamic_field_guid` TEXT, `value` TEXT, `order` INTEGER, PRIMARY KEY(`guid`))";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `possible_values`(`guid`,`dynamic_field_guid`,`value`,`order`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `possible_values` WHERE `guid`=?";
  }

  @Override
  public final String getTableName() {
    return "`possible_values`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `possible_values` SET `guid`=?,`dynamic_field_guid`=?,`value`=?,`order`=? WHERE `guid`=?";
  }
}
