/*
 * Builds a centered dialog that offers a Play Store update and is shown only when a store check
 * finds one. A caller invokes checkIfUserIsOnlineAndShowDialogOfUpdates. When offline, it can show
 * a failure toast. When online, it starts an asynchronous Play Core query. On success, that query
 * either fills the version texts and shows the dialog, or, when no immediate update applies, can
 * toast that the app is current along with its installed version name. The data binding receives
 * this object as its handler, so layout expressions can call the methods here.
 */
package br.com.quameza.quameza.checkplaystoreversiondialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import br.com.quameza.quameza.R;
import br.com.quameza.quameza.databinding.SelectConstructionSiteUpdateOnVersionDialogBinding;
import br.com.quameza.quameza.domain.builder.QuamezaToastBuilder;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.Task;

public class CheckPlayStoreVersionDialog extends Dialog implements CheckPlayStoreVersionDialogContract {

    private final Context mContext;
    private SelectConstructionSiteUpdateOnVersionDialogBinding mUpdateCheckDialogBinding;

    /**
     * The layout is inflated and bound at construction, so the dialog is ready before any check;
     * it stays hidden until an update is found.
     */
    public CheckPlayStoreVersionDialog(Context context) {
        super(context);
        mContext = context;
        updateCheckConfiguration();
    }

    @Override
    public void updateCheckConfiguration() {
        mUpdateCheckDialogBinding =
                DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.select_construction_site_update_on_version_dialog, null, false);
        // Gives the layout's data-binding expressions this object to call.
        mUpdateCheckDialogBinding.setHandler(this);
        setContentView(mUpdateCheckDialogBinding.getRoot());
        Window window = getWindow();
        // Gravity is applied to the existing window attributes and written back, which places the
        // dialog in the center of the screen.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    @Override
    public void onPressCloseIcon(View view) {
        // cancel() notifies any cancel listener before dismissing, unlike the dismiss() used by
        // the other close handlers.
        cancel();
    }

    @Override
    public void onCancelListener(View view) {
        dismiss();
    }

    @Override
    public boolean isOnline() {
        if (isNotMockEnvironment()) {
            ConnectivityManager cm =
                    (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            // Online here means only that the connectivity service reports an active network; its
            // connected state is not read.
            return netInfo != null;
        } else {
            return false;
        }
    }

    @Override
    public void checkIfUserIsOnlineAndShowDialogOfUpdates(Boolean isShowToast) {

        if (isOnline()) {
            checkForUpdates(isShowToast);
        } else {
            // isShowToast is unboxed here and in the success listener, so callers pass a non-null
            // Boolean.
            if (isShowToast) {
                String errorMessage = getContext().getString(R.string.main_menu_offline_problem);
                new QuamezaToastBuilder(getContext(), errorMessage).asFailure().build().show();
            }
        }

    }

    private void checkForUpdates(Boolean isShowToast) {
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(mContext);

        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

        appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> {
            // Only an available update that allows the immediate flow shows the dialog; any other
            // result, including an update limited to the flexible flow, is treated as up to date.
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                setDialogText();
                show();
            } else {
                if (isShowToast) {
                    String successMessage = getContext().getString(R.string.main_menu_updated) + " v" + userSessionAppVersion();
                    new QuamezaToastBuilder(getContext(), successMessage).asSuccess().build().show();
                }
            }
        });

        // Failures always toast the store's error message, whether or not isShowToast was set.
        appUpdateInfoTask.addOnFailureListener(exception -> {
            String message = getContext().getString(R.string.user_support_app_version_update_fail) + "\n" + exception.getLocalizedMessage();
            new QuamezaToastBuilder(getContext(), message).asFailure().buildLongToast().show();
        });
    }

    private void setDialogText() {
        String appVersionText = mContext.getResources().getString(R.string.select_construction_site_update_on_version_dialog_text)
                + " " + mContext.getResources().getString(R.string.select_construction_site_update_on_version_dialog_store_text);

        String userVersionText = mContext.getResources().getString(R.string.select_construction_site_update_on_version_dialog_installed_version) + " " + userSessionAppVersion();

        mUpdateCheckDialogBinding.setAppVersionText(appVersionText);
        mUpdateCheckDialogBinding.setUserVersionText(userVersionText);
    }

    /**
     * Returns the installed versionName, or an empty string when the package lookup fails.
     */
    private String userSessionAppVersion() {
        String appVersion = "";
        try {
            PackageInfo pInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            appVersion = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return appVersion;
    }

    @Override
    public void clickToCancel(View v) {
        dismiss();
    }

    @Override
    public void clickToGoToPlayStore(View v) {
        Intent playStoreIntent = new Intent(Intent.ACTION_VIEW);
        // Opens this app's listing through the market: scheme; the dialog stays open afterwards.
        playStoreIntent.setData(Uri.parse("market://details?id=br.com.quameza.quameza"));
        mContext.startActivity(playStoreIntent);
    }

    private boolean isNotMockEnvironment() {
        boolean mockEnvironmentDebug = false;
        return !mockEnvironmentDebug;
    }
}
