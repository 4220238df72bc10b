package br.com.quameza.domain.enums.serviceinspectionformfilled;

/**
 * Status of a method item on a filled form. The first four share their codes with
 * InspectionDataSituationEnum, since the latest inspection's situation decides the status;
 * NOT_APPLICABLE comes from the verified method's flag instead.
 */
public enum MethodItemOnServiceInspectionFormFilledStatusEnum {
    NOT_INSPECTED(0),
    DISAPPROVED(1),
    APPROVED(2),
    SUBMITTED(3),
    NOT_APPLICABLE(4);

    private final int mValue;

    MethodItemOnServiceInspectionFormFilledStatusEnum(int value) {
        mValue = value;
    }

    public int getValue() {
        return mValue;
    }

    /**
     * Maps a code back to its status; an unknown code falls back to NOT_INSPECTED.
     */
    public static MethodItemOnServiceInspectionFormFilledStatusEnum getEnum(int value) {
        for (MethodItemOnServiceInspectionFormFilledStatusEnum status : values()) {
            if (status.mValue == value) {
                return status;
            }
        }
        return NOT_INSPECTED;
    }
}
