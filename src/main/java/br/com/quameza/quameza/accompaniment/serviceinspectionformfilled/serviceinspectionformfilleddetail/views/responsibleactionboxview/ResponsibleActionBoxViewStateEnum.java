/*
 * Names the two display states of the responsible action box. Each is paired with a fixed int, 0
 * or 1, that getValue returns.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.views.responsibleactionboxview;

public enum ResponsibleActionBoxViewStateEnum {

    BUTTON_STATE(0),
    RESPONSIBLE_BOX_STATE(1);

    private final int mValue;

    ResponsibleActionBoxViewStateEnum(int value) {
        mValue = value;
    }

    public int getValue() {
        return mValue;
    }
}
