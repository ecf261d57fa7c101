package ui.binding;

import android.content.Context;

/**
 * View contract that gives presenters a Context and an event-tracking hook.
 */
public interface ContextView {

    Context getContext();

    void trackEvent(String category, String action);
}
