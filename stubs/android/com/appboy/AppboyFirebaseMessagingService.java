// stand-in for com.appboy.AppboyFirebaseMessagingService (Braze/Appboy Android SDK; not served by the registry)
package com.appboy;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

/** Shows a Braze push message (data keys "t" title, "a" text, marked by "_ab") as a notification. */
public class AppboyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String CHANNEL_ID = "com_appboy_default_notification_channel";

    @Override
    public void onMessageReceived(RemoteMessage message) {
        final Map<String, String> data = message.getData();
        if (!"true".equals(data.get("_ab"))) {
            return;
        }
        final NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        final Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(this, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(this);
        }
        // Unlike the Braze SDK, which also attaches a tap intent and other message extras, this
        // builds only the icon, title and text.
        builder.setSmallIcon(getApplicationInfo().icon)
                .setContentTitle(data.get("t"))
                .setContentText(data.get("a"));
        manager.notify(data.hashCode(), builder.build());
    }
}
