/*
 * A non-cancelable dialog that offers either to start the first sync of a construction site or to
 * open the construction-site list. When the user asks to sync, the presenter checks whether the
 * device is enabled: enabled and online closes this dialog and starts the sync in a prepared
 * SynchronizationDialog, enabled but offline shows an offline message in place, disabled shows a
 * disabled-device fragment, and a check error closes this dialog and shows an error dialog. Back
 * starts the construction-site selection screen with task-clearing flags.
 */
package br.com.quameza.quameza.synchronization.nosyncbyconstructionsitedialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import br.com.quameza.quameza.R;
import br.com.quameza.quameza.databinding.NotSynchronizedByConstructionSiteDialogBinding;
import br.com.quameza.quameza.injections.InjectionUseCase;
import br.com.quameza.quameza.selectconstructionsite.SelectConstructionSiteActivity;
import br.com.quameza.quameza.synchronization.disableddevicedialog.DisabledDeviceDialogFragment;
import br.com.quameza.quameza.synchronization.synchronizationdialog.SynchronizationDialog;
import br.com.quameza.quameza.synchronization.synchronizationdialog.SynchronizationDialogPresenter;
import br.com.quameza.quameza.synchronization.synchronizationerrordialog.SynchronizationErrorDialog;
import br.com.quameza.quameza.util.ConnectionUtils;

import com.annimon.stream.Optional;

/**
 * Set as the layout's binding handler, which is why the two action methods take a View.
 */
public class NotSynchronizedByConstructionSiteDialog
        extends Dialog
        implements NotSynchronizedByConstructionSiteDialogContract.View {

    private DisabledDeviceDialogFragment mDisabledDeviceDialogFragment;
    private String mConstructionSiteGuid;
    private Fragment mFragment;
    private NotSynchronizedByConstructionSiteDialogContract.Presenter mPresenter;
    private NotSynchronizedByConstructionSiteDialogBinding mNotSynchronizedByConstructionSiteDialogBinding;
    private SynchronizationDialog mSynchronizationDialog;
    /**
     * This dialog shows no loader, so these view callbacks do nothing.
     */
    @Override public void showLocalLoader() {}
    @Override public void hideLocalLoader() {}

    public NotSynchronizedByConstructionSiteDialog(Context context, Fragment fragment, String constructionSiteGuid) {
        super(context, R.style.DialogTheme);
        mConstructionSiteGuid = constructionSiteGuid;
        mFragment = fragment;
        // The presenter calls setPresenter on this view in its own constructor, so mPresenter is
        // set without keeping the returned object.
        new NotSynchronizedByConstructionSiteDialogPresenter(this, InjectionUseCase.provideCheckIfDeviceIsEnabled(context));

        // Runs after the GUID and fragment are stored, because configureDialog builds the
        // SynchronizationDialog from them.
        configureDialog();
    }

    private void configureDialog() {
        mNotSynchronizedByConstructionSiteDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.not_synchronized_by_construction_site_dialog, null, false);
        mNotSynchronizedByConstructionSiteDialogBinding.setHandler(this);
        setContentView(mNotSynchronizedByConstructionSiteDialogBinding.getRoot());
        // getWindow can return null, so the transparent background and keep-screen-on flag are
        // applied only when a window exists.
        Optional.ofNullable(getWindow()).ifPresent(window -> {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        });

        // Created up front so it is ready when the device check succeeds; it gets the same
        // fragment and site GUID as this dialog.
        mSynchronizationDialog = new SynchronizationDialog(getContext(), mFragment, mConstructionSiteGuid);
        mSynchronizationDialog.setPresenter(new SynchronizationDialogPresenter(mSynchronizationDialog,
                InjectionUseCase.provideMainSyncUsecase(getContext())));
        mDisabledDeviceDialogFragment = new DisabledDeviceDialogFragment();

        // Neither a touch outside nor back cancels the dialog; it closes through the dismiss calls
        // in this class.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    @Override
    public boolean isOnline() {
        return ConnectionUtils.isOnline(getContext());
    }

    @Override
    public void setPresenter(NotSynchronizedByConstructionSiteDialogContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showSynchronizationDialog(View view) {
        mPresenter.checkIfDeviceIsEnabled(new NotSynchronizedByConstructionSiteDialogContract.DeviceCallback() {
            @Override
            public void enabledDevice() {
                // Online state is checked only after the device is confirmed enabled, so an
                // offline disabled device still gets the disabled-device dialog.
                if (isOnline()) {
                    startFirstSyncOnConstructionSite();
                } else {
                    showOfflineError();
                }
            }

            @Override
            public void disabledDevice() {
                showDisabledDeviceDialog(mFragment);
            }

            @Override
            public void onError(String errorMessage) {
                showErrorDialog(errorMessage);
            }
        });
    }

    private void startFirstSyncOnConstructionSite() {
        // This dialog is closed before the synchronization dialog takes over.
        dismiss();
        mSynchronizationDialog.startFirstSyncOnConstructionSite();
    }

    /**
     * Leaves this dialog open and changes only the status text and its colour, so the sync button
     * stays available.
     */
    private void showOfflineError() {
        mNotSynchronizedByConstructionSiteDialogBinding.mainMenuDialogUserConnectionStatusTextView
                .setText(R.string.main_menu_connection_offline);
        mNotSynchronizedByConstructionSiteDialogBinding.mainMenuDialogUserConnectionStatusTextView
                .setTextColor(getContext().getResources().getColor(R.color.gray_medium));
    }

    private void showDisabledDeviceDialog(Fragment fragment) {
        // If the fragment is attached, the disabled-device fragment is shown over this dialog,
        // which stays open; with no activity there is no fragment manager, so the dialog just
        // closes.
        Optional.ofNullable(fragment.getActivity()).ifPresentOrElse(activity -> {
            FragmentManager fm = activity.getSupportFragmentManager();
            mDisabledDeviceDialogFragment.show(fm, "");
        }, this::dismiss);
    }

    /**
     * Closes first, then passes the message under the "remote_error_message" argument key; if the
     * fragment has no fragment manager, the error dialog is not shown at all.
     */
    private void showErrorDialog(String errorMessage) {
        dismiss();

        Bundle args = new Bundle();
        args.putString("remote_error_message", errorMessage);

        SynchronizationErrorDialog synchronizationErrorDialog = new SynchronizationErrorDialog();
        synchronizationErrorDialog.setArguments(args);

        Optional.ofNullable(mFragment.getFragmentManager()).ifPresent(fragmentManager ->
                synchronizationErrorDialog.show(fragmentManager, "SynchronizationErrorDialog"));
    }

    @Override
    public void goToSelectConstructionSites(View view) {
        // Opens the selection screen without dismissing this dialog.
        Intent activity = new Intent(getContext(), SelectConstructionSiteActivity.class);
        getContext().startActivity(activity);
    }

    @Override
    public void onBackPressed() {
        // Since the dialog is not cancelable, the super call does not close it; the selection
        // screen is then started with NEW_TASK and CLEAR_TOP, which clear activities above an
        // existing instance of it.
        super.onBackPressed();

        Context context = getContext();

        Intent intent = new Intent(context, SelectConstructionSiteActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }
}
