/*
 * Adapts CompanyFirstSyncEntry to the company_first_syncs SQLite table for DBFlow. It holds typed
 * column properties for building queries, the SQL text for create, insert, update and delete, and
 * the binding code that copies model fields into statements and ContentValues and back from
 * cursors. The id column is auto-incremented: inserts leave it out, the saver writes the generated
 * key back with updateAutoIncrement, and update, delete and exists all match rows by id. The
 * positional binding order in each bind method must match the column order in the matching SQL
 * string.
 */
package br.com.quameza.infrastructure.local.synchronization.companyfirstsync;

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

public final class CompanyFirstSyncEntry_Table extends ModelAdapter<CompanyFirstSyncEntry> {
  /**
   * Typed column handles used in where clauses such as company_guid.eq(...) in the data source.
   */
  public static final Property<Long> id = new Property<Long>(CompanyFirstSyncEntry.class, "id");

  public static final Property<String> company_guid = new Property<String>(CompanyFirstSyncEntry.class, "company_guid");

  public static final Property<String> objectable_class = new Property<String>(CompanyFirstSyncEntry.class, "objectable_class");

  public static final Property<Boolean> is_active = new Property<Boolean>(CompanyFirstSyncEntry.class, "is_active");

  /**
   * Listed in the same order as the columns in the table's SQL.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,company_guid,objectable_class,is_active};

  public CompanyFirstSyncEntry_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<CompanyFirstSyncEntry> getModelClass() {
    return CompanyFirstSyncEntry.class;
  }

  @Override
  public final CompanyFirstSyncEntry newInstance() {
    return new CompanyFirstSyncEntry();
  }

  /**
   * Resolves a column name to its property for DBFlow.
   */
  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded wraps the name in backticks, so both id and `id` resolve to the same case
    // below.
    final String formatedName = QueryBuilder.quoteIfNeeded(name);
    switch (formatedName) {
      case "`id`":  {
        return id;
      }
      case "`company_guid`":  {
        return company_guid;
      }
      case "`objectable_class`":  {
        return objectable_class;
      }
      case "`is_active`":  {
        return is_active;
      }
      // Any name that is not one of the four columns throws rather than returning null.
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  /**
   * Called after an insert to copy the key SQLite generated into the model, e.g. a new row's key 7
   * becomes model.id = 7.
   */
  @Override
  public final void updateAutoIncrement(CompanyFirstSyncEntry model, Number id) {
    model.id = id.longValue();
  }

  @Override
  public final Number getAutoIncrementingId(CompanyFirstSyncEntry model) {
    return model.id;
  }

  /**
   * An auto-increment saver is chosen because id is assigned by the database, not by the caller.
   */
  @Override
  public final ModelSaver<CompanyFirstSyncEntry> createSingleModelSaver() {
    return new AutoIncrementModelSaver<CompanyFirstSyncEntry>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * Leaves id out so SQLite assigns it; booleans are written as 1 or 0 because the column is
   * INTEGER.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, CompanyFirstSyncEntry model) {
    values.put("`company_guid`", model.company_guid);
    values.put("`objectable_class`", model.objectable_class);
    values.put("`is_active`", model.is_active ? 1 : 0);
  }

  /**
   * Adds id in front of the insert values, for writes that must carry the existing key.
   */
  @Override
  public final void bindToContentValues(ContentValues values, CompanyFirstSyncEntry model) {
    values.put("`id`", model.id);
    bindToInsertValues(values, model);
  }

  /**
   * start shifts every position: with start 0 the three values fill ?1 to ?3 of the insert query
   * without id; with start 1 they fill ?2 to ?4.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, CompanyFirstSyncEntry model,
      int start) {
    statement.bindStringOrNull(1 + start, model.company_guid);
    statement.bindStringOrNull(2 + start, model.objectable_class);
    statement.bindLong(3 + start, model.is_active ? 1L : 0L);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, CompanyFirstSyncEntry model) {
    // id goes to position 1 and the rest start at offset 1, matching the four placeholders of the
    // compiled statement query.
    statement.bindLong(1, model.id);
    bindToInsertStatement(statement, model, 1);
  }

  /**
   * Five placeholders: id is bound at 1 for SET id=? and again at 5 for WHERE id=?, so the row
   * keeps its key.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, CompanyFirstSyncEntry model) {
    statement.bindLong(1, model.id);
    statement.bindStringOrNull(2, model.company_guid);
    statement.bindStringOrNull(3, model.objectable_class);
    statement.bindLong(4, model.is_active ? 1L : 0L);
    statement.bindLong(5, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, CompanyFirstSyncEntry model) {
    statement.bindLong(1, model.id);
  }

  /**
   * String and long columns fall back to the cursor's default when missing; is_active is checked
   * by index so a missing column or NULL becomes false.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, CompanyFirstSyncEntry model) {
    model.id = cursor.getLongOrDefault("id");
    model.company_guid = cursor.getStringOrDefault("company_guid");
    model.objectable_class = cursor.getStringOrDefault("objectable_class");
    int index_is_active = cursor.getColumnIndex("is_active");
    if(index_is_active != -1 && !cursor.isNull(index_is_active)) {
      model.is_active = cursor.getBoolean(index_is_active);
    } else {
      model.is_active = false;
    }
  }

  @Override
  public final boolean exists(CompanyFirstSyncEntry model, DatabaseWrapper wrapper) {
    // A model with id 0 or less is reported as absent without querying, because an unsaved entry
    // has no key yet.
    return model.id > 0 && SQLite.selectCountOf()
    .from(CompanyFirstSyncEntry.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(CompanyFirstSyncEntry model) {
    // The primary key clause is id alone, which update, delete and exists rely on.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  /**
   * Includes id, unlike getInsertStatementQuery; bindToStatement fills its four placeholders.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `company_first_syncs`(`id`,`company_guid`,`objectable_class`,`is_active`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets this run on every database open without failing when the table already
    // exists.
    return "CREATE TABLE IF NOT EXISTS `company_first_syncs`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `company_guid` TEXT, `objectable_class` TEXT, `is_active` INTEGER)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `company_first_syncs` WHERE `id`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `company_first_syncs`(`company_guid`,`objectable_class`,`is_active`) VALUES (?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`company_first_syncs`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `company_first_syncs` SET `id`=?,`company_guid`=?,`objectable_class`=?,`is_active`=? WHERE `id`=?";
  }
}
