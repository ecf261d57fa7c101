package settings;

import android.content.SharedPreferences;

/**
 * Key-value storage of the progress module (tracker state per user), kept in SharedPreferences.
 * A missing key reads as null.
 */
public final class Settings {
    private final SharedPreferences preferences;

    public Settings(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public Long getLong(String key) {
        return preferences.contains(key) ? Long.valueOf(preferences.getLong(key, 0L)) : null;
    }

    public String getString(String key) {
        return preferences.getString(key, null);
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }
}
