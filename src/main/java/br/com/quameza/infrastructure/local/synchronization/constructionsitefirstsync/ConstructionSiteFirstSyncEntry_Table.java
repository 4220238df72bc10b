/*
 * Adapts ConstructionSiteFirstSyncEntry to the SQLite table construction_site_first_sync for
 * DBFlow. The static Property fields name the four columns for typed query building, which the
 * local data source uses in its where clauses. The SQL strings and the bind methods must agree on
 * column order: each bind method fills the ? placeholders of one statement, while loadFromCursor
 * reads a row back into a model. The id column is auto-incremented, so inserts leave it out and
 * the generated value is written back into the model afterwards.
 */
package br.com.quameza.infrastructure.local.synchronization.constructionsitefirstsync;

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

public final class ConstructionSiteFirstSyncEntry_Table extends ModelAdapter<ConstructionSiteFirstSyncEntry> {
  public static final Property<Long> id = new Property<>(ConstructionSiteFirstSyncEntry.class, "id");

  public static final Property<String> construction_site_guid = new Property<>(ConstructionSiteFirstSyncEntry.class, "construction_site_guid");

  public static final Property<String> object_synchronized = new Property<>(ConstructionSiteFirstSyncEntry.class, "object_synchronized");

  public static final Property<Boolean> is_active = new Property<>(ConstructionSiteFirstSyncEntry.class, "is_active");

  /**
   * Column order here matches the compiled insert statement: id, construction_site_guid,
   * object_synchronized, is_active.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,construction_site_guid,object_synchronized,is_active};

  public ConstructionSiteFirstSyncEntry_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ConstructionSiteFirstSyncEntry> getModelClass() {
    return ConstructionSiteFirstSyncEntry.class;
  }

  @Override
  public final ConstructionSiteFirstSyncEntry newInstance() {
    return new ConstructionSiteFirstSyncEntry();
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded adds backticks when the name lacks them, so both id and `id` reach the same
    // case; any other name throws.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`id`": {
        return id;
      }
      case "`construction_site_guid`": {
        return construction_site_guid;
      }
      case "`object_synchronized`": {
        return object_synchronized;
      }
      case "`is_active`": {
        return is_active;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(ConstructionSiteFirstSyncEntry model, Number id) {
    // Called after an insert to copy the database-generated key into the model, so later updates
    // and deletes by id target that row.
    model.id = id.longValue();
  }

  @Override
  public final Number getAutoIncrementingId(ConstructionSiteFirstSyncEntry model) {
    return model.id;
  }

  @Override
  public final ModelSaver<ConstructionSiteFirstSyncEntry> createSingleModelSaver() {
    // AutoIncrementModelSaver inserts through the statement without id and then hands the new key
    // to updateAutoIncrement.
    return new AutoIncrementModelSaver<ConstructionSiteFirstSyncEntry>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, ConstructionSiteFirstSyncEntry model) {
    values.put("`construction_site_guid`", model.construction_site_guid);
    values.put("`object_synchronized`", model.object_synchronized);
    // SQLite has no boolean type, so is_active is stored in its INTEGER column as 1 or 0.
    values.put("`is_active`", model.is_active ? 1 : 0);
  }

  @Override
  public final void bindToContentValues(ContentValues values, ConstructionSiteFirstSyncEntry model) {
    // Unlike the insert values, the full set also carries the primary key.
    values.put("`id`", model.id);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      ConstructionSiteFirstSyncEntry model, int start) {
    // start shifts every index: with start 0 the three fields fill placeholders 1 to 3 of the
    // insert query; bindToStatement passes 1, so they fill 2 to 4 after id.
    statement.bindStringOrNull(1 + start, model.construction_site_guid);
    statement.bindStringOrNull(1 + start + 1, model.object_synchronized);
    statement.bindLong(1 + start + 1 + 1, model.is_active ? 1L : 0L);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement,
      ConstructionSiteFirstSyncEntry model) {
    // Binds id at 1 for the compiled statement, which lists all four columns including id.
    statement.bindLong(1, model.id);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      ConstructionSiteFirstSyncEntry model) {
    statement.bindLong(1, model.id);
    statement.bindStringOrNull(1 + 1, model.construction_site_guid);
    statement.bindStringOrNull(1 + 1 + 1, model.object_synchronized);
    statement.bindLong(1 + 1 + 1 + 1, model.is_active ? 1L : 0L);
    // Index 5 is the WHERE `id`=? placeholder; index 1 was the SET target for the same id.
    statement.bindLong(1 + 1 + 1 + 1 + 1, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      ConstructionSiteFirstSyncEntry model) {
    statement.bindLong(1, model.id);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ConstructionSiteFirstSyncEntry model) {
    // A null or absent column yields the type's default (0 for id, null for the strings) rather
    // than an error.
    model.id = cursor.getLongOrDefault("id");
    model.construction_site_guid = cursor.getStringOrDefault("construction_site_guid");
    model.object_synchronized = cursor.getStringOrDefault("object_synchronized");
    int index_is_active = cursor.getColumnIndex("is_active");
    // A missing column (index -1) and an SQL NULL both leave is_active false instead of failing.
    if (index_is_active != -1 && !cursor.isNull(index_is_active)) {
      model.is_active = cursor.getBoolean(index_is_active);
    } else {
      model.is_active = false;
    }
  }

  @Override
  public final boolean exists(ConstructionSiteFirstSyncEntry model,
      DatabaseWrapper wrapper) {
    // An id of 0 or less means the model was never inserted, so the count query is skipped;
    // otherwise a row with this id must be present.
    return model.id > 0 && SQLite.selectCountOf()
    .from(ConstructionSiteFirstSyncEntry.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ConstructionSiteFirstSyncEntry model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `construction_site_first_sync`(`id`,`construction_site_guid`,`object_synchronized`,`is_active`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `construction_site_first_sync`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `construction_site_guid` TEXT, `object_synchronized` TEXT, `is_active` INTEGER)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `construction_site_first_sync` WHERE `id`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Omits id so SQLite assigns the next AUTOINCREMENT value.
    return "INSERT INTO `construction_site_first_sync`(`construction_site_guid`,`object_synchronized`,`is_active`) VALUES (?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`construction_site_first_sync`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `construction_site_first_sync` SET `id`=?,`construction_site_guid`=?,`object_synchronized`=?,`is_active`=? WHERE `id`=?";
  }
}
