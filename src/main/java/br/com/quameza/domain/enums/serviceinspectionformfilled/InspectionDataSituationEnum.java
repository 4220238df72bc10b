/*
 * Situations of an inspection item, coded 0 to 3, with getByValue to convert a stored code back
 * into a constant.
 */
package br.com.quameza.domain.enums.serviceinspectionformfilled;

public enum InspectionDataSituationEnum {
    NOT_INSPECTED(0),
    DISAPPROVED(1),
    APPROVED(2),
    SUBMITTED(3);

    private final int mValue;

    InspectionDataSituationEnum(int value) {
        mValue = value;
    }

    public int getValue() {
        return mValue;
    }

    /**
     * An unknown code falls back to NOT_INSPECTED instead of null, e.g. getByValue(7) returns
     * NOT_INSPECTED, so bad data reads as never inspected.
     */
    public static InspectionDataSituationEnum getByValue(int inspectionDataSituationEnum) {
        switch (inspectionDataSituationEnum) {
            case 0: return NOT_INSPECTED;
            case 1: return DISAPPROVED;
            case 2: return APPROVED;
            case 3: return SUBMITTED;
            default: return NOT_INSPECTED;
        }
    }
}
