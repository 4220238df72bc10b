/*
 * Shared string constants grouped in nested classes; the private constructor prevents
 * instantiation.
 */
package br.com.quameza.infrastructure.utils;

public class ConstantsUtils {

    private ConstantsUtils() {
    }

    public static final class MessageErrorConstant {
        public static final String NULL_USER_ERROR_MESSAGE = "Null User";
    }

}
