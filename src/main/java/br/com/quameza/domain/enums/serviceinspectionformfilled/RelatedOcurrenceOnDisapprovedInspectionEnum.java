/*
 * Flag for whether a disapproved inspection has a related occurrence: 1 means yes, 0 means no.
 */
package br.com.quameza.domain.enums.serviceinspectionformfilled;

public enum RelatedOcurrenceOnDisapprovedInspectionEnum {
    HAS_RELATED(1),
    NO_RELATED(0);

    private final int mValue;

    RelatedOcurrenceOnDisapprovedInspectionEnum(int status) {
        mValue = status;
    }

    public int getValue() {
        return mValue;
    }
}
