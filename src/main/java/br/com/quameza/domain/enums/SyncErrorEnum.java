/*
 * Gives each outcome constant a camelCase string that differs from its constant name, so
 * Enum.valueOf on a stored string like "getAsCreated" throws; match against getValue instead.
 */
package br.com.quameza.domain.enums;

public enum SyncErrorEnum {
    CREATED("created"),
    UPDATED("updated"),
    REMOVED("removed"),
    CREATED_APROVE("createdAprove"),
    CREATED_DISAPROVE("createdDisaprove"),
    GET_AS_SAVED("getAsSaved"),
    GET_AS_CREATED("getAsCreated"),
    GET_AS_UPDATED("getAsUpdated"),
    GET_AS_REMOVED("getAsRemoved"),
    GET_AS_FIRST_SYNC("getAsFirstSync");

    private final String mValue;

    SyncErrorEnum(String value) {
        this.mValue = value;
    }

    public String getValue() {
        return this.mValue;
    }
}
