/*
 * Puts a click handler on every TextView found anywhere under one ViewGroup, so that a tap sends
 * that key's text to a KeyboardExtensionListener. clearListener walks the same tree and removes
 * the handlers.
 */
package keyboardextension;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A keyboard extension made of the text views of an inflated layout: tapping one passes its text
 * to the listener.
 */
public final class ViewGroupKeyboardExtension implements KeyboardExtension {
    private final ViewGroup viewGroup;

    public ViewGroupKeyboardExtension(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    @Override
    public void setListener(KeyboardExtensionListener listener) {
        bind(viewGroup, listener);
    }

    @Override
    public void clearListener() {
        bind(viewGroup, null);
    }

    /**
     * The walk is depth-first. Nested groups are searched but get no handler themselves, and
     * Android Buttons count as TextViews here. Views added after a walk get no handler until
     * setListener runs again.
     */
    private static void bind(ViewGroup group, KeyboardExtensionListener listener) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ViewGroup) {
                bind((ViewGroup) child, listener);
            } else if (child instanceof TextView) {
                final TextView key = (TextView) child;
                // The text is read when the key is tapped, so a relabelled key sends its new
                // label. A null listener sets a null click handler, which removes the old one.
                key.setOnClickListener(listener == null ? null : v -> listener.onKey(key.getText().toString()));
            }
        }
    }
}
