/*
 * Builds a view's bounding rectangle from its top-left corner in the window plus its current width
 * and height.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;

/**
 * Gives a view's bounds in window coordinates.
 */
public final class BoundsProviderImpl implements BoundsProvider {

    @Override
    public Rect getBounds(View view) {
        final int[] location = new int[2];
        view.getLocationInWindow(location);
        return new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }
}
