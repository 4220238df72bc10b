/* Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), written for this app. */
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.language.NameAlias;
import com.raizlabs.android.dbflow.sql.language.Operator;
import com.raizlabs.android.dbflow.sql.language.OrderBy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * A column of a model's table. Its methods build conditions (eq, in, ...), ordering, and new
 * properties (withTable prefixes the table name, as adds an alias); a property is never changed.
 */
public class Property<T> implements IProperty {

    protected final Class<?> table;
    protected final NameAlias nameAlias;

    public Property(Class<?> table, String columnName) {
        this(table, new NameAlias(columnName));
    }

    public Property(Class<?> table, NameAlias nameAlias) {
        this.table = table;
        this.nameAlias = nameAlias;
    }

    protected Property<T> copy(NameAlias alias) {
        return new Property<>(table, alias);
    }

    /** The converter applied to compared values; plain properties have none. */
    protected TypeConverter getConverter() {
        return null;
    }

    @Override
    public NameAlias getNameAlias() {
        return nameAlias;
    }

    @Override
    public Class<?> getTable() {
        return table;
    }

    @Override
    public String getQuery() {
        return nameAlias.getQuery();
    }

    @Override
    public String toString() {
        return getQuery();
    }

    /** This column prefixed with its table's name, as joins need. */
    public Property<T> withTable() {
        return copy(nameAlias.withTable(FlowManager.getTableName(table)));
    }

    public Property<T> as(String alias) {
        return copy(nameAlias.as(alias));
    }

    public Property<T> distinct() {
        return copy(nameAlias.distinct());
    }

    /** The product of this column and another, e.g. amount * quantity. */
    public Property<T> times(IProperty property) {
        return new Property<>(table, NameAlias.rawBuilder(nameAlias.getFullName() + " * " + property.getNameAlias().getFullName()));
    }

    public OrderBy asc() {
        return new OrderBy(nameAlias, true);
    }

    private Operator<T> operator() {
        return new Operator<>(nameAlias, getConverter());
    }

    public Operator<T> eq(T value) {
        return operator().eq(value);
    }

    public Operator<T> eq(IProperty property) {
        return operator().eq(property);
    }

    public Operator<T> is(T value) {
        return operator().is(value);
    }

    public Operator<T> notEq(T value) {
        return operator().notEq(value);
    }

    public Operator<T> lessThan(T value) {
        return operator().lessThan(value);
    }

    public Operator<T> greaterThan(T value) {
        return operator().greaterThan(value);
    }

    public Operator<T> isNull() {
        return operator().isNull();
    }

    public Operator<T> isNotNull() {
        return operator().isNotNull();
    }

    @SafeVarargs
    public final Operator<T> in(T firstValue, T... values) {
        List<Object> all = new ArrayList<>();
        all.add(firstValue);
        all.addAll(Arrays.asList(values));
        return operator().in(all);
    }

    public Operator<T> in(Collection<T> values) {
        return operator().in(values);
    }
}
