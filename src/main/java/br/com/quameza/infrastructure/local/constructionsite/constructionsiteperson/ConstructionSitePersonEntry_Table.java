/*
 * DBFlow model adapter that maps ConstructionSitePersonEntry to the construction_site_people
 * table. The static Property fields name the columns for typed queries, such as the ones the data
 * source builds. The bind methods fill SQL parameters in the same column order as the fixed
 * insert, update and delete strings below, and loadFromCursor reads the values back. guid is the
 * only key, so exists, delete and update all match rows by it.
 */
package br.com.quameza.infrastructure.local.constructionsite.constructionsiteperson;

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

public final class ConstructionSitePersonEntry_Table extends ModelAdapter<ConstructionSitePersonEntry> {
  /**
   * Primary Key
   */
  public static final Property<String> guid = new Property<String>(ConstructionSitePersonEntry.class, "guid");

  public static final Property<String> person_guid = new Property<String>(ConstructionSitePersonEntry.class, "person_guid");

  public static final Property<String> construction_site_guid = new Property<String>(ConstructionSitePersonEntry.class, "construction_site_guid");

  /**
   * The order here matches the insert string and the bind methods. getAllColumnProperties hands
   * this same shared array to every caller.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{guid,person_guid,construction_site_guid};

  public ConstructionSitePersonEntry_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ConstructionSitePersonEntry> getModelClass() {
    return ConstructionSitePersonEntry.class;
  }

  @Override
  public final ConstructionSitePersonEntry newInstance() {
    return new ConstructionSitePersonEntry();
  }

  @Override
  public final Property getProperty(String name) {
    // The name is put into backtick-quoted form before matching, so both guid and `guid` reach the
    // first case. Any other name, including a column of another table, throws.
    String columnName = QueryBuilder.quoteIfNeeded(name);
    switch (columnName) {
      case "`guid`":
        return guid;
      case "`person_guid`":
        return person_guid;
      case "`construction_site_guid`":
        return construction_site_guid;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, ConstructionSitePersonEntry model) {
    values.put("`guid`", model.guid);
    values.put("`person_guid`", model.person_guid);
    values.put("`construction_site_guid`", model.construction_site_guid);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ConstructionSitePersonEntry model,
      int start) {
    // Slots are offset by start, so the three values occupy start+1 to start+3. With start 0 they
    // fill the three placeholders of the insert string, and a null field is bound as SQL NULL.
    statement.bindStringOrNull(1 + start, model.guid);
    statement.bindStringOrNull(2 + start, model.person_guid);
    statement.bindStringOrNull(3 + start, model.construction_site_guid);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      ConstructionSitePersonEntry model) {
    statement.bindStringOrNull(1, model.guid);
    statement.bindStringOrNull(2, model.person_guid);
    statement.bindStringOrNull(3, model.construction_site_guid);
    // The fourth slot is the WHERE key and repeats the SET value, so an update rewrites the row in
    // place and never moves it to another guid.
    statement.bindStringOrNull(4, model.guid);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      ConstructionSitePersonEntry model) {
    // Only the key is bound, for the single placeholder of the delete string.
    statement.bindStringOrNull(1, model.guid);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ConstructionSitePersonEntry model) {
    // Columns are read by name, and a NULL or absent column leaves the field null.
    model.guid = cursor.getStringOrDefault("guid");
    model.person_guid = cursor.getStringOrDefault("person_guid");
    model.construction_site_guid = cursor.getStringOrDefault("construction_site_guid");
  }

  @Override
  public final boolean exists(ConstructionSitePersonEntry model, DatabaseWrapper wrapper) {
    // Counts rows matching the guid clause and reports whether any exist. BaseModel.save relies on
    // this check to choose between update and insert.
    return SQLite.selectCountOf()
    .from(ConstructionSitePersonEntry.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ConstructionSitePersonEntry model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(guid.eq(model.guid));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `construction_site_people`(`guid`,`person_guid`,`construction_site_guid`) VALUES (?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // Only guid carries a constraint, so the schema accepts duplicate or null person and site
    // links.
    return "CREATE TABLE IF NOT EXISTS `construction_site_people`(`guid` TEXT, `person_guid` TEXT, `construction_site_guid` TEXT, PRIMARY KEY(`guid`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `construction_site_people` WHERE `guid`=?";
  }

  @Override
  public final String getTableName() {
    return "`construction_site_people`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `construction_site_people` SET `guid`=?,`person_guid`=?,`construction_site_guid`=? WHERE `guid`=?";
  }
}
