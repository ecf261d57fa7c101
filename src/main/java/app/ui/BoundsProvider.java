package app.ui;

import android.graphics.Rect;
import android.view.View;

/** Bounds of a view on the screen. */
public interface BoundsProvider {
    Rect getBounds(View view);
}
