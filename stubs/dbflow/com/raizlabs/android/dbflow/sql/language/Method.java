/* Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), written for this app. */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

/** An SQL function over properties, usable wherever a property is (select list, AS alias). */
public class Method extends Property<Object> {

    /**
     * Only COUNT, SUM, MIN and MAX are built in this stub; DBFlow's Method also offers avg, total
     * and groupConcat.
     */
    public Method(String methodName, IProperty... arguments) {
        super(null, NameAlias.rawBuilder(methodName + "(" + join(arguments) + ")"));
    }

    private static String join(IProperty... arguments) {
        if (arguments.length == 0) {
            return "*";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < arguments.length; i++) {
            if (i > 0) {
                builder.append(", ");
            }
            builder.append(arguments[i].getNameAlias().getQuery());
        }
        return builder.toString();
    }

    /** COUNT(*) without arguments. */
    public static Method count(IProperty... properties) {
        return new Method("COUNT", properties);
    }

    public static Method sum(IProperty... properties) {
        return new Method("SUM", properties);
    }

    public static Method min(IProperty... properties) {
        return new Method("MIN", properties);
    }

    public static Method max(IProperty... properties) {
        return new Method("MAX", properties);
    }
}
