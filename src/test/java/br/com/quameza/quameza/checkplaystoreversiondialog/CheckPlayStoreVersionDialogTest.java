/*
 * Tests the in-app update check of CheckPlayStoreVersionDialog, hosted by a LoginActivity built
 * through host(). Each test reads the outcome from the latest toast's custom green text view,
 * which toastText waits for for up to ten seconds. The dialog must stay hidden in both cases. In
 * the shadowed test, sFake is set before the dialog is built, because the shadowed factory returns
 * whatever the field holds when create is called.
 */
package br.com.quameza.quameza.checkplaystoreversiondialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import br.com.quameza.quameza.AppTestSupport;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.login.LoginActivity;

/**
 * The Play Store's in-app update service is a host these machines lack. The served play-core
 * library answers its own way without it (first test); the second test lets the library's own
 * FakeAppUpdateManager answer in its place. Site selection runs the check as it starts: its job
 * test sees an available update offered there.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckPlayStoreVersionDialogTest {

    /** Hands the dialog play-core's own FakeAppUpdateManager instead of the Play Store client. */
    @Implements(AppUpdateManagerFactory.class)
    public static class ShadowAppUpdateManagerFactory {
        /**
         * Set by the shadowed test before the dialog exists. If create runs while the field is
         * unset, it returns null.
         */
        public static FakeAppUpdateManager sFake;

        @Implementation
        protected static AppUpdateManager create(Context context) {
            return sFake;
        }
    }

    private static LoginActivity host() {
        // Permissions are granted before the host activity is built and set up.
        AppTestSupport.grantPermissions();
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private static String toastText() {
        AppTestSupport.await(() -> ShadowToast.getLatestToast() != null, 10000);
        // The toast carries a custom view, so its message is read from that view's green text
        // field rather than from the toast itself.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_green_text)).getText().toString();
    }

    @Test
    public void withoutThePlayStoreTheUserIsToldTheCheckFailed() {
        LoginActivity activity = host();
        CheckPlayStoreVersionDialog dialog = new CheckPlayStoreVersionDialog(activity);

        dialog.checkIfUserIsOnlineAndShowDialogOfUpdates(false);

        // Only the start is compared, so any detail added after the failure message does not break
        // the check.
        assertTrue(toastText().startsWith(activity.getString(R.string.user_support_app_version_update_fail)));
        assertFalse(dialog.isShowing());
    }

    @Test
    @Config(shadows = ShadowAppUpdateManagerFactory.class, instrumentedPackages = "com.google.android.play.core.appupdate")
    public void withNoUpdateAvailableTheUserIsToldTheAppIsUpToDate() throws Exception {
        LoginActivity activity = host();
        // A new FakeAppUpdateManager reports no update available unless the test sets one.
        ShadowAppUpdateManagerFactory.sFake = new FakeAppUpdateManager(activity);
        CheckPlayStoreVersionDialog dialog = new CheckPlayStoreVersionDialog(activity);

        dialog.checkIfUserIsOnlineAndShowDialogOfUpdates(true);

        String version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        // Expected text: the up-to-date string, then " v", then the versionName the package
        // manager reports for this app.
        assertEquals(activity.getString(R.string.main_menu_updated) + " v" + version, toastText());
        Toast toast = ShadowToast.getLatestToast();
        // The toast view's background is a ColorDrawable, and its color must be the approved green
        // resource.
        assertEquals(ContextCompat.getColor(activity, R.color.green_approved),
                ((ColorDrawable) toast.getView().getBackground()).getColor());
        assertFalse(dialog.isShowing());
    }
}
