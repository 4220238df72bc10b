/*
 * Picks the runtime permission list for the running API level, explains it in a dialog that can't
 * be cancelled, and asks the system for whatever is still missing once the user confirms.
 * hasPermissions answers whether every listed permission is granted. It also stores the missing
 * ones in a static array, which requestPermission reads and then clears, so the check must run
 * just before the request. A static flag set through setDoNotAskAsChecked switches the dialog to a
 * second message and shows a link to the app's settings screen.
 */
package br.com.quameza.quameza;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

public class AppPermissions {

    /**
     * Both the permission request and the settings screen reply with this value, so callers match
     * it in onRequestPermissionsResult and onActivityResult.
     */
    public static final Integer PERMISSIONS_CODE = 1;
    private static String[] deniedPermissions;
    /**
     * Private and only ever set to true, so once setDoNotAskAsChecked runs, the dialog keeps
     * showing the settings link for the rest of the process.
     */
    private static boolean doNotAskIsChecked = false;
    private static final String[] PERMISSIONS = {Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.INTERNET,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_NETWORK_STATE};

    /**
     * Same as PERMISSIONS minus WRITE_EXTERNAL_STORAGE.
     */
    private static final String[] PERMISSIONS_SDK_29 = {Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.INTERNET,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_NETWORK_STATE};

    /**
     * Storage access here uses READ_MEDIA_IMAGES and READ_MEDIA_VIDEO in place of
     * READ_EXTERNAL_STORAGE.
     */
    private static final String[] PERMISSIONS_SDK_33 = {Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.INTERNET,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_NETWORK_STATE};

    private static String[] getPermissions() {
        // API 29 to 32 use the list without WRITE_EXTERNAL_STORAGE, API 33 and above use the media
        // list, and every lower level from 23 up uses the default list with WRITE_EXTERNAL_STORAGE.
        switch (Build.VERSION.SDK_INT) {
            case Build.VERSION_CODES.Q:
            case Build.VERSION_CODES.R:
            case Build.VERSION_CODES.S:
            case Build.VERSION_CODES.S_V2:
                return PERMISSIONS_SDK_29;
            case Build.VERSION_CODES.TIRAMISU: //33
                return PERMISSIONS_SDK_33;
            default:
                // Levels above 33 also land here: SDK 34 gets PERMISSIONS_SDK_33, while SDK 28
                // gets PERMISSIONS.
                return Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU
                        ? PERMISSIONS_SDK_33 : PERMISSIONS;
        }
    }

    public static void requestPermissions(Activity activity) {
        // Below API 23 permissions are granted at install time, so no dialog is shown.
        if (isNotApiAndroidM()) return;

        buildPermissionDialog(activity).show();
    }

    private static Dialog buildPermissionDialog(Activity activity) {
        Dialog dialog = new Dialog(activity);
        // The content view must be set before configureDialogs looks up its TextViews by id.
        dialog.setContentView(R.layout.permission_information_dialog);
        // Not cancelable, so the user leaves it only through the confirmation text, which
        // dismisses it.
        dialog.setCancelable(false);
        if (donNotAskIsChecked()) {
            configureDialogs(activity, dialog, View.VISIBLE,
                    R.string.permission_information_dialog_never_checked_message);
        } else {
            configureDialogs(activity, dialog, View.GONE,
                    R.string.permission_information_dialog_message);
        }

        return dialog;
    }

    private static boolean donNotAskIsChecked() {
        return doNotAskIsChecked;
    }

    private static boolean isNotApiAndroidM() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
    }

    private static void configureDialogs(final Activity activity, Dialog dialog,
                                         int visibility, int message) {

        final TextView textView = dialog
                .findViewById(R.id.permission_information_dialog_text_view);

        final TextView goToSettingsTextView = dialog
                .findViewById(R.id.permission_information_dialog_go_to_settings_text_view);

        final TextView confirmationTextView = dialog
                .findViewById(R.id.permission_information_dialog_confirmation_text_view);

        textView.setText(activity.getResources().getString(message));

        goToSettingsTextView.setVisibility(visibility);

        addListeners(activity, dialog, confirmationTextView, goToSettingsTextView);
    }

    private static void addListeners(final Activity activity, final Dialog dialog,
                                     final TextView confirmationTextView,
                                     final TextView goToSettingsTextView) {

        confirmationTextView.setOnClickListener(v -> {
            dialog.dismiss();
            requestPermission(activity);
        });

        goToSettingsTextView.setOnClickListener(v -> {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
            intent.setData(uri);
            // The dialog stays open while the settings screen is shown; the return arrives in
            // onActivityResult with PERMISSIONS_CODE.
            activity.startActivityForResult(intent, PERMISSIONS_CODE);
        });
    }

    private static void requestPermission(Activity activity) {
        // hasPermissions runs first and refreshes deniedPermissions, so the request carries only
        // the permissions still missing, for example just CAMERA if the rest were granted; the
        // array is cleared afterwards.
        if (!hasPermissions(activity.getApplicationContext()) && deniedPermissions != null) {
            ActivityCompat.requestPermissions(activity, deniedPermissions, PERMISSIONS_CODE);
            deniedPermissions = null;
            return;
        }

        if (!hasPermissions(activity.getApplicationContext()) && deniedPermissions == null) {
            ActivityCompat.requestPermissions(activity, getPermissions(), PERMISSIONS_CODE);
        }
    }

    /**
     * Returns true only when each permission in the API-specific list is granted, and replaces
     * deniedPermissions with the missing ones as a side effect, leaving an empty array when none
     * are missing.
     */
    public static boolean hasPermissions(Context context) {
        boolean result = true;

        // Returns before touching deniedPermissions, so the previous array stays in place.
        if (isMockEnvironment()) return true;

        List<String> deniedPermissions = new ArrayList<>();
        String[] permissions = AppPermissions.getPermissions();

        for (String permission : permissions) {
            if (ActivityCompat
                    .checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                result = false;
                deniedPermissions.add(permission);
            }
        }

        AppPermissions.deniedPermissions = new String[deniedPermissions.size()];
        deniedPermissions.toArray(AppPermissions.deniedPermissions);

        return result;
    }

    private static boolean isMockEnvironment()
    {
        return false;
    }

    /**
     * Checks only ACCESS_FINE_LOCATION and, unlike hasPermissions, leaves deniedPermissions
     * unchanged.
     */
    public static boolean hasLocationPermissions(Context context) {
        return ActivityCompat
                .checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    public static void setDoNotAskAsChecked() {
        doNotAskIsChecked = true;
    }
}
