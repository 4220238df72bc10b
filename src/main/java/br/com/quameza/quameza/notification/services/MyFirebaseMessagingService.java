/*
 * Turns each incoming push message that has a data payload into a system notification. Three
 * optional keys are copied into fields, and then the construction site is looked up locally by its
 * guid. The lookup callback builds the notification: it links to that site when the site is found
 * and to the site selection screen when it is not. Every notification uses the same id, so a new
 * one replaces any that is still shown.
 */
package br.com.quameza.quameza.notification.services;

import androidx.core.app.NotificationManagerCompat;

import br.com.quameza.domain.entity.constructionsite.ConstructionSite;
import br.com.quameza.domain.repository.constructionsite.ConstructionSiteRepository;
import br.com.quameza.infrastructure.local.constructionsite.ConstructionSiteLocalDataSourceImpl;
import br.com.quameza.quameza.notification.utils.NotificationUtils;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Posting with an id that is already showing updates that notification instead of adding a
     * second one.
     */
    private int QUAMEZA_NOTIFICATION_ID = 101001;

    private String constructionSiteName = "";
    private String constructionSiteGuid = "";
    private String message = "";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Messages whose data map is empty are ignored entirely and post nothing.
        if (remoteMessage.getData().size() > 0) {
            // The fields are reset for each message so that keys missing from this message don't
            // keep values from the previous one.
            constructionSiteName = "";
            constructionSiteGuid = "";
            message = "";
            if (remoteMessage.getData().containsKey("construction_site_name")) {
                constructionSiteName = remoteMessage.getData().get("construction_site_name");
            }
            if (remoteMessage.getData().containsKey("construction_site_guid")) {
                constructionSiteGuid = remoteMessage.getData().get("construction_site_guid");
            }
            if (remoteMessage.getData().containsKey("message")) {
                message = remoteMessage.getData().get("message");
            }

            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(getApplicationContext());
            // Both outcomes post a notification and differ only in where a tap leads:
            // NotificationUtils opens the site's details when given a site and the selection
            // screen when given null.
            ConstructionSiteLocalDataSourceImpl.getInstance().find(constructionSiteGuid, new ConstructionSiteRepository.LoadConstructionSiteCallback() {
                @Override
                public void onConstructionSiteLoaded(ConstructionSite constructionSite) {
                    notificationManager.notify(QUAMEZA_NOTIFICATION_ID, new NotificationUtils(getApplicationContext()).getBuilder(constructionSite, constructionSiteName, message).build());
                }

                @Override
                public void onNotFound() {
                    notificationManager.notify(QUAMEZA_NOTIFICATION_ID, new NotificationUtils(getApplicationContext()).getBuilder(null, constructionSiteName, message).build());
                }
            });
        }
    }
}
