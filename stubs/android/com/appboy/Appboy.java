// Stand-in for the Braze/Appboy Android SDK's com.appboy.Appboy (not served by the registry): only the members the app calls; it records the events and the current user instead of sending them.
package com.appboy;

import android.content.Context;

import com.appboy.models.outgoing.AppboyProperties;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Appboy {
    private static Appboy instance;

    /** One recorded custom event: its name and its properties (null when sent without). */
    public static final class LoggedEvent {
        public final String name;
        public final AppboyProperties properties;

        LoggedEvent(String name, AppboyProperties properties) {
            this.name = name;
            this.properties = properties;
        }
    }

    private final List<LoggedEvent> loggedEvents = new ArrayList<>();
    private AppboyUser currentUser;

    public static synchronized Appboy getInstance(Context context) {
        if (instance == null) {
            instance = new Appboy();
        }
        return instance;
    }

    public synchronized void logCustomEvent(String eventName) {
        loggedEvents.add(new LoggedEvent(eventName, null));
    }

    public synchronized void logCustomEvent(String eventName, AppboyProperties properties) {
        loggedEvents.add(new LoggedEvent(eventName, properties));
    }

    public synchronized void changeUser(String userId) {
        if (currentUser == null || !currentUser.getUserId().equals(userId)) {
            currentUser = new AppboyUser(userId);
        }
    }

    public synchronized AppboyUser getCurrentUser() {
        return currentUser;
    }

    public synchronized List<LoggedEvent> getLoggedEvents() {
        return Collections.unmodifiableList(new ArrayList<>(loggedEvents));
    }
}
