/*
 * Wraps one Dialog as a blocking loader. The constructor builds and configures the dialog once,
 * and the View methods only show or dismiss that same instance. The dialog has a transparent
 * window background and cannot be cancelled by the user.
 */
package br.com.quameza.quameza.localrequestloader;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import br.com.quameza.quameza.R;
import br.com.quameza.quameza.databinding.LocalRequestLoaderDialogBinding;

import com.annimon.stream.Optional;

public class LocalRequestLoader implements LocalRequestLoaderContract.View {

    private Dialog mLocalRequestLoaderDialog;
    private LocalRequestLoaderDialogBinding mLocalRequestLoaderDialogBinding;

    public LocalRequestLoader(Context context) {
        dialogConfiguration(context);
    }

    private void dialogConfiguration(Context context) {

        mLocalRequestLoaderDialog = new Dialog(context);
        // Inflated with a null parent and attachToRoot false because the dialog, not an existing
        // view hierarchy, hosts the root view.
        mLocalRequestLoaderDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context)
                , R.layout.local_request_loader_dialog, null, false);

        mLocalRequestLoaderDialog.setContentView(mLocalRequestLoaderDialogBinding.getRoot());
        // getWindow can return null, so the transparent background is applied only when a window
        // exists; it replaces the default dialog frame behind the layout.
        Optional.ofNullable(mLocalRequestLoaderDialog.getWindow())
                .ifPresent(dialogWindow -> dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)));
        // Both flags are set so that neither an outside tap nor Back closes the loader; only
        // hideLocalLoader removes it.
        mLocalRequestLoaderDialog.setCanceledOnTouchOutside(false);
        mLocalRequestLoaderDialog.setCancelable(false);
    }

    @Override
    public void showLocalLoader() {
        // isNotMockEnvironment always returns true, so this always shows the dialog.
        if (isNotMockEnvironment()) mLocalRequestLoaderDialog.show();
    }

    @Override
    public void hideLocalLoader() {
        mLocalRequestLoaderDialog.dismiss();
    }

    private boolean isNotMockEnvironment() {
        return true;
    }

    @Override
    public void setPresenter(LocalRequestLoaderContract.Presenter presenter) {

    }
}
