/*
 * Feeds a push message straight into the messaging service and checks the notification it posts. A
 * message naming a site stored by the first sync opens that site's data tabs; a message naming an
 * unknown guid opens site selection. receive builds the message with a site name, site guid and
 * text, waits until the notification shadow holds one notification, and returns it. Each test
 * starts logged out, then logs in so that the site table is filled before a message arrives.
 */
package br.com.quameza.quameza.notification;

import static br.com.quameza.quameza.selectconstructionsite.SelectSiteSteps.JARDIM_GUID;
import static br.com.quameza.quameza.selectconstructionsite.SelectSiteSteps.JARDIM_TITLE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import br.com.quameza.domain.entity.constructionsite.ConstructionSite;
import br.com.quameza.quameza.AppTestSupport;
import br.com.quameza.quameza.QuamezaApplication;
import br.com.quameza.quameza.constructionsitedatatabs.ConstructionSiteDataTabsActivity;
import br.com.quameza.quameza.notification.services.MyFirebaseMessagingService;
import br.com.quameza.quameza.selectconstructionsite.SelectConstructionSiteActivity;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceJobTest {

    /** The session lives in preferences an app singleton keeps across tests: start logged out. */
    @Before
    public void startLoggedOut() {
        QuamezaApplication.destroyUserSession();
    }

    private static Notification receive(String siteGuid) {
        // The shadow of the system notification service records every notification posted, so the
        // test can count and read them.
        ShadowNotificationManager notifications = shadowOf((NotificationManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));
        // setupService creates the service through its lifecycle, so onMessageReceived runs on a
        // fully created service.
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage.Builder("quameza@fcm.googleapis.com")
                .addData("construction_site_name", JARDIM_TITLE)
                .addData("construction_site_guid", siteGuid)
                .addData("message", "Nova inspeção reprovada")
                .build());
        // The notification is polled for up to 10 seconds instead of read at once. Exactly one is
        // expected because each test sends a single message.
        AppTestSupport.await(() -> notifications.size() == 1, 10000);
        return notifications.getAllNotifications().get(0);
    }

    @Test
    public void aMessageNamingASyncedSiteOpensThatSite() {
        AppTestSupport.login();

        Notification notification = receive(JARDIM_GUID);

        assertEquals(JARDIM_TITLE, notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Nova inspeção reprovada", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // getSavedIntent exposes the intent wrapped in the notification's PendingIntent, so its
        // target and extras can be checked.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(ConstructionSiteDataTabsActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getBooleanExtra("from_notification", false));
        // The extra holds a whole serialized ConstructionSite read from the local table, not just
        // the guid sent in the message.
        assertEquals(JARDIM_GUID, ((ConstructionSite) open.getSerializableExtra("selected_construction_site")).getGuid());
    }

    @Test
    public void aMessageNamingAnUnknownSiteOpensSiteSelection() {
        AppTestSupport.login();

        // A guid not among the synced sites, so no local site can be found for it.
        Notification notification = receive("d0000000-0000-4000-a000-00000000dead");

        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SelectConstructionSiteActivity.class.getName(), open.getComponent().getClassName());
    }
}
