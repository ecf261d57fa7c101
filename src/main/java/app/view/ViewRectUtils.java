/*
 * Computes on-screen rectangles for views and tests whether two rectangles overlap, or two views
 * overlap by their screen bounds.
 */
package app.view;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Rect;
import android.view.View;


/**
 * View boundary utility functions.
 */
public final class ViewRectUtils {

    /**
     * Uses getLocationOnScreen, so the result includes window and parent offsets. For example, a
     * 100x50 view at (10, 20) gives Rect(10, 20, 110, 70).
     */
    public static final Rect getScreenBounds(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        return new Rect(left, location[1], (view.getWidth() + location[0]), location[1] + view.getHeight());
    }

    /**
     * Compares screen positions, so views in different parents can still be tested against each
     * other.
     */
    public static final boolean viewsOverlap(View $this$viewsOverlap, View otherView) {
        Intrinsics.checkNotNullParameter($this$viewsOverlap, "<this>");
        Intrinsics.checkNotNullParameter(otherView, "otherView");
        return rectsOverlap(getScreenBounds($this$viewsOverlap), getScreenBounds(otherView));
    }

    /**
     * Edges are compared inclusively, so rectangles that only touch count as overlapping. For
     * example, one with right 100 and another with left 100 return true.
     */
    public static final boolean rectsOverlap(Rect firstRect, Rect otherRect) {
        Intrinsics.checkNotNullParameter(firstRect, "firstRect");
        Intrinsics.checkNotNullParameter(otherRect, "otherRect");
        return firstRect.left <= otherRect.right &&
                firstRect.top <= otherRect.bottom &&
                firstRect.bottom >= otherRect.top &&
                firstRect.right >= otherRect.left;
    }
}
