/*
 * Immutable snapshot of a player bar: whether it is open, optional top and bottom buttons, an
 * optional status button and an optional banner. Every field except open may be null, and equals,
 * hashCode and toString all handle null parts. Because ButtonInfo equality ignores click
 * callbacks, two frames differing only in their buttons' callbacks compare equal.
 */
package com.galneno.gaia.ui.view;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerBarFrame {
    public static final Companion Companion = new Companion(null);
    /**
     * Shared closed frame with every part absent; its hash code works out to 0, since every step
     * adds 0 to a running 0.
     */
    public static final PlayerBarFrame EMPTY = new PlayerBarFrame(false, null, null, null, null);
    private final BannerInfo bannerInfo;
    private final ButtonInfo bottomButton;
    private final boolean open;
    private final SecondaryButtonState statusButton;
    private final ButtonInfo topButton;

    /**
     * Holds no members; it exists only so Companion can be referenced as a static object.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is unused and only lets outside code call the private no-argument
         * constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * No argument is checked, so any of the four object parts may be passed as null.
     */
    public PlayerBarFrame(boolean open, ButtonInfo bottomButton, ButtonInfo topButton, SecondaryButtonState statusButton, BannerInfo bannerInfo) {
        this.open = open;
        this.bottomButton = bottomButton;
        this.topButton = topButton;
        this.statusButton = statusButton;
        this.bannerInfo = bannerInfo;
    }

    public final BannerInfo getBannerInfo() {
        return this.bannerInfo;
    }

    public final ButtonInfo getBottomButton() {
        return this.bottomButton;
    }

    public final boolean getOpen() {
        return this.open;
    }

    public final SecondaryButtonState getStatusButton() {
        return this.statusButton;
    }

    public final ButtonInfo getTopButton() {
        return this.topButton;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerBarFrame)) {
            return false;
        }
        PlayerBarFrame playerBarFrame = (PlayerBarFrame) obj;
        // Compares the cheap boolean first, then each nullable part with a null-safe comparison,
        // stopping at the first difference.
        if (this.open != playerBarFrame.open) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bottomButton, playerBarFrame.bottomButton)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.topButton, playerBarFrame.topButton)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.statusButton, playerBarFrame.statusButton)) {
            return false;
        }
        return Intrinsics.areEqual(this.bannerInfo, playerBarFrame.bannerInfo);
    }

    @Override
    public int hashCode() {
        // Combines the five fields in equals order, counting null as 0. For example, open with
        // every part null gives 1, then 31, 961, 29791 and finally 923521.
        int result = this.open ? 1 : 0;
        result = result * 31 + (this.bottomButton == null ? 0 : this.bottomButton.hashCode());
        result = result * 31 + (this.topButton == null ? 0 : this.topButton.hashCode());
        result = result * 31 + (this.statusButton == null ? 0 : this.statusButton.hashCode());
        return result * 31 + (this.bannerInfo == null ? 0 : this.bannerInfo.hashCode());
    }

    @Override
    public String toString() {
        return "PlayerBarFrame(open=" + this.open + ", bottomButton=" + this.bottomButton + ", topButton=" + this.topButton + ", statusButton=" + this.statusButton + ", bannerInfo=" + this.bannerInfo + ")";
    }
}
