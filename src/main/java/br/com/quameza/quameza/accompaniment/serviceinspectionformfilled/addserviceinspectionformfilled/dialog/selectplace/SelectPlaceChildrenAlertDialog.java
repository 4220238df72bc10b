/*
 * Shows a two-button alert asking whether to edit, and reports the user's choice to the host
 * fragment. The constructor builds and shows the AlertDialog straight away, so creating the object
 * is enough to display it.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.dialog.selectplace;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

import br.com.quameza.quameza.R;

public class SelectPlaceChildrenAlertDialog extends Dialog {

    private SelectPlaceChildrenDialogContract.Fragment mFragment;
    private Context mContext;

    public SelectPlaceChildrenAlertDialog(Context context, SelectPlaceChildrenDialogContract.Fragment fragment){
        super(context);
        mContext = context;
        mFragment = fragment;
        configureAlertDialog();
    }

    private void configureAlertDialog(){
        String message = mContext.getString(R.string.select_place_children_message_alert_dialog);
        // Button labels are uppercased here in code, not in the string resources.
        String positiveButton = mContext.getString(R.string.select_place_children_edit).toUpperCase();
        String negativeButton = mContext.getString(R.string.select_place_children_cancel).toUpperCase();

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext, R.style.AlertDialogSelectPlaceChildren);

        alertDialog.setMessage(message);
        // Back press and outside touches do not close it, so the user has to pick one of the two
        // buttons.
        alertDialog.setCancelable(false);

        // Each button dismisses the alert before calling back into the fragment.
        alertDialog.setPositiveButton(positiveButton, (dialog, which) -> {
            dialog.dismiss();
            mFragment.configureVerifiedUnitEditText();
        });

        alertDialog.setNegativeButton(negativeButton, (dialog, which) -> {
            dialog.dismiss();
            mFragment.clearFocusVerifiedUnitEditText();
        });

        alertDialog.show();
    }


}
