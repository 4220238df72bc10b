/*
 * Maps DynamicValueEntry objects to rows of the `dynamic_values` table through DBFlow's
 * ModelAdapter contract: it supplies the SQL text for create, insert, update and delete, and binds
 * model fields into those statements in one fixed column order (guid, inspection_data_guid,
 * dynamic_field_guid, value). Every write path replaces a null field with an empty string, and
 * loadFromCursor turns a missing or NULL column back into an empty string, so strings read or
 * written here are not null. The guid column is the primary key and is the only column used to
 * locate a row for update, delete and existence checks.
 */
package br.com.quameza.infrastructure.local.serviceinspectionformfilled.inspectiondata.dynamicvalue;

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

public final class DynamicValueEntry_Table extends ModelAdapter<DynamicValueEntry> {
  public static final Property<String> guid = new Property<String>(DynamicValueEntry.class, "guid");

  public static final Property<String> inspection_data_guid = new Property<String>(DynamicValueEntry.class, "inspection_data_guid");

  public static final Property<String> dynamic_field_guid = new Property<String>(DynamicValueEntry.class, "dynamic_field_guid");

  public static final Property<String> value = new Property<String>(DynamicValueEntry.class, "value");

  /**
   * Order matches the column order of the CREATE and INSERT queries below, so index positions line
   * up across all column lists.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{guid,inspection_data_guid,dynamic_field_guid,value};

  public DynamicValueEntry_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<DynamicValueEntry> getModelClass() {
    return DynamicValueEntry.class;
  }

  @Override
  public final DynamicValueEntry newInstance() {
    return new DynamicValueEntry();
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded wraps an unquoted name in backticks, so both "guid" and "`guid`" reach the
    // same case; any name outside these four columns throws IllegalArgumentException rather than
    // returning null.
    switch(QueryBuilder.quoteIfNeeded(columnName)) {
      case "`guid`":
        return guid;
      case "`inspection_data_guid`":
        return inspection_data_guid;
      case "`dynamic_field_guid`":
        return dynamic_field_guid;
      case "`value`":
        return value;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, DynamicValueEntry model) {
    // Null fields become empty strings here, so no column ever receives SQL NULL; two models whose
    // guid is null therefore both map to the same primary key value.
    values.put("`guid`", model.getGuid() != null ? model.getGuid() : "");
    values.put("`inspection_data_guid`", model.getInspectionDataGuid() != null ? model.getInspectionDataGuid() : "");
    values.put("`dynamic_field_guid`", model.getDynamicFieldGuid() != null ? model.getDynamicFieldGuid() : "");
    values.put("`value`", model.getValue() != null ? model.getValue() : "");
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, DynamicValueEntry model,
      int start) {
    // start offsets the placeholders so the caller can place this row's values after others; with
    // start 0, guid binds to placeholder 1 and value to 4, matching the four question marks in
    // getCompiledStatementQuery.
    if (model.getGuid() != null) {
      statement.bindString(start + 1, model.getGuid());
    } else {
      statement.bindString(start + 1, "");
    }
    if (model.getInspectionDataGuid() != null) {
      statement.bindString(start + 2, model.getInspectionDataGuid());
    } else {
      statement.bindString(start + 2, "");
    }
    if (model.getDynamicFieldGuid() != null) {
      statement.bindString(start + 3, model.getDynamicFieldGuid());
    } else {
      statement.bindString(start + 3, "");
    }
    if (model.getValue() != null) {
      statement.bindString(start + 4, model.getValue());
    } else {
      statement.bindString(start + 4, "");
    }
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, DynamicValueEntry model) {
    // Placeholders 1 to 4 fill the SET list of getUpdateStatementQuery in column order, and
    // placeholder 5 fills its WHERE clause.
    if (model.getGuid() != null) {
      statement.bindString(1, model.getGuid());
    } else {
      statement.bindString(1, "");
    }
    if (model.getInspectionDataGuid() != null) {
      statement.bindString(2, model.getInspectionDataGuid());
    } else {
      statement.bindString(2, "");
    }
    if (model.getDynamicFieldGuid() != null) {
      statement.bindString(3, model.getDynamicFieldGuid());
    } else {
      statement.bindString(3, "");
    }
    if (model.getValue() != null) {
      statement.bindString(4, model.getValue());
    } else {
      statement.bindString(4, "");
    }
    // The WHERE key is taken from the same model as the SET guid, so the row is found by its
    // current guid and an update cannot move a row to a different key.
    if (model.getGuid() != null) {
      statement.bindString(5, model.getGuid());
    } else {
      statement.bindString(5, "");
    }
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, DynamicValueEntry model) {
    // Binds the single placeholder of getDeleteStatementQuery, using the same empty-string
    // substitution as insert so a null guid targets the row stored with that substituted key.
    if (model.getGuid() != null) {
      statement.bindString(1, model.getGuid());
    } else {
      statement.bindString(1, "");
    }
  }

  @Override
  public final boolean exists(DynamicValueEntry model, DatabaseWrapper wrapper) {
    // Counts rows matching the primary-key clause; hasData is true when at least one row has this
    // guid.
    return SQLite.selectCountOf()
    .from(DynamicValueEntry.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(DynamicValueEntry model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The clause compares only guid, the declared primary key, so entries that differ in other
    // columns but share a guid are treated as the same row.
    clause.and(guid.eq(model.getGuid()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets this run on every database open without failing when the table is already
    // there.
    return "CREATE TABLE IF NOT EXISTS `dynamic_values`(`guid` TEXT, `inspection_data_guid` TEXT, `dynamic_field_guid` TEXT, `value` TEXT, PRIMARY KEY(`guid`))";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `dynamic_values`(`guid`,`inspection_data_guid`,`dynamic_field_guid`,`value`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `dynamic_values` SET `guid`=?,`inspection_data_guid`=?,`dynamic_field_guid`=?,`value`=? WHERE `guid`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `dynamic_values` WHERE `guid`=?";
  }

  @Override
  public final String getTableName() {
    return "`dynamic_values`";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, DynamicValueEntry model) {
    // Each read defaults to an empty string when the column is absent from the cursor or NULL,
    // mirroring the write side so loaded entries never hold null strings.
    model.setGuid(cursor.getStringOrDefault("guid", ""));
    model.setInspectionDataGuid(cursor.getStringOrDefault("inspection_data_guid", ""));
    model.setDynamicFieldGuid(cursor.getStringOrDefault("dynamic_field_guid", ""));
    model.setValue(cursor.getStringOrDefault("value", ""));
  }
}
