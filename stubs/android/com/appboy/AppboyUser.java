// Stand-in for the Braze/Appboy SDK's com.appboy.AppboyUser (not served by the registry): keeps the attributes set on it.
package com.appboy;

import java.util.HashMap;
import java.util.Map;

public class AppboyUser {
    private final String userId;
    private final Map<String, Object> attributes = new HashMap<>();

    AppboyUser(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Always true here, while the Braze SDK returns false for input it rejects, such as a
     * malformed email.
     */
    public synchronized boolean setEmail(String email) {
        attributes.put("email", email);
        return true;
    }

    public synchronized boolean setFirstName(String firstName) {
        attributes.put("first_name", firstName);
        return true;
    }

    public synchronized boolean setLastName(String lastName) {
        attributes.put("last_name", lastName);
        return true;
    }

    public synchronized boolean setCustomUserAttribute(String key, String value) {
        attributes.put(key, value);
        return true;
    }

    public synchronized boolean setCustomUserAttribute(String key, int value) {
        attributes.put(key, value);
        return true;
    }
}
