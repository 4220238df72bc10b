/*
 * Lists the actions the detail view of a filled inspection form can trigger, each paired with a
 * fixed integer code read through getValue.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.enums;

public enum ServiceInspectionFormFilledDetailViewActionsEnum {
    UNDO_FINISHED_SERVICE_INSPECTION_FORM_FILLED(0),
    FINISH_SERVICE_INSPECTION_FORM_FILLED(1),
    APPROVE_SERVICE_INSPECTION_FORM_FILLED(2),
    SAVE_SERVICE_INSPECTION_FORM_FILLED_FINISHED_IMAGES(3),
    CREATE_APPROVED_INSPECTION_IN_VERIFIED_METHOD(4),
    SET_NOT_APPLICABLE_STATE_ON_VERIFIED_METHOD_ITEM(5),
    SUBMIT_SERVICE_INSPECTION_FORM_FILLED(6);

    /**
     * Codes run 0 to 6 in declaration order, so each code currently equals the constant's ordinal.
     */
    private final int mValue;

    ServiceInspectionFormFilledDetailViewActionsEnum(int value) {
        this.mValue = value;
    }

    public int getValue() {
        return mValue;
    }
}
