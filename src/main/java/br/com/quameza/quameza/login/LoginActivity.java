/*
 * Hosts LoginFragment in login_content_frame and sends the user on to
 * SelectConstructionSiteActivity once a user session exists. onCreate either reuses the fragment
 * the FragmentManager restored or adds a new one. onStart asks for the app permissions when any
 * are missing, and onRestart and onResume both check for a session. Denied permission results that
 * come back without a rationale are recorded through AppPermissions.
 */
package br.com.quameza.quameza.login;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import br.com.quameza.domain.entity.user.UserSession;
import br.com.quameza.quameza.AppPermissions;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.QuamezaApplication;
import br.com.quameza.quameza.selectconstructionsite.SelectConstructionSiteActivity;
import br.com.quameza.quameza.util.ActivityUtils;

import com.annimon.stream.Optional;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.installations.FirebaseInstallations;

public class LoginActivity extends AppCompatActivity {

    private LoginFragment mLoginFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.login_act);

        // Autofill is excluded for the whole window, descendants included, on API 26 and up, where
        // this call exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            getWindow().getDecorView().setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);

        // Keeps the screen on while this activity's window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // A non-null state means the system is recreating the activity and has already restored
        // the fragment, so it is looked up instead of being added a second time; on a fresh start
        // a new one is created.
        Optional.ofNullable(savedInstanceState)
                .ifPresentOrElse(state -> {
                    mLoginFragment = (LoginFragment) getSupportFragmentManager()
                            .findFragmentById(R.id.login_content_frame);
                }, () -> {
                    createNewInstanceInspectionDataDialogFragment(getIntent().getExtras());
                });
    }

    @Override
    protected void onStart() {
        super.onStart();

        if (!AppPermissions.hasPermissions(this)) {
            AppPermissions.requestPermissions(this);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        verifySessionToCurrentUser();
    }

    @Override
    protected void onResume() {
        super.onResume();

        verifySessionToCurrentUser();
    }

    /**
     * Back closes the activity outright instead of popping the fragment back stack.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Leaves the login screen when QuamezaApplication already holds a session. Crashlytics gets
     * the session's device id as user id once the Firebase installation id request completes,
     * whatever its result. finishAffinity then closes this task's activities, so Back from site
     * selection does not return to login.
     */
    private void verifySessionToCurrentUser() {
        UserSession currentUserSession = QuamezaApplication.currentUserSession();
        if (currentUserSession == null) {
            return;
        }

        FirebaseInstallations.getInstance().getId()
            .addOnCompleteListener(task ->
                FirebaseCrashlytics.getInstance().setUserId(currentUserSession.getDeviceId()));

        finishAffinity();
        startActivity(new Intent(this, SelectConstructionSiteActivity.class));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only results for AppPermissions' request code are handled. For a denied permission, a
        // false shouldShowRequestPermissionRationale means the user chose not to be asked again,
        // and that choice is recorded; one such permission is enough to set it.
        if (requestCode == AppPermissions.PERMISSIONS_CODE) {
            for (int i = 0, len = permissions.length; i < len; i++) {
                String permission = permissions[i];
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    if (!shouldShowRequestPermissionRationale(permission)) {
                        AppPermissions.setDoNotAskAsChecked();
                    }
                }
            }
        }
    }

    /**
     * Adds a fresh LoginFragment to the content frame only when none is held yet.
     */
    private void createNewInstanceInspectionDataDialogFragment(Bundle bundle) {
        Optional.ofNullable(mLoginFragment)
                .executeIfAbsent(() -> {
                    mLoginFragment = LoginFragment.newInstance();
                    ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), mLoginFragment, R.id.login_content_frame);
                });
    }
}
