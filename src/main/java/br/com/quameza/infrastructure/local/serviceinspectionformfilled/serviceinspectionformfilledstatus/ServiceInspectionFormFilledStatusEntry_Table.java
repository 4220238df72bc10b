/*
 * DBFlow ModelAdapter for the status entry: it maps each field to a column of
 * service_inspection_form_filled_status. It binds those fields into the insert, update and delete
 * SQL it declares, and fills an entry back from a cursor. created_at is stored as a Long through
 * the SqlDateConverter taken from the DatabaseHolder in the constructor. id is an autoincrement
 * key, so inserts leave it out, and the saver writes the assigned value back through
 * updateAutoIncrement.
 */
package br.com.quameza.infrastructure.local.serviceinspectionformfilled.serviceinspectionformfilledstatus;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.converter.SqlDateConverter;
import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.sql.Date;

public final class ServiceInspectionFormFilledStatusEntry_Table extends ModelAdapter<ServiceInspectionFormFilledStatusEntry> {
    public static final Property<Integer> id = new Property<Integer>(ServiceInspectionFormFilledStatusEntry.class, "id");

    public static final Property<String> guid = new Property<String>(ServiceInspectionFormFilledStatusEntry.class, "guid");

    public static final Property<Integer> previous_status = new Property<Integer>(ServiceInspectionFormFilledStatusEntry.class, "previous_status");

    public static final Property<Integer> status = new Property<Integer>(ServiceInspectionFormFilledStatusEntry.class, "status");

    public static final Property<String> person_guid = new Property<String>(ServiceInspectionFormFilledStatusEntry.class, "person_guid");

