/*
 * Maps DashboardIndicatorEntry objects to and from the `dashboard_indicator` SQLite table through
 * DBFlow's ModelAdapter contract. The static Property fields name the three columns for typed
 * queries. The bind methods fill the `?` placeholders of the SQL strings returned by the query
 * getters, in the same column order. loadFromCursor reads a row back into a model.
 * construction_site_guid is the primary key, so update, delete and exists all select the row by
 * it.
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

public final class DashboardIndicatorEntry_Table extends ModelAdapter<DashboardIndicatorEntry> {

    /**
     * Primary key column, stored as TEXT; every key-based lookup below compares against this
     * property.
     */
    public static final Property<String> construction_site_guid = new Property<>(DashboardIndicatorEntry.class, "construction_site_guid");

    public static final Property<Integer> completed_tasks_by_user = new Property<>(DashboardIndicatorEntry.class, "completed_tasks_by_user");

    public static final Property<Integer> pending_tasks_by_user = new Property<>(DashboardIndicatorEntry.class, "pending_tasks_by_user");

    /**
     * Order matches the column order of the insert and update SQL and of the bind methods, so keep
     * all of them in step when adding a column.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{construction_site_guid, completed_tasks_by_user, pending_tasks_by_user};

    public DashboardIndicatorEntry_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<DashboardIndicatorEntry> getModelClass() {
        return DashboardIndicatorEntry.class;
    }

    @Override
    public final DashboardIndicatorEntry newInstance() {
        return new DashboardIndicatorEntry();
    }

    @Override
    public final Property getProperty(String name) {
        // quoteIfNeeded wraps a bare name in backticks, so both "pending_tasks_by_user" and
        // "`pending_tasks_by_user`" reach the same case; any other name falls to the exception.
        name = QueryBuilder.quoteIfNeeded(name);
        switch (name) {
            case "`construction_site_guid`":
                return construction_site_guid;

            case "`completed_tasks_by_user`":
                return completed_tasks_by_user;

            case "`pending_tasks_by_user`":
                return pending_tasks_by_user;

            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, DashboardIndicatorEntry model) {
        // ContentValues keys use the backtick-quoted column names, the same form as in the SQL
        // strings.
        values.put("`construction_site_guid`", model.construction_site_guid);
        values.put("`completed_tasks_by_user`", model.completed_tasks_by_user);
        values.put("`pending_tasks_by_user`", model.pending_tasks_by_user);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, DashboardIndicatorEntry model, int start) {
        // start shifts every placeholder index so these values can follow others in a larger
        // statement; with start 0 the guid fills placeholder 1 and the counts fill 2 and 3, and a
        // null guid is bound as SQL NULL.
        statement.bindStringOrNull(1 + start, model.construction_site_guid);
        statement.bindLong(2 + start, model.completed_tasks_by_user);
        statement.bindLong(3 + start, model.pending_tasks_by_user);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, DashboardIndicatorEntry model) {
        statement.bindStringOrNull(1, model.construction_site_guid);
        statement.bindLong(2, model.completed_tasks_by_user);
        statement.bindLong(3, model.pending_tasks_by_user);
        // Placeholder 4 is the WHERE key of getUpdateStatementQuery; it gets the same guid as the
        // SET, so the row is matched and its key written back unchanged.
        statement.bindStringOrNull(4, model.construction_site_guid);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, DashboardIndicatorEntry model) {
        // The only placeholder of getDeleteStatementQuery is the guid.
        statement.bindStringOrNull(1, model.construction_site_guid);
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, DashboardIndicatorEntry model) {
        // Cursor lookups use unquoted column names; each OrDefault getter falls back to a default
        // (null for the string, 0 for the ints) when the column is absent or NULL.
        model.construction_site_guid = cursor.getStringOrDefault("construction_site_guid");
        model.completed_tasks_by_user = cursor.getIntOrDefault("completed_tasks_by_user");
        model.pending_tasks_by_user = cursor.getIntOrDefault("pending_tasks_by_user");
    }

    @Override
    public final boolean exists(DashboardIndicatorEntry model, DatabaseWrapper wrapper) {
        // Runs SELECT COUNT against the primary-key clause; hasData is true when at least one row
        // carries the model's guid.
        return SQLite.selectCountOf().from(DashboardIndicatorEntry.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(DashboardIndicatorEntry model) {
        OperatorGroup clause = OperatorGroup.clause();
        // A single equality on the key column, reused by exists and by key-based queries.
        clause.and(construction_site_guid.eq(model.construction_site_guid));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Placeholder order here is the order bindToInsertStatement binds in.
        return "INSERT INTO `dashboard_indicator`(`construction_site_guid`,`completed_tasks_by_user`,`pending_tasks_by_user`) VALUES (?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS lets this run on every database open without failing once the table is
        // there.
        return "CREATE TABLE IF NOT EXISTS `dashboard_indicator`(`construction_site_guid` TEXT, `completed_tasks_by_user` INTEGER, `pending_tasks_by_user` INTEGER, PRIMARY KEY(`construction_site_guid`))";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `dashboard_indicator` WHERE `construction_site_guid`=?";
    }

    @Override
    public final String getTableName() {
        return "`dashboard_indicator`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Four placeholders: three SET values and the key in WHERE, bound by
        // bindToUpdateStatement.
        return "UPDATE `dashboard_indicator` SET `construction_site_guid`=?,`completed_tasks_by_user`=?,`pending_tasks_by_user`=? WHERE `construction_site_guid`=?";
    }
}
