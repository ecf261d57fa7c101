/*
 * Copies every entry of one SharedPreferences store into another, one time per migration name.
 * Completion is recorded as a boolean under that name in an encrypted store named "migrations",
 * which is opened in the constructor. migrate() checks that flag, copies each entry by its runtime
 * type, clears the old store and then sets the flag.
 */
package com.galneno.data.util.resource;

import android.app.Application;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UnknownFormatConversionException;

public final class SharedPreferencesSecureMigration {
    /**
     * File name of the shared encrypted store that holds the done flags of all migrations.
     */
    private final String PREFERENCE_MIGRATIONS = "migrations";

    private final SharedPreferences oldPreferences;
    private final SharedPreferences newPreferences;
    private final SharedPreferences migrationPreferences;
    /**
     * Key of this migration's done flag inside that store, not a file name.
     */
    private final String migrationPreferencesName;

    public SharedPreferencesSecureMigration(
            final SharedPreferences oldPreferences,
            final SharedPreferences newPreferences,
            final Application application,
            final String migrationPreferencesName) {
        this.oldPreferences = oldPreferences;
        this.newPreferences = newPreferences;
        this.migrationPreferences = SecurePreferencesFactory.createSecurePreferences(application,
                PREFERENCE_MIGRATIONS);

        this.migrationPreferencesName = migrationPreferencesName;
    }

    public void migrate() {
        // The outer catch swallows any failure, such as opening or reading the flag store, and
        // leaves the flag false so the next call tries again.
        try {
            boolean migrated = migrationPreferences.getBoolean(migrationPreferencesName, false);

            if (!migrated) {

                // Copied into a new map first; the old file is cleared only after the copy loop, so
                // entries not yet copied when the process dies are copied again on the next start.
                Map<String, ?> entries = new HashMap<>(oldPreferences.getAll());

                for (Map.Entry<String, ?> entry : entries.entrySet()) {

                    if (entry == null) {
                        continue;
                    }

                    // Each entry has its own try, so a value that fails to copy is skipped while
                    // the rest continue; such an entry is still lost when the old store is cleared
                    // below.
                    try {
                        String k = entry.getKey();
                        Object v = entry.getValue();

                        if (v == null) {
                            continue;
                        }

                        SharedPreferences.Editor e;

                        if (v instanceof Set<?>) {
                            // The Set cast is unchecked; SharedPreferences stores only string
                            // sets.
                            e = newPreferences.edit().putStringSet(k, (Set<String>) v);
                        } else if (v instanceof Boolean) {
                            e = newPreferences.edit().putBoolean(k, (Boolean) v);
                        } else if (v instanceof String) {
                            e = newPreferences.edit().putString(k, (String) v);
                        } else if (v instanceof Float) {
                            e = newPreferences.edit().putFloat(k, (Float) v);
                        } else if (v instanceof Integer) {
                            e = newPreferences.edit().putInt(k, (Integer) v);
                        } else if (v instanceof Long) {
                            e = newPreferences.edit().putLong(k, (Long) v);
                        } else {
                            // Any other runtime type throws here and lands in the per-entry catch.
                            throw new UnknownFormatConversionException("");
                        }

                        // Each entry is written with its own editor and saved asynchronously with
                        // apply.
                        e.apply();
                    } catch (Exception ignored) {
                    }
                }

                oldPreferences.edit().clear().apply();

                migrationPreferences.edit().putBoolean(migrationPreferencesName, true).apply();
            }
        } catch (Exception ignored) {
        }
    }
}
