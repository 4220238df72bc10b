/*
 * Maps PossibleDynamicValueEntry objects to rows of the possible_dynamic_values SQLite table for
 * DBFlow. Each row links a guid to a dynamic value guid and a possible value guid. The bind
 * methods copy the model's getters into insert, update and delete statements, in the column order
 * of the SQL strings below. loadFromCursor copies a row back through the setters. The guid column
 * is the primary key and drives exists, delete and the WHERE part of update.
 */
package br.com.quameza.infrastructure.local.serviceinspectionformfilled.inspectiondata.possibledynamicvalue;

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

public final class PossibleDynamicValueEntry_Table extends ModelAdapter<PossibleDynamicValueEntry> {
  public static final Property<String> guid = new Property<String>(PossibleDynamicValueEntry.class, "guid");

  public static final Property<String> dynamic_value_guid = new Property<String>(PossibleDynamicValueEntry.class, "dynamic_value_guid");

  public static final Property<String> possible_value_guid = new Property<String>(PossibleDynamicValueEntry.class, "possible_value_guid");

  /**
   * This order matches the insert and update SQL and every bind method, so a new column has to be
   * added to all of them together.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{guid,dynamic_value_guid,possible_value_guid};

  public PossibleDynamicValueEntry_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<PossibleDynamicValueEntry> getModelClass() {
    return PossibleDynamicValueEntry.class;
  }

  @Override
  public final PossibleDynamicValueEntry newInstance() {
    return new PossibleDynamicValueEntry();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Wraps a bare name in backticks so that "guid" and "`guid`" reach the same case; for example
    // "dynamic_value_guid" becomes "`dynamic_value_guid`" and returns that property.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch(columnName) {
      case "`guid`": {
        return guid;
      }
      case "`dynamic_value_guid`": {
        return dynamic_value_guid;
      }
      case "`possible_value_guid`": {
        return possible_value_guid;
      }
      default: {
        // A misspelled name or one from another table fails here rather than returning null.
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
      PossibleDynamicValueEntry model) {
    values.put("`guid`", model.getGuid());
    values.put("`dynamic_value_guid`", model.getDynamicValueGuid());
    values.put("`possible_value_guid`", model.getPossibleValueGuid());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      PossibleDynamicValueEntry model, int start) {
    // Positions are shifted by start so these values can follow placeholders that are already
    // bound; with start 0 they fill the three ?s of getCompiledStatementQuery. A null getter binds
    // SQL NULL.
    statement.bindStringOrNull(1 + start, model.getGuid());
    statement.bindStringOrNull(2 + start, model.getDynamicValueGuid());
    statement.bindStringOrNull(3 + start, model.getPossibleValueGuid());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      PossibleDynamicValueEntry model) {
    // Bindings 1 to 3 fill the SET list and binding 4 fills WHERE `guid`=? from the same getter,
    // so the update reaches only the row whose key equals the model's current guid.
    statement.bindStringOrNull(1, model.getGuid());
    statement.bindStringOrNull(2, model.getDynamicValueGuid());
    statement.bindStringOrNull(3, model.getPossibleValueGuid());
    statement.bindStringOrNull(4, model.getGuid());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      PossibleDynamicValueEntry model) {
    statement.bindStringOrNull(1, model.getGuid());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, PossibleDynamicValueEntry model) {
    // Columns are read by name, so a cursor with other columns or another column order still
    // loads; a missing or NULL column gives null.
    model.setGuid(cursor.getStringOrDefault("guid"));
    model.setDynamicValueGuid(cursor.getStringOrDefault("dynamic_value_guid"));
    model.setPossibleValueGuid(cursor.getStringOrDefault("possible_value_guid"));
  }

  @Override
  public final boolean exists(PossibleDynamicValueEntry model, DatabaseWrapper wrapper) {
    // Counts the rows that match the guid clause, which tells whether the model is already stored.
    return SQLite.selectCountOf()
    .from(PossibleDynamicValueEntry.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(PossibleDynamicValueEntry model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(guid.eq(model.getGuid()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `possible_dynamic_values`(`guid`,`dynamic_value_guid`,`possible_value_guid`) VALUES (?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets this run on every database open without failing.
    return "CREATE TABLE IF NOT EXISTS `possible_dynamic_values`(`guid` TEXT, `dynamic_value_guid` TEXT, `possible_value_guid` TEXT, PRIMARY KEY(`guid`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `possible_dynamic_values` WHERE `guid`=?";
  }

  @Override
  public final String getTableName() {
    return "`possible_dynamic_values`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `possible_dynamic_values` SET `guid`=?,`dynamic_value_guid`=?,`possible_value_guid`=? WHERE `guid`=?";
  }
}
