/*
 * Checks the disabled-device flow end to end under Robolectric. The test logs in and opens site
 * selection, then marks the device disabled and gives it a push token in the server store it reads
 * and writes directly. It asks the main menu to update the sites and waits for the disabled-device
 * dialog. It then checks that the session was destroyed and that the dialog's button starts the
 * login screen in a fresh task. Last, it waits for the server to clear the token, and the finally
 * block re-enables the device for later tests.
 */
package br.com.quameza.quameza.synchronization.disableddevicedialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import br.com.quameza.quameza.AppTestSupport;
import br.com.quameza.quameza.QuamezaApplication;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.login.LoginActivity;
import br.com.quameza.quameza.selectconstructionsite.SelectConstructionSiteActivity;
import br.com.quameza.quameza.selectconstructionsite.SelectSiteSteps;
import br.com.quameza.server.QuamezaServer;

@RunWith(RobolectricTestRunner.class)
public class DisabledDeviceJobTest {

    /** The session lives in preferences an app singleton keeps across tests: start logged out. */
    @Before
    public void startLoggedOut() {
        QuamezaApplication.destroyUserSession();
    }

    @Test
    public void aDisabledDeviceLosesItsSessionAndIsSentBackToLogin() {
        SelectConstructionSiteActivity activity = SelectSiteSteps.loginAndOpenSiteSelection().get();
        // The id is read right after login, because the disabled check destroys the session and
        // currentUserSession() is null afterwards, as asserted below.
        String deviceId = QuamezaApplication.currentUserSession().getDeviceId();
        QuamezaServer.store().setDeviceEnabled(deviceId, false);
        // A non-empty token is stored so that the final wait can only pass if the flow clears it
        // on the server.
        QuamezaServer.store().setFirebaseToken(deviceId, "push-token-of-this-device");
        try {
            // The user asks the main menu to update the sites; the device check answers "disabled".
            activity.findViewById(R.id.main_menu_user_picture_circular_image_view).performClick();
            // Advances the main looper by 100 ms so that the menu dialog opened by the click is
            // showing before getLatestDialog reads it.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            ShadowDialog.getLatestDialog()
                    .findViewById(R.id.main_menu_dialog_update_construction_sites_container_linear_layout).performClick();

            // The dialog only appears after the update's device check answers, so the test polls
            // the fragment tag for up to 10000 ms instead of asserting at once.
            AppTestSupport.await(() -> activity.getSupportFragmentManager()
                    .findFragmentByTag("DisabledDeviceDialogFragment") != null, 10000);
            DisabledDeviceDialogFragment dialog = (DisabledDeviceDialogFragment)
                    activity.getSupportFragmentManager().findFragmentByTag("DisabledDeviceDialogFragment");
            // The fragment's view exists only once it is created, and requireView below would
            // throw before then.
            AppTestSupport.await(() -> dialog.getView() != null, 5000);
            assertNull(QuamezaApplication.currentUserSession());

            dialog.requireView().findViewById(R.id.disabled_device_dialog_show_login_screen_button).performClick();
            Intent login = shadowOf(activity).getNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
            // Masking keeps only the two flags, so the check passes when both are set whatever
            // other flags the intent carries.
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                    login.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            // The device's push token is cleared on the server.
            AppTestSupport.await(() -> "".equals(QuamezaServer.store().firebaseToken(deviceId)), 10000);
        } finally {
            // Re-enables the device in the shared server store even when an assertion fails, so
            // later tests log in with an enabled device.
            QuamezaServer.store().setDeviceEnabled(deviceId, true);
        }
    }
}
