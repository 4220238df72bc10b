/*
 * Lists the states the filled-form detail view can be in, each carrying an integer code from 0 to
 * 4 returned by getValue.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.enums;

public enum ServiceInspectionFormFilledDetailViewStateEnum {
    PROGRESS(0),
    FINISHED(1),
    APPROVED(2),
    TO_FINISH(3),
    SUBMITTED(4);

    private final int mValue;

    ServiceInspectionFormFilledDetailViewStateEnum(int value) {
        this.mValue = value;
    }

    public int getValue() {
        return mValue;
    }
}
