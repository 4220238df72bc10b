/*
 * Attaches arguments and the detail-view listener to a finish dialog, then shows it through the
 * activity's support fragment manager under the dialog's own tag.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.dialog.utils;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.ServiceInspectionFormFilledDetailContract;

import com.annimon.stream.Optional;

public class DialogUtils<T extends BaseFinishServiceInspectionFormFilledDialog> {
    public void showDialog(T baseFinishServiceInspectionFormFilledDialog,
                           Bundle bundle,
                           Activity activity,
                           ServiceInspectionFormFilledDetailContract.View serviceInspectionFormFilledDetailView,
                           int flags){
        // Arguments and listener are set before show because the dialog's onCreate reads the
        // bundle and passes the listener to a presenter that rejects null.
        baseFinishServiceInspectionFormFilledDialog.setArguments(bundle);
        baseFinishServiceInspectionFormFilledDialog.addOnClickFinishListener(serviceInspectionFormFilledDetailView);

        // A null activity skips showing; a non-null one must be an AppCompatActivity, or the cast
        // throws ClassCastException.
        Optional.ofNullable((AppCompatActivity) activity)
                .ifPresent(appCompatActivity ->{
                    Optional.ofNullable(appCompatActivity.getSupportFragmentManager())
                            .ifPresent(fragmentManager ->
                                    baseFinishServiceInspectionFormFilledDialog.show(
                                            fragmentManager.beginTransaction(),
                                            baseFinishServiceInspectionFormFilledDialog.getDialogTag()));
                });
    }
}
