package br.com.quameza.domain.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date formatting and parsing shared by the entities, converters, local queries and screens.
 * Screen dates use the pickers' dd/MM/yy; the server exchanges ISO 8601; the local database keeps
 * dates as epoch milliseconds.
 */
public class DateUtils {

    private static final String SHORT_DATE_FORMAT = "dd/MM/yy";
    private static final String BRAZILIAN_DATE_FORMAT = "dd/MM/yyyy";
    private static final String DATE_AND_TIME_FORMAT = "dd/MM/yyyy HH:mm";
    private static final String ISO_8601_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    private static final String[] ISO_8601_READ_FORMATS = {
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
            "yyyy-MM-dd'T'HH:mm:ssXXX",
            "yyyy-MM-dd'T'HH:mm:ss.SSS",
            "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd"
    };
    private static final long ONE_DAY_IN_MILLIS = 24L * 60 * 60 * 1000;

    public static Date getTodayAsDate() {
        return new Date();
    }

    /**
     * dd/MM/yy, the format the date pickers write, so stringToDate(String) reads it back.
     */
    public static String dateToString(Date date) {
        return new SimpleDateFormat(SHORT_DATE_FORMAT, Locale.getDefault()).format(date);
    }

    public static String dateToStringWithBrazilianFormat(Date date) {
        return new SimpleDateFormat(BRAZILIAN_DATE_FORMAT, Locale.getDefault()).format(date);
    }

    public static String formatBrDate(Date date) {
        return dateToStringWithBrazilianFormat(date);
    }

    public static String dateToStringWithDateAndTimeFormat(Date date) {
        return new SimpleDateFormat(DATE_AND_TIME_FORMAT, Locale.getDefault()).format(date);
    }

    /**
     * Day of the month with two digits, e.g. "05".
     */
    public static String getDayFromDate(Date date) {
        return new SimpleDateFormat("dd", Locale.getDefault()).format(date);
    }

    /**
     * Month abbreviation in the default locale, upper-cased, e.g. "MAR".
     */
    public static String getDateMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault()).toUpperCase();
    }

    /**
     * UTC with milliseconds, e.g. 2020-01-31T13:45:00.000Z.
     */
    public static String getISO8601StringForDate(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(ISO_8601_FORMAT, Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return dateFormat.format(date);
    }

    /**
     * Reads ISO 8601 with or without milliseconds and zone offset ("Z" or "-03:00"). Null or
     * unreadable text gives null.
     */
    public static Date stringToDateISOFormat(String date) {
        if (date == null) return null;
        for (String format : ISO_8601_READ_FORMATS) {
            try {
                return new SimpleDateFormat(format, Locale.US).parse(date);
            } catch (ParseException ignored) {
                // try the next form
            }
        }
        return null;
    }

    /**
     * Parses text written by the date pickers (dd/MM/yy). Unreadable text gives null.
     */
    public static Date stringToDate(String date) {
        return stringToDate(SHORT_DATE_FORMAT, date);
    }

    public static Date stringToDate(String format, String date) {
        try {
            return new SimpleDateFormat(format, Locale.getDefault()).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    public static Date stringToDateWithFormat(String date, String format) {
        return stringToDate(format, date);
    }

    /**
     * Callers pass Cursor.getLong of nullable columns, which reads NULL as 0: 0 gives null.
     */
    public static Date longToDate(Long time) {
        if (time == null || time == 0) return null;
        return new Date(time);
    }

    /**
     * Reads epoch milliseconds stored as text. Null or empty text gives null.
     */
    public static java.sql.Date longToSQLDate(String time) {
        if (time == null || time.isEmpty()) return null;
        return new java.sql.Date(Long.parseLong(time));
    }

    public static String getOneDayAgoInMillisAsString() {
        return String.valueOf(System.currentTimeMillis() - ONE_DAY_IN_MILLIS);
    }

    public static String getThreeDaysForwardInMillisAsString() {
        return String.valueOf(System.currentTimeMillis() + 3 * ONE_DAY_IN_MILLIS);
    }

    /**
     * 23:59:59.999 of the given day in the default time zone, as epoch milliseconds.
     */
    public static long getLastMinuteOfTheDayAsTimeMillis(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTimeInMillis();
    }

    /**
     * SQLite expression giving the local calendar day (YYYY-MM-DD) of value, so days compare as
     * text. A column holds epoch milliseconds (isMillisColumn true); otherwise value is a time
     * string SQLite reads, such as 'now'.
     */
    public static String getStrftimeFormatToQueryCompare(String value, boolean isMillisColumn) {
        if (isMillisColumn) {
            return "strftime('%Y-%m-%d', " + value + " / 1000, 'unixepoch', 'localtime')";
        }
        return "strftime('%Y-%m-%d', " + value + ", 'localtime')";
    }
}
