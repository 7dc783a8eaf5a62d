/*
 * Handles an incoming push message. Its data map is copied into a Bundle and mapped to
 * NotificationData, which supplies a title picked by the language stored in preferences. The same
 * Bundle becomes the extras of the intent that runs on tap. This method builds the notification
 * but never calls notify: it submits a Glide load and hands the builder and manager to the image
 * listener.
 */
package app.notification.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import app.notification.image.NotificationImageListener;

import com.bumptech.glide.Glide;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.quavalia.sports.app.scores.eurocup.R;
import com.quavalia.sports.app.scores.ui.splash.SplashScoresActivity;
import com.quavalia.sports.data.models.NotificationData;
import com.quavalia.sports.data.models.enums.LanguageType;
import com.quavalia.sports.data.navigation.BundleToNotificationDataKt;

import java.util.Map;

/**
 * Posts a push message's notification: the title in the chosen language, the message's image as
 * a big picture once Glide has it, and a tap that opens the splash with the message's extras.
 */
public abstract class NotificationService extends FirebaseMessagingService {
    public static final String CHANNEL_ID = "news";

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Bundle extras = new Bundle();
        // Every data value is a String, so each entry goes into the Bundle unchanged; the Bundle
        // serves both the mapping and the tap intent.
        for (Map.Entry<String, String> entry : message.getData().entrySet()) {
            extras.putString(entry.getKey(), entry.getValue());
        }
        NotificationData data = BundleToNotificationDataKt.bundleToNotificationData(extras);
        // A message whose data does not map to NotificationData is dropped without any
        // notification.
        if (data == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Channels exist only from Android O on; creating a channel whose id already exists makes
        // no duplicate, so this can run on every message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.notification_channel_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        String language = getSharedPreferences("preferences", MODE_PRIVATE).getString("language", null);
        Intent open = new Intent(this, SplashScoresActivity.class).putExtras(extras).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // setAutoCancel removes the notification once tapped, and the PendingIntent is declared
        // immutable, since newer Android versions require a mutability flag.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_stat_notification)
                .setContentTitle(data.titlesByLanguage.get(LanguageType.Companion.fromCode(language)))
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(this, 0, open,
                        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        Glide.with(this).asBitmap().load(data.imageUrl).listener(new NotificationImageListener(builder, manager, data)).submit();
    }
}
