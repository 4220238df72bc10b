package br.com.quameza.quameza;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import br.com.quameza.quameza.login.LoginActivity;

/** Shared steps of the job tests: waiting for the app's background work, logging in, opening a site's screen. */
public final class AppTestSupport {

    public static final String EMAIL = "ana@quameza.example.com";
    public static final String PASSWORD = "quameza123";

    private AppTestSupport() {
    }

    /** Runs the main looper until the condition holds (Rx work runs on background threads). */
    public static void await(BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The user accepts the permissions the app asks for at start. */
    public static void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.INTERNET,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_NETWORK_STATE);
    }

    /** Types the credentials into the login screen and submits them, as the user does. */
    public static ActivityController<LoginActivity> submitLogin(String email, String password) {
        grantPermissions();
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity activity = login.get();
        ((EditText) activity.findViewById(R.id.login_frag_email)).setText(email);
        ((EditText) activity.findViewById(R.id.login_frag_password)).setText(password);
        activity.findViewById(R.id.login_frag_submit_button).performClick();
        return login;
    }

    /**
     * Logs the seeded user in through the login screen and waits for the company first sync; the
     * screen it opens next (site selection) is taken from the started-activity queue.
     */
    public static ActivityController<LoginActivity> login() {
        ActivityController<LoginActivity> login = submitLogin(EMAIL, PASSWORD);
        await(() -> shadowOf(login.get()).peekNextStartedActivity() != null
                && QuamezaApplication.currentUserSession() != null, 60000);
        shadowOf(login.get()).getNextStartedActivity();
        return login;
    }

    /** Starts a screen of a site with the extra the app's screens pass it ("chosen_construction_site_guid"). */
    public static <A extends Activity> ActivityController<A> openOnSite(Class<A> screen, String siteGuid) {
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("chosen_construction_site_guid", siteGuid)).setup();
    }
}
