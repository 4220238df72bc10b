/*
 * Converts strings to Float or Double, giving null for empty or unparseable input, and turns a
 * null string into an empty one.
 */
package br.com.quameza.quameza.util;

public class StringUtils {
    public static Float convertStringToFloat(String s){
        Float f = null;
        // s must not be null, since equals is called on it. A blank " " passes this check but
        // fails parsing, so it gives null.
        if(!s.equals("")) {
            try {
                f = Float.parseFloat(s);
            } catch (NumberFormatException e) {
                // not a number: null is returned
            }
        }
        return f;
    }

    public static Double convertStringToDouble(String s){
        Double d = null;
        if(!s.equals("")){
            try {
                d = Double.parseDouble(s);
            } catch (NumberFormatException e) {
                // not a number: null is returned
            }
        }
        return d;
    }
    public static String setStringToEmptyIfValueIsNull(final String value) {
        if (value == null) {
            return "";
        }
        return value;
    }
}
