package app.view;

import android.view.View;
import android.view.ViewGroup;

import be.d_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ld.g0_2;
import ld.n_2;

import wd.r_2;

/**
 * Utility functions for ViewGroup.
 */
public final class ViewGroupUtils {
    /**
     * Builds a new list on each call, so later changes to the group do not alter a list already
     * returned.
     */
    public static final List<View> getChildViews(ViewGroup $this$childViews) {
        r_2.e($this$childViews, "<this>");
        Iterable $this$map$iv = d_2.i(0, $this$childViews.getChildCount());
        ArrayList<View> destination$iv$iv = new ArrayList<>(n_2.r($this$map$iv, 10));
        Iterator iterator = $this$map$iv.iterator();

        while (iterator.hasNext()) {
            // The iterator is cast to g0_2 to read ints; the range must yield that type or the
            // cast throws.
            int it = ((g0_2) iterator).nextInt();
            View child = $this$childViews.getChildAt(it);
            destination$iv$iv.add(child);
        }

        return destination$iv$iv;
    }
}
