/* Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), written for this app. */
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.language.NameAlias;

/**
 * A column whose model type V is stored as T through a type converter. Values compared with it
 * are converted before binding (a Date becomes its stored Long). The converter is fetched through
 * the getter when a condition is built, not when the static field is created.
 */
public class TypeConvertedProperty<T, V> extends Property<V> {

    public interface TypeConverterGetter {
        TypeConverter getTypeConverter(Class<?> modelClass);
    }

    private final boolean convertToDB;
    private final TypeConverterGetter getter;

    public TypeConvertedProperty(Class<?> table, String columnName, boolean convertToDB, TypeConverterGetter getter) {
        this(table, new NameAlias(columnName), convertToDB, getter);
    }

    public TypeConvertedProperty(Class<?> table, NameAlias nameAlias, boolean convertToDB, TypeConverterGetter getter) {
        super(table, nameAlias);
        this.convertToDB = convertToDB;
        this.getter = getter;
    }

    @Override
    protected Property<V> copy(NameAlias alias) {
        return new TypeConvertedProperty<T, V>(table, alias, convertToDB, getter);
    }

    @Override
    protected TypeConverter getConverter() {
        return convertToDB ? getter.getTypeConverter(table) : null;
    }

    @Override
    public TypeConvertedProperty<T, V> withTable() {
        return (TypeConvertedProperty<T, V>) super.withTable();
    }

    @Override
    public TypeConvertedProperty<T, V> as(String alias) {
        return (TypeConvertedProperty<T, V>) super.as(alias);
    }
}
