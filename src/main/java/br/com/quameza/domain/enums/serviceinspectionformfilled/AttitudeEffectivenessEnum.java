/*
 * Five-step rating scale coded 0 to 4, so a larger code always means higher effectiveness and
 * codes can be compared numerically.
 */
package br.com.quameza.domain.enums.serviceinspectionformfilled;

public enum AttitudeEffectivenessEnum {
    TOO_LOW(0),
    LOW(1),
    REGULAR(2),
    HIGH(3),
    TOO_HIGH(4);

    private final int mValue;

    AttitudeEffectivenessEnum(int value) {
        mValue = value;
    }

    public int getValue() {
        return mValue;
    }
}
