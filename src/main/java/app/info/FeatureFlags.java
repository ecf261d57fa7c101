/*
 * Holds a serializable set of display and behaviour flags with an optional title and subtitle;
 * only the completed flag can change after construction.
 */
package app.info;

import java.io.Serializable;

public class FeatureFlags implements Serializable {
    /**
     * Preset that is hidden, disabled, unlocked, skippable, without texts, completed, and neither
     * required nor optional. Constructor arguments run visible, enabled, locked, skippable, title,
     * subtitle, completed, required, optional.
     */
    public static final FeatureFlags ALTERNATE_FLAGS = new FeatureFlags(false, false, false, true, null, null, true, false, false);
    /**
     * Differs from the alternate preset only in being not skippable and in being both required and
     * optional.
     */
    public static final FeatureFlags DEFAULT_FLAGS = new FeatureFlags(false, false, false, false, null, null, true, true, true);
    private boolean completed;
    public final boolean enabled;
    public final boolean locked;
    public final boolean optional;
    public final boolean required;
    public final boolean skippable;
    public final String subtitle;
    public final String title;
    public final boolean visible;

    public FeatureFlags(boolean visible, boolean enabled, boolean locked, boolean skippable, String title, String subtitle, boolean completed, boolean required, boolean optional) {
        this.visible = visible;
        this.locked = locked;
        this.skippable = skippable;
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.completed = completed;
        this.required = required;
        this.optional = optional;
    }

    public boolean getCompleted() {
        return this.completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }
}
