/*
 * Calls that every finish dialog exposes to its host: cancelling, the tag it is shown under, and
 * the detail view that receives finish results.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.dialog.utils;

import android.view.View;

import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.ServiceInspectionFormFilledDetailContract;

public interface DialogBaseContract {
    void clickToCancel(View view);
    String getDialogTag();
    void addOnClickFinishListener(ServiceInspectionFormFilledDetailContract.View viewListener);
}
