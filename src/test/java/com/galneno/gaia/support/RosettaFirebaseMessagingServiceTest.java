package com.galneno.gaia.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A push message from the analytics service reaches the app's messaging service and is shown as a notification with the application's icon. */
@RunWith(RobolectricTestRunner.class)
public class RosettaFirebaseMessagingServiceTest {

    @Test
    public void pushMessageIsShown() {
        RosettaFirebaseMessagingService service = Robolectric.buildService(RosettaFirebaseMessagingService.class).create().get();

        service.onMessageReceived(new RemoteMessage(Map.of("_ab", "true", "t", "New lesson", "a", "A lesson was assigned to you")));

        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("New lesson", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        // a device refuses a notification without a small icon that it can draw
        assertNotNull("no small icon", shown.get(0).getSmallIcon());
        assertNotNull(service.getDrawable(shown.get(0).getSmallIcon().getResId()));
    }
}
