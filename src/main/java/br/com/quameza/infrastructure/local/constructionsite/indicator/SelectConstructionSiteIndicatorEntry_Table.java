/*
 * Maps SelectConstructionSiteIndicatorEntry objects to and from the
 * `select_construction_site_indicators` SQLite table through DBFlow's ModelAdapter contract. The
 * static Property fields name the four columns for typed queries. The bind methods fill the
 * placeholders of the insert, update and delete SQL returned by the query getters, always in the
 * same column order. loadFromCursor reads a row back into a model. construction_site_guid is the
 * primary key, so update, delete and exists all select the row by it.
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

public final class SelectConstructionSiteIndicatorEntry_Table extends ModelAdapter<SelectConstructionSiteIndicatorEntry> {

    /**
     * Primary key column, stored as TEXT and used by every key-based clause below.
     */
    public static final Property<String> construction_site_guid = new Property<>(SelectConstructionSiteIndicatorEntry.class, "construction_site_guid");

    /**
     * Stored as REAL; the float field is widened to double when bound and read back as a float.
     */
    public static final Property<Float> percent_complete = new Property<>(SelectConstructionSiteIndicatorEntry.class, "percent_complete");

    public static final Property<Integer> services_executed = new Property<>(SelectConstructionSiteIndicatorEntry.class, "services_executed");

    public static final Property<Integer> days_to_deliver = new Property<>(SelectConstructionSiteIndicatorEntry.class, "days_to_deliver");

    /**
     * Order matches the insert and update SQL and the bind methods; a new column must go in the
     * same position in all of them.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{construction_site_guid, percent_complete, services_executed, days_to_deliver};

    public SelectConstructionSiteIndicatorEntry_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<SelectConstructionSiteIndicatorEntry> getModelClass() {
        return SelectConstructionSiteIndicatorEntry.class;
    }

    @Override
    public final SelectConstructionSiteIndicatorEntry newInstance() {
        return new SelectConstructionSiteIndicatorEntry();
    }

    @Override
    public final Property getProperty(String name) {
        // quoteIfNeeded adds backticks to a bare name so quoted and unquoted forms match the same
        // case; unknown names throw IllegalArgumentException.
        name = QueryBuilder.quoteIfNeeded(name);
        switch (name) {
            case "`construction_site_guid`":
                return construction_site_guid;

            case "`percent_complete`":
                return percent_complete;

            case "`services_executed`":
                return services_executed;

            case "`days_to_deliver`":
                return days_to_deliver;

            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, SelectConstructionSiteIndicatorEntry model) {
        // Keys are the backtick-quoted column names used in the SQL strings.
        values.put("`construction_site_guid`", model.construction_site_guid);
        values.put("`percent_complete`", model.percent_complete);
        values.put("`services_executed`", model.services_executed);
        values.put("`days_to_deliver`", model.days_to_deliver);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, SelectConstructionSiteIndicatorEntry model, int start) {
        // start offsets all placeholder indexes; with start 0 the guid fills 1, percent_complete
        // 2, services_executed 3 and days_to_deliver 4.
        statement.bindStringOrNull(1 + start, model.construction_site_guid);
        // bindDouble widens the float, so a value such as 12.5f is stored exactly as 12.5.
        statement.bindDouble(2 + start, model.percent_complete);
        statement.bindLong(3 + start, model.services_executed);
        statement.bindLong(4 + start, model.days_to_deliver);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, SelectConstructionSiteIndicatorEntry model) {
        statement.bindStringOrNull(1, model.construction_site_guid);
        statement.bindDouble(2, model.percent_complete);
        statement.bindLong(3, model.services_executed);
        statement.bindLong(4, model.days_to_deliver);
        // Placeholder 5 is the WHERE key of getUpdateStatementQuery; it gets the same guid as the
        // SET, so the row is found and its key left as it was.
        statement.bindStringOrNull(5, model.construction_site_guid);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, SelectConstructionSiteIndicatorEntry model) {
        // Fills the single key placeholder of getDeleteStatementQuery.
        statement.bindStringOrNull(1, model.construction_site_guid);
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, SelectConstructionSiteIndicatorEntry model) {
        // Unquoted column names are used for cursor lookup; missing or NULL columns yield defaults
        // (null for the string, 0 for numbers).
        model.construction_site_guid = cursor.getStringOrDefault("construction_site_guid");
        model.percent_complete = cursor.getFloatOrDefault("percent_complete");
        model.services_executed = cursor.getIntOrDefault("services_executed");
        model.days_to_deliver = cursor.getIntOrDefault("days_to_deliver");
    }

    @Override
    public final boolean exists(SelectConstructionSiteIndicatorEntry model, DatabaseWrapper wrapper) {
        // SELECT COUNT restricted by the key clause; true when some row has the model's guid.
        return SQLite.selectCountOf().from(SelectConstructionSiteIndicatorEntry.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(SelectConstructionSiteIndicatorEntry model) {
        OperatorGroup clause = OperatorGroup.clause();
        // One equality on the key column, shared by exists and key-based lookups.
        clause.and(construction_site_guid.eq(model.construction_site_guid));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Placeholder order is the order bindToInsertStatement binds in.
        return "INSERT INTO `select_construction_site_indicators`(`construction_site_guid`,`percent_complete`,`services_executed`,`days_to_deliver`) VALUES (?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS keeps this creation statement harmless once the table already exists.
        return "CREATE TABLE IF NOT EXISTS `select_construction_site_indicators`(`construction_site_guid` TEXT, `percent_complete` REAL, `services_executed` INTEGER, `days_to_deliver` INTEGER, PRIMARY KEY(`construction_site_guid`))";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `select_construction_site_indicators` WHERE `construction_site_guid`=?";
    }

    @Override
    public final String getTableName() {
        return "`select_construction_site_indicators`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Five placeholders: four SET values followed by the key in WHERE, bound by
        // bindToUpdateStatement.
        return "UPDATE `select_construction_site_indicators` SET `construction_site_guid`=?,`percent_complete`=?,`services_executed`=?,`days_to_deliver`=? WHERE `construction_site_guid`=?";
    }
}
