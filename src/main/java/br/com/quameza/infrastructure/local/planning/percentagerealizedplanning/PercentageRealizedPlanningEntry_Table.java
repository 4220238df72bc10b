/*
 * DBFlow adapter that maps PercentageRealizedPlanningEntry to the percentage_realized_plannings
 * table. It supplies the column properties used in queries and the SQL for create, insert, update
 * and delete. It binds model fields to statement slots in the order those SQL strings list the
 * columns. New rows are inserted without an id, and the generated key is written back into the
 * model; later updates, deletes and exists checks all match on that key.
 */
package br.com.quameza.infrastructure.local.planning.percentagerealizedplanning;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class PercentageRealizedPlanningEntry_Table extends ModelAdapter<PercentageRealizedPlanningEntry> {
  /**
   * Primary Key
   **/
  public static final Property<Long> id = new Property<Long>(PercentageRealizedPlanningEntry.class, "id");

  public static final Property<String> planning_guid = new Property<String>(PercentageRealizedPlanningEntry.class, "planning_guid");

  public static final Property<Float> percentage_realized = new Property<Float>(PercentageRealizedPlanningEntry.class, "percentage_realized");

  /**
   * Listed in table column order: id, planning_guid, percentage_realized.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = {id,planning_guid,percentage_realized};

  public PercentageRealizedPlanningEntry_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<PercentageRealizedPlanningEntry> getModelClass() {
    return PercentageRealizedPlanningEntry.class;
  }

  @Override
  public final PercentageRealizedPlanningEntry newInstance() {
    return new PercentageRealizedPlanningEntry();
  }

  /**
   * The name is quoted first, so both id and `id` resolve; any other name throws
   * IllegalArgumentException.
   */
  @Override
  public final Property getProperty(String columnName) {
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`planning_guid`": {
        return planning_guid;
      }
      case "`percentage_realized`": {
        return percentage_realized;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  /**
   * Writes the key SQLite generated on insert back into the model, so later saves update this row
   * instead of adding another.
   */
  @Override
  public final void updateAutoIncrement(PercentageRealizedPlanningEntry model, Number id) {
    model.id = id.longValue();
  }

  @Override
  public final Number getAutoIncrementingId(PercentageRealizedPlanningEntry model) {
    return model.id;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  /**
   * Works together with updateAutoIncrement, so that a saved model receives its generated id.
   */
  @Override
  public final ModelSaver<PercentageRealizedPlanningEntry> createSingleModelSaver() {
    return new AutoIncrementModelSaver<>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `percentage_realized_plannings`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `planning_guid` TEXT, `percentage_realized` REAL)";
  }

  @Override
  public final String getTableName() {
    return "`percentage_realized_plannings`";
  }

  /**
   * Puts id in the first slot; bindToStatement fills it and shifts the other fields by one.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `percentage_realized_plannings`(`id`,`planning_guid`,`percentage_realized`) VALUES (?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `percentage_realized_plannings` SET `id`=?,`planning_guid`=?,`percentage_realized`=? WHERE `id`=?";
  }

  /**
   * Omits id so that SQLite assigns it; bindToInsertStatement fills slots 1 and 2.
   */
  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `percentage_realized_plannings`(`planning_guid`,`percentage_realized`) VALUES (?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `percentage_realized_plannings` WHERE `id`=?";
  }

  @Override
  public final void bindToInsertValues(ContentValues values,
      PercentageRealizedPlanningEntry model) {
    values.put("`planning_guid`", model.planning_guid);
    values.put("`percentage_realized`", model.percentage_realized);
  }

  @Override
  public final void bindToContentValues(ContentValues values,
      PercentageRealizedPlanningEntry model) {
    values.put("`id`", model.id);
    bindToInsertValues(values, model);
  }

  /**
   * start offsets the slots. With 0, planning_guid goes to slot 1 and the percentage to slot 2;
   * bindToStatement passes 1, which gives slots 2 and 3 after id. The float percentage is bound as
   * a double.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      PercentageRealizedPlanningEntry model, int start) {
    statement.bindStringOrNull(1 + start, model.planning_guid);
    statement.bindDouble(2 + start, model.percentage_realized);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement,
      PercentageRealizedPlanningEntry model) {
    statement.bindLong(1, model.id);
    bindToInsertStatement(statement, model, 1);
  }

  /**
   * id is bound twice: once for the SET list and once for the WHERE match in slot 4.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      PercentageRealizedPlanningEntry model) {
    statement.bindLong(1, model.id);
    statement.bindStringOrNull(2, model.planning_guid);
    statement.bindDouble(3, model.percentage_realized);
    statement.bindLong(4, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      PercentageRealizedPlanningEntry model) {
    statement.bindLong(1, model.id);
  }

  /**
   * A model whose id is 0 or below counts as absent without running a query, so an unsaved entry
   * is never looked up.
   */
  @Override
  public final boolean exists(PercentageRealizedPlanningEntry model, DatabaseWrapper wrapper) {
    return model.id > 0 && SQLite.selectCountOf()
    .from(PercentageRealizedPlanningEntry.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(
      PercentageRealizedPlanningEntry model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.id));
    return clause;
  }

  /**
   * Missing or NULL columns fall back to the cursor's default values instead of throwing.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor,
      PercentageRealizedPlanningEntry model) {
    model.id = cursor.getLongOrDefault("id");
    model.planning_guid = cursor.getStringOrDefault("planning_guid");
    model.percentage_realized = cursor.getFloatOrDefault("percentage_realized");
  }
}