    /**
     * The converter getter fetches the adapter registered for the given table from FlowManager and
     * reads its converter field, so it only works once this adapter has been constructed.
     */
    public static final TypeConvertedProperty<Long, Date> created_at = new TypeConvertedProperty<Long, Date>(ServiceInspectionFormFilledStatusEntry.class, "created_at",
    true,
    new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> table) {
            return ((ServiceInspectionFormFilledStatusEntry_Table)FlowManager.getInstanceAdapter(table)).global_typeConverterSqlDateConverter;
        }
    });

    public static final Property<String> service_inspection_form_filled_guid = new Property<String>(ServiceInspectionFormFilledStatusEntry.class, "service_inspection_form_filled_guid");

    /**
     * The order here matches the column order used in the creation, update and compiled insert
     * queries.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,guid,previous_status,status,person_guid,created_at,service_inspection_form_filled_guid};

    private final SqlDateConverter global_typeConverterSqlDateConverter;

    public ServiceInspectionFormFilledStatusEntry_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
        // The cast assumes the holder registers a SqlDateConverter for java.sql.Date; any other
        // converter type throws ClassCastException here.
        global_typeConverterSqlDateConverter = (SqlDateConverter) holder.getTypeConverterForClass(Date.class);
    }

    @Override
    public final Class<ServiceInspectionFormFilledStatusEntry> getModelClass() {
        return ServiceInspectionFormFilledStatusEntry.class;
    }

    @Override
    public final ServiceInspectionFormFilledStatusEntry newInstance() {
        return new ServiceInspectionFormFilledStatusEntry();
    }

    @Override
    public final Property getProperty(String columnName) {
        // Names are backtick-quoted before matching, so both "status" and "`status`" resolve to
        // the status property.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`id`": {
                return id;
            }
            case "`guid`": {
                return guid;
            }
            case "`previous_status`": {
                return previous_status;
            }
            case "`status`": {
                return status;
            }
            case "`person_guid`": {
                return person_guid;
            }
            case "`created_at`": {
                return created_at;
            }
            case "`service_inspection_form_filled_guid`": {
                return service_inspection_form_filled_guid;
            }
            default: {
                // Any name that is not one of the seven columns, for example a column from another
                // table, throws here.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    @Override
    public final void updateAutoIncrement(ServiceInspectionFormFilledStatusEntry model, Number id) {
        // The generated row id is narrowed to int with intValue, and the model keeps that value.
        model.id = id.intValue();
    }

    @Override
    public final Number getAutoIncrementingId(ServiceInspectionFormFilledStatusEntry model) {
        return model.id;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "id";
    }

    @Override
    public final String getCreationQuery() {
        // guid is UNIQUE ON CONFLICT FAIL, so inserting a second row with an existing guid fails
        // that statement. id is assigned by SQLite.
        return "CREATE TABLE IF NOT EXISTS `service_inspection_form_filled_status`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `guid` TEXT UNIQUE ON CONFLICT FAIL, `previous_status` INTEGER, `status` INTEGER, `person_guid` TEXT, `created_at` INTEGER, `service_inspection_form_filled_guid` TEXT)";
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement,
    ServiceInspectionFormFilledStatusEntry model, int start) {
        // Values take positions start+1 to start+6. With start 0 they fill the six placeholders of
        // getInsertStatementQuery. bindToStatement passes 1 after putting id at position 1, which
        // matches the seven placeholders of getCompiledStatementQuery.
        statement.bindStringOrNull(1 + start, model.guid);
        statement.bindNumberOrNull(2 + start, model.previousStatus);
        statement.bindNumberOrNull(3 + start, model.actualStatus);
        statement.bindStringOrNull(4 + start, model.personGuid);
        // A null createdAt binds SQL NULL instead of calling the converter; otherwise the Date
        // becomes its Long form.
        Long v = model.createdAt != null ? global_typeConverterSqlDateConverter.getDBValue(model.createdAt) : null;
        statement.bindNumberOrNull(5 + start, v);
        statement.bindStringOrNull(6 + start, model.serviceInspectionFormFilledGuid);
    }

    @Override
    public final void bindToInsertValues(ContentValues values,
    ServiceInspectionFormFilledStatusEntry model) {
        // Keys are backtick-quoted column names. id is left out so that an insert through these
        // values lets SQLite assign it.
        values.put("`guid`", model.guid);
        values.put("`previous_status`", model.previousStatus);
        values.put("`status`", model.actualStatus);
        values.put("`person_guid`", model.personGuid);
        Long v = model.createdAt != null ? global_typeConverterSqlDateConverter.getDBValue(model.createdAt) : null;
        values.put("`created_at`", v);
        values.put("`service_inspection_form_filled_guid`", model.serviceInspectionFormFilledGuid);
    }

    @Override
    public final void bindToContentValues(ContentValues values,
    ServiceInspectionFormFilledStatusEntry model) {
        // This adds id first and then reuses the insert values for the remaining six columns.
        values.put("`id`", model.id);
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement,
    ServiceInspectionFormFilledStatusEntry model) {
        statement.bindLong(1 , model.id);
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement,
    ServiceInspectionFormFilledStatusEntry model) {
        // Positions 1 to 7 fill the SET list, id included, and position 8 is the WHERE id. For id
        // 5, the statement sets id=5 and updates the row whose id is 5, so the key stays the same.
        statement.bindLong(1, model.id);
        statement.bindStringOrNull(2, model.guid);
        statement.bindNumberOrNull(3, model.previousStatus);
        statement.bindNumberOrNull(4, model.actualStatus);
        statement.bindStringOrNull(5, model.personGuid);
        Long v = model.createdAt != null ? global_typeConverterSqlDateConverter.getDBValue(model.createdAt) : null;
        statement.bindNumberOrNull(6, v);
        statement.bindStringOrNull(7, model.serviceInspectionFormFilledGuid);
        statement.bindLong(8, model.id);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement,
    ServiceInspectionFormFilledStatusEntry model) {
        statement.bindLong(1, model.id);
    }

    @Override
    public final boolean exists(ServiceInspectionFormFilledStatusEntry model, DatabaseWrapper wrapper) {
        // An id of zero or below is treated as never inserted and returns false without a query;
        // otherwise it checks for a row with that id.
        return model.id > 0 && SQLite.selectCountOf()
        .from(ServiceInspectionFormFilledStatusEntry.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(
    ServiceInspectionFormFilledStatusEntry model) {
        // Identity is the id alone; guid plays no part in exists, update or delete matching.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(model.id));
        return clause;
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `service_inspection_form_filled_status`(`guid`,`previous_status`,`status`,`person_guid`,`created_at`,`service_inspection_form_filled_guid`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor,
    ServiceInspectionFormFilledStatusEntry model) {
        // A missing id column gives 0, and a missing string column gives null. The two status
        // columns pass null as the default, so absent values stay null rather than becoming 0.
        model.id = cursor.getIntOrDefault("id");
        model.guid = cursor.getStringOrDefault("guid");
        model.previousStatus = cursor.getIntOrDefault("previous_status", null);
        model.actualStatus = cursor.getIntOrDefault("status", null);
        model.personGuid = cursor.getStringOrDefault("person_guid");
        // The long is read only when the column exists and is not NULL; otherwise null is handed
        // to the converter.
        int index_createdAt = cursor.getColumnIndex("created_at");
        if (index_createdAt != -1 && !cursor.isNull(index_createdAt)) {
            model.createdAt = global_typeConverterSqlDateConverter.getModelValue(cursor.getLong(index_createdAt));
        } else {
            model.createdAt = global_typeConverterSqlDateConverter.getModelValue(null);
        }
        model.serviceInspectionFormFilledGuid = cursor.getStringOrDefault("service_inspection_form_filled_guid");
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `service_inspection_form_filled_status` SET `id`=?,`guid`=?,`previous_status`=?,`status`=?,`person_guid`=?,`created_at`=?,`service_inspection_form_filled_guid`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `service_inspection_form_filled_status` WHERE `id`=?";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `service_inspection_form_filled_status`(`id`,`guid`,`previous_status`,`status`,`person_guid`,`created_at`,`service_inspection_form_filled_guid`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final String getTableName() {
        return "`service_inspection_form_filled_status`";
    }

    @Override
    public final ModelSaver<ServiceInspectionFormFilledStatusEntry> createSingleModelSaver(
    ) {
        // The autoincrement saver is used so the id SQLite assigns after an insert is copied back
        // into the model.
        return new AutoIncrementModelSaver<ServiceInspectionFormFilledStatusEntry>();
    }
}
