package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionsformfilled.views.noneserviceinspectionformversiondialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Tells the user that a form filled can't be added because the planning's service has no
 * inspection form version yet. It only informs; OK closes it.
 */
public class NoneServiceInspectionFormVersionDialog extends DialogFragment {

    // No string resource exists for this message yet.
    private static final String MESSAGE =
            "Este serviço ainda não tem uma versão de formulário de inspeção. Sincronize a empresa ou fale com o administrador.";

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(MESSAGE)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dismiss())
                .create();
    }
}
