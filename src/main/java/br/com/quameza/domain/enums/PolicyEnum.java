/*
 * Declares three policy constants with no fields or behavior attached.
 */
package br.com.quameza.domain.enums;

public enum PolicyEnum {
    LOCAL_ONLY,
    REMOTE_FIRST,
    REMOTE_ONLY
}
