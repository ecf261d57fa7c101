package com.galneno.gaia.ui.view;

/**
 * The status button of a player bar frame, shown with the given background.
 */
public final class SecondaryButtonState {
    private final int backgroundResourceId;

    public SecondaryButtonState(int backgroundResourceId) {
        this.backgroundResourceId = backgroundResourceId;
    }

    public final int getBackgroundResourceId() {
        return this.backgroundResourceId;
    }
}
