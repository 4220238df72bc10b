/*
 * Maps VerifiedMethodEntry to the verified_methods table for DBFlow. The static Property fields
 * name the four columns for typed queries, the bind methods copy model fields into prepared
 * statements or ContentValues in column order, and loadFromCursor fills a model back from a query
 * row. The SQL strings near the end fix that column order and the guid primary key, which the
 * update, delete and exists paths all rely on.
 */
package br.com.quameza.infrastructure.local.serviceinspectionformfilled.verifiedmethod;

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

/**
 * This is generated code. Please do not modify and instead use the annotations
 * {@link Table}, {@link PrimaryKey},
 * {@link ForeignKey}, {@link Index},
 * {@link Unique}, etc.
 * Modifications to this file will be overwritten.
 */
public final class VerifiedMethodEntry_Table extends ModelAdapter<VerifiedMethodEntry> {
  public static final Property<String> guid = new Property<String>(VerifiedMethodEntry.class, "guid");

  public static final Property<String> service_inspection_form_filled_guid = new Property<String>(VerifiedMethodEntry.class, "service_inspection_form_filled_guid");

  public static final Property<String> method_item_guid = new Property<String>(VerifiedMethodEntry.class, "method_item_guid");

  public static final Property<Integer> not_applicable = new Property<Integer>(VerifiedMethodEntry.class, "not_applicable");

  /**
   * Holds the columns in the same order that the INSERT and CREATE statements use.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{guid,service_inspection_form_filled_guid,method_item_guid,not_applicable};

  public VerifiedMethodEntry_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<VerifiedMethodEntry> getModelClass() {
    return VerifiedMethodEntry.class;
  }

  @Override
  public final Property getProperty(String name) {
    // The name is quoted first, so both guid and `guid` reach the same case and return the guid
    // property; any other name, such as a column of a different table, throws
    // IllegalArgumentException.
    final String columnName = QueryBuilder.quoteIfNeeded(name);
    switch (columnName) {
      case "`guid`":  {
        return guid;
      }
      case "`service_inspection_form_filled_guid`":  {
        return service_inspection_form_filled_guid;
      }
      case "`method_item_guid`":  {
        return method_item_guid;
      }
      case "`not_applicable`":  {
        return not_applicable;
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
  public final VerifiedMethodEntry newInstance() {
    return new VerifiedMethodEntry();
  }

  /**
   * Parameters are bound at start plus 1 to 4 so the same four columns can follow other bound
   * values. With start 0 they fill the four placeholders of getCompiledStatementQuery in order,
   * and null fields become SQL NULL.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement insertStatement,
      VerifiedMethodEntry model, int start) {
    insertStatement.bindStringOrNull(1 + start,model.guid);
    insertStatement.bindStringOrNull(2 + start,model.service_inspection_form_filled_guid);
    insertStatement.bindStringOrNull(3 + start,model.method_item_guid);
    insertStatement.bindNumberOrNull(4 + start,model.not_applicable);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement updateStatement,
      VerifiedMethodEntry model) {
    updateStatement.bindStringOrNull(1,model.guid);
    updateStatement.bindStringOrNull(2,model.service_inspection_form_filled_guid);
    updateStatement.bindStringOrNull(3,model.method_item_guid);
    updateStatement.bindNumberOrNull(4,model.not_applicable);
    // The fifth placeholder is the WHERE `guid`=? of getUpdateStatementQuery, filled with the
    // model's current guid so the row is matched by that key.
    updateStatement.bindStringOrNull(5, model.guid);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement deleteStatement,
      VerifiedMethodEntry model) {
    deleteStatement.bindStringOrNull(1, model.guid);
  }

  /**
   * Keys carry the same backtick quoting as the SQL strings; a null field is stored as null.
   */
  @Override
  public final void bindToInsertValues(ContentValues contentValues, VerifiedMethodEntry model) {
    contentValues.put("`guid`", model.guid);
    contentValues.put("`service_inspection_form_filled_guid`", model.service_inspection_form_filled_guid);
    contentValues.put("`method_item_guid`", model.method_item_guid);
    contentValues.put("`not_applicable`", model.not_applicable);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, VerifiedMethodEntry model) {
    model.guid = cursor.getStringOrDefault("guid");
    model.service_inspection_form_filled_guid = cursor.getStringOrDefault("service_inspection_form_filled_guid");
    model.method_item_guid = cursor.getStringOrDefault("method_item_guid");
    // A NULL in not_applicable stays null on the model instead of becoming 0.
    model.not_applicable = cursor.getIntOrDefault("not_applicable", null);
  }

  /**
   * Checks for a row with the model's guid by counting matches of the primary key clause.
   */
  @Override
  public final boolean exists(VerifiedMethodEntry model, DatabaseWrapper wrapper) {
    return SQLite.selectCountOf().from(VerifiedMethodEntry.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(VerifiedMethodEntry model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(guid.eq(model.guid));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // guid is the only primary key, and no column is declared NOT NULL.
    return "CREATE TABLE IF NOT EXISTS `verified_methods`(`guid` TEXT, `service_inspection_form_filled_guid` TEXT, `method_item_guid` TEXT, `not_applicable` INTEGER, PRIMARY KEY(`guid`))";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `verified_methods`(`guid`,`service_inspection_form_filled_guid`,`method_item_guid`,`not_applicable`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // All four columns are set, and the trailing placeholder selects the row by guid.
    return "UPDATE `verified_methods` SET `guid`=?,`service_inspection_form_filled_guid`=?,`method_item_guid`=?,`not_applicable`=? WHERE `guid`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // Deletion is by guid alone, bound by bindToDeleteStatement.
    return "DELETE FROM `verified_methods` WHERE `guid`=?";
  }

  @Override
  public final String getTableName() {
    return "`verified_methods`";
  }
}
