/*
 * Date helpers for fixtures: the current time as java.util.Date, and SQL dates produced through
 * SQLUtils.toSqlDate.
 */
package br.com.quameza.infrastructure.factories.entryfactories;

import br.com.quameza.infrastructure.utils.SQLUtils;

import java.util.Calendar;
import java.util.Date;

public class FactoryUtils {

    public static Date getDate() {
        // Calendar.getInstance() uses the default time zone and locale; getTime gives the current
        // instant.
        return Calendar.getInstance().getTime();
    }

    public static java.sql.Date getSqlDate() {
        return SQLUtils.toSqlDate(getDate());
    }

    /**
     * Converts whatever instant the given calendar holds, so the calendar must not be null.
     */
    public static java.sql.Date generateSqlDate(final Calendar calendar) {
        return SQLUtils.toSqlDate(calendar.getTime());
    }
}
