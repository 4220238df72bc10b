/*
 * Kinds of outgoing change, each with a string code and a derived integer form.
 */
package br.com.quameza.domain.enums.synchronization;

public enum SendSynchronizationTypeEnum {
    CREATED("created"),
    UPDATED("updated"),
    REMOVED("removed");

    private final String mValue;
    private String intValue;

    SendSynchronizationTypeEnum(String value) {
        mValue = value;
    }

    public String getValue() {
        return mValue;
    }

    /**
     * Derives the integer from the string code: "created" gives 0, "updated" gives 1, and anything
     * else (only "removed" here) gives 2.
     */
    public Integer getIntValue() {
        switch (mValue) {
            case("created"):
                return 0;
            case("updated"):
                return 1;
            default:
                return 2;
        }
    }
}
