/* Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), written for this app. */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.queriable.AsyncQuery;
import com.raizlabs.android.dbflow.structure.InstanceAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

/**
 * The ways to run a built query. Without a DatabaseWrapper argument they run on the database that
 * holds the query's table. Values are always bound as parameters.
 */
public abstract class BaseQueriable<T> {

    final QueryState state;

    BaseQueriable(QueryState state) {
        this.state = state;
    }

    public Class<?> getTable() {
        return state.table;
    }

    /** The SQL as run, with ? for each bound value. */
    public String getQuery() {
        return state.build(new ArrayList<>(), null);
    }

    @Override
    public String toString() {
        return getQuery();
    }

    private DatabaseWrapper database() {
        return FlowManager.getWritableDatabaseForTable(state.table);
    }

    private FlowCursor select(DatabaseWrapper wrapper, String prefix, Integer limit, String suffix) {
        List<Object> args = new ArrayList<>();
        String query = prefix + state.build(args, limit) + suffix;
        return wrapper.rawQueryWithArgs(query, args.toArray());
    }

    /** Runs a SELECT and returns its cursor; UPDATE and DELETE run and return null. */
    public FlowCursor query() {
        return query(database());
    }

    public FlowCursor query(DatabaseWrapper wrapper) {
        if (state.kind != QueryState.Kind.SELECT) {
            execute(wrapper);
            return null;
        }
        return select(wrapper, "", null, "");
    }

    public List<T> queryList() {
        return queryList(database());
    }

    @SuppressWarnings("unchecked")
    public List<T> queryList(DatabaseWrapper wrapper) {
        return (List<T>) load(wrapper, state.table, null);
    }

    public T querySingle() {
        return querySingle(database());
    }

    @SuppressWarnings("unchecked")
    public T querySingle(DatabaseWrapper wrapper) {
        List<?> rows = load(wrapper, state.table, 1);
        return rows.isEmpty() ? null : (T) rows.get(0);
    }

    /** Reads the rows into the query model class, whose columns are matched by label. */
    public <Q> List<Q> queryCustomList(Class<Q> queryModelClass) {
        return load(database(), queryModelClass, null);
    }

    public <Q> Q queryCustomSingle(Class<Q> queryModelClass) {
        List<Q> rows = load(database(), queryModelClass, 1);
        return rows.isEmpty() ? null : rows.get(0);
    }

    @SuppressWarnings("unchecked")
    private <Q> List<Q> load(DatabaseWrapper wrapper, Class<Q> modelClass, Integer limit) {
        InstanceAdapter<Q> adapter = FlowManager.getInstanceAdapter(modelClass);
        List<Q> rows = new ArrayList<>();
        FlowCursor cursor = select(wrapper, "", limit, "");
        try {
            while (cursor.moveToNext()) {
                rows.add(adapter.loadFromCursor(cursor));
            }
        } finally {
            cursor.close();
        }
        return rows;
    }

    /**
     * For a COUNT (or other single function) select: its value in the first row. For any other
     * select: the number of rows it returns. 0 when there are none.
     */
    public long count() {
        return count(database());
    }

    public long count(DatabaseWrapper wrapper) {
        FlowCursor cursor = state.selectsOneNumber()
                ? select(wrapper, "", null, "")
                : select(wrapper, "SELECT COUNT(*) FROM (", null, ")");
        try {
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getLong(0) : 0L;
        } finally {
            cursor.close();
        }
    }

    public boolean hasData() {
        return hasData(database());
    }

    public boolean hasData(DatabaseWrapper wrapper) {
        return count(wrapper) > 0;
    }

    public void execute() {
        execute(database());
    }

    /** Runs the statement; a SELECT is run and its cursor closed. */
    public void execute(DatabaseWrapper wrapper) {
        if (state.kind == QueryState.Kind.SELECT) {
            select(wrapper, "", null, "").close();
            return;
        }
        List<Object> args = new ArrayList<>();
        DatabaseStatement statement = wrapper.compileStatement(state.build(args, null));
        try {
            for (int i = 0; i < args.size(); i++) {
                statement.bindObject(i + 1, args.get(i));
            }
            statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
    }

    /** Runs this query later on the database's background transaction thread. */
    public AsyncQuery<T> async() {
        return new AsyncQuery<>(this);
    }
}
