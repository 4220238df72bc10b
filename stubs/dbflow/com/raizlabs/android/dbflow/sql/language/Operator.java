/* Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), written for this app. */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * One comparison on a column: the value is bound as a parameter after conversion to its stored
 * form (the property's type converter, else the registered converter for the value's class;
 * Boolean as 1/0, enums by name). Another property is written as a column reference; a null value
 * is written as NULL (so "=NULL" matches nothing, while in an UPDATE's SET it stores NULL).
 */
public class Operator<T> implements SQLOperator {

    private final NameAlias column;
    private final TypeConverter converter;
    private String operation = "";
    private Object value;
    private boolean hasValue;
    private List<Object> inValues;

    public Operator(NameAlias column, TypeConverter converter) {
        this.column = column;
        this.converter = converter;
    }

    private Operator<T> set(String operation, Object value) {
        this.operation = operation;
        this.value = value;
        this.hasValue = true;
        return this;
    }

    public NameAlias getNameAlias() {
        return column;
    }

    public Operator<T> eq(Object value) {
        return set("=", value);
    }

    public Operator<T> is(Object value) {
        return set("=", value);
    }

    public Operator<T> notEq(Object value) {
        return set("!=", value);
    }

    public Operator<T> lessThan(Object value) {
        return set("<", value);
    }

    public Operator<T> greaterThan(Object value) {
        return set(">", value);
    }

    public Operator<T> isNull() {
        operation = " IS NULL";
        hasValue = false;
        return this;
    }

    public Operator<T> isNotNull() {
        operation = " IS NOT NULL";
        hasValue = false;
        return this;
    }

    public Operator<T> in(Collection<?> values) {
        operation = " IN ";
        hasValue = false;
        inValues = new ArrayList<>(values);
        return this;
    }

    @SuppressWarnings("unchecked")
    private Object toDatabaseValue(Object value) {
        if (value == null || value instanceof IProperty) {
            return value;
        }
        if (converter != null) {
            try {
                return converter.getDBValue(value);
            } catch (ClassCastException alreadyStored) {
                return value;
            }
        }
        TypeConverter registered = FlowManager.getTypeConverterForClass(value.getClass());
        if (registered != null) {
            value = registered.getDBValue(value);
        }
        if (value instanceof Boolean) {
            return ((Boolean) value) ? 1 : 0;
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        return value;
    }

    private void appendValue(StringBuilder query, List<Object> args, Object raw) {
        Object value = toDatabaseValue(raw);
        if (value == null) {
            query.append("NULL");
        } else if (value instanceof IProperty) {
            query.append(((IProperty) value).getNameAlias().getFullName());
        } else {
            query.append('?');
            args.add(value);
        }
    }

    private void appendRest(StringBuilder query, List<Object> args) {
        query.append(operation);
        if (inValues != null) {
            query.append('(');
            for (int i = 0; i < inValues.size(); i++) {
                if (i > 0) {
                    query.append(',');
                }
                appendValue(query, args, inValues.get(i));
            }
            query.append(')');
        } else if (hasValue) {
            appendValue(query, args, value);
        }
    }

    @Override
    public void appendConditionToQuery(StringBuilder query, List<Object> args) {
        query.append(column.getFullName());
        appendRest(query, args);
    }

    /** The SET form of an UPDATE: SQLite takes the bare column name there, without its table. */
    public void appendAssignment(StringBuilder query, List<Object> args) {
        query.append(new NameAlias(column.name()).getFullName());
        appendRest(query, args);
    }
}
