/*
 * Builds the app's notifications and makes sure its channels exist. On Android O and later, every
 * new instance registers two channels, one for construction sites and one for inspections.
 * Recreating a channel that already exists does not duplicate it. getBuilder picks the activity a
 * tap should open and returns a builder for the construction-site channel, which callers then
 * build and post.
 */
package br.com.quameza.quameza.notification.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import br.com.quameza.domain.entity.constructionsite.ConstructionSite;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.constructionsitedatatabs.ConstructionSiteDataTabsActivity;
import br.com.quameza.quameza.selectconstructionsite.SelectConstructionSiteActivity;

import com.annimon.stream.Optional;

public class NotificationUtils extends ContextWrapper {

    private static final String CONSTRUCTION_SITE_CHANNEL_ID = "CONSTRUCTION_SITE_CHANNEL_ID";
    private static final String INSPECTION_CHANNEL_ID = "INSPECTION_CHANNEL_ID";

    public NotificationUtils(Context base) {
        super(base);
        // Notification channels exist only from API 26; on older versions the channel id given to
        // the builder is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createConstructionSitesNotificationChannel();
            createInspectionsNotificationChannel();
        }
    }

    public NotificationCompat.Builder getBuilder(ConstructionSite constructionSite, String title, String message) {
        Intent intent;
        // With a site, the details screen opens with the site attached and a flag marking that it
        // came from a notification; without one, the user is sent to pick a site.
        if (constructionSite != null) {
            intent = new Intent(this, ConstructionSiteDataTabsActivity.class);
            intent.putExtra("from_notification", true);
            intent.putExtra("selected_construction_site", constructionSite);
        } else {
            intent = new Intent(this, SelectConstructionSiteActivity.class);
        }

        // CLEAR_TOP removes activities above an existing instance of the target, so repeated taps
        // don't pile copies onto the back stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // FLAG_CANCEL_CURRENT with request code 0 cancels an earlier pending intent for the same
        // activity, because extras are ignored when intents are matched. As a result, the newest
        // notification's extras are the ones delivered.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);

        // Auto-cancel removes the notification once tapped, and the big-text style lets a long
        // message expand beyond a single line.
        return new NotificationCompat.Builder(this, CONSTRUCTION_SITE_CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setColor(ContextCompat.getColor(this, R.color.orange_quameza))
                .setContentTitle(title)
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
    }

    /**
     * Registers the construction-site channel at default importance; if the system service is
     * unavailable, no channel is created and no error is raised.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void createConstructionSitesNotificationChannel() {
        CharSequence name = getString(R.string.notification_construction_sites_channel_name);
        String description = getString(R.string.notification_construction_sites_channel_description);

        NotificationChannel channel = new NotificationChannel(CONSTRUCTION_SITE_CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT);
        channel.setDescription(description);
        Optional.ofNullable(getSystemService(NotificationManager.class))
                .executeIfPresent(notificationManager -> notificationManager.createNotificationChannel(channel));
    }

    /**
     * Registers the inspections channel the same way, with its own id, name and description.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void createInspectionsNotificationChannel() {
        CharSequence name = getString(R.string.notification_inspections_channel_name);
        String description = getString(R.string.notification_inspections_channel_description);

        NotificationChannel channel = new NotificationChannel(INSPECTION_CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT);
        channel.setDescription(description);
        Optional.ofNullable(getSystemService(NotificationManager.class))
                .executeIfPresent(notificationManager -> notificationManager.createNotificationChannel(channel));
    }
}
