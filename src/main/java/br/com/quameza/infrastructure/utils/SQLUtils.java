package br.com.quameza.infrastructure.utils;

import java.util.Date;

/**
 * Conversions between domain dates and the java.sql.Date values the local tables store (as epoch
 * milliseconds). A null date gives null.
 */
public class SQLUtils {

    /**
     * Keeps the instant to the second; milliseconds are dropped.
     */
    public static java.sql.Date toSqlDate(Date date) {
        if (date == null) return null;
        return new java.sql.Date(date.getTime() - date.getTime() % 1000);
    }

    /**
     * Keeps the instant exactly, milliseconds included.
     */
    public static java.sql.Date toSqlDateWithMilliseconds(Date date) {
        if (date == null) return null;
        return new java.sql.Date(date.getTime());
    }

    public static java.sql.Date longToDate(long time) {
        return new java.sql.Date(time);
    }

    /**
     * Reads epoch milliseconds stored as text. Null or empty text gives null.
     */
    public static java.sql.Date stringLongToSQLDate(String time) {
        if (time == null || time.isEmpty()) return null;
        return new java.sql.Date(Long.parseLong(time));
    }
}
