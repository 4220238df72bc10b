/*
 * Unchecked exception reporting that one named object was null inside another named object.
 */
package br.com.quameza.domain.exception;

import java.text.MessageFormat;

public class QuamezaNullObjectException extends RuntimeException {
    private static final long serialVersionUID = 3837982804180390821L;

    public QuamezaNullObjectException(String myObject, String verifiedObject) {
        // MessageFormat fills both names into the pattern, e.g. "user: is NULL in Report".
        super(MessageFormat.format("{0}: is NULL in {1}", myObject, verifiedObject));
    }

}
