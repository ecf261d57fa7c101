/*
 * Callback contract for a view's primary and secondary actions and for a transition from one view
 * to a second.
 */
package com.galneno.gaia.ui.view;

import android.view.View;

public interface ViewEventListener {
    void onPrimaryAction();

    void onSecondaryAction();

    void onTransition(View firstView, View secondView);
}
