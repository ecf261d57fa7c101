/*
 * Immutable value describing the home screen: an optional toolbar setup, whether bottom navigation
 * shows, and a logo resource id that may be null. Equality and hashing are by value.
 */
package navigation;

import com.annimon.stream.Optional;

import java.util.Objects;

public final class HomeContent {
    private final Optional<ToolbarConfig> toolbar;
    private final boolean shouldShowBottomNavigation;
    private final Integer logoRes;

    /**
     * toolbar must be an Optional, empty when there is no toolbar, because hashCode dereferences
     * it. logoRes may be null.
     */
    public HomeContent(Optional<ToolbarConfig> toolbar, boolean shouldShowBottomNavigation, Integer logoRes) {
        this.toolbar = toolbar;
        this.shouldShowBottomNavigation = shouldShowBottomNavigation;
        this.logoRes = logoRes;
    }

    public final Integer getLogoRes() {
        return this.logoRes;
    }

    public final boolean getShouldShowBottomNavigation() {
        return this.shouldShowBottomNavigation;
    }

    public final Optional<ToolbarConfig> getToolbar() {
        return this.toolbar;
    }

    /**
     * Compares all three fields by value, and two null logos match.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeContent)) {
            return false;
        }
        HomeContent homeContent = (HomeContent) other;
        return Objects.equals(this.toolbar, homeContent.toolbar) && this.shouldShowBottomNavigation == homeContent.shouldShowBottomNavigation && Objects.equals(this.logoRes, homeContent.logoRes);
    }

    @Override
    public int hashCode() {
        // The flag adds 1 or 0 before multiplying by 31, and a null logoRes adds 0, the same as a
        // logo id whose hash is 0.
        int iHashCode = ((this.toolbar.hashCode() * 31) + (this.shouldShowBottomNavigation ? 1 : 0)) * 31;
        Integer num = this.logoRes;
        return iHashCode + (num == null ? 0 : num.hashCode());
    }

    public String toString() {
        return "HomeContent(toolbar=" + this.toolbar + ", shouldShowBottomNavigation=" + this.shouldShowBottomNavigation + ", logoRes=" + this.logoRes + ")";
    }
}
