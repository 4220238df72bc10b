/*
 * Shows a blocking dialog when a required value is null and sends the user back to login.
 * checkCriticalNullValue reports null or non-null to an optional callback and shows the dialog
 * only when the value is null. The dialog can't be dismissed with back or by tapping outside, so
 * its button is the only way out. Pressing it logs out through the presenter, finishes the task's
 * activities and starts login. The presenter arrives through setPresenter and must be set before
 * the button is pressed.
 */
package br.com.quameza.quameza.nullvalueerrordialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import br.com.quameza.quameza.R;
import br.com.quameza.quameza.databinding.NullValueErrorDialogBinding;
import br.com.quameza.quameza.login.LoginActivity;

public class NullValueErrorDialog extends Dialog implements NullValueErrorDialogContract.View {

    private Context mContext;
    private final Activity mActivity;
    private NullValueErrorDialogBinding mNullValueErrorDialogBinding;
    private NullValueErrorDialogContract.Presenter mNullValueErrorDialogPresenter;

    public NullValueErrorDialog(@NonNull Context context, @NonNull Activity activity) {
        super(context);
        mContext = context;
        mActivity = activity;
        // Inflating with no parent and attachToRoot false gives a detached root that becomes the
        // dialog's content; setHandler lets the layout's click binding reach onPressGoToLogin.
        mNullValueErrorDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.null_value_error_dialog, null, false);
        mNullValueErrorDialogBinding.setHandler(this);

        setContentView(mNullValueErrorDialogBinding.getRoot());

        configWindowToScreen();
    }

    private void configWindowToScreen() {
        // A transparent window background leaves only the layout's own drawing visible, and
        // keep-screen-on stops the display from sleeping while the dialog is up.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    @Override
    public void onPressGoToLogin(View view) {
        // The session is destroyed before any screen closes. finishAffinity closes this activity
        // and those below it with the same affinity, so login starts with nothing behind it.
        mNullValueErrorDialogPresenter.logout();
        mActivity.finishAffinity();
        Intent intent = new Intent(mContext, LoginActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public void checkCriticalNullValue(Object o, CheckNullValueCallback checkNullValueCallback) {
       // In both branches the callback runs first and is skipped when null; only the null branch
       // shows the dialog.
       if (o == null) {
           if (checkNullValueCallback!= null) {
               checkNullValueCallback.isNull();
           }

            show();
        } else {
           if (checkNullValueCallback != null) {
               checkNullValueCallback.isNotNull();
           }
        }
    }

    /**
     * This dialog has no local loader, so both loader methods do nothing.
     */
    @Override
    public void hideLocalLoader() {

    }

    @Override
    public void showLocalLoader() {

    }

    @Override
    public void setPresenter(NullValueErrorDialogContract.Presenter presenter) {
        mNullValueErrorDialogPresenter = presenter;
    }
}
