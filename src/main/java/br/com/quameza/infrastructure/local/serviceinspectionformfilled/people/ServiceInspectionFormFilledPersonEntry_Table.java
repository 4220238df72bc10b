/*
 * Maps ServiceInspectionFormFilledPersonEntry objects to and from the
 * service_inspection_form_filled_people table for DBFlow. The static Property fields name each
 * column for query building. The adapter methods bind fields to insert, update and delete
 * statements, read them back from cursors and supply the SQL text. The creation query, the insert
 * and update statements, the bind methods and ALL_COLUMN_PROPERTIES all share one column order, so
 * adding or moving a column means changing all of them together. The two java.sql.Date fields are
 * stored as INTEGER through the SqlDateConverter held by the adapter instance. guid alone is the
 * primary key used for update, delete and exists.
 */
package br.com.quameza.infrastructure.local.serviceinspectionformfilled.people;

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
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.sql.Date;

public final class ServiceInspectionFormFilledPersonEntry_Table extends ModelAdapter<ServiceInspectionFormFilledPersonEntry> {
    public static final Property<String> guid = new Property<String>((Class<?>) ServiceInspectionFormFilledPersonEntry.class, "guid");

    public static final Property<String> service_inspection_form_filled_guid = new Property<String>((Class<?>) ServiceInspectionFormFilledPersonEntry.class, "service_inspection_form_filled_guid");

    public static final Property<String> person_guid = new Property<String>((Class<?>) ServiceInspectionFormFilledPersonEntry.class, "person_guid");

    public static final Property<Integer> in_charge = new Property<Integer>((Class<?>) ServiceInspectionFormFilledPersonEntry.class, "in_charge");

    public static final Property<Integer> person_type = new Property<Integer>((Class<?>) ServiceInspectionFormFilledPersonEntry.class, "person_type");

