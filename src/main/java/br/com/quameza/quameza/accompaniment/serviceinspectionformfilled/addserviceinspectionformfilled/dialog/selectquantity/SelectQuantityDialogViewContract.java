/*
 * Declares what the select-quantity dialog exposes to callers and to its layout: the quantity
 * setters, show and the bound click handlers. It also defines OnPressSaveQuantity, which receives
 * the chosen amount as a primitive double.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.dialog.selectquantity;

import android.view.View;

public interface SelectQuantityDialogViewContract {
    void setQuantities(Double executedQuantity, Double totalQuantity, String unitMeasurement);
    void setSelectedQuantity(Double selectedQuantity);
    void show();
    void onPressSaveQuantity(View view);
    void onPressSetFiftyPercent(View view);
    void onPressSetOneThirdPercent(View view);
    void onPressSetRemainingPercent(View view);
    void onPressCloseIcon(View view);

    interface  OnPressSaveQuantity {
        void onSave(double selectedQuantity);
    }
}
