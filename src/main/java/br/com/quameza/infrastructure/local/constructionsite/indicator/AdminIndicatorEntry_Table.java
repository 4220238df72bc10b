/*
 * DBFlow model adapter that maps AdminIndicatorEntry to the admin_dashboard_indicators table,
 * which holds one row per construction site guid with five integer indicators. The Property fields
 * name the columns for typed queries. The bind methods fill SQL parameters in the same six-column
 * order as the insert and update strings, and loadFromCursor reads the values back by name. The
 * site guid is the only key, so exists, delete and update all match on it. Saving a guid that is
 * already stored replaces its counts instead of adding a row.
 */
package br.com.quameza.infrastructure.local.constructionsite.indicator;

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

public final class AdminIndicatorEntry_Table extends ModelAdapter<AdminIndicatorEntry> {
  /**
   * Primary Key
   */
  public static final Property<String> construction_site_guid = new Property<String>(AdminIndicatorEntry.class, "construction_site_guid");

  public static final Property<Integer> pending_tasks = new Property<Integer>(AdminIndicatorEntry.class, "pending_tasks");

  public static final Property<Integer> planned_tasks = new Property<Integer>(AdminIndicatorEntry.class, "planned_tasks");

  public static final Property<Integer> tasks_expired_or_without_reinspection = new Property<Integer>(AdminIndicatorEntry.class, "tasks_expired_or_without_reinspection");

  public static final Property<Integer> percent_complete = new Property<Integer>(AdminIndicatorEntry.class, "percent_complete");

  public static final Property<Integer> percent_errors = new Property<Integer>(AdminIndicatorEntry.class, "percent_errors");

  /**
   * The order matches the insert string and the bind methods. getAllColumnProperties returns this
   * same array to every caller.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{construction_site_guid,pending_tasks,planned_tasks,tasks_expired_or_without_reinspection,percent_complete,percent_errors};

  public AdminIndicatorEntry_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<AdminIndicatorEntry> getModelClass() {
    return AdminIndicatorEntry.class;
  }

  @Override
  public final AdminIndicatorEntry newInstance() {
    return new AdminIndicatorEntry();
  }

  @Override
  public final Property getProperty(String name) {
    // The name is put into backtick-quoted form before matching, so both pending_tasks and
    // `pending_tasks` resolve. Any name outside this table throws.
    String columnName = QueryBuilder.quoteIfNeeded(name);
    switch (columnName) {
      case "`construction_site_guid`":
        return construction_site_guid;
      case "`pending_tasks`":
        return pending_tasks;
      case "`planned_tasks`":
        return planned_tasks;
      case "`tasks_expired_or_without_reinspection`":
        return tasks_expired_or_without_reinspection;
      case "`percent_complete`":
        return percent_complete;
      case "`percent_errors`":
        return percent_errors;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, AdminIndicatorEntry model) {
    values.put("`construction_site_guid`", model.construction_site_guid);
    // The int fields are boxed on put, so each indicator always carries a number and is never
    // stored as NULL through this path.
    values.put("`pending_tasks`", model.pending_tasks);
    values.put("`planned_tasks`", model.planned_tasks);
    values.put("`tasks_expired_or_without_reinspection`", model.tasks_expired_or_without_reinspection);
    values.put("`percent_complete`", model.percent_complete);
    values.put("`percent_errors`", model.percent_errors);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, AdminIndicatorEntry model,
      int start) {
    statement.bindStringOrNull(1 + start, model.construction_site_guid);
    // Each int is widened and bound with bindLong. The string key, bound with bindStringOrNull, is
    // the only value that can go in as NULL. With start 0 the six values fill slots 1 to 6 of the
    // insert string.
    statement.bindLong(2 + start, model.pending_tasks);
    statement.bindLong(3 + start, model.planned_tasks);
    statement.bindLong(4 + start, model.tasks_expired_or_without_reinspection);
    statement.bindLong(5 + start, model.percent_complete);
    statement.bindLong(6 + start, model.percent_errors);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      AdminIndicatorEntry model) {
    statement.bindStringOrNull(1, model.construction_site_guid);
    statement.bindLong(2, model.pending_tasks);
    statement.bindLong(3, model.planned_tasks);
    statement.bindLong(4, model.tasks_expired_or_without_reinspection);
    statement.bindLong(5, model.percent_complete);
    statement.bindLong(6, model.percent_errors);
    // Slot 7 is the WHERE key and repeats the SET value, so an update rewrites the row for the
    // same site guid and never changes its key.
    statement.bindStringOrNull(7, model.construction_site_guid);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      AdminIndicatorEntry model) {
    // Only the key is bound, for the single placeholder of the delete string.
    statement.bindStringOrNull(1, model.construction_site_guid);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, AdminIndicatorEntry model) {
    model.construction_site_guid = cursor.getStringOrDefault("construction_site_guid");
    // A NULL or missing integer column loads as 0, so after loading a stored NULL cannot be told
    // apart from a real zero.
    model.pending_tasks = cursor.getIntOrDefault("pending_tasks");
    model.planned_tasks = cursor.getIntOrDefault("planned_tasks");
    model.tasks_expired_or_without_reinspection = cursor.getIntOrDefault("tasks_expired_or_without_reinspection");
    model.percent_complete = cursor.getIntOrDefault("percent_complete");
    model.percent_errors = cursor.getIntOrDefault("percent_errors");
  }

  @Override
  public final boolean exists(AdminIndicatorEntry model, DatabaseWrapper wrapper) {
    // Counts rows matching the key clause and reports whether any exist. BaseModel.save uses this
    // result to pick update or insert.
    return SQLite.selectCountOf()
    .from(AdminIndicatorEntry.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(AdminIndicatorEntry model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The clause uses only construction_site_guid, so two entries for the same site count as the
    // same row whatever their counts.
    clause.and(construction_site_guid.eq(model.construction_site_guid));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `admin_dashboard_indicators`(`construction_site_guid`,`pending_tasks`,`planned_tasks`,`tasks_expired_or_without_reinspection`,`percent_complete`,`percent_errors`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // The key is the only constraint. The five INTEGER columns have no range checks, so the schema
    // does not limit the percent columns to 0–100.
    return "CREATE TABLE IF NOT EXISTS `admin_dashboard_indicators`(`construction_site_guid` TEXT, `pending_tasks` INTEGER, `planned_tasks` INTEGER, `tasks_expired_or_without_reinspection` INTEGER, `percent_complete` INTEGER, `percent_errors` INTEGER, PRIMARY KEY(`construction_site_guid`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `admin_dashboard_indicators` WHERE `construction_site_guid`=?";
  }

  @Override
  public final String getTableName() {
    return "`admin_dashboard_indicators`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `admin_dashboard_indicators` SET `construction_site_guid`=?,`pending_tasks`=?,`planned_tasks`=?,`tasks_expired_or_without_reinspection`=?,`percent_complete`=?,`percent_errors`=? WHERE `construction_site_guid`=?";
  }
}