    /**
     * The converter is fetched lazily from the registered adapter instance, because a static field
     * cannot reach the instance field global_typeConverterSqlDateConverter; the Long/Date pair
     * means the column holds a long and the model holds a Date.
     */
    public static final TypeConvertedProperty<Long, Date> created_at = new TypeConvertedProperty<Long, Date>((Class<?>) ServiceInspectionFormFilledPersonEntry.class, "created_at", true,
        new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
          ServiceInspectionFormFilledPersonEntry_Table adapter = (ServiceInspectionFormFilledPersonEntry_Table) FlowManager.getInstanceAdapter(modelClass);
          return adapter.global_typeConverterSqlDateConverter;
        }
      });

    /**
     * Same lookup as created_at, so both date columns share one converter instance.
     */
    public static final TypeConvertedProperty<Long, Date> updated_at = new TypeConvertedProperty<Long, Date>((Class<?>) ServiceInspectionFormFilledPersonEntry.class, "updated_at", true,
        new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
          ServiceInspectionFormFilledPersonEntry_Table adapter = (ServiceInspectionFormFilledPersonEntry_Table) FlowManager.getInstanceAdapter(modelClass);
          return adapter.global_typeConverterSqlDateConverter;
        }
      });

    public static final Property<Integer> worked_days = new Property<Integer>((Class<?>) ServiceInspectionFormFilledPersonEntry.class, "worked_days");

    /**
     * Set once in the constructor and reused for every date conversion in this adapter.
     */
    private final SqlDateConverter global_typeConverterSqlDateConverter;

    public ServiceInspectionFormFilledPersonEntry_Table(DatabaseHolder holder,
        DatabaseDefinition databaseDefinition) {
      super(databaseDefinition);
      // The cast expects the holder's converter for java.sql.Date to be a SqlDateConverter; any
      // other type fails here with a ClassCastException when the adapter is built.
      global_typeConverterSqlDateConverter = (SqlDateConverter) holder.getTypeConverterForClass(Date.class);
    }

    @Override
    public final Class<ServiceInspectionFormFilledPersonEntry> getModelClass() {
      return ServiceInspectionFormFilledPersonEntry.class;
    }

    @Override
    public final String getTableName() {
      return "`service_inspection_form_filled_people`";
    }

    @Override
    public final ServiceInspectionFormFilledPersonEntry newInstance() {
      return new ServiceInspectionFormFilledPersonEntry();
    }

    @Override
    public final Property getProperty(String name
        ) {
      // Names are quoted first, so both guid and `guid` resolve to the same property; any name not
      // in this table throws IllegalArgumentException.
      name = QueryBuilder.quoteIfNeeded(name);
      switch (name) {
        case "`guid`": {
          return guid;
        }
        case "`service_inspection_form_filled_guid`": {
          return service_inspection_form_filled_guid;
        }
        case "`person_guid`": {
          return person_guid;
        }
        case "`in_charge`": {
          return in_charge;
        }
        case "`person_type`": {
          return person_type;
        }
        case "`created_at`": {
          return created_at;
        }
        case "`updated_at`": {
          return updated_at;
        }
        case "`worked_days`": {
          return worked_days;
        }
        default:
          throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement databaseStatement,
        ServiceInspectionFormFilledPersonEntry model, int start) {
      // Positions are offset by start so this binding can follow other arguments. start+1 to
      // start+8 follow the column order of getCompiledStatementQuery; for example, with start 0,
      // guid is argument 1 and worked_days is argument 8.
      databaseStatement.bindStringOrNull(start + 1, model.guid);
      databaseStatement.bindStringOrNull(start + 2, model.service_inspection_form_filled_guid);
      databaseStatement.bindStringOrNull(start + 3, model.person_guid);
      databaseStatement.bindNumberOrNull(start + 4, model.in_charge);
      databaseStatement.bindNumberOrNull(start + 5, model.person_type);
      // Dates are bound as the converter's long value; a null Date binds SQL NULL without calling
      // the converter.
      databaseStatement.bindNumberOrNull(start + 6, model.created_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.created_at) : null);
      databaseStatement.bindNumberOrNull(start + 7, model.updated_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.updated_at) : null);
      // worked_days is a primitive int, so it is always bound as a number and never as NULL.
      databaseStatement.bindLong(start + 8, model.worked_days);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement databaseStatement,
        ServiceInspectionFormFilledPersonEntry model) {
      // Arguments 1 to 8 fill the SET list in column order.
      databaseStatement.bindStringOrNull(1, model.guid);
      databaseStatement.bindStringOrNull(2, model.service_inspection_form_filled_guid);
      databaseStatement.bindStringOrNull(3, model.person_guid);
      databaseStatement.bindNumberOrNull(4, model.in_charge);
      databaseStatement.bindNumberOrNull(5, model.person_type);
      databaseStatement.bindNumberOrNull(6, model.created_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.created_at) : null);
      databaseStatement.bindNumberOrNull(7, model.updated_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.updated_at) : null);
      databaseStatement.bindLong(8, model.worked_days);
      // Argument 9 fills WHERE guid=? with the model's current guid, so the row that gets updated
      // is the one with that guid, and its guid is written back unchanged.
      databaseStatement.bindStringOrNull(9, model.guid);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement databaseStatement,
        ServiceInspectionFormFilledPersonEntry model) {
      // Only the primary key is needed to match the row to delete.
      databaseStatement.bindStringOrNull(1, model.guid);
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor,
        ServiceInspectionFormFilledPersonEntry model) {
      // String columns fall back to null when the column is absent or NULL.
      model.guid = cursor.getStringOrDefault("guid");
      model.service_inspection_form_filled_guid = cursor.getStringOrDefault("service_inspection_form_filled_guid");
      model.person_guid = cursor.getStringOrDefault("person_guid");
      // The nullable Integer columns pass null as their fallback, so a missing or NULL value stays
      // null rather than becoming 0.
      model.in_charge = cursor.getIntOrDefault("in_charge", null);
      model.person_type = cursor.getIntOrDefault("person_type", null);
      // A missing column gives index -1. In that case, or on SQL NULL, the converter gets null;
      // otherwise the stored long is turned back into a Date.
      int index_created_at= cursor.getColumnIndex("created_at");
      if(index_created_at != -1 && !cursor.isNull(index_created_at)) {
        model.created_at = global_typeConverterSqlDateConverter.getModelValue(cursor.getLong(index_created_at));
      } else {
        model.created_at = global_typeConverterSqlDateConverter.getModelValue(null);
      }
      int index_updated_at= cursor.getColumnIndex("updated_at");
      if(index_updated_at != -1 && !cursor.isNull(index_updated_at)) {
        model.updated_at = global_typeConverterSqlDateConverter.getModelValue(cursor.getLong(index_updated_at));
      } else {
        model.updated_at = global_typeConverterSqlDateConverter.getModelValue(null);
      }
      // The primitive worked_days has no null form, so a missing or NULL value falls back to the
      // cursor's default int.
      model.worked_days = cursor.getIntOrDefault("worked_days");
    }

    @Override
    public final boolean exists(ServiceInspectionFormFilledPersonEntry model,
        DatabaseWrapper wrapper) {
      // Counts the rows that match the guid clause on the given wrapper and returns true when
      // there is at least one; DBFlow's save uses this to choose between insert and update.
      return SQLite.selectCountOf()
          .from(ServiceInspectionFormFilledPersonEntry.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(
        ServiceInspectionFormFilledPersonEntry model) {
      OperatorGroup clause = OperatorGroup.clause();
      // Only guid is compared, matching the single-column primary key in the creation query.
      clause.and(guid.eq(model.guid));
      return clause;
    }

    @Override
    public final String getCreationQuery() {
      // guid is the only primary key and no column is declared NOT NULL, so rows may hold null
      // foreign guids, type values or dates.
      return "CREATE TABLE IF NOT EXISTS `service_inspection_form_filled_people`(`guid` TEXT, `service_inspection_form_filled_guid` TEXT, `person_guid` TEXT, `in_charge` INTEGER, `person_type` INTEGER, `created_at` INTEGER, `updated_at` INTEGER, `worked_days` INTEGER, PRIMARY KEY(`guid`))";
    }

    @Override
    public final String getCompiledStatementQuery() {
      // The eight placeholders line up with the bind positions in bindToInsertStatement.
      return "INSERT INTO `service_inspection_form_filled_people`(`guid`,`service_inspection_form_filled_guid`,`person_guid`,`in_charge`,`person_type`,`created_at`,`updated_at`,`worked_days`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
      // The ninth placeholder is the WHERE guid, bound last in bindToUpdateStatement.
      return "UPDATE `service_inspection_form_filled_people` SET `guid`=?,`service_inspection_form_filled_guid`=?,`person_guid`=?,`in_charge`=?,`person_type`=?,`created_at`=?,`updated_at`=?,`worked_days`=? WHERE `guid`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
      return "DELETE FROM `service_inspection_form_filled_people` WHERE `guid`=?";
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
      return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values,
        ServiceInspectionFormFilledPersonEntry model) {
      // ContentValues keys use the quoted column names; each null check passes the value or null
      // straight through, so null fields are stored as NULL.
      values.put("`guid`", model.guid != null ? model.guid : null);
      values.put("`service_inspection_form_filled_guid`", model.service_inspection_form_filled_guid != null ? model.service_inspection_form_filled_guid : null);
      values.put("`person_guid`", model.person_guid != null ? model.person_guid : null);
      values.put("`in_charge`", model.in_charge != null ? model.in_charge : null);
      values.put("`person_type`", model.person_type != null ? model.person_type : null);
      values.put("`created_at`", model.created_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.created_at) : null);
      values.put("`updated_at`", model.updated_at != null ? global_typeConverterSqlDateConverter.getDBValue(model.updated_at) : null);
      // worked_days is always put as a number, since the field cannot be null.
      values.put("`worked_days`", model.worked_days);
    }

    /**
     * Declared after the static properties it lists because static fields initialise in textual
     * order; placed above them, it would hold nulls. Its order matches the table's column order.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{guid,service_inspection_form_filled_guid,person_guid,in_charge,person_type,created_at,updated_at,worked_days};
  }
