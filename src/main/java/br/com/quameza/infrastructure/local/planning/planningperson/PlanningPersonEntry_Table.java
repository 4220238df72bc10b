/*
 * DBFlow model adapter that moves PlanningPersonEntry objects to and from the planning_people
 * table. The static Property objects name the four columns for query building, and the data source
 * in this package builds its where clauses from them. The bind methods fill the placeholders of
 * the SQL strings returned at the bottom by position, so the column order in those strings, in
 * ALL_COLUMN_PROPERTIES and in every bind method must stay the same. loadFromCursor reads rows
 * back by column name, and the guid primary key picks the row for exists, update and delete.
 */
package br.com.quameza.infrastructure.local.planning.planningperson;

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

public final class PlanningPersonEntry_Table extends ModelAdapter<PlanningPersonEntry> {
  public static final Property<String> guid = new Property<>(PlanningPersonEntry.class, "guid");

  public static final Property<Integer> in_charge = new Property<>(PlanningPersonEntry.class, "in_charge");

  public static final Property<String> planning_guid = new Property<>(PlanningPersonEntry.class, "planning_guid");

  public static final Property<String> person_guid = new Property<>(PlanningPersonEntry.class, "person_guid");

  /**
   * Order matches the insert and update column lists; adding a column means changing this array,
   * getProperty, each bind method and every SQL string together.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{guid,in_charge,planning_guid,person_guid};

  public PlanningPersonEntry_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<PlanningPersonEntry> getModelClass() {
    return PlanningPersonEntry.class;
  }

  @Override
  public final PlanningPersonEntry newInstance() {
    return new PlanningPersonEntry();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting first lets callers pass either guid or `guid`, since both reach the same case; any
    // other name throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch(columnName) {
      case "`guid`": {
        return guid;
      }
      case "`in_charge`": {
        return in_charge;
      }
      case "`planning_guid`": {
        return planning_guid;
      }
      case "`person_guid`": {
        return person_guid;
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
  public final void bindToInsertValues(ContentValues contentValues, PlanningPersonEntry model) {
    // Each ternary yields the field value either way, so a null field is stored as SQL NULL.
    contentValues.put("`guid`", model.guid != null ? model.guid : null);
    contentValues.put("`in_charge`", model.in_charge != null ? model.in_charge : null);
    contentValues.put("`planning_guid`", model.planning_guid != null ? model.planning_guid : null);
    contentValues.put("`person_guid`", model.person_guid != null ? model.person_guid : null);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement databaseStatement,
                                          PlanningPersonEntry model,
                                          int start) {
    // start shifts every placeholder: with start 0, guid binds to position 1 and person_guid to 4,
    // matching the VALUES list of getCompiledStatementQuery.
    int index = start;
    databaseStatement.bindStringOrNull(1 + index, model.guid != null ? model.guid : null);
    databaseStatement.bindNumberOrNull(2 + index, model.in_charge != null ? model.in_charge : null);
    databaseStatement.bindStringOrNull(3 + index, model.planning_guid != null ? model.planning_guid : null);
    databaseStatement.bindStringOrNull(4 + index, model.person_guid != null ? model.person_guid : null);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement databaseStatement,
                                          PlanningPersonEntry model) {
    // Positions 1 to 4 fill the SET list of getUpdateStatementQuery in column order.
    databaseStatement.bindStringOrNull(1, model.guid != null ? model.guid : null);
    databaseStatement.bindNumberOrNull(2, model.in_charge != null ? model.in_charge : null);
    databaseStatement.bindStringOrNull(3, model.planning_guid != null ? model.planning_guid : null);
    databaseStatement.bindStringOrNull(4, model.person_guid != null ? model.person_guid : null);
    // Position 5 is the WHERE guid, bound from the same field as position 1, so the SET of guid
    // never changes the key of the matched row.
    databaseStatement.bindStringOrNull(5, model.guid != null ? model.guid : null);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement databaseStatement,
                                          PlanningPersonEntry model) {
    databaseStatement.bindStringOrNull(1, model.guid != null ? model.guid : null);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, PlanningPersonEntry model) {
    model.guid = cursor.getStringOrDefault("guid");
    // An explicit null default keeps in_charge null when the column is missing or NULL, instead of
    // turning it into 0.
    model.in_charge = cursor.getIntOrDefault("in_charge", null);
    model.planning_guid = cursor.getStringOrDefault("planning_guid");
    model.person_guid = cursor.getStringOrDefault("person_guid");
  }

  @Override
  public final boolean exists(PlanningPersonEntry model, DatabaseWrapper wrapper) {
    // Counts rows matching the guid clause from getPrimaryConditionClause; hasData is true when at
    // least one such row exists.
    return SQLite.selectCountOf().from(PlanningPersonEntry.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(PlanningPersonEntry model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(guid.eq(model.guid));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Four placeholders, filled by bindToInsertStatement in this column order.
    return "INSERT INTO `planning_people`(`guid`,`in_charge`,`planning_guid`,`person_guid`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes the statement harmless on a database that already has the table; only
    // guid is constrained, as the primary key.
    return "CREATE TABLE IF NOT EXISTS `planning_people`(`guid` TEXT, `in_charge` INTEGER, `planning_guid` TEXT, `person_guid` TEXT, PRIMARY KEY(`guid`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // The single placeholder is filled by bindToDeleteStatement with the model's guid.
    return "DELETE FROM `planning_people` WHERE `guid`=?";
  }

  @Override
  public final String getTableName() {
    return "`planning_people`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Five placeholders: four SET values, then the WHERE guid, matching bindToUpdateStatement.
    return "UPDATE `planning_people` SET `guid`=?,`in_charge`=?,`planning_guid`=?,`person_guid`=? WHERE `guid`=?";
  }
}
