/* Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), written for this app. */
package com.raizlabs.android.dbflow.sql.migration;

import com.raizlabs.android.dbflow.sql.language.SQLOperator;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runs one UPDATE on the table of T in migrate: the values given to set, on the rows matching
 * where (every row when where is never called).
 */
public class UpdateTableMigration<T> extends BaseMigration {

    private final Class<T> table;
    private final List<SQLOperator> assignments = new ArrayList<>();
    private final List<SQLOperator> conditions = new ArrayList<>();

    public UpdateTableMigration(Class<T> table) {
        this.table = table;
    }

    public UpdateTableMigration<T> set(SQLOperator... values) {
        assignments.addAll(Arrays.asList(values));
        return this;
    }

    public UpdateTableMigration<T> where(SQLOperator... values) {
        conditions.addAll(Arrays.asList(values));
        return this;
    }

    @Override
    public void migrate(DatabaseWrapper database) {
        if (assignments.isEmpty()) {
            return;
        }
        SQLite.update(table)
                .set(assignments.toArray(new SQLOperator[0]))
                .where(conditions.toArray(new SQLOperator[0]))
                .execute(database);
    }
}
