/*
 * Separates a first inspection (code 1) from a reinspection (code 2), with getEnum for the reverse
 * mapping.
 */
package br.com.quameza.domain.enums.serviceinspectionformfilled;

public enum InspectionTypeEnum {
    INSPECTION(1),
    REINSPECTION(2);

    private final int mValue;

    InspectionTypeEnum(int value) {
        mValue = value;
    }

    public int getValue() {
        return mValue;
    }

    /**
     * Returns null for any code other than 1 or 2, including 0.
     */
    public static InspectionTypeEnum getEnum(int inspectionDataType) {
        switch (inspectionDataType) {
            case 1: return INSPECTION;
            case 2: return REINSPECTION;
            default: return null;
        }
    }
}
