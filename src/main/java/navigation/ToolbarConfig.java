/*
 * Immutable value holding a toolbar's title text and two colour ints, with value-based equality
 * and hashing.
 */
package navigation;

import java.util.Objects;

public final class ToolbarConfig {

    private final String title;

    private final int titleColor;

    /**
     * Colour of the whole toolbar.
     */
    private final int backgroundColor;

    public ToolbarConfig(String title, int titleColor, int backgroundColor) {
        this.title = title;
        this.titleColor = titleColor;
        this.backgroundColor = backgroundColor;
    }

    public final int getBackgroundColor() {
        return this.backgroundColor;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getTitleColor() {
        return this.titleColor;
    }

    /**
     * title may be null: Objects.equals treats two null titles as equal, and Objects.hashCode
     * gives null 0, which keeps equals and hashCode consistent.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToolbarConfig)) {
            return false;
        }
        ToolbarConfig toolbarConfig = (ToolbarConfig) other;
        return Objects.equals(this.title, toolbarConfig.title) && this.titleColor == toolbarConfig.titleColor && this.backgroundColor == toolbarConfig.backgroundColor;
    }

    public int hashCode() {
        // Example: a null title, titleColor 1 and backgroundColor 2 give ((0 * 31) + 1) * 31 + 2 =
        // 33.
        return (((Objects.hashCode(this.title) * 31) + Integer.hashCode(this.titleColor)) * 31) + Integer.hashCode(this.backgroundColor);
    }

    /**
     * Prints with a Toolbar prefix rather than the class name.
     */
    public String toString() {
        return "Toolbar(title=" + this.title + ", titleColor=" + this.titleColor + ", backgroundColor=" + this.backgroundColor + ")";
    }
}
