/*
 * Operations a StandardButton exposes: configuring its look, toggling whether clicks go through,
 * and registering the single OnClickButtonToActionListener that receives them.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard.views.standardbutton;

import android.graphics.drawable.Drawable;
import android.view.View;

public interface StandardButtonContract {

    void configButton(Drawable buttonBackground, Drawable icon, String buttonText);
    void onButtonClicked(View view);
    void setInactiveOnButtonState();
    void setActiveOnButtonState();
    void setOnButtonClicked(OnClickButtonToActionListener onButtonClicked);

    interface OnClickButtonToActionListener {
        void onClick();
    }

}
