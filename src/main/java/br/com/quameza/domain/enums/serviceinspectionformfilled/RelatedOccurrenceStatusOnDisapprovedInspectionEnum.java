/*
 * Status of an occurrence tied to a disapproved inspection, stored as lowercase string codes
 * rather than integers; getValue returns that string.
 */
package br.com.quameza.domain.enums.serviceinspectionformfilled;

public enum RelatedOccurrenceStatusOnDisapprovedInspectionEnum {
    IN_PROGRESS("in_progress"),
    FINISHED("finished"),
    LATE("late"),
    APPROVED("approved"),
    REJECTED("rejected");

    private final String mValue;

    RelatedOccurrenceStatusOnDisapprovedInspectionEnum(String status) {
        mValue = status;
    }

    public String getValue() {
        return mValue;
    }
}
