/*
 * Pairs a success or failure outcome with a fixed integer code: SUCCESS 0, FAILED 1.
 */
package br.com.quameza.domain.enums;

public enum SimpleRequestStatusEnum {
    SUCCESS(0),
    FAILED(1);

    private final int mValue;

    SimpleRequestStatusEnum(int value) {
        this.mValue = value;
    }

    public int getValue() {
        return this.mValue;
    }
}
