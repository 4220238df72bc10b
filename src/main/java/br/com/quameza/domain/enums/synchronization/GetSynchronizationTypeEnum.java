/*
 * String codes for the two sync categories; RepositoryHelper compares them to decide between the
 * saved and removed guid lists.
 */
package br.com.quameza.domain.enums.synchronization;

public enum  GetSynchronizationTypeEnum {
    SAVED("saved"),
    REMOVED("removed");

    private final String mValue;

    GetSynchronizationTypeEnum(String value) {
        mValue = value;
    }

    public String getValue() {
        return mValue;
    }
}
