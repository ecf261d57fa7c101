package app.view;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewGroup;

import kotlin.ranges.RangesKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.IntIterator;
import kotlin.collections.CollectionsKt;


/**
 * Utility functions for ViewGroup.
 */
public final class ViewGroupUtils {
    /**
     * Builds a new list on each call, so later changes to the group do not alter a list already
     * returned.
     */
    public static final List<View> getChildViews(ViewGroup $this$childViews) {
        Intrinsics.checkNotNullParameter($this$childViews, "<this>");
        Iterable $this$map$iv = RangesKt.until(0, $this$childViews.getChildCount());
        ArrayList<View> destination$iv$iv = new ArrayList<>(CollectionsKt.collectionSizeOrDefault($this$map$iv, 10));
        Iterator iterator = $this$map$iv.iterator();

        while (iterator.hasNext()) {
            // The iterator is cast to IntIterator to read ints; the range must yield that type or the
            // cast throws.
            int it = ((IntIterator) iterator).nextInt();
            View child = $this$childViews.getChildAt(it);
            destination$iv$iv.add(child);
        }

        return destination$iv$iv;
    }
}
