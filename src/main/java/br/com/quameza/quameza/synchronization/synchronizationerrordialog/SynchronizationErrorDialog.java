/*
 * Shows a synchronization error dialog whose text comes from the "remote_error_message" fragment
 * argument. onCreate stores that argument. onCreateView then inflates the layout, binds this
 * object as the layout's handler and turns the stored value into display text. Callers open the
 * dialog through show, and the layout's close action dismisses it.
 */
package br.com.quameza.quameza.synchronization.synchronizationerrordialog;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import br.com.quameza.quameza.R;
import br.com.quameza.quameza.databinding.SynchronizationErrorDialogBinding;

import com.annimon.stream.Optional;

import java.util.Objects;

public class SynchronizationErrorDialog extends DialogFragment implements SynchronizationErrorDialogContract.View{

    public static final String TAG = "SynchronizationErrorDialog";
    private SynchronizationErrorDialogBinding mSynchronizationErrorDialogBinding;
    private String mRemoteErrorMessage;

    //region Android Lifecycle
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments are optional. Without them the field stays null and the last branch below
        // displays that null.
        Optional.ofNullable(getArguments()).ifPresent(bundle ->
                this.mRemoteErrorMessage = bundle.getString("remote_error_message")
        );
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mSynchronizationErrorDialogBinding = DataBindingUtil.inflate(inflater, R.layout.synchronization_error_dialog, null,
                false);

        // Binds this dialog as the layout's handler, which is how the close action in the layout
        // reaches close.
        mSynchronizationErrorDialogBinding.setHandler(this);

        // Back presses and outside touches cannot dismiss the dialog, so close is the only way
        // out.
        setCancelable(false);

        //noinspection ConstantConditions
        Optional.ofNullable(getDialog().getWindow()).ifPresent(window -> {
            window.
                    setBackgroundDrawableResource(R.drawable.rounded_dialog);
        });

        // "NETWORK" and "HTTP" both show the offline message and "UNEXPECTED" shows the generic
        // one. Any other value, such as a server message, is shown as it is.
        if(Objects.equals(mRemoteErrorMessage, "NETWORK")
                || Objects.equals(mRemoteErrorMessage, "HTTP"))
            mSynchronizationErrorDialogBinding.remoteErrorTextView.setText(R.string.saripaar_errors_offline_problem);
        else
            if(Objects.equals(mRemoteErrorMessage, "UNEXPECTED"))
                mSynchronizationErrorDialogBinding.remoteErrorTextView.setText(R.string.saripaar_errors_unexpected_error);
            else
                mSynchronizationErrorDialogBinding.remoteErrorTextView.setText(mRemoteErrorMessage);

        return mSynchronizationErrorDialogBinding.getRoot();
    }
    //endregion

    @Override
    public void show(FragmentManager fragmentManager, String tag)
    {
        // Uses commitAllowingStateLoss so that showing the dialog after the host has saved its
        // state does not fail. Any IllegalStateException still raised is logged instead of thrown.
        try {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(this, tag);
            fragmentTransaction.commitAllowingStateLoss();
        } catch (IllegalStateException ise)
        {
            Log.e("IllegalStateException", "Exception", ise);
        }
    }

    @Override
    public void close(View view) {
        dismiss();
    }
}
