/*
 * Lists what the responsible action box offers: setting the responsible data and the button,
 * switching between the button and responsible states, and turning the button active or inactive.
 * It also has a click entry point that takes a View, so a layout binding can call it. Its listener
 * gets a no-argument onClick.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.views.responsibleactionboxview;

import android.view.View;

public interface ResponsibleActionBoxViewContract {
    void setConfigResponsibleActionState(String responsiblePhoto,
                                         String responsibleName,
                                         String responsibleTextStatus);

    void setOnClickButton(OnClickActionButtonListener onClickActionButtonListener);
    void setConfigButtonState(String text,
                              Integer activeColor,
                              Integer activeIconTextColor);
    void setInactiveOnButtonState();
    void setActiveOnButtonState();
    void showResponsibleActionState();
    void showButtonState();
    void clearResponsibleActionState();
    void onClickButton(View view);

    interface OnClickActionButtonListener {
        void onClick();
    }
}
